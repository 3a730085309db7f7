/*
 * Keeps the player's audio and subtitle choices in step with the tracks the player reports.
 * onTracksChanged rebuilds the audio and subtitle lists from a Tracks snapshot, then re-applies
 * the stored language choices through setAudio and setSubtitles. Those methods look up a matching
 * track and turn it into a TrackSelectionOverride or, failing that, into language preferences,
 * which are pushed to the parameters manager. The scheduledTracksChange flag ties the halves
 * together: a change pushed by switchPlayerTrack makes the next onTracksChanged skip the re-apply
 * step. The remaining interface methods forward to the manager unchanged.
 */
package net.soldenia.core.services.player.exoplayer

import android.util.Log
import net.soldenia.core.model.ExoPlayerTrackData
import net.soldenia.core.model.Track
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import unnamed.StreamQualityConstraint
import androidx.media3.common.Tracks as TrackGroupList
import unnamed.TrackLabels
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import java.util.Locale
import java.util.MissingResourceException

class PlayerLanguagesHelper(private val trackSelectionParametersManager: ExoPlayerTrackSelectionParametersManager) :
    ExoPlayerTrackSelectionParametersUpdater {
    /**
     * Set only when switchPlayerTrack actually pushes new parameters. The next onTracksChanged
     * clears it and returns early, so the track change that push causes does not run the stored
     * choices a second time.
     */
    private var scheduledTracksChange = false

    /**
     * Only the audio choice keeps a track id; subtitles are re-applied from onTracksChanged with a
     * null id.
     */
    private var selectedAudioLanguageTrackId: String? = null
    private var preferredAudioLanguageIsoCode = "AUTO"
    /**
     * An empty selected code means no explicit choice, and lookups then use the preferred code
     * alone; the subtitle pair below follows the same rule.
     */
    private var selectedAudioLanguageIsoCode = ""

    private var preferredSubtitleLanguageIsoCode = "NONE"
    private var selectedSubtitleLanguageIsoCode = ""

    /**
     * Holds the last snapshot from onTracksChanged, and switchPlayerTrack looks groups up here.
     * Until the first callback no override can be built, so only language preferences are set.
     */
    private var tracks: TrackGroupList = TrackGroupList.EMPTY

    /**
     * Both lists are cleared and refilled on every onTracksChanged in group order, and a track's
     * position gives its 'Langue N' number in getAudios and getSubtitles.
     */
    val audioTracks: MutableList<ExoPlayerTrackData> = mutableListOf()

    val subtitleTracks: MutableList<ExoPlayerTrackData> = mutableListOf()

    /**
     * Tries three keys in turn, each over the whole list: the exact format id, then the label
     * compared case-insensitively with the track text, then the format language reduced to a
     * three-letter code. For example, a track tagged 'fr' becomes 'fra' through
     * Locale.isO3Language and matches isoCode 'FRA', while a tag 'ENG' is just lowercased. A tag
     * with no three-letter form is compared as is, and a track with no language never matches on
     * this key.
     */
    private fun List<ExoPlayerTrackData>.find(isoCode: String, label: String, trackId: String?): ExoPlayerTrackData? {
        return find { it.format.id == trackId } //search by trackId first
            ?: find { it.text.equals(label, true) } //fallback to search by displayLanguage
            ?: find { track ->
                track.format.language?.let { languageTag ->
                    // Normalize the language tag to a lowercase three-letter code
                    if (languageTag.length == 3) {
                        languageTag.lowercase(Locale.getDefault())
                    } else {
                        try {
                            Locale(languageTag).isO3Language
                        } catch (e: MissingResourceException) {
                            languageTag
                        }
                    }
                }.equals(isoCode, true)
            } //fallback to search by ISO code
    }

    /**
     * If the track's group is in the current snapshot, an override forces the whole group by
     * listing every index. Otherwise the track's language and role flags, plus MIME type and
     * channel count for audio, become preferences. A null track clears that type's overrides and
     * language preference; for text the role flags are also reset to 0, while the other audio
     * preferences stay.
     */
    private fun switchPlayerTrack(rendererType: Int, trackToSelect: ExoPlayerTrackData?) {
        val currentTrackSelectionParameters = trackSelectionParametersManager.currentTrackSelectionParameters
        val trackSelectionParameters = currentTrackSelectionParameters.buildUpon().also { builder ->
            if (trackToSelect != null) {
                val mediaTrackGroup = tracks.groups.find { it.type == rendererType && it.mediaTrackGroup.id == trackToSelect.groupId }
                if (mediaTrackGroup != null) {
                    // There is an actual override, then we can add it
                    builder.addOverride(
                        TrackSelectionOverride(
                            mediaTrackGroup.mediaTrackGroup,
                            (0 until mediaTrackGroup.length).toList()
                        )
                    )
                } else {
                    when (rendererType) {
                        C.TRACK_TYPE_AUDIO -> {
                            //Fall back to preferredTrackLanguage
                            builder.setPreferredAudioLanguage(trackToSelect.format.language)
                                .setPreferredAudioRoleFlags(trackToSelect.format.roleFlags)
                                .setPreferredAudioMimeType(trackToSelect.format.sampleMimeType)
                                .setMaxAudioChannelCount(trackToSelect.format.channelCount)
                        }

                        C.TRACK_TYPE_TEXT -> {
                            builder.setPreferredTextLanguage(trackToSelect.format.language)
                                .setPreferredTextRoleFlags(trackToSelect.format.roleFlags)
                        }
                    }
                }
            } else {
                when (rendererType) {
                    C.TRACK_TYPE_AUDIO -> {
                        // Only disable the audio preference
                        builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setPreferredAudioLanguage(null)
                    }

                    C.TRACK_TYPE_TEXT -> builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        .setPreferredTextLanguage(null)
                        .setPreferredTextRoleFlags(0)
                }
            }
        }.build()
        // When the rebuilt parameters equal the current ones nothing is pushed and the flag stays
        // down, so the next onTracksChanged still re-applies the stored choices.
        if (!currentTrackSelectionParameters.equals(trackSelectionParameters)) {
            scheduledTracksChange = true

            updateTrackSelectionParameters(trackSelectionParameters)
            Log.d(TAG, "Switched to $trackToSelect from rendererType $rendererType")
        }
    }

    override fun clearMaxVideoSizeConstraint() {
        trackSelectionParametersManager.clearMaxVideoSizeConstraint()
    }

    /**
     * Only the two track lists carry over, copied into the new helper's own lists. The stored
     * language choices, the track id, the flag and the Tracks snapshot start at their defaults.
     */
    fun copy(trackSelectionParametersManager: ExoPlayerTrackSelectionParametersManager): PlayerLanguagesHelper =
        PlayerLanguagesHelper(trackSelectionParametersManager, audioTracks, subtitleTracks)

    /**
     * Labels count from 1, so the third audio track becomes 'Langue 3'; a null format id becomes
     * an empty string.
     */
    fun getAudios(): List<Track.Audio> {
        return audioTracks.mapIndexed { index, it ->
            Track.Audio(
                it.groupId,
                it.format.id.orEmpty(),
                TrackLabels.languageCode(it.format),
                "Langue %d".format(index + 1),
                it.selected,
                it.format.channelCount,
                it.format.label.orEmpty()
            )
        }
    }

    fun getSubtitles(): List<Track.Subtitles> {
        return subtitleTracks.mapIndexed { index, it ->
            Track.Subtitles(it.groupId, it.format.id.orEmpty(), TrackLabels.languageCode(it.format), "Langue %d".format(index + 1), it.selected)
        }
    }

    fun onTracksChanged(tracks: TrackGroupList) {
        Log.d(TAG, "onTracksChanged")
        this.tracks = tracks
        audioTracks.clear()
        subtitleTracks.clear()
        // Check for audio or subtitles
        for (group in tracks.groups) {
            if (group.mediaTrackGroup.length == 0) continue

            // Walks a group's tracks until one of three stops: the end of the group, a track that
            // is neither audio nor text, or the first unsupported track, because the loop
            // condition is the last isSupported value. For example, a group whose tracks are
            // supported, unsupported, supported yields only its first track.
            var index = -1
            do {
                ++index
                if (index >= group.length) break
                val mediaTrackGroup = group.mediaTrackGroup
                val format = mediaTrackGroup.getFormat(index)
                val trackType = MimeTypes.getTrackType(format.sampleMimeType)
                if (trackType != C.TRACK_TYPE_AUDIO && trackType != C.TRACK_TYPE_TEXT)
                    break
                val isSupported = group.isTrackSupported(index)
                if (isSupported) {
                    // The flag belongs to the group, so every track added from a selected group is
                    // marked selected.
                    val selected = group.isSelected
                    Log.d(
                        TAG, "add track with format $format roleFlags ${format.roleFlags} selected $selected and label: ${
                            TrackLabels.describeTrack(
                                format,
                                index
                            )
                        }"
                    )
                    val track =
                        ExoPlayerTrackData(mediaTrackGroup.id, format, TrackLabels.describeTrack(format, index), selected)
                    val trackList = if (trackType == C.TRACK_TYPE_AUDIO) {
                        audioTracks
                    } else {
                        subtitleTracks
                    }
                    trackList.add(track)
                }
            } while (isSupported)
        }
        // Consumes the flag set by switchPlayerTrack and skips re-applying the choices exactly
        // once.
        if (scheduledTracksChange) {
            scheduledTracksChange = false
            return
        }
        // Don't reset selected tracks when they change
        setAudio(preferredAudioLanguageIsoCode, selectedAudioLanguageIsoCode, selectedAudioLanguageTrackId)
        setSubtitles(preferredSubtitleLanguageIsoCode, selectedSubtitleLanguageIsoCode, null)
    }

    /**
     * Stores all three values for later re-application, then searches the current audio list. An
     * empty selected code tries only the preferred code; otherwise the selected code is tried
     * first and the preferred code second. The same trackId is used in both searches, so a track
     * with that id wins over either language. If nothing matches, switchPlayerTrack receives null
     * and clears the audio override and language preference.
     */
    fun setAudio(preferredAudioLanguageIsoCode: String, selectedAudioLanguageIsoCode: String, trackId: String?) {
        Log.d(
            TAG,
            "setAudio: preferredAudioLanguageIsoCode = '$preferredAudioLanguageIsoCode', selectedAudioLanguageIsoCode = '$selectedAudioLanguageIsoCode', trackId = $trackId"
        )
        this.preferredAudioLanguageIsoCode = preferredAudioLanguageIsoCode
        this.selectedAudioLanguageIsoCode = selectedAudioLanguageIsoCode
        this.selectedAudioLanguageTrackId = trackId
        val displayPreferredAudioLanguageIsoCode = TrackLabels.isoToDisplayLanguage(preferredAudioLanguageIsoCode, false)
        val displaySelectedAudioLanguageIsoCode = TrackLabels.isoToDisplayLanguage(selectedAudioLanguageIsoCode, false)
        switchPlayerTrack(
            C.TRACK_TYPE_AUDIO,
            if (selectedAudioLanguageIsoCode.equals("")) {
                audioTracks.find(preferredAudioLanguageIsoCode, displayPreferredAudioLanguageIsoCode, trackId)
            } else {
                audioTracks.find(selectedAudioLanguageIsoCode, displaySelectedAudioLanguageIsoCode, trackId)
                    ?: audioTracks.find(
                        preferredAudioLanguageIsoCode,
                        displayPreferredAudioLanguageIsoCode,
                        trackId
                    )
            }
        )
    }

    /**
     * Uses the same search order as setAudio. A selected code of 'NONE' skips the search and
     * passes null, which removes text overrides, text language and text role flags.
     */
    fun setSubtitles(preferredSubtitleLanguageIsoCode: String, selectedSubtitleLanguageIsoCode: String, trackId: String?) {
        Log.d(
            TAG,
            "setSubtitle: preferredSubtitleLanguageIsoCode = '$preferredSubtitleLanguageIsoCode', selectedSubtitleLanguageIsoCode = '$selectedSubtitleLanguageIsoCode', trackId = $trackId"
        )
        this.preferredSubtitleLanguageIsoCode = preferredSubtitleLanguageIsoCode
        this.selectedSubtitleLanguageIsoCode = selectedSubtitleLanguageIsoCode
        val displayPreferredSubtitleLanguageIsoCode = TrackLabels.isoToDisplayLanguage(preferredSubtitleLanguageIsoCode, true)
        switchPlayerTrack(
            C.TRACK_TYPE_TEXT,
            when {
                selectedSubtitleLanguageIsoCode.equals("") -> {
                    subtitleTracks.find(
                        preferredSubtitleLanguageIsoCode,
                        displayPreferredSubtitleLanguageIsoCode,
                        trackId
                    )
                }

                selectedSubtitleLanguageIsoCode.equals("NONE") -> {
                    null
                }

                else -> {
                    val displaySelectedSubtitleLanguageIsoCode =
                        TrackLabels.isoToDisplayLanguage(selectedSubtitleLanguageIsoCode, true)
                    subtitleTracks.find(
                        selectedSubtitleLanguageIsoCode,
                        displaySelectedSubtitleLanguageIsoCode,
                        trackId
                    ) ?: subtitleTracks.find(
                        preferredSubtitleLanguageIsoCode,
                        displayPreferredSubtitleLanguageIsoCode,
                        trackId
                    )
                }
            }
        )
    }

    /**
     * Applies the given languages as preferred audio and text languages, the selected ones taking precedence
     */
    fun setTracksPreferredLanguages(
        preferredAudioLanguageIsoCode: String,
        selectedAudioLanguageIsoCode: String,
        preferredSubtitleLanguageIsoCode: String,
        selectedSubtitleLanguageIsoCode: String
    ) {
        this.preferredAudioLanguageIsoCode = preferredAudioLanguageIsoCode
        this.selectedAudioLanguageIsoCode = selectedAudioLanguageIsoCode
        this.preferredSubtitleLanguageIsoCode = preferredSubtitleLanguageIsoCode
        this.selectedSubtitleLanguageIsoCode = selectedSubtitleLanguageIsoCode

        // Collapses each pair into one code, with the selected code winning when it is not empty.
        // Only preferences are changed: no override is added or cleared and the flag is not set,
        // so the next onTracksChanged re-applies the stored choices through setAudio and
        // setSubtitles.
        var isoAudioCode = preferredAudioLanguageIsoCode
        if (!selectedAudioLanguageIsoCode.equals("")) {
            isoAudioCode = selectedAudioLanguageIsoCode
        }

        var isoSubtitleCode = preferredSubtitleLanguageIsoCode
        if (!selectedSubtitleLanguageIsoCode.equals("")) {
            isoSubtitleCode = selectedSubtitleLanguageIsoCode
        }

        val trackSelectionParameters = trackSelectionParametersManager.currentTrackSelectionParameters.buildUpon().also { builder ->
            val audioLanguage = when {
                // Traced cases: 'qaa' in any case gives the undetermined language, and exactly
                // 'AUTO' gives no preference. 'QAD' gives 'fra' through Locale plus the
                // describes-video role flag. Any other code, such as 'ENG', goes through Locale,
                // which lowercases it to 'eng'.
                isoAudioCode.equals("QAA", true) -> C.LANGUAGE_UNDETERMINED
                isoAudioCode.equals("AUTO") -> null
                else -> Locale(if (isoAudioCode.equals("QAD", true)) "FRA" else isoAudioCode).language
            }
            builder.setPreferredAudioLanguage(audioLanguage)
                .setPreferredAudioRoleFlags(if (isoAudioCode.equals("QAD", true)) C.ROLE_FLAG_DESCRIBES_VIDEO else 0)
            // 'NONE' clears the text language and role flags. 'QAD' asks for caption-flagged text
            // with language 'qad' from Locale, and any other code asks for subtitle-flagged text
            // in that language.
            val trackLanguage = if (isoSubtitleCode.equals("NONE")) {
                null
            } else {
                Locale(isoSubtitleCode).language
            }
            builder.setPreferredTextLanguage(trackLanguage)
                .setPreferredTextRoleFlags(
                    when {
                        isoSubtitleCode.equals("NONE") -> 0
                        isoSubtitleCode.equals("QAD", true) -> C.ROLE_FLAG_CAPTION
                        else -> C.ROLE_FLAG_SUBTITLE
                    }
                )
        }.build()

        updateTrackSelectionParameters(trackSelectionParameters)
    }

    /**
     * These overrides forward straight to the manager; updateTrackSelectionParameters is the path
     * every parameter change in this class takes.
     */
    override fun updateAcceptedTrackIdsForDrm() {
        trackSelectionParametersManager.updateAcceptedTrackIdsForDrm()
    }

    override fun updateMaxVideoSize(width: Int, height: Int) {
        trackSelectionParametersManager.updateMaxVideoSize(width, height)
    }

    override fun updateStreamQualityConstraint(streamQualityConstraint: StreamQualityConstraint) {
        trackSelectionParametersManager.updateStreamQualityConstraint(streamQualityConstraint)
    }

    override fun updateTrackSelectionParameters(parameters: TrackSelectionParameters) {
        trackSelectionParametersManager.updateTrackSelectionParameters(parameters)
    }

    /**
     * Called by copy: runs the primary constructor for default state, then appends the given
     * tracks to the fresh lists.
     */
    private constructor(
        trackSelectionParametersManager: ExoPlayerTrackSelectionParametersManager,
        audioTracks: List<ExoPlayerTrackData>,
        subtitleTracks: List<ExoPlayerTrackData>
    ) : this(trackSelectionParametersManager) {
        this.audioTracks.addAll(audioTracks)
        this.subtitleTracks.addAll(subtitleTracks)
    }

    companion object {
        private const val TAG = "PlayerLanguagesHelper"

    }
}
