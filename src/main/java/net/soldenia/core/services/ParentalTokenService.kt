package net.soldenia.core.services

import android.util.Base64
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.soldenia.core.services.providers.TimeProvider
import org.json.JSONObject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Acts as a repository for parental token and is responsible for the handling of its expiration
 */
object ParentalTokenService {

  private const val TAG = "ParentalTokenService"
  val DEFAULT_INACTIVITY_EXPIRATION_DURATION = 10.minutes
  val INFINITE_INACTIVITY_EXPIRATION_DURATION = Duration.INFINITE
  /**
   * Zero marks "no known expiry"; revokeTokenIfExpired treats it as already expired.
   */
  private const val INVALID_EXPIRATION_TIME_SECS = 0L

  /**
   * We want the token to expire a little before its expiration date happens
   */
  private val EXPIRATION_SAFETY_MARGIN = 5.seconds

  private val flow = MutableStateFlow<String?>(null)
  /**
   * Epoch millis of the inactivity deadline. It starts at 0, so a polling loop started before any
   * reset revokes on its first pass.
   */
  var inactivityExpirationTime: Long = 0

  /**
   * Get actual parental token value (or null if no value or expired)
   */
  val parentalToken: String?
    get() {
      // Reading may clear the token first, so callers never get a token past its expiry minus the
      // margin.
      revokeTokenIfExpired()
      return flow.value
    }

  /**
   * A flow that send a null value either if there is no parental token set or if the token expired.
   */
  fun getParentalTokenFlow(
    coroutineScope: CoroutineScope,
    inactivityExpirationDuration: Duration = DEFAULT_INACTIVITY_EXPIRATION_DURATION
  ): Flow<String?> {
    // With infinite inactivity no loop is started and the token flow is returned as is.
    if (inactivityExpirationDuration == INFINITE_INACTIVITY_EXPIRATION_DURATION) {
      // Infinite expiration, no inactivity handling: return the token flow
      return flow.asStateFlow()
    }
    // Each call starts its own loop, which lives as long as the caller's scope.
    coroutineScope.launch {
      while (isActive) {
        val timeMillis = TimeProvider.currentTimeMillis
        if (inactivityExpirationTime < timeMillis) {
          revokeParentalToken()
        }
        // Sleep until the deadline, or 10 minutes if it has passed. Example: deadline 60,000 ms
        // ahead gives delay(60000). A reset in between is picked up on waking, when the remaining
        // time is recomputed.
        val remainingDelay =
          inactivityExpirationTime
            .takeIf { it > timeMillis }
            ?.let { it - timeMillis }
            ?: DEFAULT_INACTIVITY_EXPIRATION_DURATION.inWholeMilliseconds
        delay(remainingDelay)
      }
    }
    return flow.asStateFlow()
  }

  private var tokenExpirationTimeSecs: Long = 0

  private fun getTokenExpirationTimeSecs(token: String): Long {
    return try {
      val splitToken = token.split(".")
      // if not a JWT token
      if (splitToken.size != 4) {
        return INVALID_EXPIRATION_TIME_SECS
      }

      // The second dot-separated segment is read as JSON; a missing "exp" yields 0, which is
      // treated as expired.
      val decodedContent = String(Base64.decode(splitToken[1], Base64.DEFAULT))
      JSONObject(decodedContent).optLong("exp", INVALID_EXPIRATION_TIME_SECS)
    } catch (exception: Exception) {
      Log.e(TAG, "getTokenExpirationTimeSecs: parsing error", exception)
      INVALID_EXPIRATION_TIME_SECS
    }
  }

  private fun revokeTokenIfExpired() {
    val actualTimeSecs = TimeProvider.currentTimeMillis.milliseconds.inWholeSeconds
    // Example: exp 1000 s and a 5 s margin revoke from 995 s onward.
    if (tokenExpirationTimeSecs == INVALID_EXPIRATION_TIME_SECS ||
      tokenExpirationTimeSecs - EXPIRATION_SAFETY_MARGIN.inWholeSeconds <= actualTimeSecs) {
      revokeParentalToken()
    }
  }

  fun isTokenValid(tokenCat5: String): Boolean {
    // Reading parentalToken may revoke first, so an expired token never matches.
    return tokenCat5 == parentalToken
  }

  fun onNewParentalToken(newTokenCat5: String) {
    // The value is set before its expiry is parsed; the inactivity deadline restarts from now.
    flow.value = newTokenCat5
    tokenExpirationTimeSecs = getTokenExpirationTimeSecs(newTokenCat5)
    resetInactivityExpiration()
  }

  fun resetInactivityExpiration() {
    val actualTimeMillis = TimeProvider.currentTimeMillis
    inactivityExpirationTime =
      actualTimeMillis + DEFAULT_INACTIVITY_EXPIRATION_DURATION.inWholeMilliseconds
  }

  fun revokeParentalToken() {
    flow.value = null
    tokenExpirationTimeSecs = INVALID_EXPIRATION_TIME_SECS
  }
}
