package net.soldenia.core.repository.model

import com.squareup.moshi.Json


/**
 * Each constant maps to the string in its Json annotation, not its name.
 */
enum class AudioLanguage {
    @Json(name = "auto")
    AUTO,
    @Json(name = "qaa")
    QAA,
    @Json(name = "qad")
    QAD,
    @Json(name = "fra")
    FRA,
    @Json(name = "eng")
    ENG,
    @Json(name = "deu")
    DEU,
    @Json(name = "spa")
    SPA,
    @Json(name = "ita")
    ITA
}
