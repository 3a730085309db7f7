package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.AvatarResponse
import net.soldenia.core.repository.model.Response
import retrofit2.http.GET

/**
 * API which returns avatars
 */
interface AvatarApi {
    /**
     * Returns avatars which can be chosen by the user
     */
    @GET("v1/avatars")
    suspend fun getAvatars(): retrofit2.Response<Response<AvatarResponse>>
}
