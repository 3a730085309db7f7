/*
 * Builds coroutine actions that check a record quota on the view model's IO dispatcher and emit
 * the result as a RecordQuotaEvent. The channel and live versions differ only in view model type
 * and log tag.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun updateChannelRecordQuotaAction(
    quota: Int,
    viewModel: ScheduleChannelRecordingViewModel
): suspend CoroutineScope.() -> Unit = {
    Log.d("ScheduleChannelRecordingViewModel", "updateRecordQuota $quota")
    val hasQuota = withContext(viewModel.ioDispatcher) { viewModel.checkRecordQuota(quota) }
    viewModel.recordQuotaEvents.emit(RecordQuotaEvent(hasQuota))
}

fun updateLiveRecordQuotaAction(
    quota: Int,
    viewModel: ScheduleLiveRecordingViewModel
): suspend CoroutineScope.() -> Unit = {
    Log.d("ScheduleLiveRecordingViewModel", "updateRecordQuota $quota")
    val hasQuota = withContext(viewModel.ioDispatcher) { viewModel.checkRecordQuota(quota) }
    viewModel.recordQuotaEvents.emit(RecordQuotaEvent(hasQuota))
}
