/*
 * Fetches the notification topic on the IO dispatcher and passes it with the enabled flag to
 * handleTopic. A success sets the toggle to enabled, and a failure sets it to the opposite value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class TopicSubscriptionLambda(private val owner: NotificationViewModel, private val enabled: Boolean, ) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val topic = withContext(owner.ioDispatcher, NotificationTopicRequest(owner, null, 15)) as String
    val result = owner.notificationService.handleTopic(enabled, topic)
    if (result.isSuccess) {
      owner.updateToggle(enabled)
    }
    if (result.exceptionOrNull() != null) {
      owner.updateToggle(!enabled)
    }
  }
}
