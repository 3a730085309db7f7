package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Image URLs of an item, under the keys the API uses for content pictures (see ContentPictures).
 * Every field defaults to null, so any subset of these keys builds an instance.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Placeholder(
    val main: String? = null,
    val preview: String? = null,
    val logo: String? = null,
    val huge: String? = null,
    val header: String? = null,
    val square: String? = null,
) : Parcelable
