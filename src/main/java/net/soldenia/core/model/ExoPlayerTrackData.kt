package net.soldenia.core.model

import androidx.media3.common.Format as Format2

/**
 * Data class 'wrapping' [Format2] variables
 * into a simple object for UI
 *
 * @property [groupId] Id of the group to which this Exoplayer track data belongs.
 * @property [format] ExoPlayer [Format2] object
 * @property [text] Text displayable in UI
 * @property [selected] Is this track selected / enabled
 */
data class ExoPlayerTrackData(
    val groupId: String? = null,
    val format: Format2,
    val text: String,
    val selected: Boolean,
)
