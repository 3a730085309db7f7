/*
 * Groups VodOrderItem entries under a key, title and picture so Moshi can read them from JSON and
 * Android can pass them as a Parcelable; all fields default to null.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class VodOrderGroup(
    val key: String? = null,
    val title: String? = null,
    val picture: String? = null,
    val entries: List<VodOrderItem>? = null
) : Parcelable
