/*
 * Creates a StateKeyNode and copies pivot, alignment and direction onto it on create and on every
 * update. equals and hashCode cover the same three fields.
 */
package unnamed

private class StateKeyElement(
	private val pivot: Pivot,
	private val alignment: TaggedHolder,
	private val direction: PictureSpec
) : NodeElement<StateKeyNode>() {

	override fun create(): StateKeyNode {

		return StateKeyNode().also {
			it.pivot = pivot; it.alignment = alignment; it.direction = direction

		}

	}

	override fun update(node: StateKeyNode) {

		node.pivot = pivot; node.alignment = alignment; node.direction = direction

	}

	override fun hashCode(): Int {

		// false.hashCode() is a fixed term, so only the three fields change the result.
		return direction.hashCode() + 31 * (false.hashCode() + 31 * (alignment.hashCode() + 31 * pivot.hashCode()))

	}

	override fun equals(other: Any?): Boolean {

		// direction is compared by identity, while pivot and alignment use equals.
		return (this === other || other is StateKeyElement && pivot == other.pivot && alignment == other.alignment && direction === other.direction)

	}

}
