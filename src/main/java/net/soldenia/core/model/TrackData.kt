package net.soldenia.core.model

import com.google.android.exoplayer2.Format

/** Track information for ExoPlayer */
data class TrackData(val format: Format, val text: String, val selected: Boolean)
