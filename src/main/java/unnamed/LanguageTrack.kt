package unnamed

import kotlinx.serialization.Serializable

/**
 * An audio or subtitle track as the web player lists it (getAvailableLanguages,
 * getAvailableSubtitles, getCurrentLanguage, getCurrentSubtitle): its id, its language (isoCode
 * for audio, languageCode for subtitles), whether it holds closed captions, and its name.
 */
@Serializable
data class LanguageTrack(
    val id: String,
    val isoCode: String? = null,
    val languageCode: String? = null,
    val closedCaption: Boolean? = null,
    val name: String = "",
)
