package unnamed

/**
 * The recording quota's limit is zero: a recording of [recordDuration] seconds needs the quota
 * enabled. [pricePerHour] is the price of an hour in euros, [freeHours] the free hours of the
 * offer. Emitted by [RecordQuotaViewModel.emitQuota].
 */
data class QuotaLimitReached(
    val recordDuration: Int,
    val pricePerHour: Float,
    val freeHours: Int,
) : QuotaEvent()
