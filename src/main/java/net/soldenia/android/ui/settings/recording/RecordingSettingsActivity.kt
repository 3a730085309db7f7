/*
 * Shows the recording settings as Compose content and reports RecordingSettingsScreen as its
 * screen name. Injection is hooked in init, so it runs when the context becomes available during
 * super.onCreate, before any content is set.
 */
package net.soldenia.android.ui.settings.recording

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseNavigationActivity
import unnamed.RecordingSettingsScreen
import unnamed.ComposeContentInstaller
import unnamed.SwitchLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import unnamed.ScreenName
import unnamed.ViewBindingHost

class RecordingSettingsActivity : BaseNavigationActivity(), ViewBindingHost {

    private val stateHolder = RecordingSettingsScreen

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun screenName(): ScreenName = stateHolder

    override fun inject() {
        // The injected flag makes any later call do nothing, so the component injects this
        // activity at most once.
        if (!injected) {
            injected = true
            (generatedComponent() as RecordingSettingsActivity_GeneratedInjector).injectRecordingSettingsActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is installed only after super.onCreate, by which point injection has already
        // run.
        ComposeContentInstaller.setContent(this, composableLambdaInstance(-1542197574, true, SwitchLambda(this, 25.toByte())))
    }
}
