/*
 * Picks the playback source for a channel. It returns a CanalStreamPlayerSourceUrl when the
 * CANAL_PLUS_PLAYER feature is on and the channel has a canalPlusChannelId. Otherwise it returns a
 * Widevine DASH source from the debug or channel dash URL, or null if neither URL exists.
 */
package unnamed

import net.soldenia.core.model.CanalStreamPlayerSourceUrl
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrlBuilder
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.PlaybackDrm
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.providers.DebugServicePlanProvider

class DefaultPlayerSourceUrlBuilder : PlayerSourceUrlBuilder {
  override fun build(
    sharedPrefService: SharedPrefService,
    channelData: ChannelData,
    dashId: Int?,
    isReplay: Boolean,
  ): PlayerSourceUrl? {
    // First try to use the debug url if it exists, otherwise use the default dash url for the channel
    val dashUrl = DebugServicePlanProvider.getDashUrl(channelData.id) ?:
        channelData.getDashStreamUrl()
    val canalPlusChannelId = channelData.canalPlusChannelId

    // Both checks must pass. With the feature on but a null or empty canalPlusChannelId, the
    // choice falls through to the dash branch.
    val shouldUseCanalPlusPlayer =
      sharedPrefService.hasFeature(Feature.CANAL_PLUS_PLAYER) &&
        !canalPlusChannelId.isNullOrEmpty()
    return when {
      shouldUseCanalPlusPlayer ->
        CanalStreamPlayerSourceUrl(
          canalPlusChannelId,
          channelData.freeChannelId ?: "",
          channelData.name,
          dashId,
        )
      // Reached only when the first branch fails. The source id comes from channelData.dashId
      // here, not from the dashId argument used above. An empty dashUrl counts the same as a
      // missing one.
      !dashUrl.isNullOrEmpty() ->
        OttStreamPlayerSourceUrl(
          channelData.dashId?.toString(),
          dashUrl,
          PlaybackDrm.WIDEVINE,
          // the API's live licence endpoint (DrmRepository.getLiveLicense posts the challenge there)
          "${RetrofitClient.oqeeBaseUrl}v1/drm/license/live/${channelData.id}",
          streamType = PlaybackStreamType.DASH,
        )
      else -> null
    }
  }
}
