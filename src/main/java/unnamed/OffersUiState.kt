package unnamed

/**
 * The subscription offers screen once the store plans are known: the offers and the header text
 * above them; [loading] is set while a purchase is on its way.
 */
data class OffersUiState(
    @JvmField val offers: List<SubscriptionOfferItem>,
    @JvmField val header: TextResource,
    @JvmField val loading: Boolean,
) : UiStateBase()
