package unnamed

/**
 * The language settings screen's state: the languages offered (AudioLanguage or SubtitleLanguage
 * values), the one the current profile prefers, and what follows a change ([continuation], null
 * until then).
 */
data class LanguageState(
    val continuation: LanguageContinuation? = null,
    val languages: List<Enum<*>> = emptyList(),
    val selectedLanguage: Enum<*>? = null,
)

/** The languages with the index of the selected one, or null while the selection is not among them. */
fun findLanguageSelection(languages: List<Enum<*>>, selectedLanguage: Enum<*>?): Pair<List<Enum<*>>, Int>? {
    val index = languages.indexOf(selectedLanguage)
    return if (index < 0) null else Pair(languages, index)
}
