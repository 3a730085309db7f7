/*
 * Immutable, parcelable player data that passes the literal "vod" to PlayerData as its third
 * argument and adds a collection id plus provider fields.
 */
package net.soldenia.core.model.player.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VodPlayerData(
    override val id: String,
    override val metadata: PlayerData.Metadata,
    override val contentId: String?,
    val collectionId: String?,
    override val providerId: String?,
    override val providerName: String?,
) : PlayerData(id, metadata, "vod", contentId), Parcelable, ProviderData {
}
