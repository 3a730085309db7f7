package unnamed

/**
 * A playable item sold by a provider (a VOD purchase, an item of an SVOD offer): the provider's
 * id and name, which the player's data source carries.
 */
interface ProviderInfo {
    val providerId: String?
    val providerName: String?
}
