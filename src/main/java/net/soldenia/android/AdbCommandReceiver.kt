package net.soldenia.android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import net.soldenia.android.ui.settings.debug.CustomServerUrlDialog
import net.soldenia.core.services.SharedPrefService
import kotlin.system.exitProcess

private const val TAG = "AdbCommandReceiver"

// Handles debug commands broadcast over ADB; ignored unless the debug menu is enabled.
class AdbCommandReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i(TAG, "New ADB command received")
        if (!SharedPrefService.readShowDebugMenu(false)) {
            Log.w(TAG, "Debug mode disabled")
            return
        }
        if (intent.getStringExtra("cmd") == "changeServer") {
            var serverUrl = intent.getStringExtra("serverUrl")
            // A missing or blank server URL is rejected
            if (serverUrl.isNullOrBlank()) {
                Log.e(TAG, "The serverUrl is missing")
                return
            }
            // The aliases default, prod and dev map to fixed URLs; any other value is used exactly
            // as given.
            serverUrl = when (serverUrl) {
                "default" -> "https://api.tv.example/"
                "prod" -> CustomServerUrlDialog.Server.ProdServer.url
                "dev" -> CustomServerUrlDialog.Server.DevServer.url
                else -> serverUrl
            }
            // Only a changed URL is stored and triggers a server reset, so repeating the same
            // command does nothing.
            if (serverUrl != SharedPrefService.readCustomApiUrl()) {
                // The default URL is passed as null instead of its literal value.
                SharedPrefService.writeCustomApiUrl(if (serverUrl == "https://api.tv.example/") null else serverUrl)
                restartForNewServer(context)
            }
        }
    }
}

/**
 * The API host is read once, when the HTTP client is set up at start (RetrofitClient.init), so a
 * new server takes effect in a new process: the launcher is started in a fresh task and this
 * process ends, as the debug settings' restart does.
 */
private fun restartForNewServer(context: Context) {
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    context.startActivity(launchIntent)
    exitProcess(0)
}
