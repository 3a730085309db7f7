package net.soldenia.core.model

import androidx.media3.common.Format

/** Track information for ExoPlayer */
data class TrackData(val format: Format, val text: String, val selected: Boolean)
