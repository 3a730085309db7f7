package net.soldenia.android.ui.settings.recording

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseNavigationActivity
import unnamed.RecordingSettingsScreen
import unnamed.RecordingSubscriptionsContent
import unnamed.ScreenName
import unnamed.ViewBindingHost

class RecordingSettingsActivity : BaseNavigationActivity(), ViewBindingHost {

    private val stateHolder = RecordingSettingsScreen

    private var injected = false

    init {
        // Runs when a context is attached during onCreate, so injected members are ready before
        // setContent uses them.
        addOnContextAvailableListener { injectIfNeeded() }
    }

    override fun screenName(): ScreenName = stateHolder

    override fun injectIfNeeded() {
        // The flag makes injection happen once, however many times this is called.
        if (!injected) {
            injected = true
            (generatedComponent() as RecordingSettingsActivity_GeneratedInjector).injectRecordingSettingsActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { RecordingSubscriptionsContent(this) }
    }
}
