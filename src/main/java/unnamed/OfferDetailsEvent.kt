package unnamed

/**
 * What the offer details screen is told to do once its offer is confirmed
 * (OfferDetailsViewModel.eventsFlow, handled by MultiStateContinuation case 13).
 */
sealed class OfferDetailsEvent

/** The user has a purchase code: it is asked for (EnterPurchaseCodeActivity). */
object EnterPurchaseCodeEvent : OfferDetailsEvent()

/** The user has no purchase code yet: one is created first (CreatePurchaseCodeActivity). */
object CreatePurchaseCodeEvent : OfferDetailsEvent()

/** [message] is shown and the screen closes. */
class OfferDetailsMessage(@JvmField val message: ErrorText) : OfferDetailsEvent()
