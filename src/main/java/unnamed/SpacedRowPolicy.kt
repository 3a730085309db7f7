package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

/**
 * ViewUtils.SpacedRow's layout: the children side by side, [spacingPx] apart, each placed by
 * [alignment] in the row's height (centred when none); [onMeasured] is handed the row's size
 * (an IntSize) each time it is measured.
 */
class SpacedRowPolicy(
    private val onMeasured: ((Any?) -> Any?)?,
    private val spacingPx: Int,
    private val alignment: Alignment.Vertical?,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(loose) }
        val content = placeables.sumOf { it.width } + spacingPx * (placeables.size - 1).coerceAtLeast(0)
        val width = content.coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
        onMeasured?.invoke(IntSize(width, height))
        val align = alignment ?: Alignment.CenterVertically
        return layout(width, height) {
            var x = 0
            placeables.forEach {
                it.placeRelative(x, align.align(it.height, height))
                x += it.width + spacingPx
            }
        }
    }
}
