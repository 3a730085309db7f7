/*
 * Fetches a collection or a multi-program content item by id through the unauthenticated Retrofit
 * client. A failed call or a missing result is reported to ErrorReporter, with the id in the
 * message, and turned into null.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.model.Collection
import net.soldenia.core.repository.model.MultiProgramContent
import net.soldenia.core.repository.api.SearchContentApi
import unnamed.ErrorReporter

object SearchContentRepository : BaseRepository() {
  private val api: SearchContentApi get() = RetrofitClient.instance.create(SearchContentApi::class.java)

  suspend fun getCollection(collectionId: String): Collection? {
    val apiError = "Error SearchContentRepository getCollection($collectionId)"
    val data = safeApiCall({ api.getCollection(collectionId) }, apiError)?.data
    // Null data and a null result both end up here, so callers cannot tell a network failure from
    // an empty response.
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }
  suspend fun getContent(contentId: String): MultiProgramContent? {
    val apiError = "Error SearchContentRepository getContent($contentId)"
    val data = safeApiCall({ api.getContent(contentId) }, apiError)?.data
    return data?.result ?: run {
      ErrorReporter.reportError(data, apiError)
      null
    }
  }
}
