/*
 * Shows the newsletter settings screen. onCreate starts vm.load() in the view model's scope, then
 * sets Compose content that collects uiState and passes each value to renderState. When the state
 * is loaded, its data is cast to the newsletter state and handed to NewsletterSettingsComposable.
 * Both toggle callbacks go to the view model, and the back action calls finish. An error state
 * shows a toast built from its message and closes the activity.
 */
package net.soldenia.android.ui.settings.newsletter

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.BaseNavigationActivity
import unnamed.ErrorState
import unnamed.LoadedState
import unnamed.NewsletterSettingsComposable
import unnamed.NewsletterUiState as NewsletterState
import unnamed.NewsletterViewModel
import unnamed.LoadingState
import unnamed.UiStateBase
import unnamed.MultiCaseSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import unnamed.makeToastFromMessage
import androidx.compose.runtime.State

@AndroidEntryPoint
class NewsletterSettingsActivity : BaseNavigationActivity() {

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes and its
     * scope is not tied to one activity instance.
     */
    val viewModel: NewsletterViewModel by viewModels()

    @Composable
    fun renderState(state: UiStateBase) {
        // LoadingState draws nothing. Only LoadedState and ErrorState produce output.
        when (state) {
            is LoadingState -> Unit
            is LoadedState<*> -> with(state) {
                // LoadedState is matched with a star projection, so data is untyped here and the
                // cast below throws if any other payload arrives.
                val inner = data
                NewsletterSettingsComposable(
                    null,
                    newsletterState = (inner as NewsletterState),
                    onOqeeNewsletterToggleClick = viewModel::updateOqeeNewsletterToggleState,
                    onPartnersNewsletterToggleClick = viewModel::updatePartnersNewsletterToggleState,
                    onBackClick = ::finish
                )
            }
            is ErrorState -> {
                // Keyed on the error state, so the toast and finish run once per distinct error
                // rather than on each recomposition.
                LaunchedEffect(state) {
                    makeToastFromMessage(state.message)
                    finish()
                }
            }
        }
    }

    @Composable
    fun renderEvents(sq: SharedFlow<*>) {
        // Keyed on Unit, so the effect starts once when this composable enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            (MultiCaseSuspendLambda(sq, this@NewsletterSettingsActivity, null, 22.toByte()) as suspend CoroutineScope.() -> Any?)(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        // Loading runs in the view model's scope, not the activity's
        vm.viewModelScope.launch {
            vm.load()
        }
        setContent {
            // collectAsState recomposes on every uiState emission, so each new state goes through
            // renderState again.
            renderState(vm.uiState.collectAsState().value)
        }
    }
}
