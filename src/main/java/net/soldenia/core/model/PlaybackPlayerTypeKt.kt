/*
 * Maps a player type to a repository Format; TRAILER has no own case and falls back to VOD.
 */
@file:JvmName("PlaybackPlayerTypeKt")

package net.soldenia.core.model

import net.soldenia.core.repository.model.Format

fun PlaybackPlayerType.toFormat(): Format =
    when (this) {
        PlaybackPlayerType.REPLAY -> Format.REPLAY
        PlaybackPlayerType.RECORD -> Format.RECORDING
        else -> Format.VOD
    }
