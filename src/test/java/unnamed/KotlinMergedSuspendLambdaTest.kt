package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A merged suspend lambda written in Kotlin (SuspendWrapperCoroutine, on stubs/unnamed/SuspendLambda)
 * started the way the app starts it (`async`/`launch` with it as the block): its block suspends, the
 * resume comes back to its invokeSuspend, and the mode decides what the coroutine yields (mode 0 the
 * block's value, mode 3 Unit); a failing block fails the coroutine.
 */
class KotlinMergedSuspendLambdaTest {
    @Suppress("UNCHECKED_CAST")
    private fun wrapper(mode: Int, block: suspend () -> Any?) =
        SuspendWrapperCoroutine(mode.toByte(), null, block as Function1<Continuation<Any?>, Any?>)
            as suspend CoroutineScope.() -> Any?

    @Test
    fun suspendedBlockResumesIntoTheLambdaPerMode() = runBlocking {
        val gate = CompletableDeferred<String>()
        val value = async(block = wrapper(0) { gate.await() })
        val unit = async(block = wrapper(3) { gate.await() })
        yield()
        assertFalse(value.isCompleted)

        gate.complete("loaded")

        assertEquals("loaded", value.await())
        assertSame(Unit, unit.await())
    }

    @Test
    fun failingBlockFailsTheCoroutine() = runBlocking {
        val result = runCatching {
            coroutineScope { async(block = wrapper(0) { yield(); throw IllegalStateException("no data") }).await() }
        }
        // (kotlinx.coroutines may hand on a copy of the exception, with the caller's stack trace)
        val failure = result.exceptionOrNull()
        assertTrue(failure is IllegalStateException)
        assertEquals("no data", failure?.message)
    }
}
