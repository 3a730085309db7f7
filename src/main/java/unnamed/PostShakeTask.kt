package unnamed

/**
 * Run on a code screen once the shake of a refused code ended (600 ms, BaseCodeActivity: kind 0
 * after a wrong code with tries left, kind 1 after an incomplete code): the cleared digits take
 * input again from the first one, with the keyboard open.
 */
class PostShakeTask(private val activity: BaseCodeActivity, private val kind: Byte) : Runnable {
    override fun run() {
        val codeView = activity.codeView
        // The last digit made every digit unfocusable when the code was complete.
        codeView.digits.forEach { it.isFocusable = true; it.isFocusableInTouchMode = true }
        codeView.digits.firstOrNull()?.requestFocus()
        activity.setKeyboardVisible(true)
    }
}
