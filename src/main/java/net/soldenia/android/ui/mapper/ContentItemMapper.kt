/*
 * Declares suspending mappers over content items: a VOD collection to a category, title enabling
 * as a list extension, access updates from promo info, and layout-based landscape transforms.
 */
package net.soldenia.android.ui.mapper

import net.soldenia.core.repository.model.VodCollection
import unnamed.PromoInfo
import unnamed.ContentCategory
import unnamed.ContentItem
import net.soldenia.android.ui.main.home.vod.ContentLayout
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface ContentItemMapper {
  /**
   * The result is nullable, so callers must handle a collection that yields no category; by
   * default there is no portal id, titles are off and work uses Dispatchers.Default.
   */
  suspend fun vodCollectionToCategory(
      vodCollection: VodCollection,
      portalId: String? = null,
      showTitle: Boolean = false,
      defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
  ): ContentCategory?

  suspend fun List<ContentItem>.enableTitles(): List<ContentItem>

  suspend fun updateAccess(
      items: List<ContentItem>,
      channelAccess: PromoInfo
  ): List<ContentItem>

  suspend fun transformLandscapeItems(
      items: List<ContentItem>,
      layout: ContentLayout,
      defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
  ): List<ContentItem>
}
