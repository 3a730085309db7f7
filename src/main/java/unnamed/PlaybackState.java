package unnamed;

/**
 * Mutable playback snapshot: current media item, a timestamp and the play-when-ready flag.
 */
public final class PlaybackState extends Equality {

    public MediaEntry mediaItem;
    public long timestamp;
    public boolean playWhenReady;
}
