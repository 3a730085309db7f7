package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A merged suspend lambda of the first commit (a Java SuspendLambda taken as `suspend () -> Any?`)
 * run by the stdlib's own coroutine machinery: create() binds a fresh copy to the completion,
 * resumeWith runs invokeSuspend, whose ResultKt.throwOnFailure hands a failed resume on.
 */
class MergedSuspendLambdaTest {
    private class Completion : Continuation<Any?> {
        var result: Result<Any?>? = null
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    @Test
    fun startedCoroutineRunsTheCallbackAndCompletes() {
        val calls = mutableListOf<Pair<Any?, Any?>>()
        val lambda = CallbackContinuation({ index, payload -> calls += index to payload; Unit }, 7, "payload", null)
        val completion = Completion()

        @Suppress("UNCHECKED_CAST")
        (lambda as suspend () -> Any?).startCoroutine(completion)

        assertEquals(listOf<Pair<Any?, Any?>>(7 to "payload"), calls)
        assertEquals(Result.success<Any?>(Unit), completion.result)
    }

    @Test
    fun mergedPredicateFiltersAFlowPerVariant() {
        @Suppress("UNCHECKED_CAST")
        fun predicate(variant: Byte) = PositiveCheckSuspendLambda(2, null, variant) as suspend (Any?) -> Boolean

        val positives = runBlocking { flowOf(-1, 0, 2).filter(predicate(0)).toList() }
        val nonZero = runBlocking { flowOf(-1, 0, 2).filter(predicate(1)).toList() }

        assertEquals(listOf(2), positives)
        assertEquals(listOf(-1, 2), nonZero)
    }

    @Test
    fun failedResumeReachesTheCompletionWithoutRunningTheBody() {
        val calls = mutableListOf<Any?>()
        val lambda = CallbackContinuation({ index, _ -> calls += index; Unit }, 1, null, null)
        val completion = Completion()
        val boom = IllegalStateException("boom")

        lambda.create(completion).resumeWith(Result.failure(boom))

        assertTrue(calls.isEmpty())
        assertSame(boom, completion.result!!.exceptionOrNull())
    }
}
