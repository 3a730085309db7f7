/*
 * Requests DRM data from FreeApi at a caller-given url with a body and token, through the
 * rightsInstanceWithMoreLog Retrofit client. It returns the result of a successful response and
 * throws ApiException otherwise.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.api.FreeApi
import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse

object FreeRepository : BaseRepository() {
    @Throws(ApiException::class)
    suspend fun getDrm(url: String, body: DrmBody, token5: String): OqeeDrmResponse? {
        val response = safeApiCall(
            call = {
                RetrofitClient.rightsInstanceWithMoreLog.create(FreeApi::class.java)
                    .getDrm(url, body, token5)
            },
            errorMessage = "Error FreeRepository getDrm()",
            true
        )

        if (response?.data?.success == true) {
            return response.data.result
        }
        // Reached for a null response, missing data or a false success flag; code is null unless
        // the response carries an error code.
        throw ApiException(code = response?.data?.error?.code, message = "Error FreeRepository getDrm()")
    }
}
