package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * A row of buttons (the partner splash's, SplashScreenContent): each [ErrorButton] drawn as the app's
 * button in its style, side by side, centred. Positions 2 and 3 are only ever passed as their defaults;
 * what they stand for is not in the callers.
 */
@Composable
fun ButtonRow(modifier: Modifier, buttons: List<*>, p2: Any? = null, p3: Any? = null) {
    val context = LocalContext.current
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally)) {
        for (item in buttons) {
            val button = item as ErrorButton
            AppButtons.button(
                onClick = button.action,
                style = button.buttonStyle as ButtonStyle,
                text = button.label.resolve(context),
                enabled = button.enabled,
            )
        }
    }
}
