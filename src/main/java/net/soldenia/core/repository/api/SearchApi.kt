package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.SearchResult
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns search results. The overload without a key calls the bare v3/search/ path, for
 * the empty search.
 */
interface SearchApi {
    /**
     * Returns the search response for a given key word
     *
     * @param key - The search keyword
     * @return search result object wrapped.
     */
    @GET("v3/search/{key}")
    suspend fun getSearch(@Path("key") key: String): retrofit2.Response<Response<List<SearchResult>>>

    /**
     * Returns the search response for no key (empty search response)
     */
    @GET("v3/search/")
    suspend fun getSearch(): retrofit2.Response<Response<List<SearchResult>>>
}
