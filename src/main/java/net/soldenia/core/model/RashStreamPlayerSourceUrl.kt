/*
 * Parcelable PlayerSourceUrl carrying what a player needs to open one stream, with only the OTT
 * flag non-nullable.
 */
package net.soldenia.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RashStreamPlayerSourceUrl(
    val streamId: String?,
    val streamUrl: String?,
    val streamTimeoutMs: Long?,
    val drmLicenseUrl: String?,
    val hasOttVariant: Boolean
) : PlayerSourceUrl, Parcelable
