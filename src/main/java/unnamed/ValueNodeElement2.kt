package unnamed

private class ValueNodeElement2(
    val value: SessionLoader?,
) : NodeElement<ValueNode>() {
    /**
     * The hash depends only on value, like equals, and a null value hashes to 0.
     */
    override fun hashCode(): Int = value?.hashCode() ?: 0

    /**
     * Create the [ValueNode] instance.
     */
    override fun create(): ValueNode = ValueNode(value, 1, null)

    /**
     * Update the [node] with the current [value].
     */
    override fun update(node: ValueNode) {
        node.value = value
    }

    override fun equals(other: Any?): Boolean {
        // If the instance references are equal, we can skip the field equality checks
        if (this === other) return true
        if (other !is ValueNodeElement2) return false

        if (value != other.value) return false

        return true
    }
}
