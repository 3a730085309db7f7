/*
 * Runs one of two recording actions for a ProfileSearchViewModel, picked by which constructor was
 * used. The single-argument constructor sets variant 0: it calls recordLive for the program's
 * diffusion id with zero margin before and the view model's after-margin, then logs an analytics
 * event with channel details. The margin constructor sets variant 1: it computes the record quota
 * for that margin on the view model's dispatcher and emits either the result or the ApiException
 * as an event.
 */
package unnamed

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException

class ScheduleRecordingCoroutine private constructor(
    variant: Byte,
    viewModel: ProfileSearchViewModel,
    margin: Int,
) : suspend (CoroutineScope) -> Unit {
    val variant: Byte
    val viewModel: ProfileSearchViewModel
    val margin: Int

    init {
        this.variant = variant
        this.viewModel = viewModel
        this.margin = margin
    }

    constructor(margin: Int, viewModel: ProfileSearchViewModel) : this(1, viewModel, margin)

    constructor(viewModel: ProfileSearchViewModel) : this(0, viewModel, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) {
            // Live recordings are scheduled without a margin before the program
            val marginBefore = 0
            viewModel.userRepository.recordLive(
                viewModel.program.diffusionId,
                0,
                viewModel.marginAfter.value,
            )
            // The channel lookup may return null, in which case channel_name is left out of the
            // bundle.
            val data: ChannelData? = viewModel.channelEpgService.getChannel(viewModel.program.channelId)
            val analytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
            val bundle = Bundle()
            bundle.putString("channel_id", viewModel.program.channelId.toString())
            data?.name?.let { bundle.putString("channel_name", it) }
            // Both margins are logged multiplied by 60; with marginAfter 5 the bundle holds "300",
            // and margin_before is always "0".
            bundle.putString("margin_before", (marginBefore * 60).toString())
            bundle.putString("margin_after", (viewModel.marginAfter.value * 60).toString())
            analytics.logEvent("oqee_npvr_schedule", bundle)
        } else {
            val events = viewModel.events
            Log.d("ScheduleRecordingProgramViewModel", "updateRecordQuota $margin")
            try {
                val booleanValue = withContext(
                    viewModel.dispatcher,
                    RecordQuotaCoroutine(viewModel, margin, null, 9),
                )
                events.emit(RecordQuotaResult(booleanValue))
            } catch (e: ApiException) {
                // An ApiException becomes an error event instead of escaping the coroutine; other
                // exceptions still propagate.
                events.emit(RecordQuotaError(e, ErrorContext))
            }
        }
    }
}
