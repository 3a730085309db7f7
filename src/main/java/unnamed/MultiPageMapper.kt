/*
 * Converts a MultiPageContent into UI state. It returns ErrorState when the content has no id, and
 * otherwise a LoadedState wrapping PageData. Header fields come straight from the content, with
 * image URLs formatted. Segments become an optional SegmentGroup. Each entity goes to the
 * caller-supplied builder chosen by which of diffusion, replay or vod it carries. The diffusion
 * and vod builders suspend, so buildPage must be called from a coroutine.
 */
package unnamed

import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.page.Diffusion
import net.soldenia.core.repository.model.page.Entity
import net.soldenia.core.repository.model.page.MultiPageContent
import net.soldenia.core.repository.model.page.Replay
import net.soldenia.core.repository.model.page.SegmentationLogicalType
import net.soldenia.core.repository.model.page.Vod

internal object MultiPageMapper {
    /**
     * Entities the builders return null for are left out of the page, as are unknown ones after
     * they are reported.
     */
    suspend fun buildPage(
        content: MultiPageContent,
        contentId: String,
        tags: List<Record>,
        skipSearch: Boolean,
        buildDiffusionEntity: suspend (String, Entity, Diffusion, List<Record>) -> UiEntityMessage?,
        buildReplayEntity: (String?, String, Entity, Replay) -> UiEntityMessage?,
        buildVodEntity: suspend (String, String, Entity, Vod) -> UiEntityMessage?,
        onUnknownEntity: (String) -> Unit
    ): UiStateBase {
        // Number of segmentation entities, left out when skipSearch is set
        val debugDiffusionCount = content.segmentation?.entities?.takeIf { !skipSearch }?.size

        // Without an id nothing else is built; the error message includes the requested contentId.
        val id = content.id ?: return ErrorState(
            StringResource(
                net.soldenia.androidmobile.R.string.details_no_multi_page_content_id_for_id,
                contentId
            )
        )

        // A missing title becomes an empty string, while the channel name and logo stay nullable.
        val title = content.title.orEmpty()
        val backdropUrl = content.images?.backdrop.formatLargeImageUrl()
        val thumbnailUrl = content.images?.thumbnail.formatLargeImageUrl()
        val thumbnailOrientation = content.thumbnailOrientation.toUiImageOrientation()
        val channel = content.channelName
        val channelLogo = content.channelLogoUrl.formatSmallImageUrl()

        // Build channel items from GlobalData
        val channelItems = content.globalData?.let { globalData ->
            ItemMapper.buildItems(globalData, null, null, null, 14)
        } ?: emptyList<Any?>()

        // Extract segmentation
        val segmentation = content.segmentation

        // Null when there are no segments or the logical type is not one of the three handled;
        // return@let null leaves only this let, not buildPage.
        val segmentGroup = segmentation?.segments?.takeIf { it.isNotEmpty() }?.let { segments ->
            val type = when (segmentation.logicalType) {
                SegmentationLogicalType.SERIES -> SegmentType.SERIES
                SegmentationLogicalType.COLLECTION_REPLAY -> SegmentType.COLLECTION_REPLAY
                SegmentationLogicalType.SEGMENTED -> SegmentType.SEGMENTED
                else -> return@let null
            }
            // Segments without an id are dropped, a missing itemIds becomes empty, and a title is
            // wrapped as RawText.
            SegmentGroup(
                type = type,
                items = segments.mapNotNull { segment ->
                    val segmentId = segment.id ?: return@mapNotNull null
                    SegmentItem(
                        id = segmentId,
                        title = segment.title?.let { RawText(it) },
                        itemIds = segment.itemIds.orEmpty()
                    )
                }
            )
        }

        // Build entities
        val entities = segmentation?.entities?.let { entityMap ->
            entityMap.entries.mapNotNull { (entityId, entity) ->
                when {
                    // The checks run in order, so an entity carrying both a diffusion and a replay
                    // goes to the diffusion builder. Only this builder receives tags.
                    entity.diffusion != null -> buildDiffusionEntity(
                        entityId,
                        entity,
                        entity.diffusion!!,
                        tags
                    )
                    // Receives content.id, which passed the null check above, typed as a nullable
                    // String.
                    entity.replay != null -> buildReplayEntity(
                        content.id,
                        entityId,
                        entity,
                        entity.replay!!
                    )
                    // Receives the checked id, so the vod builder always gets a non-null page id.
                    entity.vod != null -> buildVodEntity(
                        id,
                        entityId,
                        entity,
                        entity.vod!!
                    )
                    else -> {
                        // Reported to the caller and then dropped by mapNotNull; entity order
                        // follows the map's iteration order.
                        onUnknownEntity(entityId)
                        null
                    }
                }
            }
        } ?: emptyList()

        return LoadedState(
            PageData(
                id = id,
                title = title,
                backdropUrl = backdropUrl,
                thumbnailUrl = thumbnailUrl,
                thumbnailOrientation = thumbnailOrientation,
                channel = channel,
                channelLogo = channelLogo,
                channels = channelItems,
                segments = segmentGroup,
                entities = entities,
                debugDiffusionCount = debugDiffusionCount
            )
        )
    }
}
