/*
 * Request body naming a service and a purchase code, both required non-null strings.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class UnsubscribeServiceBody(
    @Json(name = "service_id")
    val serviceId: String,

    @Json(name = "purchase_code")
    val purchaseCode: String
)
