/*
 * Holds a provider's identity, type, light and dark logos, placeholders and links, all optional;
 * Parcelize makes it parcelable and ProviderJsonAdapter maps its snake_case JSON names.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * needParentalCode alone defaults to false rather than null; the JSON adapter applies that default
 * only when need_parental_code is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Provider(
    val id: String? = null,
    val name: String? = null,
    val type: ProviderType? = null,
    @Json(name = "logo_light") val logoLight: String? = null,
    @Json(name = "logo_dark") val logoDark: String? = null,
    @Json(name = "round_logo_light") val roundLogoLight: String? = null,
    @Json(name = "round_logo_dark") val roundLogoDark: String? = null,
    val placeholders: Placeholder? = null,
    @Json(name = "cgu_url") val cguUrl: String? = null,
    @Json(name = "portal_id") val portalId: String? = null,
    @Json(name = "service_name") val serviceName: String? = null,
    @Json(name = "need_parental_code") val needParentalCode: Boolean? = false
) : Parcelable
