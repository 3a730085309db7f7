/*
 * Receives Firebase Cloud Messaging callbacks and passes them to the injected NotificationService:
 * messages are handled on the calling thread, while a new token starts a resubscribe in a
 * background scope.
 */
package net.soldenia.core.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PushNotificationService : Hilt_PushNotificationService() {
  @Inject lateinit var notificationService: NotificationService

  /**
   * The service owns this scope and cancels it in onDestroy, so a pending resubscribe ends with
   * the service.
   */
  private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

  override fun onDestroy() {
    super.onDestroy()
    serviceScope.cancel()
  }

  override fun onMessageReceived(message: RemoteMessage) {
    super.onMessageReceived(message)
    notificationService.onRemoteMessageReceived(message)
  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    serviceScope.launch { notificationService.resubscribeIfNeeded() }
  }
}
