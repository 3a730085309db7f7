/*
 * Holds one service-plan channel as decoded from JSON, covering its identity, icons, viewing
 * flags, playback permissions, streams, promos and the Mediamat and Canal+ identifiers.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicePlanChannel(
    val id: String? = null,
    @Json(name = "freebox_id") val freeboxId: String? = null,
    val name: String? = null,
    val description: String? = null,
    @Json(name = "category_id") val categoryId: String? = null,
    val adult: Boolean = false,
    val kids: Boolean = false,
    @Json(name = "icon_light") val iconLight: String? = null,
    @Json(name = "icon_dark") val iconDark: String? = null,
    val color: String? = null,
    val placeholders: ContentPictures? = null,
    @Json(name = "npvr_allowed") val npvrAllowed: Boolean = false,
    @Json(name = "startover_allowed") val startOverAllowed: Boolean = false,
    @Json(name = "cast_allowed") val castAllowed: Boolean = true,
    @Json(name = "free_access") val freeAccess: Boolean = false,
    val streams: StreamIds? = null,
    val promos: List<Promo>? = null,
    // Mediamat data
    @Json(name = "evdevio_serial") val mediamatSerial: String? = null,
    @Json(name = "evdevio_channel_name") val mediamatChannelName: String? = null,
    @Json(name = "evdevio_vcid") val mediamatVcid: String? = null,
    @Json(name = "mediamat_live_id") val mediamatLiveId: Int? = null,
    @Json(name = "mediamat_replay_id") val mediamatReplayId: Int?  = null,
    @Json(name = "is_test") val isTest: Boolean = false,
    @Json(name = "from_canalplus") val isCanalPlusGroup: Boolean = false,
    @Json(name = "rash_timeout") val rashTimeout: Int? = null,
    @Json(name = "enable_anti_adskipping") val enableAntiAdSkipping: Boolean? = false,
    // Canal+ data
    @Json(name = "canalplus_id") val canalPlusId: String? = null,
    @Json(name = "dvb_ids") val dvbIds: List<List<String>>? = null,
)
