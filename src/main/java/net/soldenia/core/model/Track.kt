/*
 * Describes a selectable media track, either audio or subtitles; being sealed, a when over Track
 * can cover both kinds without an else.
 */
package net.soldenia.core.model

sealed class Track(
    open val groupId: String?,
    open val id: String,
    open val languageIsoCode: String?,
    open val fallbackLabel: String?,
    open val selected: Boolean
) {
    /**
     * Each property is overridden and also passed to Track, so both copies hold the same values,
     * and only groupId may be omitted (it defaults to null).
     */
    data class Audio(
        override val groupId: String? = null,
        override val id: String,
        override val languageIsoCode: String?,
        override val fallbackLabel: String?,
        override val selected: Boolean,
        val channelCount: Int,
        val codec: String,
    ) : Track(groupId, id, languageIsoCode, fallbackLabel, selected)

    data class Subtitles(
        override val groupId: String? = null,
        override val id: String,
        override val languageIsoCode: String?,
        override val fallbackLabel: String?,
        override val selected: Boolean,
    ) : Track(groupId, id, languageIsoCode, fallbackLabel, selected)
}
