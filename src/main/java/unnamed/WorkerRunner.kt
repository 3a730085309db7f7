/*
 * Runs a worker and records the outcome. Kind 0 only calls runWorker. Any other kind runs a kind-0
 * instance in the worker's context, turns thrown errors into results, and finishes the work inside
 * a database transaction.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.work.impl.WorkerStoppedException

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class WorkerRunner(
  private val kind: Byte,
  private val workerWrapper: WorkerWrapperHolder,
) : SuspendLambda(2) {
  public override suspend fun invokeSuspend(): Any =
    if (kind == 0.toByte()) {
      workerWrapper.runWorker()
    } else {
      val result: Any =
        try {
          val context = workerWrapper.workerContext
          withContext(context, WorkerRunner(0, workerWrapper)) as WorkerResolution
        } catch (e: WorkerStoppedException) {
          DefaultResult(e.reason)
        } catch (e: CancellationException) {
          Result2()
        } catch (e: Throwable) {
          val tag = WorkerWrapperLog.TAG
          MultiLogger.get().error(tag, "Unexpected error in WorkerWrapper", e)
          Result2()
        }
      workerWrapper.workDatabase.runInTransaction(WorkerFinish(result, workerWrapper, 1))
    }
}
