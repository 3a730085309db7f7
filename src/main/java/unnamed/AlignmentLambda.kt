package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment of a spaced arrangement (`Arrangement.spacedBy(space, alignment)`, as SpacedArrangement
 * takes it): where the packed children start in the free space. [kind] 0: at the start.
 */
class AlignmentLambda(private val kind: Byte) : (Int, LayoutDirection) -> Int {
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int = when (kind.toInt()) {
        0 -> Alignment.Start.align(0, size, layoutDirection)
        else -> throw IllegalStateException("No alignment of kind $kind")
    }
}
