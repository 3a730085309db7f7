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
 * Base of the view models of the code screens (purchase code): runs a code call and turns the
 * server's code errors into [controlChannel] events, the view-model counterpart of
 * BanRetryPresenter.makeApiCall. It keeps the code ban in the preferences: [onBanStarted] stores
 * when it lifts, [onBanLifted] clears it.
 */
abstract class CodeViewModelBase(
    mainDispatcher: CoroutineContext,
    tokenService: TokenService,
    protected val sharedPrefService: SharedPrefService,
    userRepository: UserRepository,
) : ViewModel() {

    private val controlEvents = MutableSharedFlow<CodeControlEvent>(replay = 1)

    /** The code errors of the calls run by [handleApiCall], and the end of a ban. */
    val controlChannel: SharedFlow<CodeControlEvent> = controlEvents.asSharedFlow()

    /**
     * Runs [call] and returns its result. A code error of the server (an ApiException with a code
     * this base knows) becomes an event on [controlChannel] and gives null; any other exception
     * reaches the caller.
     */
    suspend fun <T> handleApiCall(call: suspend () -> T): T? = try {
        call()
    } catch (exception: ApiException) {
        when (exception.code) {
            "undefined_parental_code", "undefined_purchase_code" -> controlEvents.emit(CodeControlEvent.CreateCodeRequired)
            "code_rate_limit" -> {
                // waitTime comes in seconds; without it the ban lasts five minutes.
                val banDuration = exception.codeRateLimit?.waitTime?.let { it * 1000L } ?: 300000L
                onBanStarted(banDuration)
                controlEvents.emit(CodeControlEvent.Banned(banDuration))
            }
            "bad_parental_code" -> exception.badParentalCode.let {
                controlEvents.emit(CodeControlEvent.BadCode(it?.waitTime, it?.attemptsLeft))
            }
            "bad_purchase_code" -> exception.badPurchaseCode.let {
                controlEvents.emit(CodeControlEvent.BadCode(it?.waitTime, it?.attemptsLeft))
            }
            else -> {
                Log.i("CodeViewModelBase", "[handleApiCall] could not find a relevant error code to consume. Rethrowing.")
                throw exception
            }
        }
        null
    }

    /** A ban of [durationMillis] starts now: the date it lifts is kept in the preferences. */
    fun onBanStarted(durationMillis: Long) {
        sharedPrefService.writePurchaseCodeBanLiftDate(Date(TimeProvider.getCurrentTimeMillis() + durationMillis))
    }

    /** The ban is over: its date is cleared and the code may be typed again. */
    fun onBanLifted() {
        sharedPrefService.writePurchaseCodeBanLiftDate(null)
        controlEvents.tryEmit(CodeControlEvent.Reactivated)
    }
}

/** The events of [CodeViewModelBase.controlChannel]. */
sealed class CodeControlEvent {
    /** No code is set yet: the screen offers to create one. */
    object CreateCodeRequired : CodeControlEvent()

    /** Too many tries: the code is locked for [durationMillis]. */
    data class Banned(val durationMillis: Long) : CodeControlEvent()

    /** A wrong code: [waitTime] (seconds) of ban if any, else the [attemptsLeft]. */
    data class BadCode(val waitTime: Int?, val attemptsLeft: Int?) : CodeControlEvent()

    /** The ban is over. */
    object Reactivated : CodeControlEvent()
}
