package unnamed

/**
 * What a button of the login error screen asks the screen to do. The error view models
 * ([BaseErrorViewModel.submitRequest]) emit it on their event flow; LoginErrorActivity collects
 * it: a redirect finishes with the URL (result 4), a message is shown as a toast, a retry, an
 * account change and a cancel finish with results 2, 3 and 5, a restart restarts the app, the
 * Wi-Fi settings open, and the error details are rebuilt (the view model posts the error again).
 */
sealed interface LoginErrorEvent

/** Finish the login with a redirect to [url] (the Freebox login of an enforce-Freebox error). */
class RedirectEvent(@JvmField val url: String) : LoginErrorEvent {
    override fun equals(other: Any?): Boolean = other is RedirectEvent && other.url == url

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "RedirectEvent(url=$url)"
}

/** Show [message] as a toast; the screen stays open (also the rights messages, MultiCaseSuspendLambda case 27). */
class ShowMessageEvent(@JvmField val message: ErrorText) : LoginErrorEvent {
    override fun equals(other: Any?): Boolean = other is ShowMessageEvent && other.message == message

    override fun hashCode(): Int = message.hashCode()

    override fun toString(): String = "ShowMessageEvent(message=$message)"
}

object RetryLoginEvent : LoginErrorEvent

object RestartAppEvent : LoginErrorEvent

object OpenWifiSettingsEvent : LoginErrorEvent

object ChangeAccountEvent : LoginErrorEvent

/** Post the screen's error again, so that its buttons are worked out anew (a retry now due). */
object ShowErrorDetailsEvent : LoginErrorEvent

object CancelLoginEvent : LoginErrorEvent
