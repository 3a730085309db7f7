package net.soldenia.core.repository.model

import unnamed.hh4

/**
 * Each constant maps to the string in its hh4 annotation, not its name.
 */
enum class Appearance {
    @hh4(name = "dark")
    DARK,
    @hh4(name = "light")
    LIGHT,
    @hh4(name = "auto")
    AUTO
}
