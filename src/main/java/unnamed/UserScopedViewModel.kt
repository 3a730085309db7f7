package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData

import net.soldenia.core.repository.UserRepository

/**
 * The schedule-channel screen's view model (ScheduleChannelRecordingFragment): both arguments pass to
 * BaseViewModel; it records a channel's time range.
 */
class UserScopedViewModel(
	private val dispatcher: CoroutineDispatcher,
	private val userRepository2: UserRepository
) : BaseViewModel(dispatcher, userRepository2) {
	private val selectedIndex = MutableStateFlow(0)

	/** The index of the content picked on the schedule-channel screen (ScheduleChannelRecordingFragment). */
	val selectedContent: StateFlow<Int> = selectedIndex.asStateFlow()

	private val scheduled = MutableSharedFlow<Boolean>()

	/** The outcome of each [scheduleRecording]: true when the server accepted the recording. */
	val scheduleResults: SharedFlow<Boolean> = scheduled.asSharedFlow()

	suspend fun selectContent(index: Int) {
		selectedIndex.emit(index)
	}

	/** Records [channel] from [start] to [end] (UserRepository.recordChannel) and reports the outcome. */
	suspend fun scheduleRecording(channel: ChannelData, start: Date, end: Date) {
		val response = withContext(dispatcher) { userRepository2.recordChannel(channel.id, start, end) }
		scheduled.emit(response != null)
	}
}
