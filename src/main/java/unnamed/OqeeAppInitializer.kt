/*
 * Runs start-up steps: launchPrimary calls the application's initSentry and starts the foreground
 * timer on the Default dispatcher, and initializeServices prepares shared preferences, reads the
 * current profile, then restores tokens, runs migrations and starts the consent SDK unless the
 * stored sei-test flag is set.
 */
package unnamed

import net.soldenia.android.OqeeApplication
import net.soldenia.core.services.ConsentService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.MigrationService
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class OqeeAppInitializer(private val application: OqeeApplication) {

    suspend fun launchPrimary(scope: CoroutineScope) {
        scope.async(Dispatchers.Default) {
            application.initSentry()
            EventLogger.startForegroundTimer()
        }.await()
    }

    suspend fun initializeServices(scope: CoroutineScope) {
        // The await makes preferences ready before the profile, flag and tokens are read below; an
        // exception in the block is rethrown by await.
        scope.async {
            // init SharedPreferencesService
            SharedPrefService.init(application)
        }.await()

        // Verify sei status
        SharedPrefService.readCurrentProfile()
        val isSeiTest = SharedPrefService.readIsSeiTest()

        if (!isSeiTest) {
            // restore tokens
            SharedPrefService.restoreTokens()
            application.logTiming("OqeeApplication onCreate restoreTokens finished")

            MigrationService().migrate()

            // init consent SDK
            ConsentService.initSdk(application, false, LoginTypeService.isOqeeForAll())
        }
    }
}
