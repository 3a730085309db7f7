/*
 * Models decoded token payloads as a sealed hierarchy whose base exposes an optional expiration
 * value. The two API variants are Moshi-generated JSON classes that read their expiration from the
 * "exp" key, and every other field is nullable with a null default, so any key may be missing from
 * the JSON. The player variant carries only a pass token and fixes its expiration to a constant.
 */
package net.soldenia.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed class Token(open val expiration: Long? = null) {
    @JsonClass(generateAdapter = true) data class ApiAuthToken(
        @Json(name = "exp") override val expiration: Long? = null,
        @Json(name = "report_stats") val reportStats: Boolean? = null,
        @Json(name = "tv_plan") val tvPlan: String? = null,
        val region: String? = null,
    ): Token(expiration)

    @JsonClass(generateAdapter = true) data class ApiRightsToken(
        @Json(name = "exp") override val expiration: Long? = null,
        val iat: String? = null,
        @Json(name = "user_id") val userId: String? = null,
        val sid: String? = null,
        val iff: String? = null,
        val ifc: String? = null,
        @Json(name = "has_purchase_code") val hasPurchaseCode: Boolean? = null,
        @Json(name = "has_parental_code") val hasParentalCode: Boolean? = null,
        val rights: Rights? = null,
        @Json(name = "canal_rights") val canalPlusRights: CanalPlusRights? = null,
        val services: List<String>? = null,
        @Json(name = "tv_plan") val tvPlan: String? = null,
    ): Token(expiration)

    /**
     * The expiration passed to the base is 24 hours in milliseconds, 86,400,000, and is the same
     * for every instance.
     */
    @JsonClass(generateAdapter = true) data class CanalPlusPlayer(
        val passToken: String,
    ): Token(24.toDuration(DurationUnit.HOURS).inWholeMilliseconds)
}
