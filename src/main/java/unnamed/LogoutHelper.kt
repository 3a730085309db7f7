package unnamed

import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.ProfilesService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

/**
 * Log off (the settings menu's LOGOFF row, SettingsClickAction case 13, before the screen goes
 * back to the login): the session this device holds is dropped, so the next start logs in again.
 */
object LogoutHelper {

    @JvmStatic
    fun clearSession() {
        val prefs = SharedPrefService
        // The tokens, in memory and stored (invalidating removes the stored value).
        TokenService.invalidateAllTokens()
        prefs.removeFreeAccessToken()
        prefs.removeLoginType()
        // Current profile, ban dates, profile selection and login email.
        prefs.resetAccountData()
        // The caches of the user's profiles and channels.
        ProfilesService.clear()
        ChannelEpgService.clear()
    }
}
