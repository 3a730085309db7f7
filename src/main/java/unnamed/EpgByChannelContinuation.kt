/*
 * Suspends on EpgApi's getEpgByChannel for a channel id and timestamp, using the shared
 * RetrofitClient instance.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.EpgApi

internal suspend fun epgByChannel(
    channelId: String,
    timestamp: Long
) = RetrofitClient.instance.b(EpgApi::class.java)
    .getEpgByChannel(
        channelId, timestamp
    )
