package unnamed

/**
 * Milliseconds added to a promo's daily start (startMargin) and taken off its daily end
 * (endMargin), so that playback treats the promo window as slightly shorter.
 */
data class SafetyMargins(
    val startMargin: Long,
    val endMargin: Long
)
