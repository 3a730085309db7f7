package unnamed

/** The user's subscription is being fetched: the screen shows its loading indicator. */
object SubscriptionLoading : SubscriptionUiState() {
    override fun toString(): String = "SubscriptionLoading"
}
