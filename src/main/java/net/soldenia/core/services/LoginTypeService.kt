/*
 * Keeps the current login type, cached in memory after its first read from shared preferences, and
 * derives from it the account provider, push topic and OQEE_FOR_ALL checks. Updating the type sets
 * the interceptor's account provider, clears the channel EPG service and persists the new value;
 * clear drops it from storage and memory.
 */
package net.soldenia.core.services

import android.util.Log
import net.soldenia.core.repository.interceptor.AccountProviderInterceptor
import unnamed.LoginType

object LoginTypeService {
    private const val TAG = "LoginTypeService"

    private var sharedPrefService: SharedPrefService = net.soldenia.core.services.SharedPrefService
    private var accountProviderInterceptor: AccountProviderInterceptor = net.soldenia.core.repository.interceptor.AccountProviderInterceptor

    private var channelEpgService: ChannelEpgService = net.soldenia.core.services.ChannelEpgService

    private var loginTypeFromSharedPref: LoginType? = null

    /**
     * Falls back to FREEBOX when neither memory nor preferences hold a type. That default is not
     * cached, so later calls read preferences again.
     */
    fun getLoginType(): LoginType =
        loginTypeFromSharedPref ?: sharedPrefService.readLoginType()
            ?.let {
                loginTypeFromSharedPref = it
                it
            }
            ?: run {
                Log.w(TAG, "getLoginType: no Login Type known, return default Freebox")
                LoginType.FREEBOX
            }

    fun isOqeeForAll(): Boolean =
        LoginType.OQEE_FOR_ALL == getLoginType()

    fun isOqeeForAllWithoutPremium(): Boolean =
        isOqeeForAll() && !sharedPrefService.readHasPremiumSubscription()

    /** The push topic of the current login type. */
    fun getNotificationTopic(): String = getLoginType().pushTopic().topic

    fun init() {
        loginTypeFromSharedPref = sharedPrefService.readLoginType()
        accountProviderInterceptor.accountProvider = getLoginType().accountProvider
    }

    fun updateLoginType(loginType: LoginType) {
        // With no cached value the update always proceeds, even when the FREEBOX default already
        // matches, so the first call always writes the type to preferences.
        if (loginTypeFromSharedPref != null && getLoginType() == loginType) {
            Log.d(TAG, "updateLoginType: already $loginTypeFromSharedPref, do nothing")
            return
        }
        loginTypeFromSharedPref = loginType
        accountProviderInterceptor.accountProvider = loginType.accountProvider
        channelEpgService.clear()
        sharedPrefService.writeLoginType(type = loginType)
    }

    /**
     * Leaves the interceptor's account provider as it was.
     */
    fun clear() {
        sharedPrefService.removeLoginType()
        loginTypeFromSharedPref = null
    }
}
