/*
 * Modifier element that creates a TraversablePrefetchStateNode holding a prefetch state and, on
 * update, points the existing node at this element's state.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class TraversablePrefetchStateModifierElement(
    val prefetchState: DisposableHolder,
) : ModifierNodeElement<TraversablePrefetchStateNode>() {
    override fun create(): TraversablePrefetchStateNode = TraversablePrefetchStateNode(prefetchState)
    
    override fun update(node: TraversablePrefetchStateNode) {
        node.prefetchState = prefetchState
    }
    
    /**
     * Equality and hash depend only on prefetchState, so Compose skips update when the same state
     * is passed again and calls it when a different state arrives.
     */
    override fun hashCode(): Int = prefetchState.hashCode()
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TraversablePrefetchStateModifierElement &&
            prefetchState == other.prefetchState
    }
    
    override fun toString(): String =
        "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
