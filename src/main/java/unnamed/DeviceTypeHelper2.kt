/*
 * Runs an injected multi-step device type check under a time limit and answers SCREEN_DISPLAY when
 * that limit runs out.
 */
package unnamed

import android.util.Log
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import net.soldenia.core.services.SharedPrefService

class DeviceTypeHelper2(
    private val multiStep: suspend (Duration) -> DisplayType,
    sharedPrefService: SharedPrefService
) {
    val deviceTypeStore: DeviceTypeStore = sharedPrefService
    private val coroutineContextProvider: CoroutineDispatcher = Dispatchers.Default

    companion object {
        val DEFAULT_TIMEOUT: Duration = 5.toDuration(DurationUnit.SECONDS)
    }

    /**
     * Only the timeout is caught, so other exceptions from multiStep and cancellation of the
     * caller still propagate. multiStep is given the same timeout value that bounds the block.
     */
    suspend fun getDeviceType(timeout: Duration): DisplayType {
        return try {
            withTimeout(timeout) {
                multiStep(timeout)
            }
        } catch (e: TimeoutCancellationException) {
            // Logging is done while holding LogLock.lock.
            synchronized(LogLock.lock) {
                Log.e("DeviceTypeHelper", "Device type check timed out", e)
            }
            DisplayType.SCREEN_DISPLAY
        }
    }
}
