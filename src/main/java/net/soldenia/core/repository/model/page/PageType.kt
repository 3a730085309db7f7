/*
 * Page kinds carried as JSON strings; UNKNOWN alone has no @Json wire name.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json

enum class PageType {
    @Json(name = "diffusion") DIFFUSION,
    @Json(name = "replay") REPLAY,
    @Json(name = "vod") VOD,
    @Json(name = "record") RECORD,
    UNKNOWN
}
