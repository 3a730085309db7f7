package net.soldenia.core.model

import unnamed.AdapterGeneration
import unnamed.DurationUnit
import unnamed.JsonName
import unnamed.toDuration

/**
 * expiration is optional. The two JSON-backed subclasses take it from "exp", while CanalPlusPlayer
 * fixes it in code.
 */
sealed class Token(open val expiration: Long? = null) {
    @AdapterGeneration(true) data class ApiAuthToken(
        @JsonName("exp") override val expiration: Long? = null,
        @JsonName("report_stats") val reportStats: Boolean? = null,
        @JsonName("tv_plan") val tvPlan: String? = null,
        val region: String? = null,
    ): Token(expiration)

    @AdapterGeneration(true) data class ApiRightsToken(
        @JsonName("exp") override val expiration: Long? = null,
        val iat: String? = null,
        @JsonName("user_id") val userId: String? = null,
        val sid: String? = null,
        val iff: String? = null,
        val ifc: String? = null,
        @JsonName("has_purchase_code") val hasPurchaseCode: Boolean? = null,
        @JsonName("has_parental_code") val hasParentalCode: Boolean? = null,
        val rights: Rights? = null,
        @JsonName("canal_rights") val canalPlusRights: CanalPlusRights? = null,
        val services: List<String>? = null,
        @JsonName("tv_plan") val tvPlan: String? = null,
    ): Token(expiration)

    /**
     * Expiration is always 24 hours in milliseconds, 24 × 3,600,000 = 86,400,000, and is never
     * read from JSON.
     */
    @AdapterGeneration(true) data class CanalPlusPlayer(
        val passToken: String,
    ): Token(24.toDuration(DurationUnit.HOURS).inWholeMilliseconds)
}
