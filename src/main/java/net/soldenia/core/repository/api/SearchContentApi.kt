package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Collection
import net.soldenia.core.repository.model.MultiProgramContent
import net.soldenia.core.repository.model.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns search contents and collections by identifier. Both calls fill the same {id}
 * placeholder, which Retrofit percent-encodes into a single path segment.
 */
interface SearchContentApi {
    /**
     * Returns the multiprogram contents for a given content identifier
     *
     * @param contentId - The content identifier
     * @return the multiprogram contents details wrapped in a Response object.
     */
    @GET("v3/contents/{id}")
    suspend fun getContent(@Path("id") contentId: String): retrofit2.Response<Response<MultiProgramContent>>

    /**
     * Returns a search item collection for a given collection identifier
     *
     * @param collectionId - The collection identifier
     * @return the search item collection details wrapped in a Response object.
     */
    @GET("v3/collections/{id}")
    suspend fun getCollection(@Path("id") collectionId: String): retrofit2.Response<Response<Collection>>
}
