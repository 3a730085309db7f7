/*
 * Requests playback info from the authenticated user API, sending the device id, the platform and
 * the consent service's two consent strings. The variant byte selects the endpoint, and sessionId
 * is sent as the media content key in both cases.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.PlaybackPlatform

class PlaybackInfoFetcher(
    private val variant: Byte,
    private val channelId: String,
    private val sessionId: String,
    private val deviceId: String,
    private val platform: PlaybackPlatform
) {
    suspend fun fetch(): PlaybackInfo {
        val userApi = RetrofitClient.authInstance.b(UserApi::class.java)
        val playbackInfoParam =
            PlaybackInfoParam(
                deviceId = deviceId,
                platform = platform,
                gdprConsent = UserRepository.consentService.consentString,
                additionalConsentString = UserRepository.consentService.additionalConsent
            )

        // Variant 0 asks for fast channel playback; any other value asks for a recording and
        // reuses channelId as the program id.
        return if (variant == 0.toByte())
            userApi.getFastChannelPlaybackInfo(
                channelId = channelId,
                mediaContentKey = sessionId,
                playbackInfoParam = playbackInfoParam
            )
        else
            userApi.getRecordPlaybackInfo(
                programId = channelId,
                mediaContentKey = sessionId,
                playbackInfoParam = playbackInfoParam
            )
    }
}
