// Stand-in (stubs/): material3's Scaffold, CardDefaults.cardColors, Card and CircularProgressIndicator
// with plain (unmangled) parameter types, for Material3Composables.java beside it. The library members
// take value classes (Color, Dp, FabPosition) and are mangled, and emitted-form Kotlin (AppHelpers.kt)
// may not call a @Composable function; this hands on to the library.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Material3Stub {
    /** `Scaffold(modifier, topBar, containerColor = Color(containerColor), content = content)` */
    @JvmStatic
    @Composable
    fun scaffold(modifier: Modifier, topBar: @Composable () -> Unit, containerColor: Long, content: @Composable (PaddingValues) -> Unit) {
        Scaffold(modifier = modifier, topBar = topBar, containerColor = Color(containerColor.toULong()), content = content)
    }

    /** `CardDefaults.cardColors()` */
    @JvmStatic
    @Composable
    fun cardColors(): CardColors = CardDefaults.cardColors()

    /** `Card(modifier, shape, colors, border = border, content = content)`; a null shape is the card's own. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, shape: Shape?, colors: CardColors, border: BorderStroke?, content: @Composable ColumnScope.() -> Unit) {
        Card(modifier = modifier, shape = shape ?: CardDefaults.shape, colors = colors, border = border, content = content)
    }

    /** `CircularProgressIndicator(modifier, Color(color), strokeWidth.dp)` */
    @JvmStatic
    @Composable
    fun circularProgress(modifier: Modifier, color: Long, strokeWidth: Float) {
        CircularProgressIndicator(modifier = modifier, color = Color(color.toULong()), strokeWidth = strokeWidth.dp)
    }
}
