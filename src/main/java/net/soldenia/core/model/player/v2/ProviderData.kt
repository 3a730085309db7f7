/*
 * Exposes an optional provider name and identifier; either may be null.
 */
package net.soldenia.core.model.player.v2

interface ProviderData {

    val providerName: String?

    val providerId: String?
}
