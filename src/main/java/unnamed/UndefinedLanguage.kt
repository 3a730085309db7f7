package unnamed

/** A language code the player knows no language for, or none given. */
object UndefinedLanguage : PlayerLanguage(emptySet())
