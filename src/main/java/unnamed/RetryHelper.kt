/*
 * Re-fetches a state from a supplier at 500 ms intervals until it is valid, and returns the last
 * value, which may still be invalid.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

abstract class RetryHelper {
    companion object {
        val RETRY_DELAY_MS: Duration = 500.milliseconds

        // Polls the state until it is valid or it stayed the same four times in a row.
        suspend fun retryUntilValid(block: StateSupplier): Enum<*>? {
            var suspendingFetch = block
            var currentValue = suspendingFetch() as MapLookupFunction
            var sameValueCount = 0

            while (!currentValue.isValid() && sameValueCount < 4) {
                delay(RETRY_DELAY_MS)

                val previousValue = currentValue
                currentValue = suspendingFetch() as MapLookupFunction
                val compareValue = currentValue

                // Any change resets the count. For example, if five fetches in a row return an
                // equal invalid value, the count reaches 4 after about 2 seconds and the loop
                // ends.
                sameValueCount = if (compareValue == previousValue) sameValueCount + 1 else 0
            }

            return currentValue
        }
    }
}
