package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One cell of the grid of colours a profile's avatar can take (ComposeHelpers.renderLabeledList,
 * through ActionDispatcher3 kind 29): the colour [items] holds at the cell's index ("#rrggbb"),
 * drawn as a disc, ringed when it is the [selected] one; a tap hands it to [onSelect].
 */
class PortalCardContent(
    private val items: List<*>,
    private val onSelect: Function1<Any?, Any?>,
    private val selected: String?,
    private val kind: Byte,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {

    private val content: @Composable LazyGridItemScope.(Int) -> Unit = { index -> ColorCell(items[index] as? String) }

    @Composable
    private fun ColorCell(color: String?) {
        val fill = runCatching { Color(android.graphics.Color.parseColor(color ?: "#ffffff")) }.getOrDefault(Color.White)
        val ring = if (color != null && color == selected) Modifier.border(3.dp, Color.White, CircleShape) else Modifier
        Box(
            Modifier.size(48.dp).clip(CircleShape).background(fill).then(ring).clickable { onSelect(color) },
        )
    }

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyGridItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
