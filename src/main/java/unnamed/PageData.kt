package unnamed

import net.soldenia.android.ui.program.model.UiProgram

/**
 * A multi-program page as its screen shows it (MultiPageMapper.buildPage): the page's title and
 * images, its channel, the items of its global data, its segments, and its entities (each a header
 * and a details program), plus the count of segmentation entities for debugging.
 */
data class PageData(
    val id: String,
    val title: String,
    val backdropUrl: String?,
    val thumbnailUrl: String?,
    val thumbnailOrientation: UiProgram.ImageOrientation,
    val channel: String?,
    val channelLogo: String?,
    val channels: List<*>,
    val segments: SegmentGroup?,
    val entities: List<UiEntityMessage>,
    val debugDiffusionCount: Int?,
)
