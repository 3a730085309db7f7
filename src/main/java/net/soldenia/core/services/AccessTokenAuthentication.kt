/*
 * Logs in through OAuth with an access token. A token passed to the constructor takes priority
 * over the one read from shared preferences. If there is neither, it throws
 * MissingResourceException, which AuthService.login catches so it can move on to its next
 * authentication. The current login type picks the OAuth variant, and a successful login records
 * an analytics event.
 */
package net.soldenia.core.services

import android.util.Log
import java.util.MissingResourceException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Login
import net.soldenia.core.repository.model.OAuthLoginType
import net.soldenia.core.services.player.googleanalytics.GAEventHelper
import unnamed.LoginType

class AccessTokenAuthentication(private val forcedAccessToken: String? = null) : Authentication {
    private companion object {
        const val TAG = "AccessTokenAuthenticate"
    }

    override suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean): Login {
        val accessToken = forcedAccessToken.let {
            if (it == null) {
                SharedPrefService.readFreeAccessToken()
            } else {
                Log.d(TAG, "getAccessToken: using forced access token")

                it
            }
        } ?: throw MissingResourceException("accessToken", String::class.java.name, "")
        val loginType = LoginTypeService.getLoginType()
        return UserRepository.loginOAuth(
            canRetry,
            accessToken,
            when (loginType) {
                // The when has no else branch, so every LoginType value must map to an
                // OAuthLoginType here.
                LoginType.FREEBOX -> OAuthLoginType.FREEBOX
                LoginType.FREE_MOBILE -> OAuthLoginType.FREE_MOBILE
                LoginType.OQEE_FOR_ALL -> OAuthLoginType.OQEE_FOR_ALL
            },
            canHandleAllApiException
        ).also {
            GAEventHelper.onLoginEvent("oauth")

            Log.i(TAG, "Login by OAuth OK")
        }
    }
}
