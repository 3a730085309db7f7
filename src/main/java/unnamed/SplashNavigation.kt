package unnamed

import android.content.Intent
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.android.ui.error.UnauthorizedTvPlanActivity

/**
 * An app event's navigation parked on the splash view model (`pendingAction`) while the splash is
 * starting, run once its UI is done. [code]: 0 no network, 1 login, 2 profile error,
 * 3 unauthorized plan; each does what the other screens do at once for the same event
 * (UiEventCoroutine kind 1).
 */
class SplashNavigation(private val activity: BaseNavigationActivity, private val code: Byte) : () -> Unit {
    override fun invoke() {
        when (code.toInt()) {
            // Opened for the splash's result: its return starts the splash steps again.
            0 -> (activity as SplashActivity).startNoNetworkErrorActivity()
            1 -> activity.goToLogin(activity)
            2 -> activity.handleProfileError()
            else -> {
                activity.startActivity(Intent(activity, UnauthorizedTvPlanActivity::class.java))
                activity.finish()
            }
        }
    }
}
