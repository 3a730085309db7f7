package unnamed

/**
 * The state of the subscription screen as its view model publishes it: [SubscriptionLoading]
 * until the user's subscription is fetched.
 */
abstract class SubscriptionUiState
