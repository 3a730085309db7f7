package unnamed

import java.io.File
import net.soldenia.core.repository.model.PlaybackCipher
import net.soldenia.core.services.player.googleanalytics.GAVideoStatsManager

/**
 * The core's configuration, set by the Application at start (OqeeApplication.onCreate) and read by
 * the core. Only the members read so far stand here; the others the Application sets come with it.
 */
object AnalyticsTracker {
    /** Ciphers this device can play, sent with each playback info request. */
    var ciphers: List<PlaybackCipher> = emptyList()

    /** The app's name and vendor, as the version line and the user agent name them. */
    var appName: String = ""
    var appVendor: String = ""

    @JvmField
    var packageName: String = ""
    lateinit var appCacheDir: File
    var platform: String = ""
    var versionCode: Int = 0
    var versionInfo: String = ""
    var userAgent: String = ""
    var oqeeApiInfo: UrlTemplate? = null
    var analyticsManager: GAVideoStatsManager? = null
    var useCache: Boolean = false
    var cacheSize: Long = 0L
    var playerConfig: PlayerConfig? = null

    /**
     * Whether the audience measurement may run (EvdevioService): the user's consent to the audience
     * vendor, as ConsentService.checkEvdevio reads it; off until then.
     */
    var mediamatAllowed: Boolean = false

    /** Size in bytes of the image memory cache (MyAppGlideModule); the app sets it before Glide starts. */
    var imageMemoryCacheSize: Int? = null
}
