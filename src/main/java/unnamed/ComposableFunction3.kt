package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A composable slot that draws into the modifier it is given (the button views' icons). */
typealias ComposableFunction3 = @Composable (Modifier) -> Unit
