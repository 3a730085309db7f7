package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/** The error screens' content (ErrorActivity, through ComposeActivityLambda). */
object ChannelFactory {
    /** Draws the posted error of [uiState] (a LoadedState holding a UiError); nothing while loading. */
    @JvmStatic
    @Composable
    fun errorContent(uiState: UiStateBase) {
        if (uiState is LoadedState<*>) {
            val uiError = uiState.data as UiError
            CommonHelpers.TextErrorScreen(
                buttons = uiError.buttonsSpecs,
                title = uiError.title?.resolve(LocalContext.current),
                description = uiError.description.resolve(LocalContext.current) ?: ""
            )
        }
    }
}
