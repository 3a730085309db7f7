package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


/**
 * Body of the API to send check the purchase code
 */
@JsonClass(generateAdapter = true)
data class CheckPurchaseCodeBody(
    @Json(name = "purchase_code")
    val actualCode: String,
)
