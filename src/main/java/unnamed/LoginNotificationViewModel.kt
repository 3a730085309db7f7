/*
 * Fetches the notification topic from the login type service on the injected dispatcher and hands
 * it to the notification service. It then emits a signal on topicFlow.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService

class LoginNotificationViewModel(
    private val scope: CoroutineDispatcher,
    val notificationService: NotificationService,
    private val radiosRepository: LoginTypeService
) : ViewModel() {
    /**
     * replay = 1 keeps the last signal, so a collector that subscribes after the emit still
     * receives it.
     */
    private val topicChannel = MutableSharedFlow<Unit>(replay = 1)
    val topicFlow: SharedFlow<Unit> = topicChannel.asSharedFlow()

    fun launchTopicCollection() {
        viewModelScope.launch {
            topicChannel.emit(Unit)
        }
    }

    suspend fun fetchTopic() {
        val topic: String = withContext(scope) {
            radiosRepository.getNotificationTopic()
        }
        notificationService.handleTopic(true, topic)
        // This runs after handleTopic returns, but the emit is launched in viewModelScope and may
        // happen later.
        launchTopicCollection()
    }
}
