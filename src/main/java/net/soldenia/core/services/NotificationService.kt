package net.soldenia.core.services

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.net.UnknownHostException
import java.util.Objects
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.repository.di.Dispatcher
import net.soldenia.core.repository.di.OqeeDispatchers
import unnamed.EventLogger
import unnamed.ImageSize
import unnamed.TextResource
import kotlinx.coroutines.launch

/**
 * Wraps Firebase Cloud Messaging for the app. It keeps FCM auto-init in line with whether
 * notifications can be shown, turns incoming remote messages into system notifications, handles
 * the notification permission flow and records the subscribed push topic through
 * SharedPrefService.
 */
class NotificationService(
    private val context: Context,
    @Dispatcher(OqeeDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val sharedPrefService: SharedPrefService
) {
    private val manager = NotificationManagerCompat.from(context)
    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33; on lower levels the permission
     * checks treat it as granted.
     */
    private val needsRuntimePermission = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)

    companion object {
        private const val TAG = "NotificationService"

        private const val DEFAULT_CHANNEL_ID = "default_channel_id"

        // Key used to register the one-shot permission launcher in the activity's result registry.
        const val NOTIFICATION_PERMISSION_REQUEST =
            "notification_permission_request"
    }

    init {
        // Turns FCM auto-init off at construction when notifications cannot be shown, so no token
        // is generated for a device that cannot display pushes.
        maybeDisableFcm()
    }

    /**
     * Only ever switches auto-init on, and only when canPostNotifications holds; it never switches
     * it off.
     */
    internal fun ensureFcmIsReady() {
        if (canPostNotifications()) FirebaseMessaging.getInstance().apply {
            isAutoInitEnabled = true
        }
    }

    internal fun maybeDisableFcm() {
        // Counterpart of ensureFcmIsReady: it only clears auto-init, and only if it is currently
        // set while notifications cannot be shown.
        if (!canPostNotifications() && FirebaseMessaging.getInstance().isAutoInitEnabled) {
            FirebaseMessaging.getInstance().apply {
                isAutoInitEnabled = false
            }
        }
    }

    /**
     * Blocks the calling thread until Glide has the bitmap. Any failure yields null, which the
     * caller passes straight to BigPictureStyle.
     */
    private fun getImageBitmap(imageUrl: Uri?): Bitmap? {
        try {
            val futureTarget = Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .submit()
            return (futureTarget.get() as Bitmap)
        } catch (e: Exception) {
            // A failure caused by UnknownHostException, such as no network, returns null without
            // being logged.
            if (e.cause !is UnknownHostException) {
                EventLogger.logError(TAG, "Can't load notification image", e)
            }
        }
        return null
    }

    /**
     * Asynchronous; the token is logged when the task completes, and a failed task is skipped
     * silently.
     */
    fun exposeFCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            logFcmToken(it)
        }
    }

    /**
     * From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there.
     * FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras.
     */
    private fun getPendingIntentFlags(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else PendingIntent.FLAG_UPDATE_CURRENT
    }

    private fun isNotificationEnabled() = manager.areNotificationsEnabled()

    private fun isPermissionGranted() =
        if (!needsRuntimePermission) true else ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Without an image the body is shown expanded as big text. With an image URL the bitmap is
     * fetched synchronously, so building a notification waits for the download.
     */
    private fun setStyle(
        builder: NotificationCompat.Builder,
        notification: RemoteMessage.Notification
    ): NotificationCompat.Builder {
        var url = notification.imageUrl
        if (url == null) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(notification.body))
            return builder
        }
        // Templated image URLs get their size placeholder filled in
        if (url.toString().contains("%s")) {
            url = Uri.parse(FormattedImgUrl(Objects.requireNonNull(url.toString()), ImageSize.H88).value)
        }
        val style = NotificationCompat.BigPictureStyle().bigPicture(getImageBitmap(url))
        builder.setStyle(style)
        return builder
    }

    private fun shouldShowRationale(activity: Activity) = if (!needsRuntimePermission) false else
        shouldShowRequestPermissionRationale(
            activity,
            Manifest.permission.POST_NOTIFICATIONS
        )

    /**
     * Both the runtime permission and the user's app-level notification switch must allow posting.
     */
    fun canPostNotifications() = isPermissionGranted() && isNotificationEnabled()

    /**
     * Reports through onResult exactly once. Below API 33 it returns the notifications-enabled
     * state, with the rationale message when they are off. A granted permission gives true. If a
     * rationale is due, it returns false with the message and does not prompt. Otherwise it
     * launches the system permission request. An activity that is not a ComponentActivity gets
     * false with no message.
     */
    fun checkPermission(
        activity: Activity,
        onResult: (granted: Boolean, errorMessage: TextResource?) -> Unit
    ) {
        if (!needsRuntimePermission) {
            onResult(
                isNotificationEnabled(),
                if (isNotificationEnabled()) null else TextResource(R.string.notifications_rational_message)
            )
            return
        }
        if (isPermissionGranted()) {
            onResult(true, null)
            return
        }
        if (shouldShowRationale(activity)) {
            onResult(
                false,
                TextResource(R.string.notifications_rational_message)
            )
            return
        }

        val componentActivity = activity as? ComponentActivity
        val registry = componentActivity?.activityResultRegistry
        // Declared before assignment so the callback can refer to its own launcher and unregister
        // it after the single result.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = if (componentActivity != null && registry != null)
            registry.register(NOTIFICATION_PERMISSION_REQUEST, ActivityResultContracts.RequestPermission()) { hasPermission ->
                launcher?.unregister()
                onResult(hasPermission, null)
            } else null
        // launch returns Unit, so the elvis fallback runs only when no launcher could be
        // registered.
        launcher?.launch(Manifest.permission.POST_NOTIFICATIONS) ?: onResult(false, null)
    }

    fun onRemoteMessageReceived(message: RemoteMessage) {
        val payload: RemoteMessage.Notification
        val deepLinkUrl: String?
        try {
            deepLinkUrl = message.data["deeplink"]
            // Data-only messages have no notification payload and are ignored.
            payload = message.notification ?: return
        } catch (e: Exception) {
            EventLogger.logError(TAG, "Can't handle notification", e)
            return
        }

        try {
            // A "deeplink" data entry opens a VIEW intent limited to this app's own package.
            // CLEAR_TOP with SINGLE_TOP reuses an existing activity instance instead of stacking a
            // new one.
            val notificationIntent = if (deepLinkUrl != null) Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deepLinkUrl)
            ).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                `package` = context.packageName
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            } else {
                // Default app launch behavior
                context.packageManager.getLaunchIntentForPackage(context.packageName)
            }
            val deepLinkPendingIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, getPendingIntentFlags()
            )

            // Messages without a channel id all share the default channel.
            val channelId = payload.channelId ?: DEFAULT_CHANNEL_ID
            val builder = NotificationCompat.Builder(context, channelId).apply {
                setSmallIcon(R.drawable.ic_notification_icon)
                setContentTitle(payload.title)
                setContentText(payload.body)
                // Resolves to this class's two-argument setStyle, not the builder's own
                // one-argument method.
                setStyle(this, payload)
                priority = NotificationCompat.PRIORITY_DEFAULT
                setAutoCancel(true)
                setContentIntent(deepLinkPendingIntent)
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from API 26. The channel is named after the message title, and
            // re-creating an existing id only updates its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The user-visible name of the channel.
                val name = payload.title
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val mChannel = NotificationChannel(channelId, name, importance)
                notificationManager.createNotificationChannel(mChannel)
            }

            // Permission is checked again at posting time. The fixed id 0 means each new
            // notification replaces the previous one.
            if (canPostNotifications()) {
                notificationManager.notify(0, builder.build())
            }
        } catch (e: Exception) {
            EventLogger.logError(TAG, "Can't handle notification", e)
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the activity is started from a Context that need not
     * be an Activity. Below API 26 the app details screen is opened instead.
     */
    fun openSystemNotificationSettings() {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                data = Uri.fromParts("package", context.packageName, null)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
        context.startActivity(intent)
    }

    private suspend fun subscribeToTopic(topic: String): Result<Unit> {
        // Suspends until the Firebase task completes; a failure becomes a failed Result instead of
        // being thrown.
        return runCatching { FirebaseMessaging.getInstance().subscribeToTopic(topic).await() }
    }

    private suspend fun unsubscribeFromTopic(topic: String): Result<Unit> {
        return runCatching { FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).await() }
    }

    /**
     * Local state changes only after Firebase succeeds. Subscribing enables FCM auto-init and
     * stores the topic; unsubscribing may disable auto-init and clears the stored topic. The
     * Firebase result is returned unchanged.
     */
    suspend fun handleTopic(subscribing: Boolean, topic: String): Result<Unit> {
        val result = if (subscribing) subscribeToTopic(topic) else unsubscribeFromTopic(topic)
        if (result.isSuccess) {
            withContext(ioDispatcher) {
                if (subscribing) {
                    ensureFcmIsReady()
                    sharedPrefService.writePushTopic(topic)
                } else {
                    maybeDisableFcm()
                    sharedPrefService.removePushTopic()
                }
            }
        }
        return result
    }

    suspend fun isSubscribedToPushNotifications(): Boolean {
        // Subscription is inferred solely from a stored topic being present.
        return withContext(ioDispatcher) { sharedPrefService.readPushTopic() != null }
    }

    suspend fun isCurrentlySubscribedAndEnabled(): Boolean {
        val gainPermission = canPostNotifications()
        // A stored topic counts only while notifications can actually be posted.
        return if (gainPermission) isSubscribedToPushNotifications() else false
    }

    /**
     * With a stored topic, this subscribes again if posting is possible; otherwise it
     * unsubscribes, which also deletes the stored topic. Later calls then do nothing until the
     * user subscribes again.
     */
    suspend fun resubscribeIfNeeded() {
        sharedPrefService.readPushTopic()?.let { topic ->
            val gainPermission = canPostNotifications()
            handleTopic(gainPermission, topic)
        }
    }
}

private fun logFcmToken(task: Task<String>) {
    // A failed token request produces no log output.
    if (!task.isSuccessful) return
    val msg = "Firebase FCM token: ${task.result}"
    Log.i("NotificationService", msg)
}
