package unnamed

/**
 * Which subscriptions the settings' subscription screens list (the "SUBSCRIPTION_TYPE_KEY" extra):
 * the TV channel packages or the SVOD services. [isCancellable]: an unsubscription still pending
 * can be taken back, which only the SVOD subscriptions carry (SvodSubscription.unsubscribePending).
 */
enum class SubscriptionType(val isCancellable: Boolean) {
    CHANNEL(false),
    SVOD(true),
}
