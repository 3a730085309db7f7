package unnamed

/**
 * A video format the player played (DrmDiagnosticItemSource.videoFormats): its size in pixels;
 * [kind] tells the two kinds of format apart (both carry the size).
 */
class VideoFormat(@JvmField val kind: Int, @JvmField val width: Int, @JvmField val height: Int)
