package net.soldenia.stats

import com.squareup.moshi.Json

/**
 * Program type
 */
enum class ProgramType {
    /**
     * Program TV
     */
    @Json(name = "live")
    LIVE,

    /**
     * Program replay
     */
    @Json(name = "replay")
    REPLAY,

    /**
     * Program vod
     */
    @Json(name = "vod")
    VOD,

    @Json(name = "")
    UNKNOWN,
}
