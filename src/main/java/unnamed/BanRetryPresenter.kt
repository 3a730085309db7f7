package unnamed

import net.soldenia.android.ui.code.checker.CodeAvailabilityContract
import net.soldenia.core.repository.ApiException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import net.soldenia.core.services.providers.TimeProvider
import kotlinx.coroutines.CoroutineScope as CoroutineProvider

/**
 * Handles the remaining attempts and the duration of the ban, if there is one.
 *
 * @param availabilityChecker checks the availability of the action the presenter is handling
 * @param codeContract the contract implementation to forward the result to view and update view
 * @param mainScope the coroutine provider associated with the Main thread
 * @param ioScope the coroutine provider which runs in IO
 * @param banDelayer handle the delay in ban state
 */
abstract class BanRetryPresenter(
    internal val availabilityChecker: CodeAvailabilityContract,
    internal val codeContract: BaseCodeActivity,
    internal val banDelayer: BaseCodeChecker,
    private val mainScope: CoroutineProvider,
    private val ioScope: CoroutineProvider,
) : BasePresenter() {
    /** Where makeApiCall runs its calls: the checker's (the IO dispatcher). */
    internal val dispatcher get() = banDelayer.dispatcher

    /**
     * Attempt to launch the request through checking available attempts and current ban
     * If available, calls [processRequest]
     */
    fun launchCheck() {
        // The whole check runs in a coroutine. Only ApiException is sent to onError; any other
        // exception propagates.
        launch {
            try {
                when (val attemptsLeft = checkAvailability()) {
                    is CodeTries.Available -> {
                        processRequest(attemptsLeft.triesLeft)
                    }

                    is CodeTries.LockedByRetryNumberReached -> withContext(mainScope.coroutineContext) {
                        // The remaining count is 0 here. If banDuration is null or not positive,
                        // the view is told the attempt failed with 0 attempts left.
                        handleRetry(attemptsLeft.banDuration, 0)
                    }

                    is CodeTries.LockedByEndTime -> {
                        withContext(mainScope.coroutineContext) {
                            // Milliseconds become whole seconds, rounded down: 1500 ms gives 1 s.
                            // Anything under 1000 ms gives 0, and with a null remaining count
                            // nothing happens.
                            handleRetry(attemptsLeft.timeLeftInMs.div(1000).toInt(), null)
                        }
                    }
                }
            } catch (error: ApiException) {
                onError(error)
            }
        }
    }

    /**
     * Called only when attempts are still available, with the number of tries left.
     */
    protected abstract suspend fun processRequest(attemptsLeft: Int)

    /**
     * Process retry duration and number of remaining attempts.
     *
     * If a ban duration is set, it records when the ban lifts and notifies the view of the ban.
     * Else, it shows the number of remaining attempts on view.
     * @param banDuration the duration in second to set timer
     * @param remaining the number of attempts remaining
     */
    internal suspend fun handleRetry(banDuration: Int?, remaining: Int?) = when {
        (banDuration?.takeIf { value -> value > 0 } != null) -> {
            // Seconds become milliseconds as a Long, so 90 becomes 90000.
            val duration = banDuration.times(1000L)
            // The lift date is recorded first (no wait), so the next check sees the ban; onBan
            // then reaches the view at once.
            banDelayer.waitForDuration(duration)
            codeContract.onBan(duration)
        }
        remaining != null -> codeContract.onAttemptFailed(remaining)
        else -> Unit
    }

    /**
     * Handles the error API returned by [processRequest]
     *
     * @param error the API error to process
     */
    internal abstract fun onError(error: ApiException)

    /**
     * Where the tries stand: locked while the ban lift date the checker keeps lies ahead, else
     * available (the server tells the tries left only when it refuses a code).
     */
    private suspend fun checkAvailability(): CodeTries {
        val banLift = withContext(banDelayer.dispatcher) { banDelayer.getRightsExpiryDate() }
        val timeLeft = (banLift?.time ?: 0L) - TimeProvider.currentTimeMillis
        return if (timeLeft > 0L) CodeTries.LockedByEndTime(timeLeft) else CodeTries.Available(UNKNOWN_TRIES_LEFT)
    }

    /** On start: a ban still running is shown again, for the time it has left. */
    suspend fun restoreBan() {
        banDelayer.waitUntilExpiry { timeLeft -> codeContract.onBan(timeLeft) }
    }

    private companion object {
        /** The tries left of an available code, before the server has told them. */
        const val UNKNOWN_TRIES_LEFT = -1
    }
}
