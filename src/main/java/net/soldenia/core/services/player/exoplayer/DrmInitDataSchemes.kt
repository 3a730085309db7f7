package net.soldenia.core.services.player.exoplayer

import androidx.media3.common.DrmInitData

/** The scheme data of the DRM init data, in order (one entry per DRM system of the stream). */
internal fun DrmInitData.toList(): List<DrmInitData.SchemeData> = List(schemeDataCount) { get(it) }
