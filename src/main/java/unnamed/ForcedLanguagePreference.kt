package unnamed

/**
 * The subtitles for the deaf and hard of hearing (the profile's subtitle language "qad"):
 * Media3Player asks for captions describing music and sound instead of a language.
 */
object ForcedLanguagePreference : PlayerLanguage(setOf("qad"))
