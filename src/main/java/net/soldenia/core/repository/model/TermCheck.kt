/*
 * Parcelable record of one term check whose Moshi adapter is generated; only value is mutable, and
 * every property has a default.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TermCheck(
    val key: String? = null,
    val display: String? = null,
    var value: Boolean = false,
    val mandatory: Boolean? = null
) : Parcelable
