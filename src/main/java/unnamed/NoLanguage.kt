package unnamed

/** The language code that says "no language" ("none"). */
object NoLanguage : PlayerLanguage(emptySet())
