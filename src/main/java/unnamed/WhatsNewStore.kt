package unnamed

import net.soldenia.androidmobile.R
import net.soldenia.core.services.WhatsNewItem
import net.soldenia.core.services.WhatsNewProvider

/**
 * The app's own "what's new" pages (AppServiceProvider binds kind 2 to WhatsNewService). The
 * current version is the app's version code; its one page offers the push notifications (the
 * page MultiStepContinuation case 6 builds), for every login type.
 */
class WhatsNewStore(val kind: Byte) : WhatsNewProvider {
    override val currentVersion: Int
        get() = AnalyticsTracker.versionCode

    override fun getNews(loginType: LoginType): Map<Int, List<WhatsNewItem>> =
        mapOf(
            currentVersion to listOf(
                WhatsNewItem(
                    "ÇA PEUT VOUS INTÉRESSER",
                    R.drawable.whats_new_push_notifications,
                    R.string.whats_new_notifications_subscribe,
                ),
            ),
        )
}
