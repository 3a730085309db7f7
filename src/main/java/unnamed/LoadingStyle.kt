package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** How a loading indicator is laid out: Default fills its width, FullScreen the whole screen. */
enum class LoadingStyle { Default, FullScreen }

/** The app's loading indicator (AppHelpers.LoadingIndicator) in [style]. */
@Composable
fun LoadingIndicator(style: LoadingStyle, modifier: Modifier?) {
    val base = modifier ?: Modifier
    LoadingIndicator(if (style == LoadingStyle.FullScreen) base.fillMaxSize() else base, currentComposer, 0)
}
