/*
 * Builds coroutine actions that emit either a SignalEvent with the emitter's data or SignalObject.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun emitSignalEventAction(emitter: SignalEmitter): suspend CoroutineScope.() -> Unit = {
    emitter.eventFlow.emit(SignalEvent(emitter.eventData))
}

fun emitSignalObjectAction(emitter: SignalEmitter): suspend CoroutineScope.() -> Unit = {
    emitter.eventFlow.emit(SignalObject)
}
