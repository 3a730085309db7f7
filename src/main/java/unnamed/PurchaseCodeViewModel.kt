/*
 * Runs a purchase code change as a sequence of scenario steps: typed digits collect in a state
 * flow, handleScenarioStep acts on the current step, and outcomes go out as events. The first step
 * checks the current code on the IO dispatcher, the second stores the new code, and the third
 * compares it and submits the change. Errors and bans emit an ErrorHolder, change the field state,
 * then emit a ScheduleReactivation whose callback resets the fields. scenario must be assigned
 * before any step is handled.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ChangePurchaseCodeBody
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.TokenService

class PurchaseCodeViewModel(
    val userRepository: UserRepository,
    tokenService: TokenService,
    sharedPrefService: SharedPrefService,
    private val ioDispatcher: kotlin.coroutines.CoroutineContext,
    private val mainDispatcher: kotlin.coroutines.CoroutineContext,
) :
    CodeViewModelBase(
        mainDispatcher = mainDispatcher,
        tokenService = tokenService,
        sharedPrefService = sharedPrefService,
        userRepository = userRepository
    ) {

    companion object {
        /**
         * Four empty strings, one per digit field, used to blank the input during a ban.
         */
        @JvmField
        val emptyCodes = ArrayList((0 until 4).map { "" })
    }

    /**
     * Reading it before assignment, through currentStep or advanceScenario, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scenario: PurchaseScenario
    /**
     * Index into scenario.steps; only advanceScenario raises it, and never past the last step.
     */
    private var stepIndex = 0
    private var secondCode: String? = null
    /**
     * Replaced by the pin typed at the FirstCodeField step, then passed to submitPurchaseCode.
     */
    private var firstCode: String = "0000"

    /**
     * Replays the last two events to a late collector, so an ErrorHolder and the
     * ScheduleReactivation after it can both still arrive.
     */
    private val eventChannel = MutableSharedFlow<PurchaseCodeEvent>(replay = 2)

    /**
     * Adds the base class's control events of this type; one hot upstream is shared while
     * subscribed, and the latest event is replayed to new subscribers.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    val sharedEvents = merge(eventChannel, controlChannel.filterIsInstance<PurchaseCodeEvent>())
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 1)

    private val state =
        MutableStateFlow(PurchaseCodeUiState())
    val publicState: StateFlow<PurchaseCodeUiState> = state

    suspend fun verifyPurchaseCode(code: String) {
        // Only a literal true advances; false or a null failure result leaves the step as it is.
        val isCodeValid = withContext(ioDispatcher) {
            handleApiCall { userRepository.checkPurchaseCode(code) }
        }
        if (isCodeValid == true) {
            advanceScenario()
        }
    }

    override suspend fun countdownBan(banDurationInSeconds: Int?, errorCount: Int?) {
        // A null or non-positive duration is not a ban: only the error count is shown, if given.
        if (banDurationInSeconds == null || banDurationInSeconds <= 0) {
            errorCount?.let { showErrorCount(it) }
            return
        }
        // Seconds to milliseconds as a Long, e.g. 90 becomes 90000.
        val durationDefiniteBan = banDurationInSeconds * 1000L
        onBanStarted(durationDefiniteBan)
        showBanInEffect(durationDefiniteBan)
    }

    private val currentStep get() = scenario.steps[stepIndex] as PurchaseCodeField

    /**
     * On the last step nothing is emitted or changed; otherwise the next step's message is emitted
     * before stepIndex moves and the input is cleared.
     */
    private suspend fun advanceScenario() {
        val nextStep = when {
            stepIndex >= scenario.steps.size - 1 -> null
            else -> (scenario.steps[stepIndex + 1] as PurchaseCodeField)
        }
        nextStep ?: return
        eventChannel.emit(StepRequest(nextStep.message))
        stepIndex++
        state.update { PurchaseCodeUiState() }
    }

    private suspend fun showErrorCount(count: Int) {
        eventChannel.emit(ErrorHolder(PluralResourceText(arrayOf<Any>(count), R.plurals.error_count_format, count), false))
        // Keeps the enabled flag and digits but raises the error flag, then schedules reactivation
        // after 600 ms.
        state.update { PurchaseCodeUiState(it.isEnabled, true, it.inputValues) }
        awaitBanLifted(600L)
    }

    private suspend fun showBanInEffect(restrictionTime: Long) {
        // Floored: 180000 ms gives 3 and the plural text; anything below 120000 ms uses the fixed
        // string.
        val minutes = (restrictionTime / 60000L).toInt()
        eventChannel.emit(
            ErrorHolder(
                if (minutes > 1) {
                    PluralResourceText(arrayOf<Any>(minutes), R.plurals.error_code_ban_in_effect_minutes, minutes)
                } else {
                    StringResource(R.string.error_code_ban_in_effect_less_than_a_minute)
                },
                false
            )
        )
        // We lock the code field while there is a definite ban in effect.
        state.update {
            PurchaseCodeUiState(
                false, false,
                emptyCodes
            )
        }
        // Reactivation is scheduled for the full ban duration.
        awaitBanLifted(restrictionTime)
    }

    suspend fun submitPurchaseCode(firstCode: String, confirmCode: String) {
        // With either code empty no call is made; the fields are disabled and keep their error
        // flag and digits.
        if (firstCode.isEmpty() || confirmCode.isEmpty()) {
            state.update { PurchaseCodeUiState(false, it.isError, it.inputValues) }
            return
        }
        val result = withContext(ioDispatcher) {
            handleApiCall { userRepository.changePurchaseCode(ChangePurchaseCodeBody(firstCode, confirmCode)) }
        }
        // A null result ends here without emitting UserChangedMessage.
        result ?: return
        // trigger a [UserChangedMessage]
        eventChannel.emit(UserChangedMessage)
    }

    suspend fun handleScenarioStep() {
        // Digits are joined in order, e.g. ["1","2","3","4"] gives "1234".
        val pin = state.value.inputValues.joinToString("")
        when (currentStep) {
            is FirstCodeField -> {
                firstCode = pin
                verifyPurchaseCode(pin)
            }
            is SecondCodeField -> {
                secondCode = pin
                advanceScenario()
            }
            is ConfirmCodeField -> {
                // If the SecondCodeField step never ran, secondCode is null and no pin matches.
                val isCodeMatching = secondCode == pin

                if (isCodeMatching) {
                    submitPurchaseCode(firstCode, pin)
                } else {
                    val errorMessage = StringResource(R.string.edit_purchase_code_not_matching_error)
                    eventChannel.emit(ErrorHolder(errorMessage, false))
                    state.update { PurchaseCodeUiState(false, it.isError, it.inputValues) }
                    awaitBanLifted(600L)
                }
            }
        }
    }

    /** The ban or the error is over: the code fields are reset and can be typed again. */
    override fun onBanLifted() {
        // The base reaction runs first, then the fields return to their default state.
        super.onBanLifted()
        state.update { PurchaseCodeUiState() }
    }

    private suspend fun awaitBanLifted(time: Long) {
        // Does not wait: the delay and the call to onBanLifted happen only when a collector
        // handles this event.
        eventChannel.emit(ScheduleReactivation(time, ::onBanLifted))
    }

    /** The digits typed in the code field ([code]: one character a digit), read by [handleScenarioStep]. */
    fun updateInput(code: String) {
        // Each character becomes one element, so "12" gives ["1","2"]; typing clears the error
        // flag.
        state.update { PurchaseCodeUiState(it.isEnabled, false, code.map { digit -> digit.toString() }) }
    }
}
