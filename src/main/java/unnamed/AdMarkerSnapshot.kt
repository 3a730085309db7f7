package unnamed

/**
 * What the player's timeline shows of the anti-ad-skipping markers: the handler's [debugInfo], whether
 * seeking is allowed ([canSeek]) and the ad breaks as time ranges ([adBreaks]). StateDispatchingCollector
 * builds it from AntiAdSkippingHandler.Markers (the markers flows of AntiAdSkippingMarkers2).
 */
data class AdMarkerSnapshot(
    val debugInfo: String?,
    val canSeek: Boolean,
    val adBreaks: List<AdBreakRange>,
)
