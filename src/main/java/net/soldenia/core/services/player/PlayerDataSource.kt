/*
 * Models the input a player is asked to play as three immutable data classes under one sealed
 * parent. Each variant needs a source URL, and every other field is nullable or has a default, so
 * callers can build one from the URL alone.
 */
package net.soldenia.core.services.player

import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.OqeeMediaDrmCallBack
import net.soldenia.core.repository.model.Format
import net.soldenia.core.repository.model.PlaybackStreamType
import net.soldenia.stats.EventType

/**
 * Because the parent is sealed, a when expression over these three variants can be exhaustive
 * without an else branch.
 */
sealed class PlayerDataSource {
    /**
     * Media and licence requests get separate header maps, and seekOffsetFromLiveMs is in
     * milliseconds.
     */
    data class LiveDataSource(
        val url: PlayerSourceUrl,
        val barkerSourceUrl: PlayerSourceUrl? = null,
        val channelNumber: Int? = null,
        val tokenCat5: String? = null,
        val tokenPromo: String? = null,
        val seekOffsetFromLiveMs: Long? = null,
        val mediaHeaders: Map<String, String>? = null,
        val licenseHeaders: Map<String, String>? = null,
    ) : PlayerDataSource()

    /**
     * Holds only a URL and an optional channel number, with no header or DRM fields.
     */
    data class VodBarkerDataSource(
        val url: PlayerSourceUrl,
        val channelNumber: Int? = null
    ) : PlayerDataSource()

    /**
     * type defaults to DASH and streamPosition to 0; being a data class, equality and copy() cover
     * every field listed here.
     */
    data class PlaybackDataSource(
        val url: PlayerSourceUrl,
        val oqeeMediaDrmCallBack: OqeeMediaDrmCallBack? = null,
        val format: Format? = null,
        val subtitlesUrls: Map<String, String>? = null,
        val type: PlaybackStreamType = PlaybackStreamType.DASH,
        val mediaHeaders: Map<String, String>? = null,
        val adsPayload: String? = null,
        val eventType: EventType? = null,
        val programId: String? = null,
        val contentId: String? = null,
        val channelId: String? = null,
        val recordId: String? = null,
        val title: String? = null,
        val portalId: String? = null,
        val providerId: String? = null,
        val providerName: String? = null,
        val mediaDuration: Long? = null,
        val streamPosition: Int = 0,
    ) : PlayerDataSource()
}
