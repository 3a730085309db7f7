package net.soldenia.stats

import com.squareup.moshi.Json

enum class EventType {
    /**
     * Program playback on TV track
     */
    @Json(name = "live")
    LIVE,

    /**
     * Program replay playback on TV track
     */
    @Json(name = "replay")
    REPLAY,

    /**
     * Program vod playback on VOD track
     */
    @Json(name = "vod")
    VOD,

    /**
     * Program npvr on TV track
     */
    @Json(name = "npvr")
    NPVR,

    /**
     * A program detail with option to play has been loaded
     */
    @Json(name = "hit_program_detail")
    HIT_PROGRAM_DETAIL,

    /**
     * Content deeplink
     */
    @Json(name = "content_deeplink")
    CONTENT_DEEPLINK,

    /**
     * Application session
     */
    @Json(name = "app_session")
    APP_SESSION,

    @Json(name = "")
    UNKNOWN,
}
