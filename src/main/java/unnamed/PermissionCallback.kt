package unnamed

import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity

/**
 * The answer to a notification permission request (NotificationService.checkPermission): whether the
 * app may post, and the message to show when it may not. Kind 1, the notification settings
 * (MultiStateContinuation case 12): granted, the notifications are switched on; refused, the
 * message is shown.
 */
class PermissionCallback(private val target: Any?, private val kind: Byte) : (Boolean, TextResource?) -> Unit {
    override fun invoke(granted: Boolean, message: TextResource?) {
        when (kind.toInt()) {
            1 -> {
                val activity = target as NotificationSettingsActivity
                if (granted) activity.viewModel.setEnabled(true) else message?.let { activity.makeToastFromMessage(it) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
