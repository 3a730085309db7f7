package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.sh4

/**
 * All fields default to null, so an empty object still decodes.
 */
@Parcelize
@sh4(generateAdapter = true)
data class VodOrderGroup(
    val key: String? = null,
    val title: String? = null,
    val picture: String? = null,
    val entries: List<VodOrderItem>? = null
) : Parcelable
