package unnamed

/** The DRM of an item of the v2 players: its scheme, licence server and licence request headers. */
data class DrmConfig2(
    @JvmField val scheme: DrmScheme,
    @JvmField val url: String?,
    @JvmField val headers: List<HttpHeader>,
)
