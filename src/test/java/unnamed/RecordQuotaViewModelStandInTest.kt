package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.repository.UserRepository
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * RecordQuotaViewModel.emitQuota through the real UserRepository against the API stand-in: a
 * quota whose limit is zero gives QuotaLimitReached, any other limit the quota's details, in
 * hours, prices in euros.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RecordQuotaViewModelStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    /** What the view model's quota flow carries after emitQuota(recordDuration). */
    private fun quotaEvent(viewModel: RecordQuotaViewModel, recordDuration: Int): Any = runBlocking {
        withTimeout(20_000) { quotaEventNow(viewModel, recordDuration) }
    }

    private suspend fun quotaEventNow(viewModel: RecordQuotaViewModel, recordDuration: Int): Any = coroutineScope {
        val event = async(start = CoroutineStart.UNDISPATCHED) { viewModel.quotaFlow.first() }
        viewModel.emitQuota(recordDuration)
        event.await()
    }

    @Test
    fun zeroLimitReportsTheLimitElseTheDetails() {
        val viewModel = RecordQuotaViewModel(Dispatchers.IO, UserRepository)
        // The data set's quota: 10 ct an hour, 10 free hours (the stand-in keeps hours).
        server.state.quotaLimit = 0
        assertEquals(QuotaLimitReached(7200, 0.1f, 10), quotaEvent(viewModel, 7200))

        server.state.quotaLimit = 2
        // A 3 h recording against a 2 h limit.
        assertEquals(QuotaDetails(10800, 2, 1, 0.1f, 10), quotaEvent(viewModel, 10800))
    }
}
