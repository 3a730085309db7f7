package unnamed

/** String helpers of the core. */
object StringUtils {
    /**
     * The stream URL of a service: [template] with its [placeholder] replaced by the service id,
     * e.g. "https://live.tv.example/playlist/v1/live/<service_id>/1/live.mpd".
     */
    @JvmStatic
    fun buildStreamUrl(template: String, placeholder: String, serviceId: String): String =
        template.replace(placeholder, serviceId)
}
