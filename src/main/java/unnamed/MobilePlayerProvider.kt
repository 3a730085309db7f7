/*
 * Picks a player for a source and returns it with the source unchanged. The Canal Plus player is
 * chosen when that feature is enabled and the channel looked up by number has a Canal Plus stream;
 * otherwise the ExoPlayer one is chosen. OTT availability is a type check plus a non-empty stream
 * URL.
 */
package unnamed

import android.util.Log
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.player.PlayerInterface
import net.soldenia.core.services.player.PlayerProvider
import net.soldenia.core.services.player.canalplus.CanalPlusPlayer
import net.soldenia.core.services.player.exoplayer.IExoPlayer

class MobilePlayerProvider : PlayerProvider {
  private val prefs = SharedPrefService

  private val channelEpgService = ChannelEpgService

  override fun getOttStream(playerSourceUrl: PlayerSourceUrl): OttStreamPlayerSourceUrl? =
    if (playerSourceUrl is OttStreamPlayerSourceUrl) playerSourceUrl else null

  /**
   * False when the source is not an OTT stream, or when its stream URL is null or empty.
   */
  override fun isOttStreamAvailable(playerSourceUrl: PlayerSourceUrl): Boolean =
    !getOttStream(playerSourceUrl)?.streamUrl.isNullOrEmpty()

  override fun selectPlayerWithSource(
    playerSourceUrl: PlayerSourceUrl,
    channelNumber: Int?,
    securityStopAndReleaseOthers: Boolean,
    forceOtt: Boolean
  ): PlayerProvider.PlayerWithSource {
    Log.d(
      "MobilePlayerProvider",
      "selectPlayerWithSource: playerSourceUrl = $playerSourceUrl, channelNumber = $channelNumber" +
        ", securityStopAndReleaseOthers = $securityStopAndReleaseOthers, forceOtt = $forceOtt")
    // When this returns null, the condition below fails and the ExoPlayer branch is taken.
    val data: ChannelData? = channelEpgService.getLocalChannel(channelNumber = channelNumber)
    return PlayerProvider.PlayerWithSource(
      if (prefs.hasFeature(Feature.CANAL_PLUS_PLAYER) && data != null && data.hasCanalPlusStream) {
        CanalPlusPlayer
      } else {
        IExoPlayer
      },
      playerSourceUrl,
      false)
  }

  override fun stopAndReleaseAllPlayers(until: PlayerInterface?) {
    // Only a null until releases anything, and then only the ExoPlayer player; any non-null player
    // makes this a no-op.
    if (until == null) {
      IExoPlayer.stopAndRelease()
    }
  }
}
