package unnamed

/**
 * The recording quota as a recording of [recordDuration] seconds meets it: the limit in hours,
 * what the recording leaves of it, the price of an hour in euros and the offer's free hours.
 * Emitted by [RecordQuotaViewModel.emitQuota].
 */
data class QuotaDetails(
    val recordDuration: Int,
    val limitInHours: Int,
    val quotaLeftAfterRecord: Int,
    val pricePerHour: Float,
    val freeHours: Int,
) : QuotaEvent()
