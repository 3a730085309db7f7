package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds
import net.soldenia.core.services.startupmessages.StartupMessageService
import net.soldenia.core.services.startupmessages.StartupMessageType

class StartupMessageViewModel(
	private val dispatcher: CoroutineDispatcher,
	private val messageService: StartupMessageService,
) : ViewModel() {
	var currentType: StartupMessageType? = null
	private val events = MutableSharedFlow<Unit>()
	val eventFlow = events.asSharedFlow()

	public val stateFlow: StateFlow<StartupMessageStatus?>

	init {
		// The check reruns when collection restarts; stateIn holds null first and stays active
		// five seconds after the last subscriber leaves.
		stateFlow = flow {
			val result = messageService.tryUpdateMessage(dispatcher)
			if (result == StartupMessageStatus.SHOW_POPUP) {
				// currentType is read only here; any type except MAINTENANCE yields UPDATE.
				emit(if (currentType == StartupMessageType.MAINTENANCE) StartupMessageStatus.MAINTENANCE else StartupMessageStatus.UPDATE)
				return@flow
			}
			emit(null)
		}
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), null)
	}

}
