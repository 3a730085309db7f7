package net.soldenia.core.repository

object StatRepository : BaseRepository() {
    /**
     * The response body is read and then discarded, so callers get nothing back.
     */
    suspend fun call(url: String) {
        safeApiCall({ RestAPI.stat.call(url).let { response ->
            response.data
        }}, "")?.data
    }
}
