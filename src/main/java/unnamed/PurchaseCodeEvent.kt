package unnamed

/**
 * What the purchase code screens are told to do (PurchaseCodeViewModel.sharedEvents, carried out
 * by the screen: a success closes it, an error is shown, a reactivation is posted after its delay).
 */
interface PurchaseCodeEvent

/** No purchase code is set yet: the screen opens the code creation. */
object CreateCodeRequired : PurchaseCodeEvent

/** The purchase code was changed: the screen shows its success message and closes. */
object UserChangedMessage : PurchaseCodeEvent

/** The scenario moves on to its next step, whose [message] the screen shows. */
data class StepRequest(val message: String) : PurchaseCodeEvent

/** An error [message] to show; [shouldFinish] closes the screen after it. */
data class ErrorHolder(@JvmField val message: ErrorText, @JvmField val shouldFinish: Boolean) : PurchaseCodeEvent
