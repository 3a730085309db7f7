/*
 * Callbacks through which the recording quota flow reports its next step: activating the quota,
 * raising it to the next level, or the limit being reached.
 */
package net.soldenia.android.ui.record

interface NpvrQuotaContract {
    fun onQuotaActivate(nextQuota: Int, freeSpace: Int, price: Float)
    fun onQuotaNextStep(nextQuota: Int, currentMax: Int, updatedMax: Int, price: Float, freeSpace: Int)
    fun onQuotaLimitReached()
}
