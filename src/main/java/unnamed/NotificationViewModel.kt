package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService
import kotlinx.coroutines.CoroutineDispatcher

class NotificationViewModel(
    val ioDispatcher: CoroutineDispatcher,
    val notificationService: NotificationService,
    val loginTypeService: LoginTypeService
) : ViewModel() {

    sealed interface Event

    private val _events = MutableSharedFlow<Event>(1)
    private val _state: MutableStateFlow<UiStateBase> = MutableStateFlow(LoadingState)

    val eventFlow = _events.asSharedFlow()
    val state = _state
    /** The screen's state: loading, then the loaded [NotificationState]. */
    val uiState: StateFlow<UiStateBase> = _state
    /** The same state as MultiTaskSuspendLambda (case 3) writes it. */
    val notificationState = _state

    /**
     * The toggle is ignored unless state is Success. systemEnabled is carried over from the
     * current data, and only the user toggle changes.
     */
    fun updateToggle(enabled: Boolean) {
        val current = _state.value
        if (current is LoadedState<*>) {
            _state.value = LoadedState(NotificationState(enabled, (current.data as NotificationState).permissionStatus))
        }
    }


    /**
     * Reads the notifications' state again each time the screen comes back (MultiTaskSuspendLambda
     * case 3's body): they count as on when the app may post and the device is subscribed to its
     * topic; the permission is the system's answer.
     */
    suspend fun onResume() {
        val permission = notificationService.canPostNotifications()
        val enabled = permission && notificationService.isSubscribedToPushNotifications()
        _state.value = LoadedState(NotificationState(enabled, permission))
    }

    /**
     * The screen's switch (EntryMapper case 10): the toggle shows at once; switched off, the
     * device leaves the login's notification topic; switched on, it joins it once the app may post,
     * else the permission is asked for first. The switch then shows what Firebase answered (TopicSubscriptionLambda).
     */
    fun setEnabled(enabled: Boolean) {
        updateToggle(enabled)
        viewModelScope.launch {
            if (enabled && !notificationService.canPostNotifications()) {
                _events.emit(CheckPermissionEvent)
                return@launch
            }
            TopicSubscriptionLambda(this@NotificationViewModel, enabled)(this)
        }
    }

    /**
     * The screen's two buttons while the system forbids posting (the activity's names): ask for
     * the permission, or open the system's notification settings (the events MultiStateContinuation
     * case 12 handles).
     */
    fun onAddProgramClick() {
        viewModelScope.launch { _events.emit(CheckPermissionEvent) }
    }

    fun onEditProgramClick() {
        viewModelScope.launch { _events.emit(OpenSystemSettingsEvent) }
    }
}
