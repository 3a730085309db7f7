/*
 * Groups portal items under a named category, read by Moshi with category_id mapped to id and
 * passable as a Parcelable.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PortalCategory(
    @param:Json(name = "category_id")
    val id: String? = null,

    val name: String? = null,

    val entries: List<PortalItem>? = null
) : Parcelable
