/*
 * Feature flags, looked up by constant name.
 */
package net.soldenia.core.repository.model

enum class Feature {
    MY_LIST,
    OQEE_CINE_ONLY,
    NPVR,
    SUBSCRIPTION,
    LIVE_AD_REPLACEMENT,
    ANTI_AD_SKIPPING,
    FAST,
    PLAYER_V2,
    CANAL_PLUS_PLAYER;

    companion object {
        fun fromString(feature: String): Feature? {
            // Matching is case-insensitive through uppercase(): "npvr" gives NPVR, and an unknown
            // name gives null.
            return entries.find { it.name == feature.uppercase() }
        }
    }
}
