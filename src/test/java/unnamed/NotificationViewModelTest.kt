package unnamed

import android.Manifest
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.os.Looper
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.soldenia.android.initPrefsForTest
import net.soldenia.core.services.LoginTypeService
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notification settings: the screen's state on resume says the program notifications are on
 * only when the app may post and the device holds a topic.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationViewModelTest {

    @Test
    fun onResumeReadsPermissionAndTopic() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        initPrefsForTest(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = NotificationService(app, Dispatchers.Unconfined, SharedPrefService)
        val viewModel = NotificationViewModel(Dispatchers.Unconfined, service, LoginTypeService)

        SharedPrefService.removePushTopic()
        viewModel.onResume()
        assertEquals(NotificationState(false, true), (viewModel.uiState.value as LoadedState<*>).data)

        SharedPrefService.writePushTopic("topic")
        viewModel.onResume()
        assertEquals(NotificationState(true, true), (viewModel.uiState.value as LoadedState<*>).data)
    }

    /** The switch turned on while the subscription fails (no FirebaseApp, which an earlier test may have left): it shows off again, no topic stored. */
    @Test
    fun aFailedSubscriptionTurnsTheSwitchBackOff() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        FirebaseApp.getApps(app).forEach { it.delete() }
        initPrefsForTest(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val viewModel = NotificationViewModel(Dispatchers.Unconfined, NotificationService(app, Dispatchers.Unconfined, SharedPrefService), LoginTypeService)
        SharedPrefService.removePushTopic()
        runBlocking { viewModel.onResume() }

        viewModel.setEnabled(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NotificationState(false, true), (viewModel.uiState.value as LoadedState<*>).data)
        assertEquals(null, SharedPrefService.readPushTopic())
    }
}
