/*
 * Models a labelled playback span between two player positions and the next items that can follow
 * it; the marker's type supplies its default auto-skip flag.
 */
package net.soldenia.core.model.player.v2

import kotlin.time.Duration
import unnamed.PlayerPosition

/**
 * autoSkip defaults to the type's flag but can be passed explicitly to override it, for example a
 * Skip marker built with autoSkip = true.
 */
data class Marker(
    val label: String,
    val startTime: PlayerPosition,
    val endTime: PlayerPosition,
    val displayDuration: Duration,
    val type: Type,
    val autoSkip: Boolean = type.autoSkip
) {
    sealed class Type(val autoSkip: Boolean) {
        data object Skip : Type(autoSkip = false)

        data object NextContent : Type(autoSkip = true)
    }
    /**
     * Distinct from Type.NextContent above; collectionId may be null, and only Vod adds an
     * offerId.
     */
    sealed interface NextContent {
        val id: String
        val contentId: String
        val collectionId: String?
        val duration: Duration
        val title: String
        val thumbnailUrl: String

        data class Replay(
            override val id: String,
            override val contentId: String,
            override val collectionId: String?,
            override val duration: Duration,
            override val title: String,
            override val thumbnailUrl: String
        ) : NextContent

        data class Vod(
            override val id: String,
            override val contentId: String,
            override val collectionId: String?,
            override val duration: Duration,
            override val title: String,
            override val thumbnailUrl: String,
            val offerId: String?
        ) : NextContent
    }
}
