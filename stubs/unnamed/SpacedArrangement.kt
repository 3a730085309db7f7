// Stand-in (stubs/): foundation's `Arrangement.SpacedAligned(space, rtlMirror, alignment)`, which R8
// inlined into the callers as `new SpacedArrangement(space, rtlMirror, alignmentLambda)`. The library
// class is internal and `Arrangement.spacedBy` takes a Dp (mangled `spacedBy-0680j_4`), so Java cannot
// build it; this hands the spacing on to `Arrangement.spacedBy(space.dp)` and, as SpacedAligned does,
// moves the packed children by `alignment(freeSpace, layoutDirection)` when an alignment is given.
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class SpacedArrangement(
    private val space: Float,
    private val rtlMirror: Boolean,
    private val alignment: Function2<Int, LayoutDirection, Int>?,
) : Arrangement.HorizontalOrVertical {

    private val spaced = Arrangement.spacedBy(space.dp)

    override val spacing = space.dp

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        // spacedBy(space) mirrors in RTL itself; without rtlMirror the order stays left to right.
        val direction = if (rtlMirror) layoutDirection else LayoutDirection.Ltr
        with(spaced) { arrange(totalSize, sizes, direction, outPositions) }
        shift(totalSize, sizes, outPositions, layoutDirection)
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        with(spaced) { arrange(totalSize, sizes, outPositions) }
        shift(totalSize, sizes, outPositions, LayoutDirection.Ltr)
    }

    private fun shift(totalSize: Int, sizes: IntArray, outPositions: IntArray, layoutDirection: LayoutDirection) {
        val align = alignment ?: return
        if (sizes.isEmpty()) return
        // The children are packed from 0: what they occupy ends at the last one's end.
        val occupied = outPositions.indices.maxOf { outPositions[it] + sizes[it] }
        if (occupied >= totalSize) return
        val offset = align.invoke(totalSize - occupied, layoutDirection)
        for (i in outPositions.indices) outPositions[i] += offset
    }

    override fun toString() = "SpacedArrangement($space, $rtlMirror)"
}
