package net.soldenia.core.repository.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AdapterGeneration
import unnamed.JsonName

/**
 * needParentalCode alone defaults to false rather than null, and only when its key is absent; an
 * explicit JSON null still leaves it null.
 */
@Parcelize
@AdapterGeneration(generateAdapter = true)
data class Provider(
    val id: String? = null,
    val name: String? = null,
    val type: ProviderType? = null,
    @JsonName(name = "logo_light") val logoLight: String? = null,
    @JsonName(name = "logo_dark") val logoDark: String? = null,
    @JsonName(name = "round_logo_light") val roundLogoLight: String? = null,
    @JsonName(name = "round_logo_dark") val roundLogoDark: String? = null,
    val placeholders: Placeholder? = null,
    @JsonName(name = "cgu_url") val cguUrl: String? = null,
    @JsonName(name = "portal_id") val portalId: String? = null,
    @JsonName(name = "service_name") val serviceName: String? = null,
    @JsonName(name = "need_parental_code") val needParentalCode: Boolean? = false
) : Parcelable
