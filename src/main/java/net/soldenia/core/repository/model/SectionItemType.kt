package net.soldenia.core.repository.model

import unnamed.Json

/**
 * Only ADULT has a wire name, adult_section, and UNKNOWN has none.
 */
enum class SectionItemType {
    @Json(name = "adult_section") ADULT,
    UNKNOWN
}
