package unnamed

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.model.StartupMessage
import net.soldenia.core.repository.model.StartupMsgType
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.startupmessages.StartupMessageService
import net.soldenia.core.services.startupmessages.StartupMessageStored
import net.soldenia.core.services.startupmessages.StartupMessageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The startup message screen: with no stored message it is done without asking the server, and
 * back closes it. Its service schedules a validated message from the time of validation.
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

    /** A message validated a while after the service was made is scheduled from the time of validation. */
    @Test
    fun validatedMessageIsScheduledFromTheValidationTime() {
        TestPrefs.init(ApplicationProvider.getApplicationContext())
        val stored = StartupMessageStored(1, StartupMsgType.DSL_SHUTDOWN, null, 0)
        SharedPrefService.writeStartupMessageIds(listOf(stored))
        try {
            val service = StartupMessageService(Dispatchers.Unconfined, Dispatchers.Unconfined)
            Thread.sleep(50)
            val validatedAt = System.currentTimeMillis()
            // A first display with no shutdown date: the next one is due at the time of validation.
            service.onValidate(StartupMessageType.Adsl(StartupMessage(id = 1, type = StartupMsgType.DSL_SHUTDOWN), stored))
            assertTrue(SharedPrefService.readStartupMessageIds().single().nextDisplayTimestamp!! >= validatedAt)
        } finally {
            SharedPrefService.writeStartupMessageIds(emptyList())
        }
    }
}
