/*
 * Section kinds; only ADULT carries a custom JSON name, adult_section.
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


enum class SectionItemType {
    @Json(name = "adult_section") ADULT,
    UNKNOWN
}
