package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.model.AppVersions

object AppVersionRepository : BaseRepository() {

    suspend fun getMinAppVersions(): AppVersions? {
        Log.d("AppVersionRepository", "Request getMinAppVersions")
        val response = safeApiCall(ToggledByUsfAuthApi::getMinAppVersions, "Error AppVersionApi getMinAppVersions()")
        // Null both when the call fails and when success is false or missing.
        return if (response?.data?.success == true) response.data.result else null
    }
}
