/*
 * Packs two float offsets into one Long and passes it, together with the scroller's scroll state,
 * to FlowUtils.sampleAt, completing with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScrollToOffsetJob(
    @JvmField val scroller: OffsetScroller?,
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
    completion: Continuation<*>?
) : ai9(2, completion), (Any?, Any?) -> Any? {

    /**
     * Set before the call can suspend, so a resume only rethrows a failure and returns Unit.
     */
    @JvmField var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return ScrollToOffsetJob(scroller, offsetX, offsetY, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation<*>) as ScrollToOffsetJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(input: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                wia.z("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(input)
        } else {
            // Worked example of the packing below: offsetX 1.0f has bits 0x3F800000 and offsetY 0f
            // has bits 0, giving 0x3F80000000000000. The mask stops a negative y from
            // sign-extending into the x half.
            ResultKt.throwOnFailure(input)
            // x in the high 32 bits, y in the low 32 bits
            val packed = ((java.lang.Float.floatToRawIntBits(offsetX).toLong() and 0xFFFFFFFFL) shl 32) or
                    (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xFFFFFFFFL)
            started = true
            // scroller must be non-null here; the offsets reach sampleAt only in packed form.
            val outcome = FlowUtils.sampleAt(scroller!!.scrollState, packed, this)
            val suspended = to1.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
