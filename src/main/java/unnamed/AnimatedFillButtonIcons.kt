package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.PlayArrow
import androidx.compose.material3.Icon

/** The icons ComposeAnimatedFillButtonView starts with, until its caller sets others. */
object AnimatedFillButtonIcons {
    /** The filled "next" arrow */
    val filled: ComposableFunction3 = { modifier -> Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = modifier) }

    /** Its outline, drawn below */
    val unfilled: ComposableFunction3 = { modifier -> Icon(Icons.Outlined.PlayArrow, contentDescription = null, modifier = modifier) }
}
