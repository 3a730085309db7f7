package unnamed

import java.util.Locale

/**
 * The player language of an ISO 639 code (two or three letters, any case): one of the languages
 * the player offers, [NoLanguage] for "none", else [UndefinedLanguage].
 */
fun String.toPlayerLanguage(): PlayerLanguage {
    val code = lowercase(Locale.ROOT)
    if (code == "none") return NoLanguage
    return listOf(EnglishLanguage.ENGLISH, FrenchLanguage.FRENCH, GermanLanguage.INSTANCE, SpanishLanguages.SPANISH)
        .firstOrNull { code in it.languagesISO } ?: UndefinedLanguage
}
