package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * The onboarding newsletter screen's content (NewsletterActivity): the account's newsletter
 * subscriptions, loaded by [NewsletterViewModel] and shown with their toggles as on the settings
 * screen; back leaves the onboarding step.
 */
object NewsletterContent {
    @JvmField
    val screen: ComposableLambda = composableLambdaInstance(-1418046203, false, @Composable { Screen() })

    @Composable
    private fun Screen() {
        val viewModel: NewsletterViewModel = viewModel()
        val activity = LocalContext.current as? Activity
        LaunchedEffect(viewModel) { viewModel.load() }
        when (val state = viewModel.uiState.collectAsState().value) {
            is LoadedState<*> -> NewsletterSettingsComposable(
                null,
                newsletterState = state.data as NewsletterUiState,
                onOqeeNewsletterToggleClick = viewModel::updateOqeeNewsletterToggleState,
                onPartnersNewsletterToggleClick = viewModel::updatePartnersNewsletterToggleState,
                onBackClick = { activity?.finish() },
            )
            is ErrorState -> {
                // As on the settings screen: the message is toasted and the step closes.
                val context = LocalContext.current
                LaunchedEffect(state) {
                    context.makeToastFromMessage(state.message)
                    activity?.finish()
                }
            }
            else -> Unit
        }
    }
}
