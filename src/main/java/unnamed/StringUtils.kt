package unnamed

import java.util.Locale

/** String helpers of the core. */
object StringUtils {
    /**
     * The stream URL of a service: [format] is a printf template that takes the [domain] and then
     * the service id, e.g. "https://%s/live/%s/manifest.mpd".
     */
    @JvmStatic
    fun buildStreamUrl(domain: String, format: String, serviceId: String): String =
        String.format(Locale.ROOT, format, domain, serviceId)
}
