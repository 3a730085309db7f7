/*
 * Suspend lambda that requests SCTE-35 ads for a stream, sequence, device and user, parses the
 * response, and wraps the parsed value or any thrown Exception in a Result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class Scte35Fetcher(val service: NamespaceResolver, val streamId: String, val sequence: Int, val deviceId: String, val userId: String) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> = try {
        Result.success(Arrangement.parseResponse((service.api as AdsService).fetchAds("SCTE-35", streamId, sequence, deviceId, userId)))
    } catch (e: Exception) {
        Result.failure(e)
    }
}
