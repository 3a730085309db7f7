/*
 * Fetches the minimum app versions through an API created from RetrofitClient.instance on each
 * access of api, with the call wrapped in safeApiCall.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.api.AppVersionApi

import android.util.Log
import net.soldenia.core.repository.model.AppVersions

object AppVersionRepository : BaseRepository() {
    /** Read before login as well: through the open instance. */
    private val api: AppVersionApi get() = RetrofitClient.instance.create(AppVersionApi::class.java)

    suspend fun getMinAppVersions(): AppVersions? {
        Log.d("AppVersionRepository", "Request getMinAppVersions")
        val response = safeApiCall({ api.getMinAppVersions() }, "Error AppVersionApi getMinAppVersions()")
        // Only success == true returns the result; a null response, null data or false success all
        // give null.
        return if (response?.data?.success == true) response.data.result else null
    }
}
