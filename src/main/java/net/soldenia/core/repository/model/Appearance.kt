package net.soldenia.core.repository.model

import com.squareup.moshi.Json


/**
 * Each constant maps to the string in its Json annotation, not its name.
 */
enum class Appearance {
    @Json(name = "dark")
    DARK,
    @Json(name = "light")
    LIGHT,
    @Json(name = "auto")
    AUTO
}
