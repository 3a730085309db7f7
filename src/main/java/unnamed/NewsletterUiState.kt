package unnamed

/**
 * What the newsletter settings screen shows: the app's newsletter subscription, whether the user
 * signed in with the free offer (the partners' toggle is then hidden), the partners' subscription.
 */
data class NewsletterUiState(
    @JvmField val newsletterSubscription: Boolean,
    @JvmField val withOqeeForAll: Boolean,
    @JvmField val partners: Boolean,
)
