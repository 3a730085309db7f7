package unnamed

import kotlinx.coroutines.CoroutineScope

/** The notification settings' topic lookup (TopicSubscriptionLambda): the push topic of the current login type. */
internal class NotificationTopicRequest(private val owner: NotificationViewModel, unused: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = owner.loginTypeService.getNotificationTopic()
}
