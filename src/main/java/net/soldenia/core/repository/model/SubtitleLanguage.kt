/*
 * Lists the subtitle languages; @Json maps each constant to a lowercase JSON code such as "fra" or
 * "none".
 */
package net.soldenia.core.repository.model

import com.squareup.moshi.Json


/**
 * Subtitle language.
 */
enum class SubtitleLanguage {
    @Json(name = "none") NONE,
    @Json(name = "qad") QAD,
    @Json(name = "fra") FRA,
    @Json(name = "eng") ENG,
    @Json(name = "deu") DEU,
    @Json(name = "spa") SPA,
    @Json(name = "ita") ITA
}
