/*
 * Holds one page's content as it is read from JSON: the text fields, images, metadata, four global
 * data blocks, providers, and the diffusion, replay, vod and record entries. The @Json names map
 * the snake_case keys, and PageContentJsonAdapter reads and writes this class.
 */
package net.soldenia.core.repository.model.page

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import net.soldenia.core.repository.model.GlobalData

/**
 * Every property defaults to null. When the adapter finds a key missing, the defaults constructor
 * gives that property null, so no key is required.
 */
@JsonClass(generateAdapter = true)
data class PageContent(
    val type: PageType? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    @Json(name = "short_description")
    val shortDescription: String? = null,
    val images: Images? = null,
    @Json(name = "thumbnail_orientation")
    val thumbnailOrientation: ImageOrientation? = null,
    @Json(name = "meta")
    val metadataList: List<Metadata>? = null,
    @Json(name = "global_data") val globalData: GlobalData? = null,
    @Json(name = "global_data_first_section") val globalDataFirstSection: GlobalData? = null,
    @Json(name = "global_data_second_section") val globalDataSecondSection: GlobalData? = null,
    @Json(name = "global_data_third_section") val globalDataThirdSection: GlobalData? = null,
    @Json(name = "entity_providers") val entityProviders: Providers? = null,
    val diffusion: Diffusion? = null,
    val replay: Replay? = null,
    val vod: Vod? = null,
    val record: Record? = null
)
