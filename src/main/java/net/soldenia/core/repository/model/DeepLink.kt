/*
 * Holds optional per-platform link strings, all null by default. androidStore is read from and
 * written to the JSON key androidtv_store, and every other property uses its own name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class DeepLink(
    val androidtv: String? = null,
    @Json(name = "androidtv_store")
    val androidStore: String? = null,
    val firetv: String? = null,
    val android: String? = null,
    @Json(name = "mini4k")
    val mini4k: String? = null,
) : Parcelable
