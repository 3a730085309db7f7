/*
 * Posts a batch of stats events and reduces the result to one of three values. On an HTTP success
 * it returns the decoded body. On an HTTP failure it returns a failed ResponseWithoutContent
 * carrying the status code and error body. If anything throws along the way, it returns null.
 */
package net.soldenia.stats.repository

import android.util.Log
import net.soldenia.stats.repository.api.StatsApi
import net.soldenia.stats.repository.model.ResponseError
import net.soldenia.stats.repository.model.ResponseWithoutContent
import net.soldenia.stats.repository.model.StatsEvent

internal object StatsRepository {
    private const val TAG = "StatsRepository"

    suspend fun postStats(statsEvents: List<StatsEvent>): ResponseWithoutContent? =
        try {
            // A new StatsApi proxy is created on every call; the Retrofit instance underneath is
            // shared.
            val response = RetrofitClient.instance
                .create(StatsApi::class.java)
                .postStats(statsEvents)

            val statusCode = response.code()
            // Read before branching; a successful response has no error body, so this is null
            // there.
            val error = response.errorBody()?.string()
            if (response.isSuccessful) {
                // Can still be null, for example when the success response has no body.
                response.body()
            } else {
                Log.e(
                    TAG,
                    "Failed to post stats: HTTP error $statusCode with error: $error",
                )
                ResponseWithoutContent(
                    false,
                    ResponseError(
                        code = statusCode.toString(),
                        msg = error.toString(),
                    ),
                )
            }
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to post stats: ${t.message}", t)
            null
        }
}
