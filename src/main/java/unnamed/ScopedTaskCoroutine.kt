/*
 * A suspending block run in a coroutine scope whose behaviour is picked by kind, with its inputs
 * carried in four untyped slots. Kind 0 launches a task per channel element. Kind 1 runs a
 * delegated worker's future while a watcher job runs alongside it. Kind 2 turns VOD collections
 * into categories through the view model's mapper. Any other kind suspends while a lifecycle
 * observer runs a block between two lifecycle events. The secondary constructors fill the slots
 * for kinds 1 and 2, and slot positions must match the casts in invoke, or it fails with
 * ClassCastException.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.core.repository.model.VodCollection
import net.soldenia.core.repository.model.VodCollectionType
import net.soldenia.core.repository.model.VodItemType

class ScopedTaskCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(
        worker: DelegateWorker,
        watcher: ConstraintWatcher,
        details: WorkDetails,
        completion: Continuation<*>?,
    ) : this(null, worker, watcher, details, completion, 1)

    constructor(
        collections: List<VodCollection>,
        viewModel: HomeVodViewModel,
        completion: Continuation<*>?,
    ) : this(null, null, collections, viewModel, completion, 2)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> {
                val channel = first as ReceiveChannel<*>
                // The loop ends only when the channel is closed; tryReceive takes at most one more
                // element without suspending, and when it finds one, the loop's own item is not
                // launched.
                for (item in channel) {
                    // Skip ahead to the most recent pending element, if there is one
                    val latest = channel.tryReceive().getOrNull() ?: item
                    scope.launch(block = LaunchedTask(latest, second, third, fourth, null, 1))
                }
                return Unit
            }
            1 -> {
                val worker = second as DelegateWorker
                // -256 means that no stop reason has been reported
                val stopReason = AtomicInteger(-256)
                val future = worker.startWork()
                val watchJob = scope.launch(block = LaunchedTask(third, fourth, stopReason, future, null, 4))
                try {
                    return awaitFuture(future)
                } catch (e: CancellationException) {
                    WorkLogger.get().log(WorkerLogTag.TAG, "Delegated worker ${worker.javaClass} was cancelled", e)
                    val stopped = stopReason.get() != -256
                    // Both must hold: a cancelled future with a reported reason becomes
                    // WorkerStoppedError carrying that reason; otherwise the original cancellation
                    // is rethrown.
                    if (future.isCancelled && stopped) {
                        throw WorkerStoppedError(stopReason.get())
                    }
                    throw e
                } catch (e: Throwable) {
                    WorkLogger.get().log(
                        WorkerLogTag.TAG,
                        "Delegated worker ${worker.javaClass} threw exception in startWork.",
                        e
                    )
                    throw e
                } finally {
                    // Cancelled on success, failure and cancellation alike, so the watcher never
                    // outlives the await.
                    watchJob.cancel()
                }
            }
            2 -> {
                val viewModel = fourth as HomeVodViewModel
                // Collections with a null or unknown type or no entries are dropped; a collection
                // whose entries are all of unknown item type still passes, with an empty entry
                // list.
                return (third as List<VodCollection>)
                    .filter { collection ->
                        collection.type != null && collection.type != VodCollectionType.UNKNOWN &&
                            !collection.entries.isNullOrEmpty()
                    }
                    .map { collection ->
                        val knownEntries = collection.entries?.filter { it.type != VodItemType.UNKNOWN }
                        viewModel.contentItemMapper.vodCollectionToCategory(
                            collection.copy(entries = knownEntries),
                            viewModel.categoryOrigin
                        )
                    }
            }
            else -> {
                val lifecycle = first as Lifecycle
                // An already destroyed lifecycle never reaches the start event, so the block is
                // never run.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // Mutable holders passed to the observer; the finally block cancels whatever job
                // launchedJob holds and unregisters the observer.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleObserver?>()
                try {
                    val state = second as Lifecycle.State
                    val outerScope = third as CoroutineScope
                    val block = fourth as suspend CoroutineScope.() -> Unit
                    // Suspends until the continuation handed to the observer is resumed or the
                    // caller is cancelled; either way the finally cleanup runs.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.upTo(state)
                        val cancelEvent = Lifecycle.Event.downFrom(state)
                        val mutex = Mutex()
                        val stateObserver = RepeatingStateObserver(
                            startEvent,
                            launchedJob,
                            outerScope,
                            cancelEvent,
                            continuation,
                            mutex,
                            block
                        )
                        observer.element = stateObserver
                        lifecycle.addObserver(stateObserver)
                    }
                } finally {
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
                return Unit
            }
        }
    }
}
