package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * The app's icon as the emitted-form Java screens call it (`AppIcons.icon(painter, modifier, size,
 * contentDescription, tint, composer, changed, default)`): material3 Icon, [size] dp square (its
 * own default size when left out), tinted with the packed colour [tint] (Color.Unspecified keeps
 * the painter's own colours).
 */
object AppIcons {
    @JvmStatic
    @Composable
    fun icon(
        painter: Painter,
        modifier: Modifier = Modifier,
        size: Float = Float.NaN,
        contentDescription: String?,
        tint: Long,
    ) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = if (size.isNaN()) modifier else modifier.size(size.dp),
            tint = Color(tint.toULong()),
        )
    }
}
