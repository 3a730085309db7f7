package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.providers.TimeProvider

/**
 * Base of the view models of the code screens (purchase code): runs a code call and handles the
 * server's code errors, the view-model counterpart of BanRetryPresenter.makeApiCall. A wrong code
 * or too many tries go to [countdownBan]; a missing code or another error becomes an event on
 * [controlChannel]. It keeps the code ban in the preferences: [onBanStarted] stores when it lifts,
 * [onBanLifted] clears it.
 */
abstract class CodeViewModelBase(
    mainDispatcher: CoroutineContext,
    tokenService: TokenService,
    protected val sharedPrefService: SharedPrefService,
    userRepository: UserRepository,
) : ViewModel() {

    private val controlEvents = MutableSharedFlow<Any>(replay = 1)

    /** The screen events of the calls run by [handleApiCall] ([CreateCodeRequired], [ErrorHolder]). */
    val controlChannel: SharedFlow<Any> = controlEvents.asSharedFlow()

    /**
     * A wrong code ([errorCount] tries left) or a ban of [banDurationInSeconds] (null or not
     * positive: none) reported by the server.
     */
    protected abstract suspend fun countdownBan(banDurationInSeconds: Int?, errorCount: Int?)

    /**
     * Runs [call] and returns its result. An ApiException gives null: a code error goes to
     * [countdownBan], a missing code and any other error become events on [controlChannel].
     */
    suspend fun <T> handleApiCall(call: suspend () -> T): T? = try {
        call()
    } catch (exception: ApiException) {
        when (exception.code) {
            "undefined_parental_code", "undefined_purchase_code" -> controlEvents.emit(CreateCodeRequired)
            // waitTime comes in seconds; without it the ban lasts five minutes.
            "code_rate_limit" -> countdownBan(exception.codeRateLimit?.waitTime ?: 300, null)
            "bad_parental_code" -> countdownBan(exception.badParentalCode?.waitTime, exception.badParentalCode?.attemptsLeft)
            "bad_purchase_code" -> countdownBan(exception.badPurchaseCode?.waitTime, exception.badPurchaseCode?.attemptsLeft)
            else -> {
                Log.i("CodeViewModelBase", "[handleApiCall] could not find a relevant error code to consume, showing it.")
                controlEvents.emit(ErrorHolder(exception.mapApiErrorToMessage(), false))
            }
        }
        null
    }

    /** A ban of [durationMillis] starts now: the date it lifts is kept in the preferences. */
    fun onBanStarted(durationMillis: Long) {
        sharedPrefService.writePurchaseCodeBanLiftDate(Date(TimeProvider.getCurrentTimeMillis() + durationMillis))
    }

    /** The ban is over: its date is cleared. */
    open fun onBanLifted() {
        sharedPrefService.writePurchaseCodeBanLiftDate(null)
    }
}
