package unnamed

import android.util.Log
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits [delayPlaylist] milliseconds, asks the ad server for the ads of [mediaPlaylistUrl]
 * and hands the outcome to [adRepository].
 */
internal suspend fun fetchScte35Ads(
    delayPlaylist: Long,
    adRepository: AdRepository,
    mediaPlaylistUrl: String,
    mediaSequence: Int,
    channelId: String,
    channelName: String,
) {
    // Every call waits the full delay first, so the ad request never starts earlier than
    // delayPlaylist.
    delay(delayPlaylist.toDuration(DurationUnit.MILLISECONDS))

    // The request runs in the repository's own context, and the result is handled back in the
    // caller's context.
    val result = withContext(adRepository.coroutineContext) {
        adRepository.requestAds(mediaPlaylistUrl, mediaSequence, channelId, channelName)
    }

    if (result.isSuccess) {
        // Only the ads from the requested media sequence onwards are kept
        val ads = result.getOrThrow().filterKeys { mn -> mn >= mediaSequence }
        adRepository.onServerCallResponseSuccess(mediaPlaylistUrl, ads)
    }

    val exception = result.exceptionOrNull()
    if (exception != null) {
        Log.e("Scte35AdServerCallHandler", "Failed to retrieve data for [$mediaPlaylistUrl]", exception)
        // Only a ServerError is passed on; any other failure reaches the repository as null.
        val apiException = exception as? ApiException2.ServerError
        adRepository.onServerCallResponseFailure(mediaPlaylistUrl, apiException)
    }
}
