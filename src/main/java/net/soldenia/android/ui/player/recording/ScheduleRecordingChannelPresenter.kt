package net.soldenia.android.ui.player.recording

import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.RecordQuota
import unnamed.BasePresenter
import unnamed.SECOND_IN_HOUR

/**
 * The presenter of the live player's no-EPG record panel (RecordingScheduleFragment): it loads the
 * record quota, checks it before a recording (asking [view] to offer the quota's activation, its
 * next step, or telling that its limit is reached), and records the channel's time range
 * (UserRepository.recordChannel). A quota step the user confirmed is applied
 * (UserRepository.updateRecordQuota) before the next recording request.
 */
class ScheduleRecordingChannelPresenter(val view: ScheduleRecordingChannelContract) : BasePresenter() {

    /** The quota limit, in seconds, the user agreed to in the last quota dialog. */
    private var pendingQuota: Int? = null

    /** Shows the user's record quota (free hours and price) once it is loaded. */
    fun loadPresenterState() {
        launch {
            val quota = withContext(Dispatchers.IO) { UserRepository.getRecordQuota() } ?: return@launch
            view.showRecordQuota(quota)
        }
    }

    /**
     * Before recording: a quota of limit 0 must be activated, a used-up quota raised to its next
     * step (up to its max) or, at its max, the limit is reached. Otherwise, or when the quota can't
     * be loaded (the server then decides), the recording goes on.
     */
    fun checkRecordingRights() {
        launch {
            val quota = withContext(Dispatchers.IO) { UserRepository.getRecordQuota() }
            if (quota == null) {
                view.onNextStep(true)
                return@launch
            }
            checkQuota(quota)
        }
    }

    private fun checkQuota(quota: RecordQuota) {
        val limit = quota.limit ?: 0
        val free = quota.free ?: 0
        val maxQuota = quota.maxQuota ?: 0
        val price = (quota.pricePerHourCt ?: 0) / 100f
        when {
            limit == 0 -> {
                pendingQuota = free
                view.onQuotaActivate(free / SECOND_IN_HOUR, free / SECOND_IN_HOUR, price)
            }
            (quota.currentUse ?: 0) < limit -> view.onNextStep(true)
            limit < maxQuota -> {
                // The next step adds the quota's free hours again (as its activation did), up to its max.
                val nextQuota = (limit + free).coerceAtMost(maxQuota)
                pendingQuota = nextQuota
                view.onQuotaNextStep(
                    nextQuota / SECOND_IN_HOUR,
                    limit / SECOND_IN_HOUR,
                    nextQuota / SECOND_IN_HOUR,
                    price,
                    free / SECOND_IN_HOUR,
                )
            }
            else -> view.onQuotaLimitReached()
        }
    }

    /**
     * Records [channelId] from [start] to [end]; a quota step confirmed before is applied first.
     * A refused request is shown as an error.
     */
    fun launchRecording(channelId: String, start: Date, end: Date) {
        launch {
            try {
                val quota = pendingQuota
                if (quota != null) {
                    val updated = withContext(Dispatchers.IO) { UserRepository.updateRecordQuota(quota) }
                    if (!updated) throw ApiException(message = "Failed to update the record quota to $quota")
                    pendingQuota = null
                }
                withContext(Dispatchers.IO) { UserRepository.recordChannel(channelId, start, end) }
                    ?: throw ApiException(message = "Failed to record channel $channelId")
                view.showRecordingSuccess()
            } catch (e: ApiException) {
                view.showRecordingError(e)
            }
        }
    }
}
