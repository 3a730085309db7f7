// Stand-in (stubs/): Compose animation's `animateColorAsState(targetValue, animationSpec, label)` with the
// colour packed in a long, for the emitted-form callers (TopAppBars). The library member
// `animateColorAsState-euL9pac` is mangled (Color is a value class), so Java cannot name it; this hands
// on to it. Same three positions, so the callers' `$changed` bits keep their meaning.
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object ColorAnimations {
    @JvmStatic
    @Composable
    fun animateColor(color: Long, animationSpec: AnimationSpec<Color>, label: String): State<Color> =
        animateColorAsState(Color(color.toULong()), animationSpec, label)
}
