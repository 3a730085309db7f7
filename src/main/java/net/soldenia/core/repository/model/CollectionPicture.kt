/*
 * Nullable main and preview picture strings, parcelable and serializable, used as a collection's
 * pictures.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionPicture(
    val main: String? = null,
    val preview: String? = null
) : Parcelable, java.io.Serializable
