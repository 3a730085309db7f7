package net.soldenia.core.repository

import android.util.Log
import net.soldenia.core.repository.model.AvatarResponse

object AvatarRepository : BaseRepository() {
    const val UNKNOWN_KEY = "unknown"

    suspend fun getAvatars(): AvatarResponse? {
        Log.d("AvatarRepository", "Request getAvatars")
        val response = safeApiCall(ToggledByUsfAuthApi::getAvatars, "Error AvatarApi getAvatars()")
        // Null both when the call fails and when success is false or missing.
        return if (response?.data?.success == true) response.data.result else null
    }
}
