package unnamed

/**
 * The outcome of a password change (ChangePasswordViewModel.events): the screen shows a toast of
 * success and closes, or shows the [PasswordChangeError.message] string.
 */
sealed class PasswordChangeResult

/** The password was changed. */
object PasswordChangeSuccess : PasswordChangeResult()

/** The change failed; [message] is the string resource to show. */
data class PasswordChangeError(@JvmField val message: Int) : PasswordChangeResult()
