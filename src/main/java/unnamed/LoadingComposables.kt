package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The full-screen loader of the screens that load before they show (the in-app purchase offers). */
object LoadingComposables {
    @JvmStatic
    @Composable
    fun loader() {
        LoadingIndicator(Modifier.fillMaxSize(), currentComposer, 0)
    }
}
