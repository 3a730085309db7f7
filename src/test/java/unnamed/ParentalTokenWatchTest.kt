package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.runTest
import net.soldenia.core.services.ParentalTokenService
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The parental-code screens' token watch (ParentalCodeActivity.onResume: CoroutineTask 0 on the
 * component's PlayerStateHolder): once the parental token is gone, the holder's event flow signals
 * it, which makes the screen ask for the code again.
 */
class ParentalTokenWatchTest {
    @Test
    fun revokedToken_isSignalledOnTheEventFlow() = runTest(UnconfinedTestDispatcher()) {
        val holder = PlayerStateHolder(Dispatchers.Unconfined, ParentalTokenService)
        val signal = async { holder.eventFlow.first() }
        val watch = launch { CoroutineTask(holder, 0.toByte())(holder) }

        ParentalTokenService.revokeParentalToken()

        assertEquals(Unit, signal.await())
        watch.cancel()
        holder.cancel()
    }
}
