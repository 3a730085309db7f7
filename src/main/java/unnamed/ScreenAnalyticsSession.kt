package unnamed

import android.app.Activity
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics of one screen (AnalyticsActivity.getScreenAnalyticsImplementation): logs a screen view
 * under the screen's home ([OqeeScreen.screenHomeId]) and class, as BaseNavigationActivity.logScreenView
 * does for the other screens.
 */
class ScreenAnalyticsSession(private val activity: Activity) {

    fun logScreenView() {
        val screen = (activity as? OqeeScreen)?.screenHomeId ?: return
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen.screenName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.javaClass.simpleName)
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }
}
