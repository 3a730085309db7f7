/*
 * Carries a nullable key, gender and picture; it is parcelable and mapped from JSON.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AvatarShape(
    val key: String? = null,
    val gender: String? = null,
    val picture: String? = null
) : Parcelable
