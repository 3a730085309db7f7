/*
 * Reloads the auth profile and then posts a ProfileError event, using the services stored by init.
 * Until init runs, both fields are null and each step is skipped through the safe calls. By
 * default, init uses the AuthService object.
 */
package net.soldenia.core.services

import android.util.Log
import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.event.AppEvent
import net.soldenia.core.services.event.AppEventService
import unnamed.EventLogger

object GlobalErrorService {
    private const val TAG = "GlobalErrorService"

    private var authService: AuthService? = null
    private var appEventService: AppEventService? = null

    fun init(authService: AuthService = net.soldenia.core.services.AuthService, appEventService: AppEventService) {
        this.authService = authService
        this.appEventService = appEventService
    }

    suspend fun reloadAuthProfileAndSendErrorEvent() {
        Log.d(TAG, "reloadAuthProfileAndSendErrorEvent")
        try {
            // An ApiException here returns early, so no ProfileError event is posted when the
            // reload fails.
            authService?.login(false, true)
        } catch (e: ApiException) {
            EventLogger.logError(TAG, "Error in reload profile", e)
            return
        }

        try {
            Log.d(TAG, "Broadcast error activity to restart")
            appEventService?.postEvent(AppEvent.ProfileError)
        } catch (e: ApiException) {
            EventLogger.logError(TAG, "Error in reload profile", e)
        }
    }
}
