/*
 * Carries the required licenseRequest string, serialized under the key licenseRequest.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseParam(
    @Json(name = "licenseRequest") val licenseRequestBase64: String
)
