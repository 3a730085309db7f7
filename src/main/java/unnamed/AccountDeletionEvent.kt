package unnamed

/**
 * The outcome of an account deletion request, as AccountDeletionViewModel's deletionStatus
 * carries it to the deletion screen: [AccountDeleted] or [AccountDeletionFailed].
 */
sealed class AccountDeletionEvent

/** The server deleted the account (and the deletion was logged with its reasons). */
object AccountDeleted : AccountDeletionEvent() {
    override fun toString(): String = "AccountDeleted"
}

/** The deletion request failed with an API error. */
object AccountDeletionFailed : AccountDeletionEvent() {
    override fun toString(): String = "AccountDeletionFailed"
}
