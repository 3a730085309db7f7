package unnamed

/**
 * A screen that shows content only with the user's consent, and the consent purposes it needs
 * (ConsentService.hasConsent checks them). The portals (the personalised home pages) need the
 * customization purpose, the one ConsentService reads as `customizationConsentValue`.
 */
enum class ConsentScreenContext(val purposes: List<String>) {
    PORTALS(listOf("oqee_customization")),
}
