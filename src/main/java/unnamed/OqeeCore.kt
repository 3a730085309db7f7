package unnamed

import net.soldenia.core.services.SharedPrefService
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The core's stream settings, set by the app at start. [dashStreamUrlParts] is the live playlist's
 * URL template with its service id placeholder (AnalyticsTracker.oqeeApiInfo, which
 * OqeeApplication sets; see StringUtils.buildStreamUrl); while it is null no DASH URL can be built.
 * With a custom server (the debug settings' one, dev mode on), the playlists come from that server,
 * as the API calls do (CustomHostInterceptor).
 */
object OqeeCore {
    @JvmStatic
    val dashStreamUrlParts: UrlTemplate?
        get() {
            val live = AnalyticsTracker.oqeeApiInfo ?: return null
            val server = SharedPrefService.readCustomApiUrl()?.takeIf { SharedPrefService.devModeActive() }?.toHttpUrlOrNull()
                ?: return live
            return live.copy(template = live.template.replace(Regex("^[a-z]+://[^/]+"), "${server.scheme}://${server.host}:${server.port}"))
        }
}
