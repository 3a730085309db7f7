/*
 * Layout kinds of a VodCollection, which Moshi maps from the lowercase JSON names given in each
 * @Json annotation.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class VodCollectionType {
    @Json(name = "head") HEAD,
    @Json(name = "groups") GROUPS,
    @Json(name = "contents") CONTENTS,
    @Json(name = "contents_landscape") CONTENT_LANDSCAPE,
    @Json(name = "trailers") TRAILERS,
    @Json(name = "content_banner") CONTENT_BANNER,
    @Json(name = "group_banner") GROUP_BANNER,
    @Json(name = "portals") PORTALS,
    @Json(name = "grid_banner") GRID_BANNER,
    /**
     * UNKNOWN has no JSON name, and VodCollection.isValidCollection rejects any collection of this
     * type.
     */
    UNKNOWN,
}
