package unnamed

/**
 * The click of a button of [LoginErrorMapper]'s error screens, one class for all of them: [id]
 * (0 to 23, each used by one button) picks the event the button submits. Worked out from the
 * buttons' labels and the events LoginErrorActivity handles: retry → [RetryLoginEvent], log off →
 * [ChangeAccountEvent], network settings → [OpenWifiSettingsEvent], quit → [CancelLoginEvent],
 * back home and an unknown profile → [RestartAppEvent]; an OK closes the screen as a cancel, except
 * on the IPv6 notice, which sits beside its own quit button and goes on with the login.
 */
class LoginErrorButtonAction(private val mapper: LoginErrorMapper, private val id: Int) : () -> Unit {
    override fun invoke() {
        val event: LoginErrorEvent = when (id) {
            1, 10, 13, 18, 20 -> RetryLoginEvent
            5, 16, 19, 21, 23 -> ChangeAccountEvent
            12, 14 -> OpenWifiSettingsEvent
            3, 7 -> RestartAppEvent
            else -> CancelLoginEvent
        }
        mapper.submitRequest(event)
    }
}
