package unnamed

/**
 * One subscription the user can buy in the app: the store product, the offer's title, the
 * subscribe label with its price, the free-trial text when the plan has one, and the devices the
 * offer covers or not.
 */
data class SubscriptionOfferItem(
    @JvmField val productId: String,
    @JvmField val label: String,
    @JvmField val description: TextResource,
    @JvmField val additionalDescription: TextResource?,
    @JvmField val requestedDevices: List<String>,
    @JvmField val unavailableDevices: List<String>,
)
