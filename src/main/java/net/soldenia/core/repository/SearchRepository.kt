/*
 * Runs keyed searches and key-less suggestion requests against the search API. Both return the
 * result list, or report to ErrorReporter and return null when the call or its result is missing.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.repository.api.SearchApi
import unnamed.ErrorReporter

object SearchRepository : BaseRepository() {
  private val api: SearchApi get() = RetrofitClient.instance.create(SearchApi::class.java)

  suspend fun getSearch(key: String): List<SearchResult>? {
    val apiError = "Error SearchRepository getSearch($key)"
    val data = safeApiCall({ api.getSearch(key) }, apiError)?.data
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }

  suspend fun getSuggestions(): List<SearchResult>? {
    val apiError = "Error SearchRepository getSuggestions()"
    // Suggestions come from the key-less form of getSearch, so they share the keyed search's
    // result type.
    val data = safeApiCall({ api.getSearch() }, apiError)?.data
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }
}
