package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.model.LiveItem

object DiffusionRepository : BaseRepository() {

    /**
     * get DiffusionDetails from DiffusionId ("id")
     */
    suspend fun getDiffusionDetails(diffusionId: String): LiveItem? {
        Log.d("DiffusionRepository", "Request DiffusionDetails for id $diffusionId")
        // diffusionId is passed through unchanged. The result is null when the call fails or when
        // success is false.
        val response = safeApiCall({ api, safeCall -> api.diffusionDetails(diffusionId, safeCall) }, "Error DiffusionRepository getDiffusionDetails()")
        return if (response?.data?.success == true) response.data.result else null
    }
}
