/*
 * A min/max width and height constraint as a modifier element. f() creates a new
 * SizeConstraintsNode holding the four bounds and the enforceIncoming flag. h() copies the same
 * five values onto an existing node. equals and hashCode compare elements by those values.
 */
package unnamed

internal class SizeConstraintsElement(
    val minWidth: Float = Float.NaN,
    val minHeight: Float = Float.NaN,
    val maxWidth: Float = Float.NaN,
    val maxHeight: Float = Float.NaN,
    val enforceIncoming: Boolean,
) : ez5() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SizeConstraintsElement) return false
        // Bounds go through FloatComparisons.areEqual, not plain ==, because a default NaN bound
        // would never equal itself under ==.
        return FloatComparisons.areEqual(minWidth, other.minWidth) &&
               FloatComparisons.areEqual(minHeight, other.minHeight) &&
               FloatComparisons.areEqual(maxWidth, other.maxWidth) &&
               FloatComparisons.areEqual(maxHeight, other.maxHeight) &&
               enforceIncoming == other.enforceIncoming
    }

    override fun f(): ModifierNode {
        val node = SizeConstraintsNode()
        node.minWidth = minWidth
        node.minHeight = minHeight
        node.maxWidth = maxWidth
        node.maxHeight = maxHeight
        node.enforceIncoming = enforceIncoming
        return node
    }

    override fun h(node: ModifierNode) {
        // The cast is unchecked, so h() must be given a SizeConstraintsNode or it throws.
        val target = node as SizeConstraintsNode
        target.minWidth = minWidth
        target.minHeight = minHeight
        target.maxWidth = maxWidth
        target.maxHeight = maxHeight
        target.enforceIncoming = enforceIncoming
    }

    override fun hashCode(): Int {
        // minWidth's hash times 31 starts the fold. minHeight, maxWidth and maxHeight are then
        // combined in that order with 31. The flag's hash is added at the end rather than
        // multiplied in.
        return enforceIncoming.hashCode() +
               ModifierHashing.hashFloatCombine(
                   ModifierHashing.hashFloatCombine(
                       ModifierHashing.hashFloatCombine(
                           minWidth.hashCode() * 31,
                           minHeight, 31
                       ),
                       maxWidth, 31
                   ),
                   maxHeight, 31
               )
    }
}
