/*
 * Kinds of VodItem, mapped by Moshi from JSON names; UNKNOWN has no JSON name.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class VodItemType {
    @Json(name = "vod") VOD,
    @Json(name = "group") GROUP,
    @Json(name = "portal") PORTAL,
    @Json(name = "grid") GRID,
    @Json(name = "vod_adult_section") ADULT_SECTION,
    UNKNOWN,
}
