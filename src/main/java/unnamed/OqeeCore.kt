package unnamed

/**
 * The core's stream settings, set by the app at start. [dashStreamUrlParts] holds the domain and
 * the format of the DASH stream URLs (see StringUtils.buildStreamUrl); while it is null no DASH URL
 * can be built.
 */
object OqeeCore {
    @JvmStatic
    var dashStreamUrlParts: Pair<String, String>? = null
}
