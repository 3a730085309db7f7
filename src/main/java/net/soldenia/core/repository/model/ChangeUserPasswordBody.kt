/*
 * JSON body carrying the current password and its replacement under new_password.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class ChangeUserPasswordBody(
    val password: String,
    @Json(name="new_password") val newPassword: String
)
