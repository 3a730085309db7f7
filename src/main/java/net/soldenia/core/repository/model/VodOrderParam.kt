package net.soldenia.core.repository.model

import unnamed.AdapterGeneration
import unnamed.JsonName

/**
 * price has no default and is a non-null Int, so every JSON input must carry it.
 */
@AdapterGeneration(generateAdapter = true)
data class VodOrderParam(
    @JsonName("offer_id")
    val offerId: String? = null,
    @JsonName("purchase_code")
    val purchaseCode: String? = null,
    val price: Int,
)
