package unnamed

import net.soldenia.core.services.player.PlayerManager

/**
 * The playing stream's window as the player controls read it (ExoPlayerControlView), from
 * PlayerManager.currentStreamInfos (position, duration; 0 and 0 without a stream): [getPosition]
 * is how far the seekable window reaches (its length, up to the live edge), [getDuration] how far
 * into it the player is.
 */
class ProgressTracker {
    fun getPosition(isLive: Boolean): Long = PlayerManager.currentStreamInfos.second

    fun getDuration(isLive: Boolean): Long = PlayerManager.currentStreamInfos.first
}
