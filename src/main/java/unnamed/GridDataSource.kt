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
 * (a failed request gives no items). Each loaded item becomes the entry that opens it (toVodEntry).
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

/**
 * A VOD item as the entry that opens it: a VOD's poster, or the entry that leads to a group, a
 * grid, a portal (under its provider's name) or the adult section; a VOD without a content id, or
 * a group, grid or portal without an id, gives none.
 */
fun VodItem.toVodEntry(): ListEntry? {
    val image = pictures?.main?.let { FormattedImgUrl(it, ImageSize.H320).value }.orEmpty()
    val vod = vod
    return when {
        vod != null -> VodPosterEntry(image, VodContent(vod.contentId ?: return null, null, null, vod.id, false), vod.title)
        group != null -> NavigationItem2(image, GroupRef(group.id ?: return null, group.needParentalCode == true), group.title)
        grid != null -> NavigationItem2(image, GridRef(grid.id ?: return null, grid.needParentalCode == true), grid.title)
        portal != null -> NavigationItem2(image, PortalRef(portal.id ?: return null, portal.needParentalCode == true), portal.provider?.name)
        vodAdultSection != null -> NavigationItem2(image, AdultSectionMarker.INSTANCE, null)
        else -> null
    }
}
