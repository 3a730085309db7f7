/*
 * Holds one offer's id, duration, texts, price, display price and focus flag as parsed by Moshi,
 * and is parcelable so it can pass between Android components.
 */
package net.soldenia.core.repository.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SVodOffer(
    val id: String? = null,
    val duration: String? = null,
    val description: String? = null,
    val detail: String? = null,
    val price: Int? = 0,
    @Json(name = "display_price") val displayPrice: String? = null,
    val focused: Boolean? = false
) : Parcelable
