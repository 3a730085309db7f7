package unnamed

/**
 * An event of the recording quota's flow (RecordQuotaViewModel.quotaFlow), which RecordingEventHandler (kind 0) shows
 * as the quota's step: [QuotaLimitReached], [QuotaDetails], or [QuotaCleared].
 */
abstract class QuotaEvent

/**
 * The quota is at its maximum and can't be raised (CoroutineTask2.handleOverQuota): the handler opens
 * RecordLimitFragment.
 */
object QuotaCleared : QuotaEvent()
