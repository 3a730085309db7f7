package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

/**
 * Base of the screens' presenters: a coroutine scope on the main thread, so a presenter launches
 * its loads with a plain launch. When its screen stops, the screen detaches it
 * (BasePresenterFragment.onStop) and the work still running for the screen is cancelled; the
 * presenter stays usable for the next start.
 */
abstract class BasePresenter : CoroutineScope {
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    open fun detach() {
        job.cancelChildren()
    }
}
