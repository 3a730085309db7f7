package net.soldenia.core.repository

import net.soldenia.core.repository.api.StatApi

object StatRepository : BaseRepository() {
    /** The stat URLs are absolute: through the open instance. */
    private val api: StatApi get() = RetrofitClient.instance.create(StatApi::class.java)

    /**
     * The response body is read and then discarded, so callers get nothing back.
     */
    suspend fun call(url: String) {
        safeApiCall({ api.callStat(url).let { response ->
            response
        }}, "")?.data
    }
}
