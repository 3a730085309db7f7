package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService
import kotlinx.coroutines.CoroutineDispatcher

class NotificationViewModel(
    private val scope: CoroutineDispatcher,
    private val notificationService: NotificationService,
    private val loginTypeService: LoginTypeService
) : ViewModel() {

    sealed interface Event

    private val _events = createEventFlow<Event>(1)
    private val _state: MutableStateFlow<UiState<NotificationState>> = MutableStateFlow(UiState.Loading)

    val eventFlow = _events.asDFlow()
    val state = _state

    /**
     * The toggle is ignored unless state is Success. systemEnabled is carried over from the
     * current data, and only the user toggle changes.
     */
    fun updateToggle(enabled: Boolean) {
        val current = _state.value
        if (current is UiState.Success) {
            _state.value = UiState.Success(NotificationState(enabled, current.data.systemEnabled))
        }
    }

}
