// Stand-in for the Didomi consent SDK (not served here): written from the app's callers
// (ConsentService), not the vendor's code. One file for the few classes the app names.
@file:JvmName("DidomiStandIn")

package io.didomi.sdk

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.events.EventListener
import io.didomi.sdk.events.HidePreferencesEvent
import io.didomi.sdk.events.NoticeClickAgreeEvent
import io.didomi.sdk.events.NoticeClickDisagreeEvent
import io.didomi.sdk.events.SyncErrorEvent
import io.didomi.sdk.events.SyncReadyEvent
import io.didomi.sdk.models.CurrentUserStatus
import io.didomi.sdk.user.model.UserAuthWithHashParams
import org.json.JSONObject

data class DidomiInitializeParameters(
    val apiKey: String,
    val noticeId: String? = null,
    val tvNoticeId: String? = null,
    val androidTvEnabled: Boolean = false,
)

class DidomiUserParameters(val userAuth: UserAuthWithHashParams)

class Vendor(val id: String, val isIAB: Boolean)

/**
 * Consent kept on the device (SharedPreferences) and, per signed-in user, in [userStore], which
 * plays the consent server that a sync reads. The notice lists the vendors and purposes that
 * [configureNotice] gives it. Until the user has answered, their status must be collected; the
 * user's side answers through [clickAgree], [clickDisagree] (on the notice that [setupUI] shows) and [savePreferences] (the
 * preferences that [showPreferences] shows).
 */
class Didomi private constructor() {
    companion object {
        private const val PREFS = "didomi_standin"
        private const val KEY_STATUS = "status"
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }

    private val listeners = mutableListOf<EventListener>()
    private val readyCallbacks = mutableListOf<() -> Unit>()
    private var context: Context? = null
    // The app's notices ask about the vendors and purposes that ConsentService reads (analytics, ads and
    // audience measurement; crash reports, customisation, SCTE-35 ad replacement), until configureNotice sets others.
    private var vendors: Map<String, Vendor> = mapOf("googleana-4TXnJigR" to false, "google" to true, "mediametri-Npn8xCFG" to false)
        .map { (id, iab) -> id to Vendor(id, iab) }.toMap()
    private var purposeIds: List<String> = listOf("oqee_crashreport", "oqee_customization", "select_personalized_ads", "create_ads_profile", "measure_ad_performance")
    private var user: UserAuthWithHashParams? = null

    /** Consent choices by id ("v:" vendors, "p:" purposes); null while the user has not answered. */
    private var choices: Map<String, Boolean>? = null

    /** The consent server's side: the choices last synced for each user id. */
    val userStore = mutableMapOf<String, Map<String, Boolean>>()

    var isReady: Boolean = false
        private set
    var noticeShown: Boolean = false
        private set
    var preferencesShown: Boolean = false
        private set
    private var preferencesDialog: AlertDialog? = null
    private var noticeDialog: AlertDialog? = null

    /** The vendors (id to IAB or not) and purposes that the notice asks about. */
    fun configureNotice(vendors: Map<String, Boolean>, purposeIds: List<String>) {
        this.vendors = vendors.map { (id, iab) -> id to Vendor(id, iab) }.toMap()
        this.purposeIds = purposeIds
    }

    fun addEventListener(listener: EventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: EventListener) {
        listeners.remove(listener)
    }

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        require(parameters.apiKey.isNotEmpty()) { "apiKey is required" }
        context = application
        choices = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_STATUS, null)?.let(::decode)
        isReady = true
        readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it() }
        sync()
    }

    fun onReady(callback: () -> Unit) {
        if (isReady) callback() else readyCallbacks.add(callback)
    }

    fun setUser(parameters: DidomiUserParameters) {
        user = parameters.userAuth
        if (isReady) sync()
    }

    fun shouldUserStatusBeCollected(): Boolean = choices == null

    /** The notice (in place of one shown before), while the user's status is to be collected: agree or disagree to all. */
    fun setupUI(activity: FragmentActivity) {
        if (!isReady || !shouldUserStatusBeCollected()) return
        noticeDialog?.dismiss()
        noticeShown = true
        noticeDialog = AlertDialog.Builder(activity)
            .setMessage("Your consent to\nPurposes: " + purposeIds.joinToString() + "\nVendors: " + vendors.keys.joinToString())
            .setPositiveButton("Agree") { _, _ -> clickAgree() }
            .setNegativeButton("Disagree") { _, _ -> clickDisagree() }
            .setCancelable(false)
            .show()
    }

    /**
     * The preferences, as a plain choice: agree enables every vendor and purpose of the notice, disagree
     * none; either is saved as [savePreferences] saves it.
     */
    fun showPreferences(activity: FragmentActivity, view: String) {
        if (!isReady) return
        preferencesShown = true
        preferencesDialog = AlertDialog.Builder(activity)
            .setMessage("Purposes: " + purposeIds.joinToString() + "\nVendors: " + vendors.keys.joinToString())
            .setPositiveButton("Agree") { _, _ -> savePreferences(vendors.keys, purposeIds.toSet()) }
            .setNegativeButton("Disagree") { _, _ -> savePreferences(emptySet(), emptySet()) }
            .setCancelable(false)
            .show()
    }

    val currentUserStatus: CurrentUserStatus
        get() {
            val c = choices.orEmpty()
            return CurrentUserStatus(
                vendors.keys.associateWith { CurrentUserStatus.VendorStatus(it, c["v:$it"] == true) },
                purposeIds.associateWith { CurrentUserStatus.PurposeStatus(it, c["p:$it"] == true) },
                if (choices == null) "" else encode(c),
            )
        }

    fun getVendor(id: String): Vendor? = vendors[id.removePrefix("c:")]

    /** The user agrees to all on the notice. */
    fun clickAgree() = answerNotice(true) { it.noticeClickAgree(NoticeClickAgreeEvent()) }

    /** The user refuses all on the notice. */
    fun clickDisagree() = answerNotice(false) { it.noticeClickDisagree(NoticeClickDisagreeEvent()) }

    /** The user saves their choices in the preferences (ids not given stay refused). */
    fun savePreferences(enabledVendors: Set<String>, enabledPurposes: Set<String>) {
        check(preferencesShown) { "preferences not shown" }
        preferencesDialog?.dismiss()
        preferencesDialog = null
        store(vendors.keys.associate { "v:$it" to (it in enabledVendors) } +
            purposeIds.associate { "p:$it" to (it in enabledPurposes) })
        preferencesShown = false
        listeners.toList().forEach { it.hidePreferences(HidePreferencesEvent()) }
    }

    private fun answerNotice(agree: Boolean, event: (EventListener) -> Unit) {
        check(noticeShown) { "notice not shown" }
        noticeDialog?.dismiss()
        noticeDialog = null
        store(vendors.keys.associate { "v:$it" to agree } + purposeIds.associate { "p:$it" to agree })
        noticeShown = false
        listeners.toList().forEach(event)
    }

    private fun store(newChoices: Map<String, Boolean>) {
        choices = newChoices
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString(KEY_STATUS, encode(newChoices))?.apply()
        user?.let { userStore[it.id] = newChoices }
    }

    /** A signed-in user's stored choices replace the device's; without a user nothing syncs. */
    private fun sync() {
        val u = user ?: return
        if (u.digest.isEmpty()) {
            listeners.toList().forEach { it.syncError(SyncErrorEvent("invalid user signature")) }
            return
        }
        val remote = userStore[u.id]
        if (remote != null) store(remote) else choices?.let { userStore[u.id] = it }
        listeners.toList().forEach { it.syncReady(SyncReadyEvent(remote != null)) }
    }

    private fun encode(c: Map<String, Boolean>) = JSONObject(c).toString()

    private fun decode(s: String): Map<String, Boolean> =
        JSONObject(s).let { o -> o.keys().asSequence().associateWith { o.getBoolean(it) } }
}
