/*
 * Maps a view model's initial records into record details and publishes them to
 * mutableChannelState. The loading flag is set to false first and back to true only after the list
 * is stored. toRecordDetails may suspend for each record, so the loop's locals are copied into
 * fields before every call. A resumed invokeSuspend restores them and continues with the same
 * iterator. The store is a compare-and-set against the value read before mapping, and a mismatch
 * remaps the whole list.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import net.soldenia.core.repository.model.Record
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RecordListCollector(
    val viewModel: RecordDetailsViewModel,
    val initialRecords: List<Record>?,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * These fields exist only to carry loop state across a suspension inside toRecordDetails.
     */
    var flow: MutableObservableState? = null
    var records: List<Record>? = null
    var owner: RecordDetailsViewModel? = null
    var currentValue: Any? = null
    var collected: MutableCollection<Any?>? = null
    var iterator: Iterator<Record>? = null
    /**
     * Set on the first mapping call. It makes a later invokeSuspend restore the saved state
     * instead of resetting the loading flag and starting over.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return RecordListCollector(viewModel, initialRecords, completion)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as RecordListCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var vm = viewModel
        val state0 = vm.mutableLoadingState
        val target: ObservableState
        val list0: List<Record>?
        var resuming = started

        if (started) {
            vm = owner!!
            list0 = records
            target = flow as ObservableState
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)

            // Sets the loading flag to false with a compare-and-set loop, so a concurrent update
            // is retried rather than lost.
            do {
                val cur = state0.getValue()
            } while (!state0.compareAndSet(cur, false))

            target = vm.mutableChannelState
            list0 = initialRecords
        }

        // Maps the records and retries until the list is stored against an unchanged value.
        while (true) {
            val expected: Any?
            var dest: MutableCollection<Any?>? = null
            var source: Iterator<Record>? = null
            if (resuming) {
                resuming = false
                expected = currentValue
                dest = collected!!
                source = iterator!!
                // On resumption, result is the mapped item for the element that suspended; a null
                // item is dropped, as in the loop below.
                val resumedItem = result as RecordItem?
                if (resumedItem != null) {
                    dest.add(resumedItem)
                }
            } else {
                // This snapshot is the expected value for the compare-and-set below.
                expected = target.getValue()
                // With null initialRecords, an empty list is stored.
                if (list0 != null) {
                    dest = ArrayList()
                    source = list0.iterator()
                }
            }

            val mapped: List<Any?> = if (dest != null && source != null) {
                while (source.hasNext()) {
                    val element = source.next()
                    flow = target
                    records = list0
                    owner = vm
                    currentValue = expected
                    collected = dest
                    iterator = source
                    started = true
                    val mappedItem = vm.toRecordDetails(element, this)
                    if (mappedItem === suspended) {
                        return suspended
                    }
                    val item = mappedItem as RecordItem?
                    if (item != null) {
                        dest.add(item)
                    }
                }
                dest as List<Any?>
            } else {
                emptyList()
            }

            // If the state changed while mapping, the set fails and the loop runs again. A new
            // snapshot is taken and toRecordDetails is called again for every record.
            if (target.compareAndSet(expected, mapped)) {
                break
            }
        }

        // Runs only after the mapped list has been stored.
        do {
            val cur = state0.getValue()
        } while (!state0.compareAndSet(cur, true))

        return Unit
    }
}
