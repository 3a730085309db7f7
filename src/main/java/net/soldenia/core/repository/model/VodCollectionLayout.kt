/*
 * Collection layouts: five constants map from lowercase JSON names, while BANNER and UNKNOWN use
 * their constant names in Moshi.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class VodCollectionLayout {
    @Json(name = "portrait")
    PORTRAIT,

    @Json(name = "landscape")
    LANDSCAPE,

    @Json(name = "portals")
    PORTALS,

    @Json(name = "hero")
    HERO,

    @Json(name = "trailer")
    TRAILER,

    BANNER,

    UNKNOWN
}
