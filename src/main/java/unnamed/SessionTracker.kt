package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.SharedPrefService

/**
 * The app's lifecycle helper (the graph's binding 40, appLifecycleHelper): observing the app's
 * process lifecycle, each time the app comes to the foreground it has the push subscription
 * renewed if the user is subscribed. The Application is injected with it and registers it.
 */
class SessionTracker(
    dispatcher: CoroutineDispatcher,
    val sharedPrefService: SharedPrefService,
    private val notificationService: NotificationService,
    val usageTracker: UsageTrackerRepository,
) : DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    override fun onStart(owner: LifecycleOwner) {
        scope.launch { notificationService.resubscribeIfNeeded() }
    }
}
