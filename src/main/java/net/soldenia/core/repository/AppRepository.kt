/*
 * Fetches app tiles from AppApi through the shared Retrofit client and logs each request.
 */
package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.api.AppApi
import net.soldenia.core.repository.model.AppTile

object AppRepository : BaseRepository() {
    suspend fun getApp(): List<AppTile>? {
        Log.d("AppRepository", "Request getAppTiles")
        val response = safeApiCall(
            call = { RetrofitClient.instance.create(AppApi::class.java).getAppTiles() },
            errorMessage = "Error AppRepository getAppTiles()"
        )
        // A null response, missing data or a success flag other than true all give null; a
        // successful response still gives null if result or apps is absent.
        return if (response?.data?.success == true)
            response.data.result?.apps
        else null
    }
}
