/*
 * Runs one time-picker gesture step for a ClockDialModifierNode, chosen by kind. Kind 0 handles a
 * drag: it adds the packed offset to the node's stored position and turns that position into an
 * angle around the dial center. It then rotates the picker state under its mutex with user-input
 * priority and moves the selector. Kind 1 handles a tap by unpacking the offset and passing it,
 * with the node's settings, to TimePickerKt.onTap. In both kinds blurred records that the setup
 * step has run, so a resumed call goes straight to the finish.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class OffsetCoroutine(
    val processor: ClockDialModifierNode,
    val offset: LongValue,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the only suspending call, so if it is true on entry, this call is a resume.
     */
    var blurred: Boolean = false

    /**
     * Ignores the receiver; the new instance starts with blurred false.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        return when (kind.toInt()) {
            0 -> OffsetCoroutine(processor, offset, completion, 0)
            else -> OffsetCoroutine(processor, offset, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> (create(scope, completion) as OffsetCoroutine).invokeSuspend(Unit);
            else -> (create(scope, completion) as OffsetCoroutine).invokeSuspend(Unit);
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (this.kind.toInt() == 0) {
            val center = processor.center
            val started = this.blurred
            if (started) {
                if (!started) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                // The offset packs two floats, with x in the high 32 bits and y in the low 32
                // bits. Each is added to the running position.
                processor.offsetX = Float.fromBits((offset.value shr 32).toInt()) + processor.offsetX
                processor.offsetY = Float.fromBits((offset.value and 0xFFFFFFFFL).toInt()) + processor.offsetY
                val offsetY = processor.offsetY
                val state = processor.state
                // The center is an IntOffset with x in the high 32 bits and y in the low 32 bits,
                // each read as an int.
                val dy = offsetY - ((center.value as IntOffset).packedValue and 0xFFFFFFFFL).toInt()
                val dx = processor.offsetX - ((center.value as IntOffset).packedValue shr 32).toInt()
                // angle of the drag position around the center, starting at 12 o'clock
                val angle = Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() - 1.5707964f
                // Wrapped into the range 0 to 2π. For example, dx 10 and dy 0 give atan2 0; minus
                // π/2 that is about -1.571, and adding 2π gives about 4.712.
                val normalizedAngle = if (angle < 0.0f) angle + 6.2831855f else angle
                val spec = processor.animationSpec

                this.blurred = true;
                state.flagHolder.value = false

                val mutex = state.mutex
                val rotation = RotationBlock(state, normalizedAngle, false, spec, null)
                // The rotation runs as a kind 1 CastCoroutine, that is MutatorMutex.mutate on
                // state.mutex with UserInput priority, inside a coroutineScope. If it suspends, a
                // later resume lands at moveSelector because blurred is already set.
                val outcome = (suspend { coroutineScope(
                    CastCoroutine(MutatePriority.UserInput, mutex, rotation, null) as suspend CoroutineScope.() -> Any?,
                ) }).startCoroutineUninterceptedOrReturn(this)
                if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                    return suspended
                }
            }
            // Runs after the rotation on both the direct and resumed paths, using the position and
            // center as they are at this point.
            TimePickerKt.moveSelector(
                processor.state,
                processor.offsetX,
                processor.offsetY,
                processor.maxDistance,
                (center.value as IntOffset).packedValue,
            )
            return Unit;
        } else {
            val started = this.blurred
            if (started) {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            } else {
                ResultKt.throwOnFailure(result)
                val state = processor.state
                val x = Float.fromBits((offset.value shr 32).toInt())
                val y = Float.fromBits((0xFFFFFFFFL and offset.value).toInt())
                val maxDistance = processor.maxDistance
                val autoSwitch = processor.autoSwitchToMinute
                val centerValue = (processor.center.value as IntOffset).packedValue
                val spec = processor.animationSpec

                this.blurred = true;
                // onTap receives this coroutine as its continuation. If it suspends, the later
                // resume only checks the result for failure and returns Unit.
                if (TimePickerKt.onTap(state, x, y, maxDistance, autoSwitch, centerValue, spec, this) === suspended) {
                    return suspended
                }
            }
            return Unit;
        }
    }

}
