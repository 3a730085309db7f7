package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The row of the app's top bar (TopAppBars.appBar, through AppBarContentLambda). */
object AppBarLayout {
    /**
     * A full-width row of [height] dp whose content starts [topPadding] dp below its top: the
     * navigation button, the title taking the room left, then the actions (none when null).
     */
    @JvmStatic
    @Composable
    fun row(
        height: Float,
        topPadding: Float,
        navigation: @Composable () -> Unit,
        title: @Composable () -> Unit,
        actions: (@Composable RowScope.() -> Unit)?,
    ) {
        Row(
            Modifier.fillMaxWidth().height(height.dp).padding(top = topPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            navigation()
            Box(Modifier.weight(1f)) { title() }
            actions?.invoke(this)
        }
    }
}
