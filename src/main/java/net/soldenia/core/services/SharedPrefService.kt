/*
 * Stores app settings, account state and API tokens in Android SharedPreferences, keeping tokens
 * in an EncryptedSharedPreferences file when that file can be opened. init must run before
 * anything else: it clears the in-memory caches, opens the regular file, then tries to open the
 * encrypted file and move any tokens into it; if that fails, tokens go to the regular file
 * instead. Reads go to sharedPref and fall back to a default while it is null. Most writes go
 * through the private write helper, which picks an editor call from the value's type and removes
 * the key when the value is null. Some values are stored as Moshi JSON and also cached in memory
 * (current profile, VOD purchases, feature status), so writing them through this object keeps each
 * cache in step with its stored JSON.
 */
package net.soldenia.core.services

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.security.GeneralSecurityException
import java.security.ProviderException
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import net.soldenia.core.model.Token
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.repository.adapter.PairJsonAdapterFactory
import net.soldenia.core.repository.model.Didomi
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.UsageTrackerData
import net.soldenia.core.repository.model.VodPurchase
import net.soldenia.core.services.providers.TimeProvider
import net.soldenia.core.services.startupmessages.StartupMessageStored
import net.soldenia.stats.StatsManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import unnamed.DeviceTypeStore
import unnamed.DisplayType
import unnamed.EventLogger
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as FallbackAdapterFactory
import net.soldenia.core.repository.InactivityDuration
import unnamed.LoginType

/**
 * A single process-wide instance, so every field below is shared by all callers. Until init runs,
 * reads return their defaults and writes are dropped.
 */
@Suppress("TooManyFunctions")
object SharedPrefService : DeviceTypeStore {

    /**
     * These keys are public and visible outside this object. The rest are private to it.
     */
    const val CURRENT_PROFILE = "CURRENT_PROFILE"
    const val LIVE_QUALITY = "LIVE_QUALITY"
    /**
     * A boolean set in the regular file when tokens had to be written there because the encrypted
     * file could not be opened. moveTokensToSecuredPref checks it on the next successful init.
     */
    const val TOKENS_IN_REGULAR_PREFS = "TOKENS_IN_REGULAR_PREFS"
    private const val TAG = "SharedPrefService"
    /**
     * Changing either file name leaves data already stored under the old name unreachable.
     */
    private const val filename = "net.soldenia.core.services.sharepref"
    private const val securedFilename = "net.soldenia.core.services.securedsharepref"

    private const val FIRST_LAUNCH_FINISHED = "FIRST_LAUNCH_FINISHED"
    private const val FIRST_LAUNCH = "FIRST_LAUNCH"
    private const val NEED_SELECT_PROFILE = "NEED_SELECT_PROFILE"
    private const val FREE_ACCESS_TOKEN = "FREE_ACCESS_TOKEN"
    private const val SEARCH_HISTORY = "SEARCH_HISTORY"
    /**
     * %s is replaced by the portal id, giving one key per portal. For example, portal "42" becomes
     * "SEARCH_HISTORY_REPLAY_PORTAL_42".
     */
    private const val SEARCH_HISTORY_REPLAY_PORTAL = "SEARCH_HISTORY_REPLAY_PORTAL_%s"
    private const val SEARCH_HISTORY_VOD_PORTAL = "SEARCH_HISTORY_VOD_PORTAL_%s"
    private const val DEVICE_UUID = "DEVICE_UUID"
    private const val AUDIENCE_UUID = "AUDIENCE_UUID"
    private const val CUSTOM_SERVER_URL = "CUSTOM_SERVER_URL"
    private const val NEWSLETTER = "NEWSLETTER"
    private const val PARTNERS_NEWSLETTER = "PARTNERS_NEWSLETTER"
    private const val USAGE_TRACKER_DATA = "USAGE_TRACKER_DATA"
    private const val PUSH_TOPIC = "PUSH_TOPIC"
    private const val DIAGNOSTICS = "DIAGS"
    private const val DIDOMI_USER = "DIDOMI_USER"
    private const val SHOW_DEBUG_MENU = "SHOW_DEBUG_MENU"
    private const val SHOW_PLAYER_DEBUG_CODE = "SHOW_PLAYER_DEBUG_CODE"
    private const val SHOW_CHANNEL_DEBUG_NUMBER_CODE = "SHOW_CHANNEL_DEBUG_NUMBER_CODE"
    private const val FORCE_OTT_CODE = "FORCE_OTT_CODE"
    private const val ALLOW_TNT = "ALLOW_TNT"
    private const val ENFORCE_WIDEVINE_L3 = "ENFORCE_WIDEVINE_L3"
    private const val ENABLE_PLAYER_PREVIEW_CODE = "ENABLE_PLAYER_PREVIEW_CODE"
    private const val ANDROID_TV_DEVICE_TYPE = "ANDROID_TV_DEVICE_TYPE"
    private const val VOD_PURCHASED_LIST = "VOD_PURCHASED_LIST"
    private const val PARENTAL_CODE_BAN_LIFT_DATE = "PARENTAL_CODE_BAN_LIFT_DATE"
    private const val PURCHASE_CODE_BAN_LIFT_DATE = "PURCHASE_CODE_BAN_LIFT_DATE"
    private const val LOGIN_TYPE = "LOGIN_TYPE"
    private const val LOGIN_EMAIL = "LOGIN_EMAIL"
    private const val INACTIVE_DURATION = "INACTIVE_DURATION"
    private const val SEI_TEST = "SEI_TEST"
    private const val TUNNELING_ACTIVATED = "TUNNELING_ACTIVATED"
    private const val NEXT_RETRY_TIME = "NEXT_RETRY_TIME"
    /**
     * These two defaults only apply when sharedPref is null. When the key is just missing, the
     * readers pass their own literal default to getBoolean.
     */
    private const val FIRST_LAUNCH_FINISHED_BY_DEFAULT = false
    private const val FIRST_LAUNCH_BY_DEFAULT = true
    private const val ALLOW_USE_PROXY_CODE = "ALLOW_USE_PROXY_CODE"
    private const val LAST_LAUNCH_COUNT_RATING_REVIEW = "LAST_LAUNCH_COUNT_RATING_REVIEW"
    /**
     * The stored key string differs from the constant name. The string is what is persisted, so
     * renaming it would lose existing values.
     */
    private const val LAST_APP_RATING_VERSION_CODE = "LAST_APP_RATING_VERSION"
    private const val LAST_APP_RATING_REVIEW = "LAST_APP_RATING_REVIEW"
    private const val SERVICE_PLAN_REFRESH_DATE = "SERVICE_PLAN_REFRESH_DATE"
    private const val LAST_EXTERNAL_STATS_MS = "LAST_EXTERNAL_STATS_MS"
    private const val HAS_PREMIUM_SUBSCRIPTION = "HAS_PREMIUM_SUBSCRIPTION"
    private const val FEATURES = "FEATURE_FLAGS"
    private const val FORCED_FEATURES = "FORCED_FEATURES"
    /**
     * The stored key says SELECT while the constant says CHANGE. Keep the string as is so stored
     * values are still found.
     */
    private const val HAS_SHOWN_CHANGE_PROFILE_ONCE = "HAS_SHOWN_SELECT_PROFILE_ONCE"
    private const val LAST_PUSH_NOTIFICATION_PROMPT = "LAST_PUSH_NOTIFICATION_PROMPT"
    private const val PLAYER_V2_SHORTEN_IMA_ADS = "PLAYER_V2_SHORTEN_IMA_ADS"
    private const val STARTUP_MESSAGE_IDS = "STARTUP_MESSAGE_IDS"
    private const val LAST_WHATS_NEW_VERSION_CODE = "LAST_WHATS_NEW_VERSION_CODE"
    private const val USE_STREAM_QUALITY_ONLY_ON_CELLULAR = "USE_STREAM_QUALITY_ONLY_ON_CELLULAR"

    private const val MINI4K_PROFILE_SELECTION_MIGRATION_DONE = "MINI4K_PROFILE_SELECTION_MIGRATION_DONE"
    private const val OLD_RECORDINGS_DELETION_SUGGESTION_TIME = "OLD_RECORDINGS_DELETION_SUGGESTION_TIME"

    /**
     * Null until init. While it is null, every read returns its default and every write does
     * nothing.
     */
    private var sharedPref: SharedPreferences? = null

    /**
     * Every stored preference as (key, value), sorted by key, sent again on each change (the
     * preferences debug screen: SharedPrefViewModel.state).
     */
    val data: Flow<List<Pair<String, Any?>>>
        get() = callbackFlow {
            // Captures the file at collection time. A later init that replaces sharedPref does not
            // reach an already running collection. If it is null, one empty list is sent and
            // nothing follows.
            val prefs = sharedPref
            // toSortedMap orders entries by key before they are turned into pairs. An empty file
            // gives an empty list.
            fun snapshot() = prefs?.all.orEmpty().toSortedMap().map { (key, value) -> key to value }
            trySend(snapshot())
            // The trySend result is ignored, so a snapshot may be dropped when the buffer is full.
            // Each snapshot holds the whole file, so the next change brings the collector back in
            // sync.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> trySend(snapshot()) }
            prefs?.registerOnSharedPreferenceChangeListener(listener)
            // Unregisters when the collector cancels. Until then the awaitClose lambda keeps a
            // reference to the listener, which SharedPreferences itself does not hold strongly.
            awaitClose { prefs?.unregisterOnSharedPreferenceChangeListener(listener) }
        }
    /**
     * Set only when the encrypted file opened. The securedSharedPref getter falls back to the
     * regular file whenever it is null, so token calls still work after a fallback.
     */
    private var _securedSharedPref: SharedPreferences? = null
    private val securedSharedPref: SharedPreferences?
        get() = _securedSharedPref ?: sharedPref
    /**
     * Used only in log messages, to show which file a token went to.
     */
    private val securedSharedPrefName: String
        get() = if (_securedSharedPref != null) "secured_shared_pref" else "shared_pref"

    /**
     * In-memory copy of the stored profile. While it is null, readCurrentProfile reloads from the
     * file.
     */
    private var currentProfile: Profile? = null
    /**
     * Null means not loaded yet. An empty list means loaded, with nothing stored.
     */
    private var vodPurchases: List<VodPurchase>? = null
    /**
     * Kept in memory only, never persisted. It is the fallback for readTunnelingActivationState
     * while no value is stored.
     */
    private var defaultTunnelingStateActivated: Boolean = false

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Built on the first read. The getter calls setFeatureStatusCache, which assigns this
     * property. If that first read happens before init, the cache becomes an empty map and stays
     * empty until a feature write rebuilds it, because an empty map is not null.
     */
    private var featureStatusCache: Map<Feature, FeatureStatus>? = null
        get() {
            if (field == null) setFeatureStatusCache()
            return field
        }

    /**
     * Lazy, so no Moshi instance is built until the first JSON read or write.
     */
    private val moshi by lazy { buildMoshi() }

    @Suppress("DEPRECATION")
    private fun getMac(): String? {
        var line: String?
        var macAddress: String? = null
        val builder = ProcessBuilder()
        builder.command("/system/bin/getprop")
        builder.redirectErrorStream(true)
        val process: Process
        try {
            process = builder.start()
        } catch (e: IOException) {
            Log.e(TAG, "getMac failed: $e")
            e.printStackTrace()
            return macAddress
        }
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        try {
            @Suppress("ControlFlowWithEmptyBody")
            while (reader.readLine().also { line = it } != null) {
                line?.let {
                    if (it.startsWith("[ro.boot.mac]")) {
                        macAddress = it.substring(16, 33)
                        Log.i(TAG, "macAddress: $macAddress")
                    }
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "getMac failed: $e")
            e.printStackTrace()
            return macAddress
        }
        process.destroy()
        return macAddress
    }

    /**
     * Moshi consults factories in the order they are added. Pairs are handled by
     * PairJsonAdapterFactory before the reflective fallback sees other Kotlin classes.
     */
    private fun buildMoshi(): Moshi {
        val builder = Moshi.Builder()
        builder.add(PairJsonAdapterFactory())
        builder.add(FallbackAdapterFactory())
        return builder.build()
    }

    /**
     * The cache is set to an empty list first, so a missing key caches emptyList. If fromJson
     * returns null, the cache stays null and the next call reads again. If parsing throws, the
     * exception reaches the caller and the cache keeps emptyList.
     */
    private fun getVodPurchases(): List<VodPurchase>? {
        if (vodPurchases == null) {
            vodPurchases = emptyList()
            sharedPref?.getString(VOD_PURCHASED_LIST, null)?.let {
                val type = Types.newParameterizedType(List::class.java, VodPurchase::class.java)
                vodPurchases = moshi.adapter<List<VodPurchase>>(type, emptySet(), null).fromJson(it)
            }
        }
        return vodPurchases
    }

    /**
     * Runs only when TOKENS_IN_REGULAR_PREFS is set. The key list holds name and rescueName for
     * both tokens plus FREE_ACCESS_TOKEN, five keys in all. Each key present in the regular file
     * is copied to the encrypted file, and each absent key is removed there, so the encrypted copy
     * matches the regular one. Only after that are the keys and the flag removed from the regular
     * file. Both edits use commit, so the copy is on disk before the deletion starts.
     */
    private fun moveTokensToSecuredPref(securedPref: SharedPreferences) {
        sharedPref?.let {
            if (!it.getBoolean(TOKENS_IN_REGULAR_PREFS, false)) {
                return
            }
            Log.i(TAG, "moving tokens from regular prefs to secured prefs")
            val tokens = listOf(
                    TokenService.oqeeAuthToken,
                    TokenService.rightsToken
            ).flatMap { listOf(it.name, it.rescueName) }
                    .plus(FREE_ACCESS_TOKEN)

            securedPref.edit(commit = true) {
                tokens.forEach { tokenKey ->
                    if (it.getString(tokenKey, null)?.let { value -> putString(tokenKey, value) } == null) {
                        remove(tokenKey)
                    }
                }
            }

            it.edit(commit = true) {
                tokens.forEach { tokenKey -> remove(tokenKey) }
                remove(TOKENS_IN_REGULAR_PREFS)
            }
        }
    }

    /**
     * Leaves the app working without encryption. It tags crash reports with the device id, which
     * may run getprop. It then clears _securedSharedPref so token calls use the regular file, and
     * sets the flag so a later successful init moves the tokens. This works because init assigns
     * sharedPref before the try block.
     */
    private fun onProviderAndKeyStoreException(name: String, e: Exception) {
        Log.wtf(TAG, "========> $name ERROR", e)
        Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES /!\\")
        Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES  /!\\")
        Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES   /!\\")
        Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES    /!\\")
        val crashReporter = CrashReporter.getInstance()
        val deviceId = getDeviceId()
        // attach the device id as a custom key on the crash reports
        crashReporter.setCustomKey("device_id", deviceId)
        EventLogger.logError(TAG, "$name Error: $e", e)
        _securedSharedPref = null
        write(TOKENS_IN_REGULAR_PREFS, true)
    }

    /**
     * Order matters. The caches are cleared and sharedPref is opened first, so the fallback
     * handler and the token move both have a regular file to work with.
     */
    fun init(context: Context) {
        // Drops cached profile and purchases so they reload from the file just opened.
        setCurrentProfile(null)
        vodPurchases = null
        sharedPref = context.getSharedPreferences(filename, Context.MODE_PRIVATE)
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        try {
            // Gets or creates the AES256-GCM master key in the Android Keystore and returns its
            // alias.
            val spec = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // AES256_SIV encrypts keys deterministically, so lookups by key name still work.
            // AES256_GCM encrypts the values.
            _securedSharedPref = EncryptedSharedPreferences.create(
                    securedFilename,
                    spec,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )?.also {
                moveTokensToSecuredPref(it)
            }
        } catch (e: ProviderException) {
            onProviderAndKeyStoreException("PROVIDER", e)
        } catch (e: GeneralSecurityException) {
            onProviderAndKeyStoreException("KEYSTORE", e)
        } catch (e: IOException) {
            onProviderAndKeyStoreException("IO", e)
        } catch (e: Exception) {
            onProviderAndKeyStoreException("UNKNOWN", e)
        }
    }

    /**
     * Writes both values asynchronously with apply. A null rescueValue removes its key, as
     * putString with null does.
     */
    fun <T : Token> saveToken(token: ApiToken<T>) {
        securedSharedPref?.let {
            Log.d(TAG, "save token ${token.name} & ${token.rescueName} into $securedSharedPrefName")
            it.edit {
                putString(token.name, token.value)
                putString(token.rescueName, token.rescueValue)
            }
        } ?: Log.e(TAG, "cannot save token when securedSharedPref is null")
    }

    /**
     * The primary value wins. The rescue value is used only when the primary is missing. If
     * neither is stored, the token is left unchanged.
     */
    fun <T : Token> restoreToken(token: ApiToken<T>) {
        securedSharedPref?.let { securedSharedPref ->
            val value = securedSharedPref.getString(token.name, null)
            if (value != null) {
                Log.v(TAG, "restoring ${token.name}")
                token.computeValue(value)
            } else {
                val serializedToken = securedSharedPref.getString(token.rescueName, null)
                if (serializedToken != null) {
                    Log.v(TAG, "restoring ${token.rescueName}")
                    token.rescueValue = serializedToken
                } else {
                    Log.w(TAG, "failed to find a previous value for token ${token.name} & ${token.rescueName}")
                    return
                }
            }
        } ?: Log.e(TAG, "cannot restore token when sharedPreferences is null")
    }

    /**
     * Restores only the two API tokens. The free access token is read on demand through
     * readFreeAccessToken.
     */
    fun restoreTokens() {
        Log.i(TAG, "restoring tokens")
        val tokenService = TokenService
        restoreToken(tokenService.oqeeAuthToken)
        restoreToken(tokenService.rightsToken)
    }

    /**
     * Removes only token.name. The rescue value stays stored, and restoreToken will still find it.
     */
    fun <T : Token> removeToken(token: ApiToken<T>) = removeToken(token.name)
    private fun removeToken(tokenName: String) {
        securedSharedPref?.let { securedSharedPref ->
            Log.i(TAG, "remove token $tokenName from $securedSharedPrefName")
            // Uses commit, so the removal is on disk when this returns, and its result is logged.
            val success = securedSharedPref.edit().remove(tokenName).commit()
            if (!success) Log.e(TAG, "securedSharedPref could not remove token via commit.")
            else Log.i(TAG, "token $tokenName successfully removed.")
        } ?: Log.e(TAG, "cannot remove token when securedSharedPref is null")
    }

    /**
     * Forwards the profile id to StatsManager only when the profile and its id are both non-null.
     * Clearing the profile does not reset StatsManager.
     */
    private fun setCurrentProfile(value: Profile?) {
        currentProfile = value
        if (value != null) {
            val profileId = value.id
            if (profileId != null) {
                StatsManager.setProfileId(profileId)
            }
        }
    }

    @Suppress("unused")
    fun readCurrentProfile(): Profile? {
        if (currentProfile == null) {
            sharedPref?.getString(CURRENT_PROFILE, null)?.let {
                try {
                    setCurrentProfile(moshi.adapter(Profile::class.java).fromJson(it))
                } catch (e: Exception) {
                    clearCurrentProfile()
                }
            } ?: setCurrentProfile(null)
        }
        return currentProfile
    }

    @Suppress("unused")
    fun writeCurrentProfile(profile: Profile) {
        setCurrentProfile(profile)
        firebaseAnalytics?.setUserProperty("oqee_age_range", profile.ageRange)
        firebaseAnalytics?.setUserProperty("oqee_gender", profile.gender)
        write(CURRENT_PROFILE, moshi.adapter(Profile::class.java).toJson(profile))
    }

    @Suppress("unused")
    fun clearCurrentProfile() {
        setCurrentProfile(null)
        write(CURRENT_PROFILE, null)
    }

    /**
     * Resets the profile, both ban dates and the login email, and sets NEED_SELECT_PROFILE back to
     * true with commit. Login type and tokens are not touched here.
     */
    fun resetAccountData() {
        clearCurrentProfile()
        writeParentalCodeBanLiftDate(null)
        writePurchaseCodeBanLiftDate(null)
        writeNeedSelectProfile(true)
        writeLoginEmail(null)
    }

    fun readLoginEmail(): String? = sharedPref?.getString(
            LOGIN_EMAIL,
            null
    )

    fun writeLoginEmail(email: String?) = write(LOGIN_EMAIL, email)

    fun readLoginType(): LoginType? {
        val loginTypeString = sharedPref?.getString(
                LOGIN_TYPE,
                null
        )
        // Matches the stored string against LoginType.value. A missing or unknown value gives
        // null.
        return LoginType.all.firstOrNull { it.value == loginTypeString }
    }

    fun writeLoginType(type: LoginType) =
            write(
                    LOGIN_TYPE,
                    type.value,
                    true
            )

    /**
     * Removes the key with apply, as write(LOGIN_TYPE, null) would.
     */
    fun removeLoginType() {
        sharedPref?.let {
            it.edit {
                remove(LOGIN_TYPE)
            }
        }
    }

    @Suppress("unused")
    fun readFreeAccessToken(): String? = securedSharedPref?.getString(
            FREE_ACCESS_TOKEN,
            null
    )

    @Suppress("unused")
    fun writeFreeAccessToken(value: String) {
        securedSharedPref?.edit()?.let { editor ->
            editor.putString(FREE_ACCESS_TOKEN, value)
            editor.apply()
        } ?: Log.e(TAG, "cannot save Free access token when securedSharedPref is null")
    }

    @Suppress("unused")
    fun removeFreeAccessToken() = removeToken(FREE_ACCESS_TOKEN)

    /**
     * A missing key counts as a first launch.
     */
    fun readIsFirstLaunch(): Boolean = sharedPref?.getBoolean(
            FIRST_LAUNCH,
            true
    ) ?: FIRST_LAUNCH_BY_DEFAULT

    fun writeFirstLaunch(value: Boolean) = write(FIRST_LAUNCH, value, now = true)

    fun readIsFirstLaunchFinished(): Boolean = sharedPref?.getBoolean(
            FIRST_LAUNCH_FINISHED,
            false
    ) ?: FIRST_LAUNCH_FINISHED_BY_DEFAULT

    fun writeFirstLaunchFinished(value: Boolean) =
            write(FIRST_LAUNCH_FINISHED, value, now = true)

    /**
     * A missing key means a profile must still be selected.
     */
    fun readIsNeedSelectProfile(): Boolean = sharedPref?.getBoolean(NEED_SELECT_PROFILE, true)
            ?: true

    fun writeNeedSelectProfile(value: Boolean) = write(NEED_SELECT_PROFILE, value, now = true)
    fun readSearchHistory(): String? = sharedPref?.getString(SEARCH_HISTORY, null)

    fun writeSearchHistory(history: String?) = write(SEARCH_HISTORY, history)

    fun readReplayPortalSearchHistory(portalId: String): String? {
        return sharedPref?.getString(
                String.format(SEARCH_HISTORY_REPLAY_PORTAL, portalId),
                null
        )
    }

    fun writeReplayPortalSearchHistory(portalId: String, history: String?) {
        write(String.format(SEARCH_HISTORY_REPLAY_PORTAL, portalId), history)
    }

    fun readVodPortalSearchHistory(portalId: String): String? {
        return sharedPref?.getString(
                String.format(SEARCH_HISTORY_VOD_PORTAL, portalId),
                null
        )
    }

    fun writeVodPortalSearchHistory(portalId: String, history: String?) {
        write(String.format(SEARCH_HISTORY_VOD_PORTAL, portalId), history)
    }

    fun readLastLaunchCountRatingReview(): Int = sharedPref?.getInt(LAST_LAUNCH_COUNT_RATING_REVIEW,
            0) ?: 0

    fun writeLastLaunchCountRatingReview(count: Int) =
            write(LAST_LAUNCH_COUNT_RATING_REVIEW, count)

    fun readLastAppRatingVersionCode(): Int = sharedPref?.getInt(LAST_APP_RATING_VERSION_CODE,
            0) ?: 0

    fun writeLastAppRatingVersionCode(versionCode: Int) =
            write(LAST_APP_RATING_VERSION_CODE, versionCode)

    fun readLastAppRatingReviewDateTime(): Long = sharedPref?.getLong(LAST_APP_RATING_REVIEW,
            0L) ?: 0L

    fun writeLastAppRatingReviewDateTime(dateTime: Long) = write(LAST_APP_RATING_REVIEW, dateTime)

    fun readServicePlanRefreshDate(): Long = sharedPref?.getLong(SERVICE_PLAN_REFRESH_DATE,
            0L) ?: 0L

    fun writeServicePlanRefreshDate(refreshDate: Long) =
            write(SERVICE_PLAN_REFRESH_DATE, refreshDate)

    /**
     * Generated once and then stored, so later calls return the same id. While sharedPref is null,
     * each call returns a new UUID that is not stored.
     */
    fun getAudienceReportingId() = sharedPref?.getString(AUDIENCE_UUID,
            null) ?: UUID.randomUUID().toString().also { write(AUDIENCE_UUID, it) }

    /**
     * The MAC is preferred and getprop runs on every call. Only when no MAC is found is the stored
     * UUID used, created on first need. While sharedPref is null, a new unstored UUID is returned
     * each time.
     */
    fun getDeviceId(): String = getMac() ?: sharedPref?.getString(DEVICE_UUID,
            null) ?: UUID.randomUUID().toString().also { write(DEVICE_UUID, it) }

    fun readCustomApiUrl(): String? = sharedPref?.getString(CUSTOM_SERVER_URL, null)

    fun writeCustomApiUrl(customUrl: String?) = write(CUSTOM_SERVER_URL, customUrl)

    fun writeNewsletter(newsletter: Newsletter) =
            write(NEWSLETTER, moshi.adapter(Newsletter::class.java).toJson(newsletter))

    /**
     * Malformed JSON gives null, the same as a missing key.
     */
    fun readNewsletter(): Newsletter? = sharedPref?.getString(NEWSLETTER, null)?.let {
        try {
            moshi.adapter(Newsletter::class.java).fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    fun writePartnersNewsletter(newsletter: Newsletter) =
            write(PARTNERS_NEWSLETTER, moshi.adapter(Newsletter::class.java).toJson(newsletter))

    fun readPartnersNewsletter(): Newsletter? = sharedPref?.getString(PARTNERS_NEWSLETTER, null)?.let {
        try {
            moshi.adapter(Newsletter::class.java).fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    fun writeUsageTrackerData(data: UsageTrackerData) =
            write(USAGE_TRACKER_DATA, moshi.adapter(UsageTrackerData::class.java).toJson(data))

    /**
     * Never null. A missing or malformed value gives a freshly constructed UsageTrackerData.
     */
    fun readUsageTrackerData(): UsageTrackerData =
            sharedPref?.getString(USAGE_TRACKER_DATA, null)?.let {
                try {
                    moshi.adapter(UsageTrackerData::class.java).fromJson(it)
                } catch (e: Exception) {
                    null
                }
            } ?: UsageTrackerData()

    fun writeLastExternalStatExtractMs(millisecond: Long) =
            write(LAST_EXTERNAL_STATS_MS, millisecond)

    fun readLastExternalStatExtractMs(): Long = sharedPref?.getLong(LAST_EXTERNAL_STATS_MS,
            0L) ?: 0L

    @Suppress("unused")
    fun readPushTopic(): String? = sharedPref?.getString(PUSH_TOPIC, null)

    @Suppress("unused")
    fun writePushTopic(topic: String) = write(PUSH_TOPIC, topic)

    @Suppress("unused")
    fun removePushTopic() = write(PUSH_TOPIC, null)

    /**
     * A missing key is logged as an error and gives an empty map. Malformed JSON is logged through
     * EventLogger and also gives an empty map.
     */
    fun readDiagnosticHistory(): Map<Int, Long> {
        val serializedDiags = sharedPref?.getString(DIAGNOSTICS, null)
        if (serializedDiags == null) {
            Log.e(TAG, "Could not load diagnostics history from shared preferences")
            return emptyMap()
        }
        // javaObjectType gives the boxed Integer and Long classes, which generic type arguments
        // require.
        val type = Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Long::class.javaObjectType)
        val adapter = moshi.adapter<Map<Int, Long>>(type, emptySet(), null)

        return try {
            adapter.fromJson(serializedDiags)
        } catch (e: Exception) {
            EventLogger.logError(TAG, "Could not deserialize diagnostics history: '$serializedDiags'", e)
            emptyMap()
        } ?: emptyMap()
    }

    /**
     * If serialization fails, the error is logged and the stored history is left unchanged.
     */
    fun writeDiagnosticHistory(history: Map<Int, Long>) {
        val type = Types.newParameterizedType(Map::class.java, Int::class.javaObjectType, Long::class.javaObjectType)
        val adapter = moshi.adapter<Map<Int, Long>>(type, emptySet(), null)
        val serializedHistory = try {
            adapter.toJson(history)
        } catch (e: Exception) {
            EventLogger.logError(TAG, "Could not serialize diagnostics history: '$history'", e)
            return
        }
        write(DIAGNOSTICS, serializedHistory)
    }

    fun writeDidomiUser(didomiUser: Didomi) =
            write(DIDOMI_USER, moshi.adapter(Didomi::class.java).toJson(didomiUser))

    fun readDidomiUser(): Didomi? = sharedPref?.getString(DIDOMI_USER, null)?.let {
        try {
            moshi.adapter(Didomi::class.java).fromJson(it)
        } catch (e: Exception) {
            null
        }
    }

    @Suppress("unused")
    fun writePlayerV2ShortenImaAds(value: Boolean) = write(PLAYER_V2_SHORTEN_IMA_ADS, value)
    fun readPlayerV2ShortenImaAds(): Boolean =
            sharedPref?.getBoolean(PLAYER_V2_SHORTEN_IMA_ADS, false) ?: false

    /**
     * The caller supplies the default used when the key is missing.
     */
    fun readShowDebugMenu(defaultValue: Boolean): Boolean =
            sharedPref?.getBoolean(SHOW_DEBUG_MENU, defaultValue) ?: defaultValue

    /**
     * Can only set the flag to true. Nothing here turns it back off.
     */
    fun writeShowDebugMenu() = write(SHOW_DEBUG_MENU, true)
    fun devModeActive(): Boolean = readShowDebugMenu(false)

    fun writeShowPlayerDebug(value: Boolean) = write(SHOW_PLAYER_DEBUG_CODE, value)
    fun readShowPlayerDebug(): Boolean = sharedPref?.getBoolean(SHOW_PLAYER_DEBUG_CODE, false) ?: false

    fun writeShowChannelDebugNumber(value: Boolean) = write(
            SHOW_CHANNEL_DEBUG_NUMBER_CODE,
            value
    )

    fun readShowChannelDebugNumber(): Boolean = sharedPref?.getBoolean(
            SHOW_CHANNEL_DEBUG_NUMBER_CODE,
            false
    ) ?: false

    fun readEnforceWidevineL3(): Boolean =
            sharedPref?.getBoolean(ENFORCE_WIDEVINE_L3, false) ?: false

    fun writeEnforceWidevineL3(value: Boolean) = write(ENFORCE_WIDEVINE_L3, value)

    /**
     * Returns -1 when the value was never written.
     */
    fun readEnablePlayerPreview(): Int =
            sharedPref?.getInt(ENABLE_PLAYER_PREVIEW_CODE, -1) ?: -1

    fun writeEnablePlayerPreview(value: Int) = write(ENABLE_PLAYER_PREVIEW_CODE, value)

    fun readForceOtt(): Boolean =
            sharedPref?.getBoolean(FORCE_OTT_CODE, false) ?: false

    fun writeForceOtt(value: Boolean) = write(FORCE_OTT_CODE, value)

    fun readAllowTnt(): Boolean =
            sharedPref?.getBoolean(ALLOW_TNT, false) ?: false

    /**
     * The analytics property is set only when enabling. Disabling stores false but leaves the
     * property set. The value is committed synchronously.
     */
    fun writeAllowTnt(value: Boolean) {
        if (value) {
            // the shared analytics instance of the default app, created on first use
            Firebase.analytics.setUserProperty("oqee_has_dvb", "true")
        }
        write(ALLOW_TNT, value, now = true)
    }

    /**
     * A missing key means use of the proxy is allowed.
     */
    fun readAllowUseProxy(): Boolean =
            sharedPref?.getBoolean(ALLOW_USE_PROXY_CODE, true) ?: true

    fun writeAllowUseProxy(value: Boolean) = write(ALLOW_USE_PROXY_CODE, value)

    /**
     * Appends to the loaded list and rewrites the whole list, which also replaces the cache.
     * Duplicates are not checked. If the loaded list is null, nothing is added.
     */
    fun addVodPurchased(value: VodPurchase) {
        getVodPurchases()?.let {
            val newList = it.toMutableList()
            newList.add(value)
            writeVodPurchasedList(newList)
        }
    }

    /**
     * Serializes with the raw List adapter, which relies on the runtime element types. A null
     * value removes the key and resets the cache, so the next read loads an empty list.
     */
    fun writeVodPurchasedList(value: List<VodPurchase>?) {
        write(VOD_PURCHASED_LIST, value?.let { moshi.adapter(List::class.java).toJson(it) })
        vodPurchases = value
    }

    /**
     * Returns the first purchase whose contentId matches, or null.
     */
    fun getVodPurchasedFromContentId(contentId: String): VodPurchase? {
        return getVodPurchases()?.firstOrNull { it.contentId == contentId }
    }

    /**
     * Stored as epoch milliseconds, and a null date removes the key. The readers treat 0 as no
     * date, so a Date at epoch 0 reads back as null.
     */
    fun writeParentalCodeBanLiftDate(value: Date?) =
            write(PARENTAL_CODE_BAN_LIFT_DATE, value?.time)

    fun readParentalCodeBanLiftDate(): Date? =
            sharedPref?.getLong(PARENTAL_CODE_BAN_LIFT_DATE, 0L)?.takeIf { it != 0L }?.let {
                Date(it)
            }

    fun writePurchaseCodeBanLiftDate(value: Date?) =
            write(PURCHASE_CODE_BAN_LIFT_DATE, value?.time)

    fun readPurchaseCodeBanLiftDate(): Date? =
            sharedPref?.getLong(PURCHASE_CODE_BAN_LIFT_DATE, 0L)?.takeIf { it != 0L }?.let {
                Date(it)
            }

    fun readIsSeiTest(): Boolean =
            sharedPref?.getBoolean(SEI_TEST, false) ?: false

    fun writeIsSeiTest(value: Boolean) = write(SEI_TEST, value)

    fun writeInactiveDuration(inactivity: InactivityDuration) =
            write(INACTIVE_DURATION, inactivity.value)

    /**
     * Falls back to 3 when the key is missing. Any value with no matching entry, including the
     * null seen before init, gives INACTIVITY_3H.
     */
    fun readInactiveDuration(): InactivityDuration {
        val value = sharedPref?.getInt(INACTIVE_DURATION, 3)
        return InactivityDuration.entries.firstOrNull { it.value == value } ?: InactivityDuration.INACTIVITY_3H
    }

    fun readAndroidTvDeviceType(): String = sharedPref?.getString(ANDROID_TV_DEVICE_TYPE, null) ?: ""

    /**
     * Shares the ANDROID_TV_DEVICE_TYPE key with the string accessors. A missing key gives "", and
     * valueOf throws on that or on any non-matching string, so both cases return UNKNOWN.
     */
    override fun getPersistedDeviceType(): DisplayType {
        val stored = sharedPref?.getString(ANDROID_TV_DEVICE_TYPE, null) ?: ""
        return try {
            DisplayType.valueOf(stored)
        } catch (e: Exception) {
            DisplayType.UNKNOWN
        }
    }

    override fun persistDeviceType(deviceType: DisplayType) = writeAndroidTvDeviceType(deviceType.name)

    fun writeAndroidTvDeviceType(deviceType: String) = write(ANDROID_TV_DEVICE_TYPE, deviceType)

    /**
     * Reads the LIVE_QUALITY key, the same key writeUserLiveQuality writes. It returns "" when the
     * key is unset.
     */
    fun readUserStreamQuality(): String = sharedPref?.getString(LIVE_QUALITY, "") ?: ""

    fun writeUserLiveQuality(value: String) = write(LIVE_QUALITY, value)

    fun writeUseStreamQualityOnlyOnCellular(value: Boolean) =
            write(USE_STREAM_QUALITY_ONLY_ON_CELLULAR, value)

    /**
     * A missing key means the stream quality setting applies only on cellular.
     */
    fun readUseStreamQualityOnlyOnCellular(): Boolean =
            sharedPref?.getBoolean(USE_STREAM_QUALITY_ONLY_ON_CELLULAR, true) ?: true

    /**
     * Has to be set before readTunnelingActivationState for this default to apply. Once a value is
     * stored, the default is ignored.
     */
    fun setDefaultTunnelingStateActivated(defaultTunnelingStateActivated: Boolean) {
        this.defaultTunnelingStateActivated = defaultTunnelingStateActivated
    }

    fun readTunnelingActivationState(): Boolean {
        return sharedPref?.getBoolean(TUNNELING_ACTIVATED, defaultTunnelingStateActivated) ?: defaultTunnelingStateActivated
    }

    fun writeTunnelingActivationState(activated: Boolean) {
        write(TUNNELING_ACTIVATED, activated)
    }

    fun getDefaultTunnelingStateActivated(): Boolean = defaultTunnelingStateActivated

    /**
     * Stores now plus 30 000 ms. For example, at 1 000 000 ms it stores 1 030 000.
     * readNextRetryTime returns 0 when nothing was written.
     */
    fun writeNextRetryTime() {
        write(
                NEXT_RETRY_TIME,
                TimeProvider.currentTimeMillis + 30.seconds.inWholeMilliseconds
        )
    }

    fun readNextRetryTime(): Long = sharedPref?.getLong(NEXT_RETRY_TIME, 0L) ?: 0L

    fun readHasPremiumSubscription(): Boolean =
            sharedPref?.getBoolean(HAS_PREMIUM_SUBSCRIPTION, false) ?: false

    fun writeHasPremiumSubscription(hasSubscription: Boolean) =
            write(HAS_PREMIUM_SUBSCRIPTION, hasSubscription)

    fun readHasShownSelectProfileOnce(): Boolean =
            sharedPref?.getBoolean(HAS_SHOWN_CHANGE_PROFILE_ONCE, false) ?: false

    fun writeHasShownSelectProfileOnce(value: Boolean) =
            write(HAS_SHOWN_CHANGE_PROFILE_ONCE, value)

    /**
     * Any argument left null is read from the file. Forced entries go in first, and features from
     * the flag list are added only when not already forced. Example: list [A, B] with forced {B:
     * false, C: true} gives A=FLAG, B=FORCED_OFF, C=FORCED_ON.
     */
    private fun setFeatureStatusCache(
            features: List<Feature>? = null,
            forcedFeatures: Map<Feature, Boolean>? = null
    ) {
        val inputFeatureList = features ?: readFeatureList()
        val inputForcedFeatures = forcedFeatures ?: readForcedFeatureList()

        featureStatusCache = buildMap<Feature, FeatureStatus> {
            // first add all forced features from input
            putAll(inputForcedFeatures.map { (feature, forcedOn) ->
                feature to (if (forcedOn) FeatureStatus.FORCED_ON else FeatureStatus.FORCED_OFF)
            })
            // then add all remaining not-forced features (so not to overwrite the forced ones)
            putAll(
                    inputFeatureList
                            .filterNot { feature -> containsKey(feature) }
                            .map { it to FeatureStatus.FLAG }
            )
        }
    }

    /**
     * Null when the feature is neither in the stored list nor forced.
     */
    fun readFeature(feature: Feature): FeatureStatus? = featureStatusCache?.get(feature)

    /**
     * True for FLAG and FORCED_ON. FORCED_OFF and absent features give false.
     */
    fun hasFeature(feature: Feature): Boolean {
        return featureStatusCache?.get(feature)?.let {
            listOf(FeatureStatus.FLAG, FeatureStatus.FORCED_ON).contains(it)
        } ?: false
    }

    /**
     * Unknown names are left out of the cache but kept in the stored JSON. The cache is rebuilt
     * from the new list plus the stored forced map.
     */
    fun writeFeatureList(value: List<String>) {
        setFeatureStatusCache(features = value.mapNotNull { Feature.fromString(it) })
        write(FEATURES, moshi.adapter(List::class.java).toJson(value))
    }

    /**
     * A missing key, malformed JSON or a null parse all give an empty list. Names
     * Feature.fromString does not recognise are dropped.
     */
    private fun readFeatureList(): List<Feature> {
        sharedPref?.getString(FEATURES, null)?.let {
            try {
                val type = Types.newParameterizedType(List::class.java, String::class.java)
                moshi.adapter<List<String>>(type, emptySet(), null).fromJson(it)
                        ?.mapNotNull { name -> Feature.fromString(name) }
            } catch (e: Exception) {
                null
            }?.let { return it }
        }
        return emptyList()
    }

    /**
     * True once any list has been written, even an empty one.
     */
    fun hasStoreFeatures() = sharedPref?.getString(FEATURES, null) != null

    /**
     * Write forced features to shared prefs.
     * `force` == true -> forcedOn
     * `force` == false -> forcedOff
     * `force` == null -> remove from forced
     */
    fun writeForcedFeature(feature: Feature, force: Boolean?) {
        // Read, change, write: the whole forced map is reloaded, changed for one feature, used to
        // rebuild the cache with the stored flag list, and written back.
        val forcedFeatures = readForcedFeatureList().toMutableMap()
        if (force != null) forcedFeatures[feature] = force else forcedFeatures.remove(feature)
        setFeatureStatusCache(forcedFeatures = forcedFeatures)
        write(
                FORCED_FEATURES,
                moshi.adapter<Map<Feature, Boolean>>(Map::class.java, emptySet(), null).toJson(forcedFeatures)
        )
    }

    /**
     * A missing key, malformed JSON or a null parse give an empty map.
     */
    private fun readForcedFeatureList(): Map<Feature, Boolean> {
        sharedPref?.getString(FORCED_FEATURES, null)?.let {
            try {
                val type = Types.newParameterizedType(Map::class.java, Feature::class.java, Boolean::class.javaObjectType)
                moshi.adapter<Map<Feature, Boolean>>(type, emptySet(), null).fromJson(it)
            } catch (e: Exception) {
                null
            }?.let { return it }
        }
        return emptyMap()
    }

    fun writeLastPushNotificationPrompt() =
        write(LAST_PUSH_NOTIFICATION_PROMPT, TimeProvider.currentTimeMillis)

    fun readLastPushNotificationPrompt(): Long =
        sharedPref?.getLong(LAST_PUSH_NOTIFICATION_PROMPT, 0) ?: 0

    /**
     * A missing key, malformed JSON or a null parse give an empty list.
     */
    fun readStartupMessageIds(): List<StartupMessageStored> =
            sharedPref?.getString(STARTUP_MESSAGE_IDS, null)
                    ?.let {
                        try {
                            val type = Types.newParameterizedType(List::class.java, StartupMessageStored::class.java)
                            moshi.adapter<List<StartupMessageStored>>(type, emptySet(), null).fromJson(it)
                        } catch (e: Exception) {
                            null
                        }
                    } ?: emptyList()

    fun writeStartupMessageIds(value: List<StartupMessageStored>) =
            write(STARTUP_MESSAGE_IDS, moshi.adapter(List::class.java).toJson(value))

    /**
     * The key comes from the caller and shares the file with the constants above. It returns 0
     * when unset.
     */
    fun getSplashscreenGracePeriod(key: String): Long = sharedPref?.getLong(key, 0L) ?: 0L
    fun updateSplashscreenGracePeriod(key: String, value: Long) = write(key, value)

    fun writeLastWhatsNewVersionCode(versionCode: Int) =
            write(LAST_WHATS_NEW_VERSION_CODE, versionCode)

    fun readLastWhatsNewVersionCode(): Int =
            sharedPref?.getInt(LAST_WHATS_NEW_VERSION_CODE, 0) ?: 0

    /**
     * Returns 0 when no time was recorded for this profile.
     */
    fun readOldRecordingsDeletionSuggestionTime(profileId: String): Long {
        return readOldRecordingsDeletionSuggestionMap()[profileId] ?: 0L
    }

    /**
     * Other profiles' entries are kept, because the whole map is reloaded and rewritten.
     */
    fun writeOldRecordingsDeletionSuggestionTime(profileId: String, timeMs: Long) {
        val oldMap = readOldRecordingsDeletionSuggestionMap()
        oldMap[profileId] = timeMs

        val type = Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType)
        val adapter = moshi.adapter<Map<String, Long>>(type, emptySet(), null)
        write(OLD_RECORDINGS_DELETION_SUGGESTION_TIME, adapter.toJson(oldMap))
    }

    private fun readOldRecordingsDeletionSuggestionMap(): MutableMap<String, Long> {
        val value = sharedPref?.getString(OLD_RECORDINGS_DELETION_SUGGESTION_TIME, null)
        if (value == null) {
            return mutableMapOf()
        }

        val type = Types.newParameterizedType(Map::class.java, String::class.java, Long::class.javaObjectType)
        val adapter = moshi.adapter<MutableMap<String, Long>>(type, emptySet(), null)
        // Unlike most readers here, a parse exception is not caught and reaches the caller.
        return adapter.fromJson(value) ?: mutableMapOf()
    }

    fun writeMini4kProfileSelectionMigrationDone(value: Boolean) {
        write(MINI4K_PROFILE_SELECTION_MIGRATION_DONE, value, now = true)
    }

    fun readMini4kProfileSelectionMigrationDone(): Boolean {
        return sharedPref?.getBoolean(MINI4K_PROFILE_SELECTION_MIGRATION_DONE, false) ?: false
    }

    /**
     * Chooses the editor call from the runtime type. Null removes the key, and a Set is stored as
     * a string set. Any other type, such as Float or Double, is logged and nothing is written.
     */
    private fun write(key: String, value: Any?, now: Boolean = false) {
        sharedPref?.edit()?.let { editor ->
            when (value) {
                null -> editor.remove(key)
                is String -> editor.putString(key, value)
                is Long -> editor.putLong(key, value)
                is Int -> editor.putInt(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Set<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as? Set<String>)?.let { editor.putStringSet(key, it) }
                }
                else -> {
                    Log.e(TAG, "Write wrong value type or missing impl")
                    return
                }
            }
            // commit blocks until the write is on disk, and its result is ignored. apply updates
            // memory at once and writes to disk later.
            if (now) editor.commit() else editor.apply()
        }
    }
}
