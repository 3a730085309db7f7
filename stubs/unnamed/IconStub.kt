// Stand-in (stubs/): material3 `Icon(painter, contentDescription, modifier, tint)` with the tint as a
// packed colour, for the emitted-form callers (`u44.a(painter, cd, modifier, tint, composer, changed,
// default)`). material3's own `Icon-ww6aTOc` is mangled (Color is a value class), so Java cannot name
// it; this hands on to it. Same four positions, so `$changed`/`$default` bits keep their meaning.
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object IconStub {
    @JvmStatic
    @Composable
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier? = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(painter = painter, contentDescription = contentDescription, modifier = modifier ?: Modifier, tint = Color(tint.toULong()))
    }
}
