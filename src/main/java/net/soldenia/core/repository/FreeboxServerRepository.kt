package net.soldenia.core.repository

object FreeboxServerRepository : BaseRepository() {
    suspend fun isReachable(): Boolean {
        val response = safeApiCall(
            call = { freeboxApi.getFreeboxApiVersion() },
            errorMessage = "Error FreeboxServerRepository getFreeboxApiVersion()",
            needToastErrorAuthDeconnection = false
        )
        // Reachable only if the version call returns a response with data; a null response counts
        // as unreachable.
        return (response?.data != null)
    }
}
