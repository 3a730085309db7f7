package unnamed

/**
 * An action on a screen parked on the splash view model while the splash is starting: show the
 * API error [code], as the other screens do at once (UiEventCoroutine kind 1). [kind] is the
 * merged lambda's case; 7, this one, is the only case the tree builds.
 */
class ActivityActionLambda(private val activity: BaseNavigationActivity, private val code: String, val kind: Byte) : () -> Unit {
    override fun invoke() {
        activity.showApiError(code)
    }
}
