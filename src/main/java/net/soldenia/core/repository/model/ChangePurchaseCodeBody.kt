/*
 * JSON body pairing a current code under purchase_code with its replacement under
 * new_purchase_code.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class ChangePurchaseCodeBody(
    @Json(name="purchase_code") val actualCode: String,
    @Json(name="new_purchase_code") val newCode: String
)
