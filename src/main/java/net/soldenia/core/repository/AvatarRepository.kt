/*
 * Fetches the shared avatar list through an API created from RetrofitClient.instance on each
 * access, with the call wrapped in safeApiCall.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.api.AvatarApi

import android.util.Log
import net.soldenia.core.repository.model.AvatarResponse

object AvatarRepository : BaseRepository() {
    /** The avatars are the same for every user: through the open instance. */
    private val api: AvatarApi get() = RetrofitClient.instance.create(AvatarApi::class.java)
    const val UNKNOWN_KEY = "unknown"

    suspend fun getAvatars(): AvatarResponse? {
        Log.d("AvatarRepository", "Request getAvatars")
        val response = safeApiCall({ api.getAvatars() }, "Error AvatarApi getAvatars()")
        // A result comes back only when success is true; a null response or data, or success
        // false, gives null.
        return if (response?.data?.success == true) response.data.result else null
    }
}
