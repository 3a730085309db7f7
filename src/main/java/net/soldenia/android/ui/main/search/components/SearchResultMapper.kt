/*
 * Declares a suspending mapping from search results to list items, with a channel EPG service
 * passed in.
 */
package net.soldenia.android.ui.main.search.components

import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.services.ChannelEpgService
import unnamed.SearchResultItem

interface SearchResultMapper {
  suspend fun mapToListOfSearchResultItems(
      searchResults: List<SearchResult>,
      channelEpgService: ChannelEpgService
  ): List<SearchResultItem>
}
