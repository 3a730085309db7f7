/*
 * Holds six optional picture strings for a content item, each defaulting to null, readable from
 * JSON through Moshi and passable through a Parcel.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class ContentPictures(
    val main: String? = null,
    val preview: String? = null,
    val logo: String? = null,
    val huge: String? = null,
    val header: String? = null,
    val square: String? = null,
) : Parcelable
