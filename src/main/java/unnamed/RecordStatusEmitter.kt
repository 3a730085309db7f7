/*
 * Runs one record request for a channel and reports the outcome on the view model's status flow.
 * On success it emits whether the recording has already started. An ApiException code picks the
 * reaction: a subscription prompt, an error report, duplicate handling or a generic error event.
 */
package unnamed

import kotlinx.coroutines.withContext

import net.soldenia.core.repository.ApiException
import net.soldenia.core.services.providers.TimeProvider

class RecordStatusEmitter(
    private val viewModel: SavedProgramViewModel,
    private val channelRecord: ChannelRecord,
) {
    private val statusFlow = viewModel.statusFlow

    suspend fun emit() {
        try {
            withContext(
                context = viewModel.defaultDispatcher,
                block = {
                    viewModel.userRepository.record(channelRecord)
                },
            )
            // The record is running once its start time (in seconds) has passed
            val start = channelRecord.start
            // For example, start 1000 and a clock of 1000500 ms give 1000 < 1000, which is false,
            // so the record counts as running only from the next second. A null start never counts
            // as running.
            val isRecording = start != null && start < TimeProvider.getCurrentTimeMillis() / 1000L
            statusFlow.emit(RecordStatusChanged(isRecording))
        } catch (error: ApiException) {
            // Only ApiException is caught; other exceptions reach the caller of emit.
            when (error.code) {
                "need_subscription" -> {
                    // Without a channelId nothing is emitted.
                    channelRecord.channelId?.let {
                        statusFlow.emit(ShowSubscription(it))
                    }
                }

                "over_quota" -> {
                    viewModel.reportError(error)
                }

                "duplicate_record" -> {
                    viewModel.handleDuplicateRecord(error)
                }

                else -> {
                    statusFlow.emit(OnErrorEvent(error, emptyList()))
                }
            }
        }
    }
}
