/*
 * Holds a portal collection mapped from JSON, including its PortalItem entries. Every field is
 * nullable and defaults to null, and instances can be passed in Parcels.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortalCollection(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "program_count") val programCount: Int? = null,
    val entries: List<PortalItem>? = null,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = null,
) : Parcelable
