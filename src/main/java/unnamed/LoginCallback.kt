package unnamed

import android.content.Intent
import android.provider.Settings
import net.soldenia.android.ui.login.LoginActivity

/**
 * The login screen's actions ([kind]): 0 logs in with the box (the login web page), 1 opens the
 * device's network settings, 2 retries (the screen starts again), 3 leaves.
 */
class LoginCallback(private val activity: LoginActivity, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> activity.loginResultLauncher.launch(activity.createLoginIntent(LoginType.FREEBOX, null))
            1 -> activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            2 -> activity.recreate()
            else -> activity.finish()
        }
    }
}
