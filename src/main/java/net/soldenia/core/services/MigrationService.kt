/*
 * Runs one-time storage migrations through migrate. It first invalidates the OQEE auth token when
 * store features are missing, then enables profile selection for mini4k platforms. Dependencies
 * default to the shared singletons, and platformType and canSelectProfile come from the caller.
 */
package net.soldenia.core.services

import android.util.Log
import net.soldenia.core.repository.OqeeAuthToken

class MigrationService(
    private val sharedPrefService: SharedPrefService = net.soldenia.core.services.SharedPrefService,
    private val oqeeAuthToken: OqeeAuthToken = TokenService.oqeeAuthToken,
    private val platformType: String? = null,
    private val canSelectProfile: Boolean = false,
) {
    private companion object {
        private const val TAG = "MigrationService"

        private const val MINI4K_PLATFORM_TYPE = "mini4k"
    }

    private fun handleLoginFlags() {
        // This runs on every migrate call while hasStoreFeatures stays false, forcing
        // re-authentication each time.
        if (!sharedPrefService.hasStoreFeatures()) {
            Log.i(TAG, "Invalidate OQEE Auth token, force re-auth")
            oqeeAuthToken.invalidate()
        }
    }

    /**
     * Turns on profile selection at startup once for mini4k platforms that can select a profile.
     */
    private fun handleMini4kProfileSelection() {
        if (
            platformType == MINI4K_PLATFORM_TYPE &&
            canSelectProfile &&
            !sharedPrefService.readMini4kProfileSelectionMigrationDone()
        ) {
            Log.i(TAG, "Enable profile selection at startup for mini4k users")
            sharedPrefService.writeNeedSelectProfile(true)
            sharedPrefService.writeHasShownSelectProfileOnce(false)
            // Writing the done flag keeps this block from running again on later starts.
            sharedPrefService.writeMini4kProfileSelectionMigrationDone(true)
        }
    }

    fun migrate() {
        handleLoginFlags()
        handleMini4kProfileSelection()
    }
}
