/*
 * A PlayerSourceUrl naming a stream by two ids plus an optional name and number, made Parcelable
 * by @Parcelize.
 */
package net.soldenia.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CanalStreamPlayerSourceUrl(
    val canalStreamId: String,
    val freeboxId: String,
    val name: String?,
    val number: Int?
) : PlayerSourceUrl, Parcelable
