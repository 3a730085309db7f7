package net.soldenia.core.repository.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.AdapterGeneration
import unnamed.JsonName

/**
 * The JSON key vod_purchase maps to vodPurchase, and every property defaults to null, so any of
 * them may be absent.
 */
@AdapterGeneration(generateAdapter = true)
@Parcelize
data class VodOrderItem(
        val type: String? = null,
        val pictures: ContentPictures? = null,
        @JsonName("vod_purchase")
        val vodPurchase: VodOrder? = null
) : Parcelable
