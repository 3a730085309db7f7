package unnamed

/**
 * A limit on the video quality a stream is played in (QualityProvider). The settings store it by
 * its name (`toString()`), read back with StreamQualityConstraintImpl.valueOf.
 */
interface StreamQualityConstraint {
    /** The preferred video codec and the highest video bitrate of this quality. */
    val bitrateConstraint: StreamQualityConstraintImpl.Quality
}
