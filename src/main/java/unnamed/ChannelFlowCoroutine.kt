package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import net.soldenia.core.services.ChannelEpgService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// One suspend lambda class whose body is chosen by [switch].
@Suppress(
    "UNCHECKED_CAST",
    "KotlinConstantConditions",
)
/**
 * switch picks one of three bodies, and create passes it on, so each clone runs the same body.
 * boolean is false before the first step and true after it. object carries the argument into the
 * first step.
 */
class ChannelFlowCoroutine(arity: Int, completion: Continuation<Any?>?, val `switch`: Byte) :
    SuspendLambda(arity, completion), (Any?, Continuation<Unit>) -> Any? {
    var boolean: Boolean = false
    var `object`: Any? = null

    /**
     * Every call builds a fresh instance with arity 2 that holds the argument in object.
     */
    override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> {
        when (this.`switch`.toInt()) {
            0 -> {
                val flowCollector = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    0
                )
                flowCollector.`object` = `object`
                return flowCollector
            }

            1 -> {
                val coroutineScope = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    1
                )
                coroutineScope.`object` = `object`
                return coroutineScope
            }

            else -> {
                val continuationClone = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    2
                )
                continuationClone.`object` = `object`
                return continuationClone
            }
        }
    }

    /**
     * Each variant casts its argument to the expected type (b93, CoroutineScope or String) and
     * starts the body with Unit.
     */
    override fun invoke(`object`: Any?, continuation: Continuation<Unit>): Any? {
        when (this.`switch`.toInt()) {
            0 -> return (create(
                `object` as b93,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)

            1 -> return (create(
                `object` as CoroutineScope,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)

            else -> return (create(
                `object` as String,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(`object`: Any?): Any? {
        when (this.`switch`.toInt()) {
            0 -> {
                val callbackStatusFlow = this.`object`
                val flowCollector = callbackStatusFlow as b93?
                val state = this.boolean

                if (state) {
                    if (state) {
                        ResultKt.throwOnFailure(`object`)
                    } else {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    ResultKt.throwOnFailure(`object`)
                    // The field is cleared and boolean is set before emit. A resume after
                    // suspension then takes the first branch and only passes the result to fe4.J.
                    this.`object` = null
                    this.boolean = true

                    if (flowCollector!!.emit(ChannelSignal.DONE, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            1 -> {
                val coroutineScope3 = this.boolean
                val coroutineScope = `object`
                val k: CoroutineScope
                if (coroutineScope3) {
                    if (!(coroutineScope3)) {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    k = this.`object` as CoroutineScope
                    ResultKt.throwOnFailure(coroutineScope)
                } else {
                    ResultKt.throwOnFailure(coroutineScope)
                    k = this.`object` as CoroutineScope
                }

                // Loops one frame at a time while the job is active. k is stored in object before
                // each await, so a resumed call can read it back and continue the loop.
                while (k.coroutineContext.isActive) {
                    val frameCallback = FrameCallback(11)
                    this.`object` = k
                    this.boolean = true

                    if (ContextUtil.frameSource(context).awaitFrame(this, frameCallback) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

            else -> {
                val channelEpgEntry = this.`object` as String?
                val channelEpgEntry2 = this.boolean
                var channelEpgEntry3: Any?

                if (channelEpgEntry2) {
                    if (!(channelEpgEntry2)) {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        channelEpgEntry3 = `object`
                        ResultKt.throwOnFailure(channelEpgEntry3)
                    }
                } else {
                    ResultKt.throwOnFailure(`object`)
                    val channelEpgService = ChannelEpgService
                    this.`object` = null
                    this.boolean = true
                    // In the Kotlin $default call, mask 2 makes the second parameter take its
                    // default value. The result is either COROUTINE_SUSPENDED or the value
                    // returned to the caller.
                    channelEpgEntry3 =
                        ChannelEpgService.`getChannel$default`(channelEpgService, channelEpgEntry, null, this, 2, null)

                    if (channelEpgEntry3 === COROUTINE_SUSPENDED) {
                        channelEpgEntry3 = COROUTINE_SUSPENDED
                    }
                }
                return channelEpgEntry3
            }
        }
    }
}
