/*
 * Runs the app's login by trying each registered Authentication in turn and storing what the first
 * success returns. init must run before login because the authentication list is lateinit. The
 * other services are nullable, so their calls are skipped until init sets them. saveLogin spreads
 * the Login into shared preferences, startup messages, consent and push topic. Failed attempts
 * keep the first ApiException, which is thrown once the loop ends without a login, unless an
 * attempt stops the loop earlier.
 */
package net.soldenia.core.services

import android.util.Log
import java.util.MissingResourceException
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ERROR_NO_NETWORK
import net.soldenia.core.repository.ERROR_NO_NETWORK_IPV6
import net.soldenia.core.repository.model.Login
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.event.AppEvent
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.startupmessages.StartupMessageService
import unnamed.LoginType
import unnamed.pairOfNotNull
import unnamed.tripleOfNotNull

object AuthService {
    private const val TAG = "AuthService"

    /**
     * Reading this before init throws UninitializedPropertyAccessException, so login must not be
     * called before init.
     */
    private lateinit var authentications: List<Authentication>
    private var sharedPrefService: SharedPrefService? = null
    private var loginTypeService: LoginTypeService? = null
    private var consentService: ConsentService? = null
    private var startupMessageService: StartupMessageService? = null
    private var appEventService: AppEventService? = null

    fun init(
        authentications: List<Authentication>,
        sharedPrefService: SharedPrefService = SharedPrefService,
        loginTypeService: LoginTypeService = LoginTypeService,
        consentService: ConsentService = ConsentService,
        startupMessageService: StartupMessageService = StartupMessageService(),
        appEventService: AppEventService
    ) {
        this.authentications = authentications
        this.sharedPrefService = sharedPrefService
        this.loginTypeService = loginTypeService
        this.consentService = consentService
        this.startupMessageService = startupMessageService
        this.appEventService = appEventService
    }

    /**
     * Keeps the stored profile if its id is still in the new login's profiles, taking the fresh
     * copy; otherwise it falls back to the first profile. For example, stored id 7 with profiles
     * [3, 7] writes profile 7, while profiles [3, 5] writes profile 3. Nothing is written when
     * profiles is null or empty.
     */
    private fun saveCurrentProfile(login: Login) {
        val newCurrentProfile =
            sharedPrefService?.readCurrentProfile()?.let { currentProfile ->
                login.profiles?.find { profile ->
                    profile.id == currentProfile.id
                }?.also {
                    Log.i(TAG, "update current profile")
                }
            } ?: login.profiles?.firstOrNull().also {
                Log.i(TAG, "take first profile as current")
            }

        newCurrentProfile?.also {
            sharedPrefService?.writeCurrentProfile(it)
        }
    }

    private fun saveLogin(login: Login) {
        sharedPrefService?.writeVodPurchasedList(login.vodPurchases)
        sharedPrefService?.writeFeatureList(login.features ?: emptyList())
        startupMessageService?.updateStartupMessageIds(login.messageIds ?: emptyList())
        saveCurrentProfile(login)

        var newsletter = login.newsletter
        val loginType = loginTypeService?.getLoginType()
        // For OQEE_FOR_ALL the newsletter is always sent as ENABLED, whatever the server returned.
        if (LoginType.OQEE_FOR_ALL == loginType) {
            sharedPrefService?.writeLoginEmail(login.email)
            sharedPrefService?.writeHasPremiumSubscription(login.hasPremiumSubscription)
            newsletter = Newsletter(NewsletterState.ENABLED)
        }

        tripleOfNotNull(login.didomi, newsletter, login.partnersNewsletter)?.also {
            consentService?.setUser(it.first, it.second, it.third)
        }

        val previousTopic = sharedPrefService?.readPushTopic()
        val currentTopic = loginType?.pushTopic()?.topic
        // The push topic is rewritten only when it differs from the stored one.
        pairOfNotNull(previousTopic, currentTopic)?.also {
            if (it.first != it.second) {
                sharedPrefService?.writePushTopic(it.second)
            }
        }

        Log.d(TAG, "saved login")
    }

    /**
     * The newsletter choice kept from the last login (saveLogin hands it to the consent service,
     * which stores it); UNDEFINED while none is stored, so the splash asks for it.
     */
    fun getNewsletterState(): NewsletterState =
        sharedPrefService?.readNewsletter()?.state ?: NewsletterState.UNDEFINED

    /**
     * Tries the authentications in list order and returns the first success, after saveLogin has
     * stored it; later ones are not tried.
     */
    suspend fun login(canRetry: Boolean, canHandleAllApiException: Boolean = false): Login {
        var currentApiException: ApiException? = null

        authentications.forEach {
            // IP authentication is never attempted for OQEE_FOR_ALL.
            if (it is IpAuthentication && LoginType.OQEE_FOR_ALL == loginTypeService?.getLoginType()) {
                // skip IP authentication for the OQEE_FOR_ALL login type
                return@forEach
            }

            try {
                return it.login(canRetry, canHandleAllApiException).also { login ->
                    saveLogin(login)
                }
            } catch (e: ApiException) {
                // Only the first ApiException is kept for the final throw; later ones are logged
                // and dropped.
                if (currentApiException == null) {
                    currentApiException = e
                } else {
                    Log.i(TAG, "login: ApiException - already have $currentApiException - drop $e")
                }

                // This code ends the loop at once, so later authentications are not tried.
                if (e.code == "enforce_email_validation") {
                    // throw this exception asap
                    throw e
                }
            } catch (e: MissingResourceException) {
                // A missing resource, such as no stored access token, just moves on to the next
                // authentication.
                Log.i(TAG, "login: MissingResourceException")
            } catch (e: NoLoginButBroadcastSent) {
                // Posts LoginError, then stops with the first ApiException if one was seen;
                // otherwise the loop goes on.
                appEventService?.postEvent(AppEvent.LoginError, false)
                currentApiException?.also { throw it }
                    ?: Log.w(TAG, "login: NoLoginButBroadcastSent but no currentApiException")
            }
        }

        // When no ApiException was collected, for example every attempt lacked a resource or the
        // list is empty, a default ApiException is thrown.
        throw (currentApiException ?: ApiException())
    }

    /**
     * Tells the screens that the network is gone (the no-network screen opens): the IPv6 variant
     * when what failed needed IPv6.
     */
    fun broadcastNoNetworkError(requiresIPv6: Boolean) {
        appEventService?.postEvent(AppEvent.ApiException(if (requiresIPv6) ERROR_NO_NETWORK_IPV6 else ERROR_NO_NETWORK))
    }

    suspend fun refreshOqeeAuthToken(canRetry: Boolean): String {
        // Runs a full login with canHandleAllApiException set to true; the result is an empty
        // string when the login carries no token.
        val login = login(canRetry, true)
        return login.token ?: ""
    }
}
