package unnamed

/**
 * The OTT flavour a live channel is switched to (PlayerManager.switchToOtt, QualityProvider.enforceOttFlavor).
 * FALLBACK: the flavour played when the RASH stream falls back to OTT.
 */
enum class QualityOption {
    FALLBACK,
}
