package extensions

import android.app.Activity
import kotlin.system.exitProcess

/**
 * Restarts the app from its launcher screen, as the debug settings' restartApplication does: the
 * task's screens are closed, the launch intent is started and this process ends, so the new screen
 * starts in a fresh one.
 */
fun Activity.restartApp() {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    finishAffinity()
    startActivity(launchIntent)
    exitProcess(0)
}
