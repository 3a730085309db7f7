package unnamed

/**
 * The user's consent for the live ads replacement (LazyValueProvider kind 23, handed to
 * Media3Player's LiveAdsReplacer): the consent string and the purposes consented to. Nothing
 * records a consent here (the consent SDK is not rebuilt), so it holds none until one is set.
 */
class DefaultStatsHolder {
    @JvmField
    var consentString: String? = null

    @JvmField
    var consentedPurposes: Set<String> = emptySet()

    /** Whether a consent string exists and every one of [purposes] is consented to. */
    fun hasConsent(purposes: Set<String>): Boolean =
        !consentString.isNullOrEmpty() && consentedPurposes.containsAll(purposes)
}
