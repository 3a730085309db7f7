package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ma.JsonClass

/**
 * Every field has a default, so any JSON key may be absent; only value is mutable.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class TermCheck(
    val key: String? = null,
    val display: String? = null,
    var value: Boolean = false,
    val mandatory: Boolean? = null
) : Parcelable
