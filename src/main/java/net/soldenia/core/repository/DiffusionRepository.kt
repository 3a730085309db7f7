package net.soldenia.core.repository

import net.soldenia.core.repository.api.DiffusionApi

import android.util.Log
import net.soldenia.core.repository.model.LiveItem

object DiffusionRepository : BaseRepository() {
    /** A diffusion is the same for every user: through the open instance. */
    private val api: DiffusionApi get() = RetrofitClient.instance.create(DiffusionApi::class.java)


    /**
     * get DiffusionDetails from DiffusionId ("id")
     */
    suspend fun getDiffusionDetails(diffusionId: String): LiveItem? {
        Log.d("DiffusionRepository", "Request DiffusionDetails for id $diffusionId")
        // diffusionId is passed through unchanged. The result is null when the call fails or when
        // success is false.
        val response = safeApiCall({ api.getDiffusionDetails(diffusionId) }, "Error DiffusionRepository getDiffusionDetails()")
        return if (response?.data?.success == true) response.data.result else null
    }
}
