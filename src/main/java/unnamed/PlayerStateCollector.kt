/*
 * Implements several coroutine bodies. Each one receives a flow collector, a value and a
 * continuation, and forwards work into that collector. invoke is the entry point: it builds a
 * fresh instance bound to the given continuation, stores the collector and value in its fields,
 * and runs invokeSuspend once. invokeSuspend is a two-step state machine keyed by resumed: the
 * first run does the work, clears the stored references and returns the suspension marker if the
 * callee suspended, while the resumed run only checks the result and returns Unit. Case 0 emits a
 * channel flow built from a TimelineViewModel, and cases 1 to 4 spread an array into a function of
 * matching arity.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import android.util.Log
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.player.v2.UiPanel
import net.soldenia.core.repository.ApiException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Several three-argument suspend blocks sharing one class; [caseIndex] selects the block
 * and [target] holds the object the block works on.
 */
class PlayerStateCollector(
    completion: Continuation<Any?>?,
    target: Any?,
    caseIndex: Byte
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * False until the first invokeSuspend run has started its call; after that, the next run only
     * checks the result of that call.
     */
    @JvmField
    var resumed: Boolean = false
    /**
     * Collector handed to invoke; it is read once on the first run, then cleared.
     */
    @JvmField
    var collector: Any? = null
    /**
     * Value handed to invoke. For cases 1 to 4 it is an array whose leading elements become the
     * function's arguments.
     */
    @JvmField
    var payload: Any? = null
    /**
     * Selects the body in both invoke and invokeSuspend; values outside 0 to 4 throw
     * IllegalStateException.
     */
    @JvmField
    val caseIndex: Byte
    /**
     * A TimelineViewModel for case 0. For cases 1 to 4, a function taking the collector, two to
     * five values and a continuation.
     */
    @JvmField
    val target: Any?

    init {
        this.caseIndex = caseIndex
        this.target = target
    }

    /**
     * Same as the primary constructor, with target and completion swapped in the argument order.
     */
    constructor(target: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : this(completion, target, caseIndex)

    /**
     * The receiving instance acts as a template: each call builds a new one, so separate
     * invocations keep separate collector, payload and resumed state. Returns whatever the first
     * invokeSuspend run returns, either the suspension marker or Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val retVal = Unit
        val obj = when (caseIndex.toInt()) {
            0 -> {
                val stateCollectorRef = p1 as FlowCollector<Any?>?
                val state = p2
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as TimelineViewModel?, 0)
                w.collector = stateCollectorRef
                w.payload = state
                // p3 is the new instance's completion, and the first run starts immediately on the
                // caller's thread.
                w.invokeSuspend(retVal)
            }
            1 -> {
                val stateCollectorRef = p1 as FlowCollector<Any?>?
                val eventArray = p2 as Array<Any?>?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as Function4<*, *, *, *, *>?, 1)
                w.collector = stateCollectorRef
                w.payload = eventArray
                w.invokeSuspend(retVal)
            }
            2 -> {
                val stateCollectorRef = p1 as FlowCollector<Any?>?
                val eventArray = p2 as Array<Any?>?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as Function5<*, *, *, *, *, *>?, 2)
                w.collector = stateCollectorRef
                w.payload = eventArray
                w.invokeSuspend(retVal)
            }
            3 -> {
                val stateCollectorRef = p1 as FlowCollector<Any?>?
                val eventArray = p2 as Array<Any?>?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as Function6<*, *, *, *, *, *, *>?, 3)
                w.collector = stateCollectorRef
                w.payload = eventArray
                w.invokeSuspend(retVal)
            }
            4 -> {
                val stateCollectorRef = p1 as FlowCollector<Any?>?
                val eventArray = p2 as Array<Any?>?
                val disposable = p3 as Continuation<Any?>?
                val w = PlayerStateCollector(disposable, target as Function7<*, *, *, *, *, *, *, *>?, 4)
                w.collector = stateCollectorRef
                w.payload = eventArray
                w.invokeSuspend(retVal)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return obj
    }

    override fun invokeSuspend(result: Any?): Any? {
        val caseRet = Unit

        // Compared by identity against each callee's result to detect suspension.
        val obj = COROUTINE_SUSPENDED

        when (caseIndex.toInt()) {
            0 -> {
                val stateCollectorRef = collector as FlowCollector<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val innerState = target as TimelineViewModel
                        // Producer body built from the view model; channelFlow runs it each time
                        // the resulting flow is collected.
                        val stateCollectorHelperRef = CollectorCoroutine(innerState, null, 9)
                        val interestingFlow = channelFlow(
                            stateCollectorHelperRef as suspend ProducerScope<Any?>.() -> Unit
                        )
                        // References are dropped before the call, so a long suspension does not
                        // keep the collector and payload reachable through this object.
                        collector = null
                        payload = null
                        // Set before starting the call so that, if it suspends, the next
                        // invokeSuspend on this object takes the true branch.
                        resumed = true
                        // This object is the continuation of the emitAll call. emitAll collects
                        // the whole channel flow into the collector before it completes.
                        if ((suspend { stateCollectorRef!!.emitAll(interestingFlow) }).startCoroutineUninterceptedOrReturn(
                                this
                            ) === obj
                        ) return obj
                    }

                    // Resumed after emitAll suspended: only the result is checked, then Unit is
                    // returned.
                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

            1 -> {
                val stateCollectorRef = collector as FlowCollector<Any?>?
                val eventArray = payload as Array<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = target as Function4<Any?, Any?, Any?, Any?, Any?>
                        // Requires a non-null payload with at least two elements. A shorter array
                        // throws ArrayIndexOutOfBoundsException, and a null one throws
                        // NullPointerException.
                        val firstValue = eventArray!![0]
                        val secondValue = eventArray[1]
                        collector = null
                        payload = null
                        resumed = true
                        // Example: payload [a, b] calls the function with (collector, a, b, this).
                        // If it returns the suspension marker, that marker is passed up unchanged.
                        if (dispatcher(
                                stateCollectorRef,
                                firstValue,
                                secondValue,
                                this
                            ) === obj
                        ) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

            2 -> {
                val stateCollectorRef = collector as FlowCollector<Any?>?
                val eventArray = payload as Array<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = target as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
                        // This case needs at least three elements.
                        val firstValue = eventArray!![0]
                        val secondValue = eventArray[1]
                        val thirdValue = eventArray[2]
                        collector = null
                        payload = null
                        resumed = true
                        if (dispatcher(
                                stateCollectorRef,
                                firstValue,
                                secondValue,
                                thirdValue,
                                this
                            ) === obj
                        ) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

            3 -> {
                val stateCollectorRef = collector as FlowCollector<Any?>?
                val eventArray = payload as Array<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = target as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                        // This case needs at least four elements.
                        val firstValue = eventArray!![0]
                        val secondValue = eventArray[1]
                        val thirdValue = eventArray[2]
                        val fourthValue = eventArray[3]
                        collector = null
                        payload = null
                        resumed = true
                        if (dispatcher(
                                stateCollectorRef,
                                firstValue,
                                secondValue,
                                thirdValue,
                                fourthValue,
                                this
                            ) === obj
                        ) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                return caseRet
            }

            4 -> {
                val stateCollectorRef = collector as FlowCollector<Any?>?
                val eventArray = payload as Array<Any?>?
                when (resumed) {
                    false -> {
                        ResultKt.throwOnFailure(result)
                        val dispatcher = target as Function7<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
                        // This case needs at least five elements; any extra elements are ignored.
                        val firstValue = eventArray!![0]
                        val secondValue = eventArray[1]
                        val thirdValue = eventArray[2]
                        val fourthValue = eventArray[3]
                        val fifthValue = eventArray[4]
                        collector = null
                        payload = null
                        resumed = true
                        if (dispatcher(
                                stateCollectorRef,
                                firstValue,
                                secondValue,
                                thirdValue,
                                fourthValue,
                                fifthValue,
                                this
                            ) === obj
                        ) return obj
                    }

                    true -> ResultKt.throwOnFailure(result)
                }
                // Reached either when the function returned without suspending or on the resumed
                // run.
                return caseRet
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

}
