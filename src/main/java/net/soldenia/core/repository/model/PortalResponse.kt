/*
 * Holds the nullable type, pictures and collection of a portal response, each defaulting to null,
 * for Moshi JSON and Android parcels.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PortalResponse(
    val type: String? = null,
    val pictures: ContentPictures? = null,
    val collection: PortalCollection? = null,
) : Parcelable
