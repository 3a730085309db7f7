package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.soldenia.core.services.startupmessages.StartupMessageService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The startup message screen: with no stored message it is done without asking the server, and
 * back closes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartupMessageViewModelTest {
    @Test
    fun noStoredMessageIsDoneAndBackCloses() = runBlocking {
        val viewModel = StartupMessageViewModel(Dispatchers.Unconfined, StartupMessageService(Dispatchers.Unconfined, Dispatchers.Unconfined))
        assertEquals(Done, viewModel.stateFlow.flow.first())
        val closed = async(Dispatchers.Unconfined) { viewModel.eventFlow.first() }
        viewModel.onBackPress()
        ShadowLooper.idleMainLooper()
        assertEquals(StartupMessageClosed, closed.await())
    }
}
