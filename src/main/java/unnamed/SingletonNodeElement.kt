package unnamed

/**
 * Parameterless element: all uses are equal and each [create] call returns a new [FocusAwareNode].
 */
internal object SingletonNodeElement : NodeElement() {
    /**
     * Identity equality suits a single parameterless instance.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun create(): ModifierNode {
        return FocusAwareNode()
    }
    /**
     * Nothing to copy, as there are no parameters.
     */
    override fun update(node: ModifierNode) {}
    override fun hashCode(): Int = -659549572
}
