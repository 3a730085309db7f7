/*
 * Serves as the scope a pointer-handling block runs in, tied to one owning node, and is also that
 * block's continuation. When the block ends, resumeWith drops this object from the owner's handler
 * list and forwards the result. awaitPass parks the caller until other code resumes the stored
 * continuation. withTimeout and withTimeoutOrNull bound a block with a watcher job, and the
 * density conversions pass through to the owner.
 */
package unnamed

import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

public class PointerTimeoutScope(owner: PointerInputNode, completion: CancellableContinuation<Any?>) : DrmConfig, Continuation<Any?> {
    /**
     * Continuation of the current awaitPass call. withTimeout fails it when given a time that is
     * not positive.
     */
    private var pointerAwaiter: CancellableContinuation<Any?>? = null
    private val owner: PointerInputNode = owner
    private val densityDelegate: PointerInputNode = owner
    private val completion: CancellableContinuation<Any?> = completion
    /**
     * The pass last asked for by awaitPass, which starts as Main from the init block.
     */
    private var pass: PlaybackState2

    public override val context: CoroutineContext
        get() = EmptyCoroutineContext

    public override fun resumeWith(result: Result<Any?>) {
        // The owner's list is changed under the owner's lock, before completion resumes.
        synchronized(owner.handlersLock) {
            owner.handlers.remove(this)
        }
        completion.resumeWith(result)
        return
    }

    public override fun getViewConfiguration(): ViewConfigurationInfo {
        return ViewTree.requireLayoutNode(owner).viewConfiguration
    }

    public suspend fun awaitPass(pass: PlaybackState2): Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            this.pass = pass
            pointerAwaiter = continuation
        }
    }

    public suspend fun <T> withTimeout(timeMillis: Long, block: suspend (PointerTimeoutScope) -> T): T {
        // A zero or negative time fails a pending awaiter at once, and the watcher job below is
        // still started.
        if (timeMillis <= 0L) {
            pointerAwaiter?.resumeWith(Result.failure(PointerEventTimeoutCancellationException(timeMillis)))
        }
        // The watcher runs in the owner's scope and is cancelled in finally, whether the block
        // returns or throws.
        val job = owner.coroutineScope().launch(block = TimeoutWatcherLambda(timeMillis, this, null, 1) as suspend CoroutineScope.() -> Unit)
        try {
            return block.invoke(this)
        } finally {
            job.cancel(CancelTimeoutCancellationException)
        }
    }

    public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend (PointerTimeoutScope) -> T): T? {
        var t: T?
        try {
            t = withTimeout(timeMillis, block)
        } catch (_: PointerEventTimeoutCancellationException) {
            t = null
        }
        return t
    }

    public override fun density(): Float {
        return densityDelegate.density()
    }

    public override fun dpToSp(f: Float): Long {
        return densityDelegate.dpToSp(f)
    }

    public override fun intToDp(i: Int): Float {
        return densityDelegate.intToDp(i)
    }

    /**
     * Divides by density, so 20 at density 2 gives 10, and dpToPx below multiplies instead.
     */
    public override fun floatToDp(f: Float): Float {
        return f / densityDelegate.density()
    }

    public override fun fontScale(): Float {
        return densityDelegate.fontScale()
    }

    public override fun dpToPx(f: Float): Float {
        return densityDelegate.density() * f
    }

    public override fun spRoundToPx(l: Long): Int {
        return densityDelegate.spRoundToPx(l)
    }

    public override fun dpRoundToPx(f: Float): Int {
        return densityDelegate.dpRoundToPx(f)
    }

    public override fun floatToSp(f: Float): Long {
        return densityDelegate.floatToSp(f)
    }

    public override fun sizeToDpSize(l: Long): Long {
        return densityDelegate.sizeToDpSize(l)
    }

    public override fun spToDp(l: Long): Float {
        return densityDelegate.spToDp(l)
    }

    public override fun dpSizeToSize(l: Long): Long {
        return densityDelegate.dpSizeToSize(l)
    }

    public override fun spToPx(l: Long): Float {
        return densityDelegate.spToPx(l)
    }

    // Half of the amount by which the minimum touch target exceeds the node size, per axis, packed as two floats.
    public fun center(): Long {
        // The target halves are read as float bits, and the size halves as plain ints. For
        // example, a 48 by 48 target on a 40 by 30 node gives 4 horizontally and 9 vertically, and
        // an axis where the node is larger gives 0.
        val minimumTouchTarget: Long = owner.dpSizeToSize(ViewTree.requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize())
        val size: Long = owner.boundsSize
        val horizontal: Float = maxOf(0.0f, Float.fromBits((minimumTouchTarget shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
        val vertical: Float = maxOf(0.0f, Float.fromBits((minimumTouchTarget and 0xffffffffL).toInt()) - (size and 0xffffffffL).toInt()) / 2.0f
        return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xffffffffL)
    }
    init {
        pass = PlaybackState2.Main
    }
}
