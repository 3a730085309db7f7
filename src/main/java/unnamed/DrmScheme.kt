package unnamed

/**
 * The DRM of a stream: the player picks its DRM session from it, and a cast request sends
 * protectionSystem to the receiver (the "drm" part of the load's custom data).
 */
enum class DrmScheme(@JvmField val protectionSystem: String) {
    WIDEVINE("widevine"),
    PLAYREADY("playready"),
}
