package net.soldenia.core.repository

import android.util.Base64
import android.util.Log
import com.squareup.moshi.Moshi
import java.io.IOException
import net.soldenia.core.model.Token
import net.soldenia.core.services.SharedPrefService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Token class
 *
 * @property refreshFn the function to refresh token [T]
 * @property onChangeFn the function to execute when value of [T] is changed
 */
open class ApiToken<T : Token>(
    val name: String,
    val refreshFn: suspend (canAsk: Boolean, forceRescue: Boolean) -> String,
    val onChangeFn: () -> Unit,
    internal val tokenType: Class<T>
) {
    val rescueName = "Rescue$name"

    companion object {
        private const val TAG = "ApiToken"
        const val TOKEN_REFRESH_MARGIN: Long = 2 * 60 // 2 minutes
    }

    /** The jwt token */
    open var token: T? = null

    /** The raw value of the jwt token */
    open var value: String? = null

    internal val moshi: Moshi by lazy { Moshi.Builder().build() }

    var rescueValue: String? = null

    /**
     * Reads the JWT payload, which is the second dot-separated part. Any failure invalidates the
     * token and returns false.
     */
    open fun computeValue(value: String): Boolean {
        val splitToken = value.split(".")
        if (splitToken.size < 3) {
            Log.e(TAG, "malformed $name token: ${splitToken.size}")
            invalidate()
            return false
        }

        val base64EncodedBody = splitToken[1]

        val bodyString: String = try {
            String(Base64.decode(base64EncodedBody.replace('-', '+').replace('_', '/'), Base64.DEFAULT))
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "failed to decode base64 payload: $e")
            invalidate()
            return false
        }
        try {
            token = moshi.adapter(tokenType).fromJson(bodyString)
        } catch (e: IOException) {
            Log.e(TAG, "failed to decode json payload: $e")
            invalidate()
            return false
        }
        if (token == null) {
            invalidate()
            return false
        }
        // Set before the expiry check, so an expired but readable token is still kept here.
        // invalidate() does not clear it.
        rescueValue = value
        if (isExpired()) {
            Log.e(TAG, "token is expired")
            invalidate()
            return false
        }
        // Only reached when the token parsed and is not expired.
        this.value = value

        return true
    }

    fun invalidate() {
        Log.i(TAG, "Invalidate $name")
        value = null
        token = null
        SharedPrefService.removeToken(this)
    }

    @Synchronized
    fun isExpired(securityMargin: Long = TOKEN_REFRESH_MARGIN): Boolean {
        // A missing token or expiration counts as 0, so it reads as expired.
        val expirationTime = token?.expiration ?: 0
        val currentTime = System.currentTimeMillis() / 1000
        // Expiration is in epoch seconds. With the default 120 s margin, a token expiring 100 s
        // from now is already expired.
        return (expirationTime - currentTime) < securityMargin
    }

    fun load(value: String): Boolean {
        if (!computeValue(value)) {
            return false
        }
        // Persisted, and listeners notified, only after a successful parse.
        SharedPrefService.saveToken(this)
        onChangeFn()
        return true
    }

    @Synchronized
    fun refresh(canRetry: Boolean) {
        // Blocks until refreshFn is done (the interceptors send the request right after), and
        // forceRescue is always false here.
        runBlocking {
            Log.i(TAG, "refreshing $name token")
            try {
                val freshToken = refreshFn(canRetry, false)
                Log.i(TAG, "got $name")
                // The refreshed value is loaded here: a value that does not load is a failed refresh.
                if (!load(freshToken)) {
                    throw ApiException(message = "Failed to refresh token, error occur in load()")
                }
            } catch (e: ApiException) {
                Log.e(TAG, "failed to renew $name token")
                throw e
            }
        }
    }
}
