/*
 * Detaches the subclass's presenter each time the fragment stops; if the presenter property is
 * read before it was set, the error is logged and onStop still completes.
 */
package unnamed

import kotlin.UninitializedPropertyAccessException

abstract class BasePresenterFragment<T> : AnalyticsFragment {
    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    protected abstract val presenter: T
    override fun onStop() {
        super.onStop()
        try {
            (presenter as BasePresenter?)?.detach()
        } catch (e: UninitializedPropertyAccessException) {
            EventLogger.logError("BasePresenterFragment", "presenter is not initialized", e)
        }
    }
}
