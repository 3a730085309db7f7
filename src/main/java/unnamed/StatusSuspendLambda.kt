/*
 * Suspend lambda that collects the notification view model's events with one of two collectors.
 * Type 0 selects StatusEventCollector, and any other value selects AlternateStatusEventCollector.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StatusSuspendLambda(
    val viewModel: NotificationViewModel,
    val type: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        val events = viewModel.events
        when (type.toInt()) {
            0 -> events.collect(StatusEventCollector)
            else -> events.collect(AlternateStatusEventCollector)
        }
        return Unit
    }
}
