package unnamed

import androidx.media3.common.Player

/**
 * Hands each change of the media3 player's playback state or playing flag to
 * [Media3Player.handlePlaybackState] (which maps them to the v2 PlaybackState); the initial state
 * is handed by Media3Player itself.
 */
class PlaybackStateListener(private val owner: Media3Player) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        owner.handlePlaybackState(playbackState, owner.player.isPlaying)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        owner.handlePlaybackState(owner.player.playbackState, isPlaying)
    }
}
