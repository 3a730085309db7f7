/*
 * Holds the API description a Freebox reports. Each snake_case JSON key maps to a nullable
 * property, so a key that is missing or null just leaves that property null instead of failing the
 * parse.
 */
package net.soldenia.core.repository.model.freebox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
data class FreeboxApiInfo(

	@Json(name = "box_model_name")
	val boxModelName: String?,

	@Json(name = "api_base_url")
	val apiBaseUrl: String?,

	@Json(name = "https_port")
	val httpsPort: Int?,

	@Json(name = "device_name")
	val deviceName: String?,

	@Json(name = "https_available")
	val httpsAvailable: Boolean?,

	@Json(name = "box_model")
	val boxModel: String?,

	@Json(name = "api_domain")
	val apiDomain: String?,

	@Json(name = "uid")
	val uid: String?,

	@Json(name = "api_version")
	val apiVersion: String?,

	@Json(name = "device_type")
	val deviceType: String?
)
