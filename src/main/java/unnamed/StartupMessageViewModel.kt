@file:OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)

package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.model.StartupMessage
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.WhileSubscribed
import kotlin.time.Duration.Companion.seconds
import net.soldenia.core.services.startupmessages.StartupMessageService
import net.soldenia.core.services.startupmessages.StartupMessageType

class StartupMessageViewModel(
	private val dispatcher: CoroutineDispatcher,
	val messageService: StartupMessageService,
) : ViewModel() {
	var currentType: StartupMessageType? = null
	val events = MutableSharedFlow<Any>()
	val eventFlow = events.asSharedFlow()

	/** Loads the next startup message; [ReloadableFlow.reload] looks for the next one. */
	val stateFlow = ReloadableFlow { loadMessage() }

	/** Loading, then the message to show ([LoadedState] of its [StartupMessage]), or [Done] when there is none left. */
	public val state: StateFlow<UiStateBase>

	init {
		// The check reruns when collection restarts; stateIn holds Loading first and stays active
		// five seconds after the last subscriber leaves.
		state = stateFlow.flow
			.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5.seconds), LoadingState)
	}

	private suspend fun loadMessage(): UiStateBase {
		val type = withContext(dispatcher) { messageService.getNextStartupMessage() }
		currentType = type
		val message = when (type) {
			is StartupMessageType.Adsl -> type.startupMessage
			is StartupMessageType.CanalPlus -> type.startupMessage
			is StartupMessageType.CanalPlusNewUser -> type.startupMessage
			is StartupMessageType.CanalPlusQrCode -> type.startupMessage
			is StartupMessageType.Generic -> type.startupMessage
			null -> return Done
		}
		return LoadedState(message)
	}

	/** The message's button: it is marked as seen and the next message, if any, is shown. */
	fun onButtonClicked() {
		viewModelScope.launch {
			currentType?.let { messageService.onValidate(it) }
			stateFlow.reload()
		}
	}

	/** Back: the message is marked as seen and the screen closes. */
	fun onBackPress() {
		viewModelScope.launch {
			currentType?.let { messageService.onValidate(it) }
			events.emit(StartupMessageClosed)
		}
	}
}

/** A flow of [load]'s results that runs [load] again on each [reload]. */
class ReloadableFlow<T>(private val load: suspend () -> T) {
	private val trigger = MutableStateFlow(0)
	val flow: Flow<T> = trigger.mapLatest { load() }

	fun reload() {
		trigger.update { it + 1 }
	}
}
