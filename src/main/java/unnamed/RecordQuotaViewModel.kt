/*
 * Fetches the record quota on ioDispatcher and emits one quota event on quotaFlow, while
 * reportError hands an ApiException to CoroutineTask2 in viewModelScope. When the repository
 * returns null, nothing is emitted.
 */
package unnamed

import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.RecordQuota
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

open class RecordQuotaViewModel(
    val ioDispatcher: CoroutineContext,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * There is no replay, so values emitted while nothing collects are lost. Values are
     * QuotaEvents: QuotaLimitReached, QuotaDetails or QuotaCleared.
     */
    val quotaChannel = MutableSharedFlow<Any>()

    val quotaFlow: SharedFlow<Any> = quotaChannel.asSharedFlow()

    /**
     * Returns at once; the error is handled in a coroutine that is cancelled together with the
     * view model.
     */
    fun reportError(e: ApiException) {
        viewModelScope.launch {
            CoroutineTask2().handleOverQuota(e, this@RecordQuotaViewModel)
        }
    }

    suspend fun emitQuota(recordDuration: Int) {
        withContext(ioDispatcher) {
            userRepository.getRecordQuota()
        }?.let { quota: RecordQuota ->
            val limit = quota.limit
            // Only a limit of exactly 0 counts as reached; a null limit goes to the details branch
            // and is treated as 0 hours.
            if (limit != null && limit == 0) {
                // Prices arrive in cents, so a pricePerHourCt of 250 becomes 2.5 and a null price
                // becomes 0.
                quotaChannel.emit(
                    QuotaLimitReached(
                        recordDuration,
                        (quota.pricePerHourCt?.toInt() ?: 0) / 100f,
                        (quota.free?.toInt() ?: 0) / SECOND_IN_HOUR
                    )
                )
            } else {
                val limitInHours = (quota.limit?.toInt() ?: 0) / SECOND_IN_HOUR
                // The record's hours minus the limit's hours, each divided by SECOND_IN_HOUR
                // before subtracting.
                val quotaLeftAfterRecord = (recordDuration / SECOND_IN_HOUR) - limitInHours
                quotaChannel.emit(
                    QuotaDetails(
                        recordDuration,
                        limitInHours,
                        quotaLeftAfterRecord,
                        (quota.pricePerHourCt?.toInt() ?: 0) / 100f,
                        (quota.free?.toInt() ?: 0) / SECOND_IN_HOUR
                    )
                )
            }
        }
    }
}
