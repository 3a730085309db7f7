/*
 * Connects the Didomi consent SDK to the app's tracking and reporting: Firebase Analytics,
 * Crashlytics, the player error reporter, EvdevioService, AnalyticsTracker and a customization
 * flag. initSdk clears the shared state and registers a sync listener before initializing the SDK.
 * setup registers the notice and preference event listeners, then runs setupInternal once the SDK
 * is ready; setupInternal branches on syncResult. If the sync has not finished, an AwaitingSync
 * consentState holds the activity and callbacks until the sync listener resumes the flow. The
 * mutable fields currentDidomiUser, syncResult and consentState carry this state between calls, so
 * setUserInternal clears them whenever it applies a new user.
 */
package net.soldenia.core.services

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import io.didomi.sdk.Didomi as DidomiSdk
import io.didomi.sdk.DidomiInitializeParameters
import io.didomi.sdk.DidomiUserParameters
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.user.model.UserAuthWithHashParams
import net.soldenia.core.repository.model.Didomi
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.services.player.PlayerErrorReporterService
import unnamed.AnalyticsTracker
import unnamed.ConsentScreenContext
import unnamed.Logger

/**
 * A process-wide singleton: each entry point reads the SDK through getInstance rather than keeping
 * a reference, so all state shared between calls lives in the fields below.
 */
object ConsentService {
    private const val TAG = "ConsentService"
    /**
     * Prefixed to every additionalConsent value; with enabled non-IAB vendors "a" and "b" the
     * getter returns "1~c:a,c:b", and with a non-ready SDK just "1~".
     */
    private const val FORMAT_VERSION = "1~"
    private const val DIDOMI_API_KEY = "YOUR_DIDOMI_API_KEY"

    /**
     * Consent purposes expected for SCTE-35 ad replacement
     */
    val SCTE_35_AD_REPLACEMENT_EXPECTED_CONSENT_PURPOSES = listOf(
        "select_personalized_ads",
        "create_ads_profile",
        "measure_ad_performance",
    )

    /**
     * Last user sent to the SDK; setUserInternal compares against it with equals so that an
     * identical user is not sent again.
     */
    var currentDidomiUser: Didomi? = null

    // null: not synced
    // true: successfully synced
    // false: sync failed
    var syncResult: Boolean? = null

    // Describes the current state of consent during the initialisation and application use
    var consentState: ConsentState? = null

    /**
     * Written only by checkCustomization and disableAll, so it stays false until checkConsent sees
     * the customization purpose enabled.
     */
    var customizationConsentValue = false
        private set

    // Consent event listener added by the latest setup call
    private var consentEventListener: EventListener? = null

    /**
     * Init Didomi SDK with given parameters
     *
     * @param application The given Application
     * @param androidTvEnabled Tells if the Android TV notices are used
     * @param isOqee4All Tells if the OQEE for all notices are used
     */
    fun initSdk(application: Application, androidTvEnabled: Boolean, isOqee4All: Boolean) {
        // Resetting before initialize means a sync result left from an earlier init cannot make
        // setupInternal skip the AwaitingSync wait; setUserFromSharedPreferences below may set
        // currentDidomiUser again.
        currentDidomiUser = null
        consentState = null
        syncResult = null

        // Exactly one of the two notice IDs is non-null: the TV notice when androidTvEnabled is
        // true, the mobile notice otherwise; isOqee4All chooses the variant of either.
        val noticeId = if (androidTvEnabled) {
            if (isOqee4All) Notice.OQEE_FOR_ALL_TV.id else Notice.OQEE_TV.id
        } else {
            null
        }
        val mobileNoticeId = if (!androidTvEnabled) {
            if (isOqee4All) Notice.OQEE_FOR_ALL_MOBILE.id else Notice.OQEE_MOBILE.id
        } else {
            null
        }
        val params = DidomiInitializeParameters(
            apiKey = DIDOMI_API_KEY,
            noticeId = mobileNoticeId,
            tvNoticeId = noticeId,
            androidTvEnabled = androidTvEnabled,
        )
        try {
            DidomiSdk.getInstance().apply {
                // The sync listener is registered before the user is set and the SDK is
                // initialized, so it is in place for any sync event that these calls lead to.
                addEventListener(didomiSyncListener)
                // Write 'current user' from stored Didomi user
                setUserFromSharedPreferences()
                initialize(application, params)
            }
        } catch (e: Exception) {
            // Failures are only logged; syncResult then stays null, so a later setupInternal parks
            // in AwaitingSync until a sync event arrives.
            Logger.error(TAG, "initSdk", e)
        }
    }

    /**
     * Setup the consent with Didomi SDK
     */
    fun setup(
        fragmentActivity: FragmentActivity,
        consentAwaitingSync: (Boolean) -> Unit,
        consentDoneCallback: (Boolean) -> Unit,
    ) {
        val didomi = DidomiSdk.getInstance()
        try {
            // Write current user from SharedPreferences
            setUserFromSharedPreferences()

            // Add event listeners
            consentEventListener?.let { didomi.removeEventListener(it) }
            // The listener from an earlier setup call is removed just before, so repeated setups
            // do not stack listeners that would each call onConsentChanged.
            didomi.addEventListener(object : EventListener() {
                override fun hidePreferences(event: HidePreferencesEvent) {
                    Logger.log(TAG, "INFO", "hidePreferences", null, null)
                    // Closing the preferences completes consent only when the SDK no longer needs
                    // to collect a status; otherwise the pending consentState is left for a later
                    // notice click.
                    if (!didomi.shouldUserStatusBeCollected()) {
                        onConsentChanged()
                    }
                }

                override fun noticeClickAgree(event: NoticeClickAgreeEvent) {
                    Logger.log(TAG, "INFO", "noticeClickAgree", null, null)
                    onConsentChanged()
                }

                override fun noticeClickDisagree(event: NoticeClickDisagreeEvent) {
                    Logger.log(TAG, "INFO", "noticeClickDisagree", null, null)
                    onConsentChanged()
                }
            }.also { consentEventListener = it })
            // The activity and both callbacks are captured by the lambda and used only once the
            // SDK reports it is ready.
            didomi.onReady {
                setupInternal(fragmentActivity, consentAwaitingSync, consentDoneCallback)
            }
        } catch (e: Exception) {
            Logger.error(TAG, "Could not init Didomi SDK", e)
        }
    }

    private fun setUserFromSharedPreferences() {
        // Does nothing when no user is stored; setUserInternal also ignores a stored user equal to
        // the current one.
        SharedPrefService.readDidomiUser()?.let(::setUserInternal)
    }

    /**
     * Branches on syncResult. On true it goes to the popup decision. On false it denies everything
     * and reports done with true. On null it reports awaiting with false and parks the callbacks
     * in AwaitingSync, where the sync listener later calls consentAwaitingSync(true) and
     * continues.
     */
    fun setupInternal(
        fragmentActivity: FragmentActivity,
        consentAwaitingSync: (Boolean) -> Unit,
        consentDoneCallback: (Boolean) -> Unit,
    ) {
        when (syncResult) {
            true -> setupConsent(fragmentActivity, consentDoneCallback)
            false -> {
                disableAll()
                consentDoneCallback(true)
                consentState = null
            }
            null -> {
                consentAwaitingSync(false)
                consentState = ConsentState.AwaitingSync(
                    consentAwaitingSync = consentAwaitingSync,
                    consentDoneCallback = consentDoneCallback,
                    fragmentActivity = fragmentActivity,
                )
            }
        }
    }

    /**
     * Update Didomi SDK with given didomi account/user and store the newsletters subscriptions
     *
     * If user account is unchanged, Didomi SDK is not updated
     *
     * Mainly a wrapper to [DidomiSdk.setUser]
     *
     * @param didomi The new user to write to Didomi SDK
     */
    fun setUser(didomi: Didomi, newsletter: Newsletter, partnersNewsletter: Newsletter) {
        // Write didomi user to Didomi SDK...
        if (setUserInternal(didomi)) {
            // ...then to shared prefs
            SharedPrefService.writeDidomiUser(didomi)
        }
        // Always store the newsletters subscriptions
        SharedPrefService.writeNewsletter(newsletter)
        SharedPrefService.writePartnersNewsletter(partnersNewsletter)
    }

    /**
     * Applies the user only when all five auth fields are non-null and the value differs from
     * currentDidomiUser, and returns true only then; setUser persists the user on true. For
     * example, a user whose salt is null returns false and is neither applied nor stored.
     */
    private fun setUserInternal(didomi: Didomi): Boolean {
        if (
            didomi.let { it.userId != null && it.digest != null && it.sid != null && it.alg != null && it.salt != null } &&
            didomi != currentDidomiUser
        ) {
            currentDidomiUser = didomi
            // Clearing the sync state makes a later setupInternal wait in AwaitingSync for the
            // next sync event instead of trusting the previous user's result.
            syncResult = null
            consentState = null

            // Set current user on Didomi SDK
            DidomiSdk.getInstance().setUser(
                DidomiUserParameters(
                    UserAuthWithHashParams(
                        didomi.userId!!,
                        didomi.alg!!,
                        didomi.sid!!,
                        didomi.digest!!,
                        didomi.salt!!,
                    ),
                ),
            )
            // The non-null assertions above hold because the condition checked the same five
            // fields.
            return true
        }

        return false
    }

    // Delegate to Didomi setupUI if necessary to display the consent popup
    private fun setupConsent(fragmentActivity: FragmentActivity, consentDoneCallback: (Boolean) -> Unit) {
        val didomi = DidomiSdk.getInstance()
        // When no status needs collecting, the flow ends at once with a done callback of true;
        // otherwise the popup path below runs.
        if (!didomi.shouldUserStatusBeCollected()) {
            // User status doesn't need to be collected, so consent is done
            Logger.log(TAG, "INFO", "There is no need to show consent", null, null)
            consentDoneCallback(true)
            consentState = null
        } else {
            Logger.log(TAG, "INFO", "Show consent popup", null, null)
            // Below RESUMED nothing happens: the popup is not shown, consentState keeps its
            // earlier value and the done callback is never called.
            if (fragmentActivity.lifecycle.currentState >= Lifecycle.State.RESUMED) {
                consentState = ConsentState.AwaitingConsentResult(consentDoneCallback = consentDoneCallback)
                didomi.setupUI(fragmentActivity)
            }
        }
    }

    fun showPreferences(
        fragmentActivity: FragmentActivity,
        consentDoneCallback: ((Boolean) -> Unit)? = null,
    ) {
        val didomi = DidomiSdk.getInstance()
        // Returns without calling consentDoneCallback when the SDK is not ready.
        if (!didomi.isReady) {
            return
        }
        // Without a callback the existing consentState is left as is, so a pending flow is still
        // completed by the next notice or preference event.
        if (consentDoneCallback != null) {
            consentState = ConsentState.AwaitingConsentResult(consentDoneCallback)
        }
        DidomiSdk.getInstance().showPreferences(fragmentActivity, "purposes")
    }

    private val didomiSyncListener = object : EventListener() {
        override fun syncReady(event: SyncReadyEvent) {
            Logger.log(TAG, "INFO", "syncReady: statusApplied = ${event.statusApplied}", null, null)
            // Services are updated from the synced status first, so they already reflect it when
            // the parked setup flow resumes.
            checkConsent()
            // Read before syncResult changes, because setupConsent below may overwrite
            // consentState.
            val lastConsentState = consentState
            syncResult = true
            // Resumes only a flow that setupInternal parked; otherwise syncResult = true just lets
            // a later setupInternal go straight to setupConsent.
            if (lastConsentState is ConsentState.AwaitingSync) {
                lastConsentState.consentAwaitingSync(true)
                setupConsent(
                    fragmentActivity = lastConsentState.fragmentActivity,
                    consentDoneCallback = lastConsentState.consentDoneCallback,
                )
            }
        }

        override fun syncError(event: SyncErrorEvent) {
            Logger.error(TAG, "syncError: ${event.error}")
            val lastConsentState = consentState
            syncResult = false
            // A parked flow is told that sync finished, everything is denied, and
            // consentDone(true) calls the AwaitingSync done callback with true and clears
            // consentState.
            if (lastConsentState is ConsentState.AwaitingSync) {
                lastConsentState.consentAwaitingSync(true)
                disableAll()
                consentDone(true)
            }
        }
    }

    /**
     * Disable all consents (to be called when an error occurs)
     */
    fun disableAll() {
        Logger.log(TAG, "INFO", "disableAll", null, null)
        // Denies both Firebase storage types, turns off crash and player error reporting and
        // clears the customization flag, matching the off state of every check in checkConsent.
        Firebase.analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
            ),
        )
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)
        PlayerErrorReporterService.updateReportPlayerErrorEnabled(false)
        customizationConsentValue = false
    }

    /**
     * Check whether all the vendors and purposes are enabled or not
     */
    fun areAllConsentsEnabled(): Boolean {
        // True only when every vendor and every purpose is enabled; since all returns true on an
        // empty collection, an empty status also yields true.
        val currentUserStatus = DidomiSdk.getInstance().currentUserStatus
        val vendorNotGranted = currentUserStatus.vendors.values.all { vendor -> vendor.enabled }
        val purposeNotGranted = currentUserStatus.purposes.values.all { purpose -> purpose.enabled }
        return vendorNotGranted && purposeNotGranted
    }

    /**
     * Check user consent and then adjust Firebase, Evdevio (and other services!) consent
     */
    fun checkConsent() {
        // Builds sets of enabled vendor IDs and purpose IDs; each check below tests membership of
        // one fixed ID, so a missing ID counts as refused.
        val currentUserStatus = DidomiSdk.getInstance().currentUserStatus
        val enabledVendorsConsentIds = currentUserStatus.vendors.values
            .filter(CurrentUserStatus.VendorStatus::enabled)
            .map(CurrentUserStatus.VendorStatus::id).toSet()
        val enabledPurposesConsentIds = currentUserStatus.purposes.values
            .filter(CurrentUserStatus.PurposeStatus::enabled)
            .map(CurrentUserStatus.PurposeStatus::id).toSet()

        // Vendor consents drive Firebase and Evdevio; purpose consents drive crash reporting
        // and customization.
        checkFirebase(enabledVendorsConsentIds)
        checkEvdevio(enabledVendorsConsentIds)
        checkCrashReport(enabledPurposesConsentIds)
        checkCustomization(enabledPurposesConsentIds)
    }

    private fun checkFirebase(enabledVendorsConsentIds: Set<String>) {
        // Vendor IDs are compared as exact strings; each storage type is granted only when its
        // vendor ID is in the enabled set.
        val analyticsStorageStatus = if (enabledVendorsConsentIds.contains("googleana-4TXnJigR")) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        val adStorageStatus = if (enabledVendorsConsentIds.contains("google")) {
            FirebaseAnalytics.ConsentStatus.GRANTED
        } else {
            FirebaseAnalytics.ConsentStatus.DENIED
        }
        Firebase.analytics.setConsent(
            mapOf(
                FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to analyticsStorageStatus,
                FirebaseAnalytics.ConsentType.AD_STORAGE to adStorageStatus,
            ),
        )
        Logger.log(
            TAG,
            "INFO",
            "checkFirebase: analyticsStorageStatus = $analyticsStorageStatus, adStorageStatus = $adStorageStatus",
            null,
            null,
        )

        // Pass an enabled flag to the analytics delegate
        Firebase.analytics.setAnalyticsCollectionEnabled(true)
    }

    private fun checkEvdevio(enabledVendorsConsentIds: Set<String>) {
        val isEnabled = enabledVendorsConsentIds.contains("mediametri-Npn8xCFG")
        Logger.log(TAG, "INFO", "checkEvdevio: enabled = $isEnabled", null, null)
        // The same flag goes both to AnalyticsTracker and to EvdevioService.
        AnalyticsTracker.mediamatAllowed = isEnabled
        EvdevioService.updateConsent(isEnabled)
    }

    private fun checkCrashReport(enabledPurposesConsentIds: Set<String>) {
        val isEnabled = enabledPurposesConsentIds.contains("oqee_crashreport")
        Logger.log(TAG, "INFO", "checkCrashReport: enabled = $isEnabled", null, null)
        // One purpose controls both Crashlytics collection and player error reporting.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(isEnabled)
        PlayerErrorReporterService.updateReportPlayerErrorEnabled(isEnabled)
    }

    private fun checkCustomization(enabledPurposesConsentIds: Set<String>) {
        val isEnabled = enabledPurposesConsentIds.contains("oqee_customization")
        Logger.log(TAG, "INFO", "checkCustomization: enabled = $isEnabled", null, null)
        customizationConsentValue = isEnabled
    }

    /**
     * Clear consent and disable all consents
     */
    fun clearConsent() {
        Logger.log(TAG, "INFO", "clearConsent", null, null)
        consentState = null
        // With syncResult false, a later setupInternal takes the deny path at once instead of
        // waiting for a sync.
        syncResult = false
        disableAll()
    }

    /**
     * To be called when consent changed: completes the pending consent and checks consent again
     */
    internal fun onConsentChanged() {
        Logger.log(TAG, "INFO", "onConsentChanged", null, null)
        // The pending callback is called with false before checkConsent updates the services from
        // the new choices.
        consentDone()
        checkConsent()
    }

    private fun consentDone(needToRefresh: Boolean = false) {
        Logger.log(TAG, "INFO", "consentDone: consentState = $consentState", null, null)
        // Both pending states carry a done callback, which is called with needToRefresh;
        // consentState is cleared in every case, including when nothing was pending.
        when (consentState) {
            is ConsentState.AwaitingSync -> {
                (consentState as ConsentState.AwaitingSync).consentDoneCallback(needToRefresh)
            }
            is ConsentState.AwaitingConsentResult -> {
                (consentState as ConsentState.AwaitingConsentResult).consentDoneCallback(needToRefresh)
            }
            else -> {}
        }
        consentState = null
    }

    /**
     * Checks if the user has given consent to the given [purposes]
     */
    fun hasConsented(purposes: List<String>): Boolean {
        // A mutable copy is needed because each enabled purpose entry with a matching ID removes
        // one occurrence. For example, ["a","b"] with only "a" enabled leaves ["b"] and returns
        // false, and a purpose listed twice needs two matching entries. An empty input returns
        // true once the SDK is ready.
        val purposeIds = mutableListOf<String>().apply { addAll(purposes) }
        // Returns false before the SDK is ready, even for an empty purpose list.
        if (!DidomiSdk.getInstance().isReady) {
            return false
        }
        DidomiSdk.getInstance().currentUserStatus.purposes.forEach { (_, p) ->
            if (p.enabled && purposeIds.contains(p.id)) {
                purposeIds.remove(p.id)
            }
        }
        return purposeIds.isEmpty()
    }

    /**
     * Checks if the user has given consent to every purpose that [screenContext] needs; false
     * until the SDK is ready, as [hasConsented].
     */
    fun hasConsent(context: Context, screenContext: ConsentScreenContext): Boolean =
        hasConsented(screenContext.purposes)

    // May be null
    fun getConsentString(): String? {
        // Null both before the SDK is ready and whenever the status has no consent string.
        return if (DidomiSdk.getInstance().isReady) {
            DidomiSdk.getInstance().currentUserStatus.consentString
        } else {
            null
        }
    }

    // Additional Consent (AC) string of the enabled non-IAB vendors
    val additionalConsent: String
        get() {
            val vendorPrefix = "c:"
            // A vendor is kept only if getVendor with the "c:" prefix finds it and it is marked
            // non-IAB; an unknown vendor gives null, and null == false is false, so it is dropped.
            return FORMAT_VERSION + if (DidomiSdk.getInstance().isReady) {
                DidomiSdk.getInstance().currentUserStatus.vendors.values
                    .filter { it.enabled }
                    .filter { DidomiSdk.getInstance().getVendor(vendorPrefix + it.id)?.isIAB == false }
                    .joinToString(",") { vendorPrefix + it.id }
            } else {
                ""
            }
        }
}
