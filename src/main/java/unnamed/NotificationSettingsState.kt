package unnamed

/**
 * One-shot events of the notification settings (NotificationViewModel's eventFlow; the screen's
 * MultiStateContinuation case 12 handles them).
 */
sealed interface NotificationSettingsState : NotificationViewModel.Event

/** The app may not post yet: the screen asks for the permission (NotificationService.checkPermission). */
object CheckPermissionEvent : NotificationSettingsState

/** The screen opens the system's notification settings. */
object OpenSystemSettingsEvent : NotificationSettingsState

/** A message the screen shows as a toast. */
class NotificationSettingsMessage(@JvmField val message: ErrorText) : NotificationSettingsState
