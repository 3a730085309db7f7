/*
 * Shows a dialog for toggling profile selection. onCreate asks the view model to load the setting
 * and then collects its profileSelection state in a lifecycle-aware way. Only a LoadedState draws
 * the dialog, with its data read as the current Boolean value. Dismissing closes the activity, and
 * toggling sends the new value back to the view model.
 */
package net.soldenia.android.ui.settings.profileselection

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseNavigationActivity
import unnamed.LoadedState
import unnamed.ProfileSelectionDialog
import unnamed.ProfileSelectionEvents
import unnamed.ProfileSelectionViewModel
import unnamed.UiStateBase
import androidx.activity.compose.setContent

@AndroidEntryPoint
class ProfileSelectionSettingsActivity : BaseNavigationActivity() {

    val viewModel: ProfileSelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts loading before the content subscribes, so the first collected state may already
        // be loaded.
        viewModel.displayProfileSelection()

        setContent {
            // collectAsStateWithLifecycle pauses collection while the activity is below STARTED.
            val state = viewModel.profileSelection.collectAsStateWithLifecycle().value
            ProfileSelectionContent(state)
        }
    }

    @Composable
    fun ProfileSelectionContent(state: UiStateBase) {
        // Any other state renders nothing at all.
        if (state is LoadedState<*>) {
            // Unchecked cast: data that is not a Boolean throws ClassCastException here.
            val enabled = state.data as Boolean
            ProfileSelectionDialog(
                enabled,
                { finish() },
                { checked -> viewModel.displayProfileSelection(value = checked) },
            )
        }
    }

    // Runs once for the composition and reacts to the given events
    @Composable
    fun CollectSelectionEvents(events: ProfileSelectionEvents) {
        // The Unit key keeps a single collector for the composition, and each event finishes the
        // activity.
        LaunchedEffect(Unit) {
            events.collect { finish() }
        }
    }

    companion object {
        const val defaultCode = 0
    }
}
