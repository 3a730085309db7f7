package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.VodRepository
import net.soldenia.core.repository.model.VodItem
import net.soldenia.core.model.FormattedImgUrl

/**
 * Where a "show more" grid's items come from (ShowMoreViewModel, ShowMoreGridViewModel): the items
 * the row handed over, else the VOD grid or group of [GridParams.source], loaded from the server
 * (a failed request gives no items). A loaded VOD becomes a poster entry that opens it; entries of
 * other kinds (groups, portals, grids) aren't listed.
 */
open class GridDataSource {

    open suspend fun load(params: GridParams, host: ReplayGridHost): List<ListEntry> {
        params.items?.let { return it.filterIsInstance<ListEntry>() }
        val entries: List<VodItem>? = when (val source = params.source) {
            is VodGrid -> source.loadGrid(Dispatchers.Main, Dispatchers.IO, host)?.entries
            is VodGroup -> try {
                withContext(Dispatchers.IO) { VodRepository.getVodGroup(source.id) }?.entries
            } catch (e: ApiException) {
                null
            }
            else -> null
        }
        return entries.orEmpty().mapNotNull { it.toVodEntry() }
    }
}

/** A VOD item as the entry that opens it (a poster); items of other kinds give none. */
fun VodItem.toVodEntry(): ListEntry? {
    val vod = vod ?: return null
    val contentId = vod.contentId ?: return null
    val image = pictures?.main?.let { FormattedImgUrl(it, ImageSize.H320).value }.orEmpty()
    return VodPosterEntry(image, VodContent(contentId, null, null, vod.id, false), vod.title)
}
