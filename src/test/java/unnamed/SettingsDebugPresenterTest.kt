package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.ui.settings.debug.SettingsDebugContract
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.Feature
import net.soldenia.core.services.SharedPrefService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The debug menu's feature flag row: each click moves the feature from its flag to forced on, to
 * forced off and back to its flag, with the matching message. Pending: SettingsDebugPresenter
 * joins the build with the knot (SuspendTask, SettingsDebugActivity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsDebugPresenterTest {
    private val updates = mutableListOf<Pair<Boolean?, Int>>()

    private val view = object : SettingsDebugContract {
        override fun displaySettings(settingsEntries: List<SettingMenuItem>) {}
        override fun showMessage(message: ErrorText) {}
        override fun showLoader(isLoading: Boolean) {}
        override fun refreshSettings() {}
        override fun editCustomServerUrl(currentUrl: String?) {}
        override fun updateFeature(feature: Feature, force: Boolean?, message: Int) {
            // As the screen does: the forced state is written, then the menu reloads.
            SharedPrefService.writeForcedFeature(feature, force)
            updates += force to message
        }
        override fun exposeFCMToken() {}
        override fun restartApplication() {}
    }

    @Test
    fun featureFlagRowCyclesThroughForcedStates() {
        SharedPrefService.init(ApplicationProvider.getApplicationContext<Context>())
        SharedPrefService.writeFeatureList(listOf("npvr"))
        val item = SettingsDebugPresenter(view).featureFlagItem(
            Feature.NPVR, R.string.activity_settings_menu_entry_app_settings_npvr_flag_title,
            R.string.menu_npvr_flag, R.string.menu_npvr_force_on, R.string.menu_npvr_force_off,
            R.string.menu_npvr_message_flag, R.string.menu_npvr_message_force_on, R.string.menu_npvr_message_force_off,
        )
        repeat(3) { item.onClick!!.invoke(item) }
        assertEquals(
            listOf(true to R.string.menu_npvr_message_force_on, false to R.string.menu_npvr_message_force_off,
                null to R.string.menu_npvr_message_flag),
            updates,
        )
    }
}
