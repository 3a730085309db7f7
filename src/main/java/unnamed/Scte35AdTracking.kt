package unnamed

/**
 * The tracking urls of one SCTE-35 replacement ad (Scte35AdResponseParser builds it from the ad server's
 * eventsUrls and errorUrls): the urls called on an error, at the start, at each quartile and at
 * the end of the ad. `TrackingEvents`/`AdEventUrls` in the readers.
 */
data class Scte35AdTracking(
    @JvmField val error: List<String>,
    @JvmField val start: List<String>,
    @JvmField val firstQuartile: List<String>,
    @JvmField val midpoint: List<String>,
    @JvmField val thirdQuartile: List<String>,
    @JvmField val complete: List<String>,
)
