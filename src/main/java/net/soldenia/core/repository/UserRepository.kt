/*
 * Wraps the user-account endpoints of UserApi as suspend functions: each one runs its request
 * through safeApiCall and unwraps the response's data into a plain value. The API clients are
 * getter properties, so every call builds its proxy from whichever RetrofitClient instance is
 * current at that moment. The client a method uses decides which call path the request takes. Many
 * nullable-returning methods pass a failed response to ErrorReporter and return null, while
 * loginByIp, loginOAuth, createPairing and getRights throw ApiException instead. Methods that
 * change recordings, purchases, favorites, playback positions or the current profile evict named
 * RetrofitClient cache entries on success, so later reads of those paths are not served from the
 * cache.
 */
package net.soldenia.core.repository

import android.util.Log
import java.util.Date
import net.soldenia.core.repository.model.ApiOauthPlatformType
import net.soldenia.core.repository.model.Category
import net.soldenia.core.repository.model.ChallengeBody
import net.soldenia.core.repository.model.ChallengeLoginBody
import net.soldenia.core.repository.model.ChangePurchaseCodeBody
import net.soldenia.core.repository.model.HomeAd
import net.soldenia.core.repository.model.License
import net.soldenia.core.repository.model.Login
import net.soldenia.core.repository.model.MyListGroups
import net.soldenia.core.repository.model.NewsletterBody
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.repository.model.OAuthLoginType
import net.soldenia.core.repository.model.OauthUrl
import net.soldenia.core.repository.model.PairingInfo
import net.soldenia.core.repository.model.PairingResult
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackPlatform
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.core.repository.model.RecordsGroup
import net.soldenia.core.repository.model.RecordsResponse
import net.soldenia.core.repository.model.Signatures
import net.soldenia.core.repository.model.SignaturesByPackage
import net.soldenia.core.repository.model.StartupMessage
import net.soldenia.core.repository.model.SubscriptionAllowedPackages
import net.soldenia.core.repository.model.SuggestedChannelsResponse
import net.soldenia.core.repository.model.VodOrderItem
import net.soldenia.core.repository.model.account.UserInfos
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.services.ConsentService
import net.soldenia.core.repository.api.StartupMessageApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.services.SharedPrefService
import unnamed.ErrorReporter
import unnamed.LoginType

/**
 * Handle all user actions
 */
object UserRepository : BaseRepository() {
    /**
     * Used as the log tag and as the prefix of every error message passed to safeApiCall and
     * ErrorReporter.
     */
    private const val TAG = "UserRepository"
    val consentService: ConsentService = ConsentService

    // The clients of the user calls: login, rights and profile-less calls each have their own
    // (see RetrofitClient); the others go through authInstance.
    private val api: UserApi get() = RetrofitClient.authInstance.create(UserApi::class.java)
    private val loginApi: UserApi get() = RetrofitClient.callLoginInstance.create(UserApi::class.java)
    private val rescueLoginApi: UserApi get() = RetrofitClient.callLoginWithRescueInstance.create(UserApi::class.java)
    private val callRightsApi: UserApi get() = RetrofitClient.callRightsInstance.create(UserApi::class.java)
    private val rightsApi: UserApi get() = RetrofitClient.authRightsInstance.create(UserApi::class.java)
    private val noProfileApi: UserApi get() = RetrofitClient.authNoProfileInstance.create(UserApi::class.java)
    /**
     * Built on the plain RetrofitClient.instance; getSubscriptionAllowedPackages is its only
     * caller here, and getStartupMessages builds a StartupMessageApi from the same instance.
     */
    private val openApi: UserApi get() = RetrofitClient.instance.create(UserApi::class.java)

    /**
     * Retrieve the signatures of the allowed packages
     */
    suspend fun getSubscriptionAllowedPackages(): SubscriptionAllowedPackages? {
        val errorMessage = "Error $TAG getSubscriptionAllowedPackages()"

        // Goes through openApi, so this request is made without the authenticated client used by
        // most other calls.
        val res = safeApiCall(
            call = { openApi.getSubscriptionAllowedPackages() },
            errorMessage = errorMessage
        )?.data
        // The result is a map of maps; a null here, from a failed call or a missing result, takes
        // the reporting branch.
        val innerMaps = res?.result

        return if (innerMaps != null) {
            // Rebuilds the nested maps with the same keys and wraps only the leaf values, e.g.
            // {"a": {"b": s}} becomes SubscriptionAllowedPackages({"a": SignaturesByPackage({"b":
            // Signatures(s)})}).
            SubscriptionAllowedPackages(
                innerMaps.mapValues { (_, innerMap) ->
                    SignaturesByPackage(
                        innerMap.mapValues { (_, signatures) ->
                            Signatures(signatures)
                        }
                    )
                }
            )
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Login from ip
     * @throws ApiException
     */
    suspend fun loginByIp(canRetry: Boolean, canHandleAllApiException: Boolean = false): Login {
        // Goes through the rescue login client; canRetry and canHandleAllApiException are passed
        // straight on to safeApiCall.
        val res = safeApiCall(
            call = { rescueLoginApi.loginByIp() },
            errorMessage = "Error $TAG loginByIp()",
            canHandleAllApiException = canHandleAllApiException,
            canRetry = canRetry
        )?.data
        val login = res?.result
        if (login != null) {
            return login
        }

        // A null response, or one with neither a result nor an error, gives an ApiException
        // without a code and with the "already handled" message.
        if (res?.error == null) {
            throw ApiException(
                message = "Error $TAG loginByIp(), already handled"
            )
        }
        // Only a response that carries an error object gets an exception with the server's error
        // code, which callers can match on.
        throw ApiException(
            code = res.error?.code,
            message = "Error $TAG loginByIp()"
        )
    }

    /**
     * Login with an OAuth access token
     * @throws ApiException
     */
    suspend fun loginOAuth(
        canRetry: Boolean,
        accessToken: String,
        type: OAuthLoginType,
        canHandleAllApiException: Boolean = false
    ): Login {
        val res = safeApiCall(
            call = { loginApi.loginOAuth(accessToken, type) },
            errorMessage = "Error $TAG loginOAuth()",
            canHandleAllApiException = canHandleAllApiException,
            canRetry = canRetry
        )?.data
        // Unlike loginByIp, every failure here uses the "already handled" message; the code is
        // filled in only when the response has an error object, and otherwise stays null.
        return res?.result
            ?: throw ApiException(
                code = res?.error?.code,
                message = "Error $TAG loginOAuth(), already handled"
            )
    }

    /**
     * Create a new OqeeTV subscription
     */
    suspend fun activateInAppSubscription(purchaseToken: String): String? {
        // Only the token field of the created subscription is returned; the rest of the result is
        // dropped.
        val errorMessage = "Error $TAG activateInAppSubscription()"
        val res = safeApiCall(
            call = { api.activateSubscription(purchaseToken) },
            errorMessage = errorMessage
        )?.data
        val sub = res?.result
        return if (sub != null) {
            sub.token
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Retrieve the user's OqeeTV subscription
     */
    suspend fun getSubscription(): InAppSubscription? =
        safeApiCall(
            call = { api.getSubscription() },
            errorMessage = "Error $TAG getSubscription()",
            canHandleApiException = true
        )?.data?.result

    /**
     * Make a challenge auth
     */
    suspend fun challengeAuth(canRetry: Boolean, body: ChallengeBody): String? {
        // Logs the running and queued call counts of the login OkHttp dispatcher before the
        // request, so a stalled login queue shows up in the logs; both counts read as null when
        // that client is null.
        Log.i(
            TAG,
            "challengeAuth: running call ${RetrofitClient.callLoginOkHttpClient?.dispatcher?.runningCallsCount()} & queue ${RetrofitClient.callLoginOkHttpClient?.dispatcher?.queuedCallsCount()}"
        )
        val errorMessage = "Error $TAG challengeAuth()"
        val res = safeApiCall(
            call = { loginApi.challengeAuth(body) },
            errorMessage = errorMessage,
            canRetry = canRetry
        )?.data
        Log.i(TAG, "challengeAuth: response")

        // Checks the success flag rather than the result, so a successful response with a null
        // result returns null without being reported.
        return if (res != null && res.success) {
            Log.i(TAG, "challengeAuth: response success")
            res.result
        } else {
            Log.i(TAG, "challengeAuth: response ko")
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Challenge a login
     * @return Login: token
     */
    suspend fun challengeLogin(canRetry: Boolean, body: ChallengeLoginBody): Login? {
        val res = safeApiCall(
            call = { loginApi.challengeLogin(body) },
            errorMessage = "Error $TAG challengeLogin()",
            canHandleApiException = true,
            canRetry = canRetry
        )?.data

        // Only the presence of a result is checked here; the success flag is ignored.
        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = "Error $TAG challengeLogin(), already handled")
            null
        }
    }

    /**
     * Change user's password
     */
    suspend fun changePassword(currentPassword: String, newPassword: String): Boolean? {
        val errorMessage = "Error $TAG changePassword"

        val res = safeApiCall(
            call = { api.changePassword(currentPassword, newPassword) },
            errorMessage = errorMessage,
            // a refused change (wrong current password, weak new one) reaches the form as its error code
            canHandleApiException = true
        )?.data
        // This gives three outcomes: null when the response carries an error object, true when it
        // reports success, and false otherwise, including when safeApiCall returns no data at all.
        return when {
            res?.error != null -> {
                ErrorReporter.report(response = res, messageError = errorMessage)
                null
            }
            else -> res?.success == true
        }
    }

    /**
     * Change user's purchase code
     */
    suspend fun changePurchaseCode(changeCodeBody: ChangePurchaseCodeBody): Unit? {
        // Returns Unit rather than Boolean, so callers test for non-null to know the change went
        // through.
        Log.d(TAG, "Changing purchase code")
        val errorMessage = "Error $TAG changePurchaseCode()"

        val res = safeApiCall(
            call = { api.changePurchaseCode(changeCodeBody) },
            canHandleApiException = true,
            errorMessage = errorMessage
        )?.data
        Log.d(TAG, "Got response: $res")
        return if (res?.success == true) {
            Unit
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Check device pairing status
     */
    suspend fun checkPairing(pairingCode: String): PairingResult? {
        val errorMessage = "Error $TAG checkPairing()"
        val res = safeApiCall(
            call = { loginApi.checkPairing(pairingCode) },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data

        // Both a result and the success flag are required; a successful response without a result
        // is reported like a failure.
        return if (res?.result != null && res.success) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * @return true if validated otherwise null
     */
    suspend fun checkPurchaseCode(purchaseCode: String): Boolean? {
        val errorMessage = "Error $TAG checkPurchaseCode()"

        val res = safeApiCall(
            call = { api.checkPurchaseCode(purchaseCode) },
            canHandleApiException = true,
            errorMessage = errorMessage
        )?.data
        // This yields true or null, never false: a rejected code throws its ApiException (its
        // attempts left), another failed call gives null.
        return if (res?.success == true) true
        else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Create a new pairing code
     */
    @Throws(ApiException::class)
    suspend fun createPairing(): PairingInfo {
        // Any null along the chain, whether no data or no result, becomes an ApiException without
        // an error code.
        return safeApiCall(
            call = { loginApi.createPairing() },
            errorMessage = "Error $TAG createPairing()",
            canHandleApiException = true
        )?.data?.result
            ?: throw ApiException(
                message = "Error $TAG createPairing(), already handled"
            )
    }

    /**
     * Create a new user profile
     */
    internal suspend fun createProfile(profile: Profile): List<Profile>? {
        val errorMessage = "Error $TAG createProfile($profile)"
        val res = safeApiCall(
            call = { api.createProfile(profile) },
            errorMessage = errorMessage
        )?.data

        // A successful response with a null result returns null without reporting; the list
        // returned is the server's full profile list after the creation.
        return if (res?.success == true) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Delete user's account
     */
    suspend fun deleteAccount(): Unit? {
        val errorMessage = "Error $TAG deleteAccount()"

        val res = safeApiCall(
            call = { api.deleteAccount() },
            errorMessage = errorMessage
        )?.data

        // Only an error object in the response leads to null; a response without one, and a null
        // response, both give Unit.
        return if (res?.error == null) Unit
        else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Delete a user profile
     */
    suspend fun deleteProfile(profileId: String): List<Profile>? =
        safeApiCall(
            call = { api.deleteProfile(profileId) },
            errorMessage = "Error $TAG deleteProfile($profileId)"
        )?.data?.takeIf { it.success }?.result

    /**
     * delete recordings
     * @return true if success, else false
     */
    suspend fun deleteRecordings(recordingIds: List<String>): Boolean {
        // An empty list returns true at once and makes no request.
        if (recordingIds.isEmpty()) return true
        // A single id goes to the single-recording endpoint, and longer lists to the batch
        // endpoint; both go through the rights client.
        val success = safeApiCall(
            call = if (recordingIds.size == 1) {
                { rightsApi.deleteRecording(recordingIds[0]) }
            } else {
                { rightsApi.deleteRecordings(recordingIds) }
            },
            errorMessage = "Error $TAG deleteRecordings()"
        )?.data?.success == true
        if (success) {
            // On success, drops the cached resumable and my_list responses, since both may list
            // the deleted recordings.
            RetrofitClient.evictCacheEntries(
                listOf(
                    "v4/user/resumable",
                    "v2/user/my_list"
                )
            )
        }
        return success
    }

    /**
     * Get user's favorite channels list
     *
     * @return The user's favorite channels ID list, empty otherwise
     */
    suspend fun getFavoriteChannelIds(): List<String> =
        safeApiCall(
            call = { api.getFavoriteChannelIds() },
            errorMessage = "Error $TAG getFavoriteChannelIds",
            canHandleApiException = true
        )?.data?.takeIf { it.success }?.result?.channelIds
            ?: listOf()

    /**
     * Get user's has parental code
     */
    suspend fun getHasParentalCode(): Boolean {
        Log.d(TAG, "getHasPurchaseCode")
        // takeIf is applied to the nullable data itself, so a null response, success false, or a
        // null result all fall through to false.
        return safeApiCall(
            call = { rightsApi.getHasParentalCode() },
            errorMessage = "Error $TAG getHasParentalCode"
        )?.data.takeIf { it?.success == true }?.result ?: false
    }

    /**
     * Get user's has purchase code
     */
    suspend fun getHasPurchaseCode(): Boolean {
        Log.d(TAG, "getHasPurchaseCode")
        val errorMessage = "Error $TAG getHasPurchaseCode"

        val res = safeApiCall(
            call = { rightsApi.getHasPurchaseCode() },
            errorMessage = errorMessage
        )?.data
        // Same as getHasParentalCode: any failure reads as "no purchase code set".
        return res.takeIf { it?.success == true }?.result ?: false
    }

    /**
     * Get OqeeTV home ads
     *
     * @return Home ads list
     */
    suspend fun getHomeAds(): List<HomeAd>? =
        safeApiCall(
            call = { rightsApi.getHomeAds() },
            errorMessage = "Error $TAG getHomeAds()"
        )?.data?.takeIf { it.success }?.result?.ads

    /**
     * Get home default and favorites contents
     *
     * @return List<Category>
     */
    suspend fun getHomeContent(): List<Category>? =
        safeApiCall(
            call = { api.getHomeContent() },
            errorMessage = "Error $TAG getHomeContent()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Get home resume content
     *
     * @return Category
     */
    suspend fun getHomeResumeContent(): Category? =
        safeApiCall(
            call = { rightsApi.getHomeResumeContent() },
            errorMessage = "Error $TAG getHomeResumeContent()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Retrieve [Multi]Channel playback information
     */
    suspend fun getLiveFastPlaybackInfo(
        channelId: String,
        tokenCat5: String?,
        sessionToken: String?,
        playbackPlatform: PlaybackPlatform? = null
    ): PlaybackInfo? {
        val errorMessage = "Error $TAG getLiveFastPlaybackInfo()"
        val res = safeApiCall(
            call = {
                api.getLivePlaybackInfo(tokenCat5, channelId, sessionToken, playbackPlatform)
            },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data

        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Get the user's list
     *
     * @return MyList
     */
    suspend fun getMyList(): MyListGroups? {
        Log.d(TAG, "getMyList")
        val tag = "Error $TAG getMyList"

        val res = safeApiCall(
            call = { api.getMyList() },
            errorMessage = tag
        )?.data

        // Evicts the my_list cache entry once a result has arrived, so the next getMyList is not
        // served from the cache.
        if (res?.result != null) {
            RetrofitClient.evictCacheEntry("v2/user/my_list")
        }

        // The eviction above is based only on a non-null result, but the value returned also needs
        // the success flag.
        return res.takeIf { it?.success == true }?.result
    }

    /**
     * Get user's Newsletter state
     */
    suspend fun getNewsletter(): NewsletterBody? =
        safeApiCall(
            call = { api.getNewsletter() },
            errorMessage = "Error $TAG getNewsletter"
        )?.data.takeIf { it?.success == true }?.result

    /**
     * Get OAuth Url
     */
    suspend fun getOauthUrl(loginType: LoginType, platform: ApiOauthPlatformType): OauthUrl? {
        val res = safeApiCall(
            call = { loginApi.getOauthUrl(loginType, platform) },
            errorMessage = "Error $TAG getOauthUrl()",
            canHandleApiException = true
        )?.data

        // Requires both the success flag and a result; anything else is reported and gives null.
        return if (res?.success == true && res.result != null) res.result
        else {
            ErrorReporter.report(response = res, messageError = "Error $TAG getOauthUrl()")
            null
        }
    }

    /**
     * Get obsolete recordings
     *
     * @return List<Record>
     */
    suspend fun getOldRecordings(): List<Record> =
        safeApiCall(
            call = { api.getOldRecordings() },
            errorMessage = "Error $TAG getOldRecordings()"
        )?.data.takeIf { it?.success == true }?.result ?: listOf()

    /**
     * Retrieve playback license
     */
    suspend fun getPlaybackLicense(
        licenceServerUrl: String,
        licenseRequestBase64: String,
        tokenCat5: String?,
        needRightsToken: Boolean,
        licenceHeaders: Map<String, String>? = null
    ): License? {
        val errorMessage = "Error $TAG getPlaybackLicense()"
        // needRightsToken picks the rights client over the plain authenticated one and is also
        // passed on as a call argument.
        val res = safeApiCall(
            call = {
                (if (needRightsToken) rightsApi else api).getPlaybackLicense(
                    licenceServerUrl,
                    tokenCat5,
                    licenseRequestBase64,
                    needRightsToken,
                    licenceHeaders
                )
            },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data
        // A successful response is returned as is, even if its result is null; only a response
        // without success is reported.
        return if (res?.success == true) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Retrieve NPVR playback license
     */
    suspend fun getPlaybackLicenseNpvr(
        licenceServerUrl: String,
        licenseRequestBase64: String,
        tokenCat5: String?,
        licenceHeaders: Map<String, String>?,
    ): OqeeDrmResponse? {
        val errorMessage = "Error $TAG getPlaybackLicense()"
        // Drop the Cat-5 token header when a token is given
        val fixHeader: MutableMap<String, String>? = licenceHeaders?.let { LinkedHashMap(it) }?.also {
            if (it.keys.contains("X-Fbx-Cat-5-Token") && tokenCat5 != null) {
                it.remove("X-Fbx-Cat-5-Token")
            }
        }
        // Goes through the plain authenticated client even though the NPVR license needs the Cat-5
        // token passed alongside it.
        val res = safeApiCall(
            call = {
                api.getPlaybackLicenseNpvr(licenceServerUrl, tokenCat5, licenseRequestBase64, fixHeader)
            },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data
        return if (res?.success == true) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Retrieve profiles of user
     */
    suspend fun getProfilesList(): List<Profile>? {
        val errorMessage = "Error $TAG getProfilesList()"
        // Uses the profile-less client, so this call does not depend on a profile already being
        // selected.
        val res = safeApiCall(
            call = { noProfileApi.getProfiles() },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data

        return if (res?.result != null && res.success) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Get recordings list
     */
    @Suppress("UNUSED")
    suspend fun getRecordList(): List<RecordsGroup>? =
        getRecordResponse()?.records

    /**
     * Retrieve [Multi]Record playback information
     */
    suspend fun getRecordPlaybackInfo(
        recordId: String,
        tokenCat5: String?,
        sessionToken: String?,
        playbackPlatform: PlaybackPlatform? = null
    ): PlaybackInfo? {
        val errorMessage = "Error $TAG getRecordPlaybackInfo()"
        val res = safeApiCall(
            call = {
                api.getRecordPlaybackInfo(tokenCat5, recordId, sessionToken, playbackPlatform)
            },
            errorMessage = errorMessage
        )?.data

        // Only the presence of a result is checked, the same as for the live, Svod and Vod
        // playback info calls.
        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Get the user's record quota
     *
     * @return RecordQuota
     */
    suspend fun getRecordQuota(): RecordQuota? =
        safeApiCall(
            call = { api.getRecordQuota() },
            errorMessage = "Error $TAG getRecordQuota()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Retrieve [Multi]Record list
     *
     * @return RecordsResponse
     */
    suspend fun getRecordResponse(): RecordsResponse? =
        safeApiCall(
            call = { api.getRecords() },
            errorMessage = "Error $TAG getRecordList()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Get rights token
     * @throws ApiException
     * @return rights token
     */
    suspend fun getRights(canRetry: Boolean): String {
        // Any ApiException that safeApiCall lets through is rethrown under the code
        // "refresh_rights_token"; the new exception keeps the original's cause, not the original
        // exception itself.
        val res = try {
            safeApiCall(
                call = { callRightsApi.getRightsToken() },
                errorMessage = "Error $TAG getRights()",
                canHandleApiException = true,
                canRetry = canRetry
            )?.data
        } catch (e: ApiException) {
            Log.e(TAG, "getRights failed", e)
            throw ApiException(
                code = "refresh_rights_token",
                message = "Error $TAG getRights()",
                cause = e.cause
            )
        }

        // Checked in this order: a token value is returned; success without a value means
        // "refresh_rights_token"; no error object, including a null response, means "already
        // handled"; otherwise the server's error code is carried.
        return res?.result?.value ?: when {
            res?.success == true -> throw ApiException(
                code = "refresh_rights_token",
                message = "Error $TAG getRights(), token is null"
            )
            res?.error == null -> throw ApiException(
                message = "Error $TAG getRights(), already handled"
            )
            else -> throw ApiException(
                code = res.error?.code,
                message = "Error $TAG getRights()"
            )
        }
    }

    /**
     * retrieve startup messages
     *
     * @return List<StartupMessage>
     */
    suspend fun getStartupMessages(): List<StartupMessage>? =
        safeApiCall(
            call = { RetrofitClient.instance.create(StartupMessageApi::class.java).getStartupMessage() },
            errorMessage = "Error $TAG getStartupMessages"
        )?.data.takeIf { it?.success == true }?.result

    /**
     * Get suggested channels
     */
    suspend fun getSuggestedChannels(): SuggestedChannelsResponse? =
        safeApiCall(
            call = { api.getSuggestedChannels() },
            errorMessage = "Error $TAG getSuggestedChannels()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Retrieve [Multi]Svod playback information
     */
    suspend fun getSvodPlaybackInfo(
        offerId: String,
        collectionId: String? = null,
        tokenCat5: String?,
        sessionToken: String?,
        playbackPlatform: PlaybackPlatform? = null
    ): PlaybackInfo? {
        val errorMessage = "Error $TAG getSvodPlaybackInfo()"
        val res = safeApiCall(
            call = {
                api.getSvodPlaybackInfo(
                    tokenCat5,
                    offerId,
                    collectionId,
                    sessionToken,
                    playbackPlatform
                )
            },
            errorMessage = errorMessage
        )?.data

        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Retrieve Cat5 token
     * @return token cat 5
     */
    suspend fun getTokenCat5(parentalCode: String): String? {
        val errorMessage = "Error $TAG getTokenCat5()"
        val res = safeApiCall(
            call = { api.getTokenCat5(parentalCode) },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data

        // Returns whatever result comes back, without checking the success flag; a missing result
        // is reported and gives null.
        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Get top contents
     *
     * @return List<Category>
     */
    suspend fun getTopContents(): List<Category>? =
        safeApiCall(
            call = { api.getTopContents() },
            errorMessage = "Error $TAG getTopContents()",
            canHandleApiException = true
        )?.data?.takeIf { it.success }?.result

    /**
     * Get users infos
     * @return UserInfos
     */
    suspend fun getUserInfo(): UserInfos? =
        safeApiCall(
            call = { api.getUserInfo() },
            errorMessage = "Error $TAG getUserInfo()"
        )?.data?.takeIf { it.success }?.result

    /**
     * Retrieve [Multi]Vod playback information
     */
    suspend fun getVodPlaybackInfo(
        purchaseId: String,
        collectionId: String? = null,
        tokenCat5: String?,
        sessionToken: String?,
        playbackPlatform: PlaybackPlatform? = null
    ): PlaybackInfo? {
        val errorMessage = "Error $TAG getVodPlaybackInfo()"
        val res = safeApiCall(
            call = {
                api.getVodPlaybackInfo(
                    tokenCat5,
                    purchaseId,
                    collectionId,
                    sessionToken,
                    playbackPlatform
                )
            },
            errorMessage = errorMessage
        )?.data

        return if (res?.result != null) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * @return token for Canal IFC
     */
    suspend fun postCanalIfcToken(nonce: String): String? =
        safeApiCall(
            call = { api.postCanalIfcToken(nonce) },
            errorMessage = "Error $TAG getStartupMessages"
        )?.data?.takeIf { it.success }?.result

    /**
     * Set user's favorite channels list
     *
     * @return Confirmation (true/false)
     */
    suspend fun postFavoriteChannelIds(channelIds: List<String>): Boolean {
        // The success flag alone decides the answer; a failed call or a null response both give
        // false.
        val success = safeApiCall(
            call = { api.postFavoriteChannelIds(channelIds) },
            errorMessage = "Error $TAG postFavoriteChannelIds",
            canHandleApiException = true
        )?.data?.success == true
        // Evicts the favorites cache entry only on success, so the next getFavoriteChannelIds
        // fetches the saved list.
        if (success) RetrofitClient.evictCacheEntry("v1/user/favorites/channels")
        return success
    }

    /**
     * Set user's Newsletter state
     */
    suspend fun postNewsletter(
        subscriptionState: NewsletterState,
        partnersState: NewsletterState
    ): NewsletterBody? =
        safeApiCall(
            call = { api.postNewsletter(subscriptionState, partnersState) },
            errorMessage = "Error $TAG postNewsletter"
        )?.data.takeIf { it?.success == true }?.result

    /**
     * Purchase a VOD
     */
    suspend fun purchaseVod(offerId: String, purchaseCode: String, price: Int): VodOrderItem? {
        val errorMessage = "Error $TAG purchaseVod()"
        val res = safeApiCall(
            call = { api.purchaseVod(offerId, purchaseCode, price) },
            errorMessage = errorMessage
        )?.data

        // A purchase counts only when both the result and the success flag are present; then the
        // cached my_list entry is dropped so the new item can appear.
        return if (res?.result != null && res.success) {
            RetrofitClient.evictCacheEntry("v2/user/my_list")
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Purchase a VOD without a purchase code
     */
    suspend fun purchaseVodNoCode(offerId: String, price: Int): VodOrderItem? {
        val errorMessage = "Error $TAG purchaseVodNoCode()"
        val res = safeApiCall(
            call = { api.purchaseVodNoCode(offerId, price) },
            errorMessage = errorMessage
        )?.data

        // Same rule and cache eviction as purchaseVod, with no purchase code sent.
        return if (res?.result != null && res.success) {
            RetrofitClient.evictCacheEntry("v2/user/my_list")
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Record a channel
     * @return Recording
     */
    suspend fun recordChannel(
        channelId: String, startDateInMillis:
        Date, endDateInMillis: Date
    ): RecordsResponse? {
        val errorMessage = "Error $TAG recordChannel()"
        // Goes through the rights client; the two Date values are passed on unchanged.
        val res = safeApiCall(
            call = {
                rightsApi.recordChannel(
                    channelId,
                    startDateInMillis,
                    endDateInMillis
                )
            },
            errorMessage = errorMessage
        )?.data

        // On success, the cached my_list entry is evicted and the result is returned even if it is
        // null; only a failed response is reported.
        return if (res?.success == true) {
            RetrofitClient.evictCacheEntry("v2/user/my_list")
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Record a Live
     * @return Recording
     */
    suspend fun recordLive(
        diffusionId: String, marginBeforeInMinutes: Int?,
        marginAfterInMinutes: Int?
    ): RecordsResponse? {
        val errorMessage = "Error $TAG recordLive()"
        val res = safeApiCall(
            call = {
                rightsApi.recordLive(
                    diffusionId,
                    marginBeforeInMinutes,
                    marginAfterInMinutes
                )
            },
            errorMessage = errorMessage,
            canHandleApiException = true
        )?.data

        // Success returns the result as is, with no cache eviction here.
        return if (res?.success == true) {
            res.result
        } else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Remove the playback position cached in Cloud
     */
    suspend fun removePlaybackPosition(type: PlaybackPositionType, programId: String): Boolean? {
        val errorMessage = "Error $TAG removePlaybackPosition type $type, programId $programId"
        val resp = safeApiCall(
            call = { api.deletePlaybackPosition(type, programId) },
            errorMessage = errorMessage
        )?.data

        // A response without a result is reported and gives null; with a result, its success flag
        // is returned, and only true evicts the resumable cache entry.
        return if (resp?.result != null) {
            resp.success.also { success ->
                if (success) RetrofitClient.evictCacheEntry("v4/user/resumable")
            }
        } else {
            ErrorReporter.report(response = resp, messageError = errorMessage)
            null
        }
    }

    /**
     * Send account validation email
     */
    suspend fun sendAccountValidationEmail(accessToken: String): Boolean {
        val errorMessage = "Error $TAG sendAccountValidationEmail()"
        val res = safeApiCall(
            call = {
                loginApi.sendAccountValidationEmail(
                    accessToken
                )
            },
            errorMessage = errorMessage
        )?.data

        // Nothing is reported here; a failed call and a response with success false both give
        // false.
        return res?.success == true
    }

    /**
     * Save the playback position in Cloud
     */
    suspend fun sendPlaybackPosition(
        type: PlaybackPositionType,
        position: Int,
        programId: String
    ): Boolean? {
        val errorMessage =
            "Error $TAG sendPlaybackPosition type $type, position $position, programId $programId"
        val resp = safeApiCall(
            call = {
                api.sendPlaybackPosition(
                    type,
                    position,
                    programId
                )
            },
            errorMessage = errorMessage
        )?.data

        // Same three outcomes as removePlaybackPosition, but no cache entry is evicted after
        // saving.
        return if (resp?.result != null) {
            resp.success
        } else {
            ErrorReporter.report(response = resp, messageError = errorMessage)
            null
        }
    }

    /**
     * Send a user account password reset email
     */
    suspend fun sendResetPasswordEmail(email: String): Unit? {
        val errorMessage = "Error $TAG sendResetPasswordEmail"

        val res = safeApiCall(
            call = { api.sendResetPasswordEmail(email) },
            errorMessage = errorMessage
        )?.data

        // As in deleteAccount, only an error object in the response leads to null; a null response
        // still gives Unit.
        return if (res?.error == null) Unit
        else {
            ErrorReporter.report(response = res, messageError = errorMessage)
            null
        }
    }

    /**
     * Update a user profile
     * @return updated profiles list
     */
    suspend fun updateProfile(profile: Profile): List<Profile>? {
        val messageError = "Error $TAG updateProfile()"
        // A profile without an id makes no request; res stays null and the method reports and
        // returns null below.
        val res = profile.id?.let {
            safeApiCall(
                call = { api.updateProfile(it, profile) },
                errorMessage = messageError
            )?.data
        }
        // A missing result is reported, while a result with success false returns null on the next
        // line without reporting.
        if (res?.result == null) {
            ErrorReporter.report(response = res, messageError = messageError)
            return null
        }
        val result = res.takeIf { it.success }?.result ?: return null
        // If we edit the current profile we need to write to sharedPreferences.
        val sharedPrefService = SharedPrefService
        // profile.id is non-null at this point, so the match is against the stored current
        // profile's id; a stored profile without an id never matches.
        if (sharedPrefService.readCurrentProfile()?.id == profile.id) {
            // Stores the profile as passed in, not the server's returned copy, and drops the
            // resumable cache entry, which is tied to the current profile's data.
            sharedPrefService.writeCurrentProfile(profile)
            RetrofitClient.evictCacheEntry("v4/user/resumable")
        }
        return result
    }

    /**
     * Update the quota of the user's records
     * @return true if succeed
     */
    suspend fun updateRecordQuota(nextQuota: Int): Boolean =
        safeApiCall(
            call = { api.updateRecordQuota(nextQuota) },
            errorMessage = "Error $TAG updateRecordQuota()"
        )?.data?.success == true

    /**
     * Update user's informations
     */
    suspend fun updateUserInfos(userInfos: UserInfos): Boolean =
        safeApiCall(
            call = { api.updateUserInfos(userInfos) },
            errorMessage = "Error $TAG updateUserInfos()"
        )?.data?.success ?: false

    /**
     * Update the user's personal info: the postal code, the one field of [UserInfos]
     */
    suspend fun updateUserPersonalInfo(zipCode: String): Boolean = updateUserInfos(UserInfos(zipCode = zipCode))

    /**
     * Drop the cached user infos, so the next read asks the server
     */
    fun clearUserInfoCache() = RetrofitClient.evictCacheEntry("v1/user/infos")
}
