/*
 * Returns promo data for one channel id, or all promos as a map.
 */
package net.soldenia.core.services.providers

import net.soldenia.core.model.PromosData

interface PromoProvider {
    fun getPromos(channelId: String): PromosData?
    fun getAllPromos(): MutableMap<String, PromosData>
}
