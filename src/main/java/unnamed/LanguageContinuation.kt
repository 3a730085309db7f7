package unnamed

/** What the language settings screen does next (LanguageSettingsActivity closes on [LanguageChanged]). */
sealed class LanguageContinuation {
    /** The preferred language was saved to the profile. */
    object LanguageChanged : LanguageContinuation()
}
