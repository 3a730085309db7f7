package unnamed

import java.util.Locale

/**
 * The player language of an ISO 639 code (two or three letters, any case): one of the languages
 * the player offers ([ForcedLanguagePreference] for the captions code "qad"), [NoLanguage] for "none",
 * else [UndefinedLanguage].
 */
fun String.toPlayerLanguage(): PlayerLanguage {
    val code = lowercase(Locale.ROOT)
    if (code == "none") return NoLanguage
    return listOf(EnglishLanguage.ENGLISH, FrenchLanguage.FRENCH, GermanLanguage.INSTANCE, SpanishLanguages.SPANISH, ForcedLanguagePreference)
        .firstOrNull { code in it.languagesISO } ?: UndefinedLanguage
}
