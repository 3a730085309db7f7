/*
 * Hosts the Compose video quality settings screen as a Hilt entry point and reports the settings
 * screen as its root state. The screen's back action goes through the back-press dispatcher, so
 * any registered back callbacks still run.
 */
package net.soldenia.android.ui.settings.usage.videosettings

import android.os.Bundle

import dagger.hilt.android.AndroidEntryPoint

import unnamed.BaseNavigationActivity
import unnamed.RootState
import unnamed.RootStateProvider
import unnamed.SettingsScreen
import unnamed.VideoQualityViewScreen
import androidx.activity.compose.setContent

@AndroidEntryPoint
class VideoQualitySettingsActivity : BaseNavigationActivity(), RootStateProvider {
    override val rootState: RootState = SettingsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            VideoQualityViewScreen(
                onBackPressed = { onBackPressedDispatcher.onBackPressed() },
            )
        }
    }
}
