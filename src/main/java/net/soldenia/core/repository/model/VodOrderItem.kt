/*
 * Holds one VOD purchase entry with its type and pictures; it is read from JSON and can be passed
 * as an Android Parcelable.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@JsonClass(generateAdapter = true)
@Parcelize
data class VodOrderItem(
        val type: String? = null,
        val pictures: ContentPictures? = null,
        @Json(name = "vod_purchase")
        val vodPurchase: VodOrder? = null
) : Parcelable
