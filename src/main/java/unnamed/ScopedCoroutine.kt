/*
 * Runs one of three suspendable pointer-input bodies inside a PointerSession, with kind choosing
 * which. Kind 0 repeatedly runs a supplied block while a ScopeHandle stays active, waiting for
 * release between runs. Kind 1 calls a PressTracker's onPress on the first down and its onRelease
 * when that pointer lets go. Kind 2 follows one gesture and writes its outcome into a Ref. Each
 * body is a resumable state machine: mode records where to resume, and state holds the session
 * across each suspension.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

// Coroutine body for pointer handling; kind selects which of three bodies runs.
class ScopedCoroutine : SuspendLambda2, Function2<Any?, Any?, Any?> {
    /**
     * Resume label. 0 means a fresh start. Each suspension stores the point to continue from, and
     * any label a body does not expect throws IllegalStateException.
     */
    var mode: Byte = 0
    /**
     * Holds the receiver given to create. Before every suspending call it is set again to the
     * PointerSession, so that resumption can recover the session.
     */
    var state: Any? = null
    val kind: Byte
    /**
     * For kind 0 this is the ScopeHandle and for kind 2 the EventPass to await on. Kind 1 starts
     * with null and reuses the field to keep the first down change across suspension, which is why
     * it is a var.
     */
    var scope: Any?
    val secondArg: Any?

    constructor(
        coordinator: Any?,
        controller: Any?,
        completion: Continuation<Any?>?,
        type: Byte
    ) : super(2, completion) {
        kind = type
        scope = coordinator
        secondArg = controller
    }

    /**
     * Builds kind 1 with only a tracker and no scope value.
     */
    constructor(controller: PressTracker, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        scope = null
        secondArg = controller
    }

    /**
     * Makes a fresh instance with the same captured values and kind, and stores the receiver in
     * state so that invokeSuspend finds the session at label 0.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> ScopedCoroutine(scope as ScopeHandle, secondArg as Function2<*, *, *>, completion, 0).apply { state = value }
            1 -> ScopedCoroutine(secondArg as PressTracker, completion).apply { state = value }
            else -> ScopedCoroutine(scope as EventPass, secondArg as Ref, completion, 2).apply { state = value }
        }

    /**
     * All three kinds take the same path: build a fresh coroutine for this receiver and
     * completion, then start it with Unit.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? = when (kind.toInt()) {
        0 -> (create(receiver as PointerSession, completion as Continuation<Any?>) as ScopedCoroutine).invokeSuspend(Unit)
        1 -> (create(receiver as PointerSession, completion as Continuation<Any?>) as ScopedCoroutine).invokeSuspend(Unit)
        else -> (create(receiver as PointerSession, completion as Continuation<Any?>) as ScopedCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (kind.toInt()) {
            // The step codes are 1 for running the block, 2 for awaiting release after it, and 0
            // for recovering from a CancellationException.
            0 -> {
                val theCoordinator = scope as ScopeHandle
                val label = mode.toInt()
                val session: PointerSession
                var failure: CancellationException? = null
                var step: Int
                // Labels 1 and 2 resume after the block or the release wait, and a
                // CancellationException there goes to step 0. Label 3 resumes after the recovery
                // wait and goes straight back to running the block.
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            session = state as PointerSession
                            ResultKt.throwOnFailure(value)
                            step = 1
                        } else {
                            session = state as PointerSession
                            try {
                                ResultKt.throwOnFailure(value)
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                        }
                    } else {
                        session = state as PointerSession
                        try {
                            ResultKt.throwOnFailure(value)
                            step = 2
                        } catch (e: CancellationException) {
                            failure = e
                            step = 0
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    session = state as PointerSession
                    step = 1
                }
                // Loops until the coordinator is inactive (returns Unit) or a cancellation arrives
                // while it is inactive (rethrows).
                while (true) {
                    when (step) {
                        0 -> {
                            // A cancellation is swallowed only while the coordinator is still
                            // active. Otherwise the saved exception propagates and ends the loop.
                            if (!ScopeChecks.isActive(theCoordinator)) {
                                throw failure!!
                            }
                            state = session
                            mode = 3
                            // After a swallowed cancellation, the body waits on the Final pass for
                            // the pointers to be released before restarting the block.
                            if (PointerWaits.awaitRelease(session, EventPass.Final, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            // Checked before each run, so an inactive coordinator ends the loop
                            // normally rather than with an exception.
                            if (!ScopeChecks.isActive(theCoordinator)) {
                                return Unit
                            }
                            try {
                                val block = secondArg as Function2<Any?, Any?, Any?>
                                state = session
                                mode = 1
                                // The block receives the session and this continuation. If it
                                // suspends, label 1 resumes here and moves on to step 2.
                                if (block.invoke(session, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 2
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                        }
                        else -> {
                            try {
                                state = session
                                mode = 2
                                // After a normal run, the body waits for release before the next
                                // run, so each gesture drives the block once.
                                if (PointerWaits.awaitRelease(session, EventPass.Final, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                step = 1
                            } catch (e: CancellationException) {
                                failure = e
                                step = 0
                            }
                        }
                    }
                }
            }
            // The body waits for a first down, reports a press, then watches Main-pass events
            // until that same pointer is no longer pressed.
            1 -> {
                val theController = secondArg as PressTracker
                val label = mode.toInt()
                val firstChange: PointerChange
                val session: PointerSession
                var event: Any? = null
                var step: Int
                // Label 2 resumes with an awaited event and the first change kept in scope. Labels
                // 0 and 1 still need the down result.
                if (label == 2) {
                    firstChange = scope as PointerChange
                    session = state as PointerSession
                    ResultKt.throwOnFailure(value)
                    event = value
                    step = 1
                } else {
                    val downResult: Any?
                    if (label == 1) {
                        session = state as PointerSession
                        ResultKt.throwOnFailure(value)
                        downResult = value
                    } else if (label == 0) {
                        ResultKt.throwOnFailure(value)
                        session = state as PointerSession
                        state = session
                        mode = 1
                        // The third argument is passed through unchanged. Suspension resumes at
                        // label 1 with the down change as the value.
                        downResult = DownDetector.awaitFirstDown(session, this, 2)
                        if (downResult === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    firstChange = downResult as PointerChange
                    val downTime = firstChange.uptimeMillis
                    // onPress runs once per coroutine, before any further events are read.
                    theController.onPress()
                    step = 0
                }
                // Step 0 awaits the next event and step 1 inspects it.
                outer@ while (true) {
                    if (step != 0) {
                        val changes = (event as PointerEventData).changes
                        val size = changes.size
                        for (i in 0 until size) {
                            val change = changes[i] as PointerChange
                            // Matching is by pointer id, so other fingers do not count. For
                            // example, with the first down having id A, an event holding A still
                            // pressed keeps waiting, while an event where A is unpressed or absent
                            // ends the loop.
                            if (PointerIds.same(change.id, firstChange.id) && change.pressed) {
                                step = 0
                                continue@outer
                            }
                        }
                        // Reached once no change in the event is the first pointer still pressed.
                        theController.onRelease()
                        return Unit
                    }
                    state = session
                    // Saves the first change before suspending, because the local is lost when the
                    // method returns.
                    scope = firstChange
                    mode = 2
                    event = session.awaitPointerEvent(EventPass.Main, this)
                    if (event === COROUTINE_SUSPENDED) {
                        break
                    }
                    step = 1
                }
                // Only reached through the break, when awaitPointerEvent suspended.
                return COROUTINE_SUSPENDED
            }
            else -> {
                // The outcome is written here as one of InterruptedGesture, the cancelled marker,
                // or a CompletedGesture. Each path ends by returning Unit.
                val latch = secondArg as Ref
                val label = mode.toInt()
                val cancelled = CancelledGesture
                val session: PointerSession
                var event: Any? = null
                var finalEvent: Any? = null
                var step: Int
                // Label 1 resumes with an event on the configured pass (step 1). Label 2 resumes
                // with the Final-pass event (step 2).
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        session = state as PointerSession
                        ResultKt.throwOnFailure(value)
                        finalEvent = value
                        step = 2
                    } else {
                        session = state as PointerSession
                        ResultKt.throwOnFailure(value)
                        event = value
                        step = 1
                    }
                } else {
                    ResultKt.throwOnFailure(value)
                    session = state as PointerSession
                    step = 0
                }
                loop@ while (true) {
                    when (step) {
                        0 -> {
                            val pass = scope as EventPass
                            state = session
                            mode = 1
                            // Awaits on the pass taken from scope, not a fixed pass.
                            event = session.awaitPointerEvent(pass, this)
                            if (event === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            step = 1
                        }
                        1 -> {
                            val pointerEvent = event as PointerEventData
                            val changes = pointerEvent.changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // Only the first change that is not going up is acted on. If every
                                // change has gone up, the loop falls through to completion.
                                if (!ChangeChecks.changedToUp(changes[i] as PointerChange)) {
                                    // Event type 2 while a pointer is still down ends the gesture
                                    // as interrupted, before the consumption checks run.
                                    if (pointerEvent.type == 2) {
                                        latch.value = InterruptedGesture
                                        return Unit
                                    }
                                    val count = changes.size
                                    for (j in 0 until count) {
                                        val change = changes[j] as PointerChange
                                        // Any consumed change, or any change outside the session
                                        // bounds widened by touchPadding, cancels the gesture.
                                        if (change.isConsumed() ||
                                            ChangeChecks.isOutOfBounds(change, session.bounds.size, session.touchPadding())) {
                                            latch.value = cancelled
                                            return Unit
                                        }
                                    }
                                    state = session
                                    mode = 2
                                    // Rechecks the same gesture on the Final pass, which lets
                                    // other handlers consume it first.
                                    finalEvent = session.awaitPointerEvent(EventPass.Final, this)
                                    if (finalEvent === COROUTINE_SUSPENDED) {
                                        return COROUTINE_SUSPENDED
                                    }
                                    step = 2
                                    continue@loop
                                }
                            }
                            // For example, an event whose two changes have both gone up completes
                            // with the first change.
                            latch.value = CompletedGesture(changes[0] as PointerChange)
                            return Unit
                        }
                        else -> {
                            val changes = (finalEvent as PointerEventData).changes
                            val size = changes.size
                            for (i in 0 until size) {
                                // A change consumed on the Final pass cancels the gesture.
                                // Otherwise step 0 awaits the next event on the configured pass.
                                if ((changes[i] as PointerChange).isConsumed()) {
                                    latch.value = cancelled
                                    return Unit
                                }
                            }
                            step = 0
                        }
                    }
                }
            }
        }
    }
}
