/*
 * Walks the set behind a LinkedSetView in link order. Before yielding each element through a
 * YieldScope, it records that element's index in an IndexCursor. create builds a fresh instance
 * that keeps the scope as collector, and invoke starts it. Each invokeSuspend call yields at most
 * one element. It saves the next index and its working references in fields, so the next resume
 * continues from that point. Iteration ends with Unit once the index equals Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class IndexSearchCoroutine(
    val setView: LinkedSetView,
    val indexCursor: IndexCursor,
    completion: Continuation<Any?>?
) : RestrictedContinuationLambda(2, completion), Function2<Any?, Any?, Any?> {
    var cursor: IndexCursor? = null
    var source: LinkedSetView? = null
    var array: LongArray? = null
    var index: Int = 0
    var hasSuspended: Boolean = false
    var collector: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val coroutine = IndexSearchCoroutine(setView, indexCursor, completion)
        coroutine.collector = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as YieldScope, p2 as Continuation<Any?>) as IndexSearchCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val idx: Int
        val arr: LongArray
        val src: LinkedSetView
        val cur: IndexCursor
        val scope: YieldScope

        // On resume the loop state comes from the fields saved before the last yield; on the first
        // run it comes from the constructor arguments and the set's head.
        if (hasSuspended) {
            idx = index
            arr = array!!
            src = source!!
            cur = cursor!!
            scope = collector as YieldScope
            throwIfFailure(result)
        } else {
            throwIfFailure(result)
            scope = collector as YieldScope
            src = setView
            val set = src.set
            arr = set.links
            idx = set.head
            cur = indexCursor
        }

        // Int.MAX_VALUE ends the chain, so a set whose head already equals it yields nothing.
        if (idx != Int.MAX_VALUE) {
            // The index of the following entry is kept in bits 31..61 of the link
            val next = (arr[idx] shr 31 and 0x7FFFFFFFL).toInt()
            cur.current = idx
            val element = src.set.elements[idx]
            // All locals are stored before yielding, because invokeSuspend restarts from the top
            // on every resume.
            collector = scope
            cursor = cur
            source = src
            array = arr
            index = next
            hasSuspended = true
            scope.yieldValue(this, element)
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
