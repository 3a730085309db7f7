// Stand-in (stubs/): `AppBarSurface.surface`, the Surface of the app's top bar as TopAppBars names it
// (modifier, shape, colour, content colour, two slots and a flag its one caller leaves to their defaults,
// content). material3's Surface takes value classes (Color, Dp) and is mangled, so Java cannot name it;
// this hands the modifier, shape, colour and content on to it (content colour: the one for that colour).
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object AppBarSurface {
    @JvmStatic
    @Composable
    @NonSkippableComposable
    fun surface(
        modifier: Modifier = Modifier,
        shape: Shape? = null,
        color: Long = 0L,
        contentColor: Long = 0L,
        p4: Any? = null,
        p5: Any? = null,
        p6: Boolean = false,
        content: @Composable () -> Any?,
    ) {
        val background = Color(color.toULong())
        Surface(
            modifier = modifier,
            shape = shape ?: RectangleShape,
            color = background,
            contentColor = if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()),
            content = { content() },
        )
    }
}
