package net.soldenia.core.repository

import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import unnamed.ErrorReporter

object DrmRepository : BaseRepository() {

    suspend fun getLiveLicense(
        url: String,
        body: DrmBody,
        token5: String,
        tokenPromo: String? = null
    ): OqeeDrmResponse? {
        val errorMessage = "Error DrmRepository getLiveLicense()"
        val response = safeApiCall(
            { api, _ -> api.getLicense(url, body, token5, tokenPromo) },
            errorMessage,
            useOpenApi = true
        )
        val data = response?.data
        if (data != null && data.success) {
            return data.result
        }
        // Reached on any failure. data is null when the call itself failed.
        ErrorReporter.report(data, errorMessage)
        return null
    }
}
