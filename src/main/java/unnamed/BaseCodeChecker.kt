/*
 * Checks whether a code is available and reports the outcome through the contract, and turns a
 * rights expiry date into a delay or a scheduled refresh. Subclasses supply the request, the
 * rights test, the expiry lookup and the scheduling, while the request, lookup and scheduling run
 * on the given dispatcher.
 */
package unnamed

import android.util.Log
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.RightsToken
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.providers.TimeProvider

/**
 * Code checker
 */
abstract class BaseCodeChecker(val contract: CodeAvailabilityContract, val dispatcher: CoroutineDispatcher) {

    abstract suspend fun executeRequest(): Boolean
    abstract fun hasValidRights(rightsToken: RightsToken?): Boolean
    abstract fun scheduleRefresh(expiryDate: Date)
    abstract fun getRightsExpiryDate(): Date?

    suspend fun checkCodeAvailability() {
        // Rights already held by the token in TokenService skip the request entirely.
        if (hasValidRights(TokenService.rightsToken)) {
            contract.onCodeAvailable()
            return
        }

        val codeAvailable = try {
            // Only an ApiException is turned into an error report that ends the check; any other
            // exception reaches the caller.
            withContext(dispatcher) { executeRequest() }
        } catch (exception: ApiException) {
            Log.e("BaseCodeChecker", "[checkCodeAvailability] ${this@BaseCodeChecker::class.java.simpleName} -> caught exception: $exception")
            contract.onCheckCodeAvailabilityError(exception.mapApiErrorToMessage())
            return
        }

        // A false result means no code exists yet, so the contract is asked to create one.
        if (!codeAvailable) {
            contract.onCreateCodeRequired()
            return
        }

        contract.onCodeAvailable()
    }

    /**
     * The listener is not called when there is no expiry date or it has already passed.
     */
    suspend fun waitUntilExpiry(expiryListener: suspend (initialCheckDelay: Long) -> Unit) {
        withContext(dispatcher) { getRightsExpiryDate() }?.let { rightsExpiryDate ->
            // Get refresh delay
            if (rightsExpiryDate.time > TimeProvider.currentTimeMillis) {
                // The delay is the time left until expiry, e.g. expiry at 10000 ms and now at 4000
                // ms gives 6000 ms.
                val initialCheckDelay = rightsExpiryDate.time - TimeProvider.currentTimeMillis
                expiryListener(initialCheckDelay)
            }
        }
    }

    suspend fun waitForDuration(duration: Long) {
        // A relative duration becomes an absolute date, e.g. now 1000 plus 500 schedules the
        // refresh at 1500.
        val date = Date(TimeProvider.currentTimeMillis + duration)
        withContext(dispatcher) {
            scheduleRefresh(date)
        }
    }

}
