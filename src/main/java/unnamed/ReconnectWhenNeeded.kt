package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job

/**
* Runs [action] repeatedly while it returns true. Each run is bounded by [delayTime],
* or by [limitTime] when [mode] is [ReconnectMode.MOBILE] and [startWhen] is false.
*/
suspend fun reconnectWhenNeeded(
    mode: ReconnectMode,
    limitTime: Int,
    startWhen: () -> Boolean,
    delayTime: Int = Int.MAX_VALUE,
    action: ReconnectAction
) {
    // The loop stops the first time action returns false. Otherwise startWhen is asked again each
    // pass, so the limit can change between runs.
    do {
        val limit = when(mode) {
            ReconnectMode.MOBILE -> {
                if (!startWhen.invoke()) {
                    limitTime
                } else {
                    delayTime
                }
            }
            else -> delayTime
        }
        // Int.MAX_VALUE marks no bound, so the default delayTime runs action without a limited
        // runner.
        val triggerReconnect = if (limit == Int.MAX_VALUE) {
            runWithoutLimit {
                action.invoke(limit)
            }
        } else {
            limitedRunner(coroutineContext).runInContext {
                action.invoke(limit)
            }
        }
        if (!triggerReconnect) break
    } while (true)
}
