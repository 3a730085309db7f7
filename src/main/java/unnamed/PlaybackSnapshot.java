package unnamed;

/**
 * Mutable playback snapshot: current media item, a timestamp and the play-when-ready flag. Nothing
 * names it; it stood under the name of the v2 players' state (PlaybackState).
 */
public final class PlaybackSnapshot extends Equality {

    public MediaEntry mediaItem;
    public long timestamp;
    public boolean playWhenReady;
}
