package unnamed

/**
 * Run on a code screen when the ban shown by BaseCodeActivity.onBan is over: the digits, the code
 * view and the confirm button are usable again and the keyboard opens.
 */
class BanExpiryTask(private val activity: BaseCodeActivity, private val kind: Byte) : Runnable {
    override fun run() {
        val codeView = activity.codeView
        codeView.isFocusable = true
        codeView.digits.forEach {
            it.isActivated = true
            it.isFocusable = true
            it.isFocusableInTouchMode = true
        }
        activity.setConfirmEnabled(true)
        codeView.digits.firstOrNull()?.requestFocus()
        activity.setKeyboardVisible(true)
    }
}
