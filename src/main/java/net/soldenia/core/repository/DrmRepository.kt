/*
 * Requests a live DRM licence through an API created from RetrofitClient.instance, passing url,
 * body and both tokens unchanged; any unsuccessful outcome is reported to ErrorReporter and
 * returns null.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.api.DrmApi

import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import unnamed.ErrorReporter

object DrmRepository : BaseRepository() {
    /** The licences go through the open instance. */
    private val api: DrmApi get() = RetrofitClient.instance.create(DrmApi::class.java)


    suspend fun getLiveLicense(
        url: String,
        body: DrmBody,
        token5: String,
        tokenPromo: String? = null
    ): OqeeDrmResponse? {
        val errorMessage = "Error DrmRepository getLiveLicense()"
        val response = safeApiCall(
            { api.getLiveLicense(url, body, token5, tokenPromo) },
            errorMessage,
        )
        val data = response?.data
        if (data != null && data.success) {
            return data.result
        }
        // Reached for a null response, null data or success false, so data may be null here.
        ErrorReporter.report(data, errorMessage)
        return null
    }
}
