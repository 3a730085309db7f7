/*
 * Runs one presenter action picked by the kind byte: 0 observes bans through the contract's onBan,
 * 1 refreshes the ban observer, and any other value runs TaskCoroutine(0) on the presenter's
 * dispatcher.
 */
package unnamed

import kotlinx.coroutines.withContext

class CodeScreenSuspendLambda(
    private val presenter: BanRetryPresenter,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    suspend fun invokeSuspend(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> presenter.banObserver.observe(presenter.contract::onBan)
            1 -> presenter.banObserver.refresh()
            else -> withContext(presenter.dispatcher, TaskCoroutine(0))
        }
        return Unit
    }
}
