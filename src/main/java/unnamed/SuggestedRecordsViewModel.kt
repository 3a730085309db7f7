package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.EpgRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Program

/**
 * The suggested records screen (SuggestedRecordsActivity): tonight's programs of the EPG, offered
 * for recording; picking one opens its booking dialog, confirming it records the program. A recording over the
 * quota goes to the quota flow (its step is offered by the screen).
 */
class SuggestedRecordsViewModel(
    ioDispatcher: CoroutineDispatcher,
    private val epgRepository: EpgRepository,
    userRepository: UserRepository,
) : RecordQuotaViewModel(ioDispatcher, userRepository) {
    private val mutableUiState = MutableStateFlow<SuggestedRecordsViewState>(SuggestedRecordsViewState.Loading)
    val uiState: StateFlow<SuggestedRecordsViewState> = mutableUiState.asStateFlow()

    private val mutableBooking = MutableStateFlow<Pair<BookingState, BookingState.Status>?>(null)

    /** The booking under way and its status, null when no dialog is open. */
    val booking: StateFlow<Pair<BookingState, BookingState.Status>?> = mutableBooking.asStateFlow()

    init {
        loadSuggestions()
    }

    /** Loads tonight's EPG; its programs that have not ended yet are the suggestions. */
    fun loadSuggestions() {
        viewModelScope.launch {
            mutableUiState.value = SuggestedRecordsViewState.Loading
            val epg = withContext(ioDispatcher) { epgRepository.getEpgTonight() }
            val now = System.currentTimeMillis() / 1000
            mutableUiState.value = if (epg == null) {
                SuggestedRecordsViewState.Error(StringResource(R.string.error_suggested_records_no_epg_prime))
            } else {
                val programs = epg.entries.orEmpty().values.flatten().mapNotNull { it.live }
                    .filter { (it.end ?: Long.MAX_VALUE) > now }
                SuggestedRecordsViewState.Content(programs)
            }
        }
    }

    /** Opens the booking dialog of [program] (null closes it). */
    fun selectProgram(program: Program?) {
        mutableUiState.update { state ->
            if (state is SuggestedRecordsViewState.Content) state.copy(selectedProgram = program) else state
        }
        if (program == null) mutableBooking.value = null
    }

    /** Starts [bookingState]'s booking once: a booking already shown for it is kept. */
    fun startBooking(bookingState: BookingState) {
        if (mutableBooking.value?.first != bookingState) {
            mutableBooking.value = bookingState to BookingState.Status.PENDING
        }
    }

    /** Records the program of the open booking, then closes the dialog when the server accepted it. */
    fun confirmBooking() {
        val (bookingState, status) = mutableBooking.value ?: return
        if (status == BookingState.Status.IN_PROGRESS) return
        val diffusionId = bookingState.program.id ?: return
        mutableBooking.value = bookingState to BookingState.Status.IN_PROGRESS
        viewModelScope.launch {
            val response = try {
                withContext(ioDispatcher) { userRepository.recordLive(diffusionId, null, null) }
            } catch (error: ApiException) {
                // Over the quota, the booking waits for the quota step (the screen asks again once it is taken).
                if (error.code == "over_quota") {
                    reportError(error)
                    mutableBooking.value = bookingState to BookingState.Status.PENDING
                    return@launch
                }
                null
            }
            if (response != null) {
                mutableBooking.value = bookingState to BookingState.Status.BOOKED
                selectProgram(null)
            } else {
                mutableBooking.value = bookingState to BookingState.Status.FAILED
            }
        }
    }
}
