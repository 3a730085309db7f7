package unnamed

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Coroutine blocks of four captured values, by [kind]:
 * 6 (Delay.DigitInputRow's effect keyed on the code): once every digit of the code ([a], a list
 * of digit strings) is typed, hides the keyboard ([b]), clears the focus ([c]) and submits
 * ([d], onSubmitPin);
 * 7 (CanalPlusPlayer2.updateMediaItem): loads the new item [c] in the player [a] (loadMediaItem
 * plays its second item, and skips one equal to the previous item [b] that already plays), from
 * the previous absolute position [d].
 */
@Suppress("UNCHECKED_CAST", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")
class SuspendActionLambda(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SuspendActionLambda(a, b, c, d, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendActionLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        if (started) return Unit
        started = true
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(this)
    }

    private fun run() {
        when (kind.toInt()) {
            6 -> {
                if ((a as List<*>).all { !(it as String?).isNullOrEmpty() }) {
                    (b as SoftwareKeyboardController?)?.hide()
                    (c as FocusManager).clearFocus(false)
                    (d as () -> Any?).invoke()
                }
            }
            else -> (a as CanalPlusPlayer2).loadMediaItem(b as MediaItem?, c as MediaItem?, d as Long?)
        }
    }
}
