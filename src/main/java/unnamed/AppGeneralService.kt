package unnamed

/**
 * The app's version and user agent as the player's error reports send them. The version code and
 * user agent are those the Application sets on AnalyticsTracker at start; the Application sets the
 * version name beside them (the name it writes into AnalyticsTracker.versionInfo).
 */
object AppGeneralService {
    var appVersionName: String = ""

    val appVersionCode: Number
        get() = AnalyticsTracker.versionCode

    val userAgent: String
        get() = AnalyticsTracker.userAgent
}
