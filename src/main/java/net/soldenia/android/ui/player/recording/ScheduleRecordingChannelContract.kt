package net.soldenia.android.ui.player.recording

import net.soldenia.android.ui.record.NpvrQuotaContract
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.RecordQuota

/**
 * View callbacks for scheduling or cancelling a channel recording. Quota handling comes from
 * NpvrQuotaContract.
 */
interface ScheduleRecordingChannelContract : NpvrQuotaContract {
    /**
     * Called after a recording has been scheduled/cancelled
     */
    fun onNextStep(success: Boolean)

    /**
     * Called to show that a recording has been successfully scheduled/cancelled
     */
    fun showRecordingSuccess()

    /**
     * Called when an error occurred during a recording was scheduled/cancelled
     * @param e the error
     */
    fun showRecordingError(e: ApiException)

    /**
     * Called once the NPVR quota has been successfully retrieved
     */
    fun showRecordQuota(recordQuota: RecordQuota)
}
