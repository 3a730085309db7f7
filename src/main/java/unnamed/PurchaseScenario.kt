package unnamed

/**
 * The steps of a purchase code screen, in order (PurchaseCodeViewModel walks them): changing the
 * code asks for the current code ([FirstCodeField]), the new one ([SecondCodeField]) and its
 * confirmation ([ConfirmCodeField]).
 */
class PurchaseScenario(val steps: List<PurchaseCodeField>)

/** The step asking for the current code, which the server verifies. */
class FirstCodeField(private val message: String) : PurchaseCodeField() {
    override fun getMessage(): String = message
}

/** The step asking for the new code. */
class SecondCodeField(private val message: String) : PurchaseCodeField() {
    override fun getMessage(): String = message
}

/** The step confirming the new code, which must match it. */
class ConfirmCodeField(private val message: String) : PurchaseCodeField() {
    override fun getMessage(): String = message
}
