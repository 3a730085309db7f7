package net.soldenia.stats.enums

import com.squareup.moshi.Json

enum class Source {
    /**
     * Suggested channel
     */
    @Json(name = "suggested")
    SUGGESTED,

    /**
     * Home page
     */
    @Json(name = "userhome")
    USER_HOME,

    /**
     * Search
     */
    @Json(name = "search")
    SEARCH,

    /**
     * Vod home page
     */
    @Json(name = "vodhome")
    VOD_HOME,

    @Json(name = "other")
    OTHER,
}
