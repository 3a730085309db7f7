package unnamed

/**
 * The notification settings' loaded state: whether the app's program notifications are on (posting
 * allowed and the device subscribed to the topic) and whether the system lets the app post.
 */
data class NotificationState(
    @JvmField val activePrograms: Boolean,
    @JvmField val permissionStatus: Boolean,
)
