package net.soldenia.core.repository.model

import unnamed.hh4

/**
 * Each constant maps to the string in its hh4 annotation, not its name.
 */
enum class AudioLanguage {
    @hh4(name = "auto")
    AUTO,
    @hh4(name = "qaa")
    QAA,
    @hh4(name = "qad")
    QAD,
    @hh4(name = "fra")
    FRA,
    @hh4(name = "eng")
    ENG,
    @hh4(name = "deu")
    DEU,
    @hh4(name = "spa")
    SPA,
    @hh4(name = "ita")
    ITA
}
