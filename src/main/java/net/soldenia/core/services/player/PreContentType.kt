/*
 * Closed set of two cases: a data-less object, and one carrying a playback data source with its
 * list of media entries.
 */
package net.soldenia.core.services.player

import net.soldenia.core.repository.model.PlaybackInfoMedia

sealed class PreContentType {
    data object PreMedia : PreContentType()
    data class PreAds(val source: PlayerDataSource.PlaybackDataSource, val preMedias: List<PlaybackInfoMedia>) : PreContentType()
}
