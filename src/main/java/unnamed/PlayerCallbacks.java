/*
 * Player listener that can be bound to a player instance together with a playback state, and later
 * released.
 */
package unnamed;

public interface PlayerCallbacks extends PlayerListenerBase {
    void bindPlayer(PlayerInstance playerInstance, PlaybackState2 playbackState);

    void release();
}
