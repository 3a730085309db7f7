package unnamed

private class ClickableKeyElement(
    private val supplier: () -> Unit,
    private val modifierState: SessionLoader?
) : NodeElement<ClickableKeyNode>() {

    /**
     * Builds a ClickableKeyNode from the click supplier and the optional SessionLoader. equals and
     * hashCode compare only these two inputs.
     */
    override fun create(): ClickableKeyNode {

        return ClickableKeyNode(supplier, modifierState)

    }

    override fun update(node: ClickableKeyNode) {

        // The flag is read before update, so the reset below depends on the node's state before
        // this update.
        val needsStateReset = !node.stateApplied

        // Only modifierState and supplier vary here; the other arguments are fixed as false, true
        // and nulls.
        node.update(modifierState, null, false, true, null, null, supplier)

        if (needsStateReset) {

            // Apply the state off and then on again when it was not applied before.
            node.applyState(false)
            node.applyState(true)

        }

    }

    override fun equals(other: Any?): Boolean {

        return if (this === other) true else if (other == null) false else if (ClickableKeyElement::class.java == other.javaClass) {

            other as ClickableKeyElement
            // The supplier is compared by identity, so a new lambda instance makes two elements
            // unequal even when their code is the same.
            if (modifierState != other.modifierState) false else supplier === other.supplier

        } else false

    }

    override fun hashCode(): Int {

        // The multipliers are powers of 31 (31⁴, 31³, 31², 31). The booleans are constants, so the
        // hash varies only with supplier and modifierState, the same fields equals compares.
        return 923521 * (supplier.hashCode() + 29791 * (true.hashCode() + 31 * (false.hashCode() + 961 * (modifierState?.hashCode() ?: 0)))) + true.hashCode()

    }

}
