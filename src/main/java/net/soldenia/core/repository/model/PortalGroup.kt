/*
 * Holds a portal group shaped like PortalCollection but without an entries list. Every field is
 * nullable with a null default, and it is Parcelable.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortalGroup(
    val id: String? = null,
    val title: String? = null,
    @Json(name = "program_count") val programCount: Int? = null,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = null,
) : Parcelable
