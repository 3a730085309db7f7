package unnamed

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import net.soldenia.core.repository.OqeeAuthToken
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.SharedPrefService
import net.soldenia.core.services.WhatsNewItem
import net.soldenia.core.services.WhatsNewProvider
import net.soldenia.core.services.WhatsNewService
import net.soldenia.core.services.event.AppEventService
import net.soldenia.core.services.startupmessages.StartupMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.start.StartTestApplication

/**
 * The splash's what's-new step: news after the last version seen opens the what's-new screen;
 * closing it marks the version read and tells the step machine; with nothing new the machine is
 * told at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = StartTestApplication::class)
class SplashViewModelWhatsNewTest {
    @Before
    @After
    fun dropStartedAppState() = StartedAppReset.reset()

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun viewModel(machine: SplashStepMachine) = SplashViewModel(
        Dispatchers.Unconfined, Dispatchers.Unconfined,
        WhatsNewService(object : WhatsNewProvider {
            override val currentVersion = 7
            override fun getNews(loginType: LoginType) = mapOf(7 to listOf(WhatsNewItem("new", 0, 0)))
        }, SharedPrefService, LoginTypeService, Dispatchers.Unconfined),
        AppUpdateChecker(), SharedPrefService, AuthService, OqeeAuthToken({ "" }, {}), machine,
        StartupMessageService(), NotificationService(context, Dispatchers.Unconfined, SharedPrefService),
        ProfileRepository(), LoginTypeService, AppEventService(),
    )

    @Test
    fun newsOpensWhatsNew_closingMarksItRead() {
        SharedPrefService.writeFirstLaunchFinished(true)
        SharedPrefService.writeLastWhatsNewVersionCode(6)
        val machine = SplashStepMachine()
        val vm = viewModel(machine)
        machine.moveTo(WhatsNewStep)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.state.value.pendingEvent is WhatsNewScreen)

        vm.setWhatsNewDone()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, vm.state.value.pendingEvent)
        assertEquals(7, SharedPrefService.readLastWhatsNewVersionCode())
        // the machine goes on to its next steps, which may report too by now
        assertEquals(WhatsNewReadEvent, machine.reported.first())

        // Nothing newer now: the machine is told at once (and goes on to the next steps).
        machine.moveTo(WhatsNewStep)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NoWhatsNewEvent in machine.reported)
    }
}
