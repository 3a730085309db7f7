package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.page.MultiPage
import net.soldenia.core.repository.model.page.PageContent
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * API which returns app pages data
 */
interface PageApi {

    /**
     * Returns a collection details page view
     *
     * @param collectionId - Id of the collection to display
     * @return Page object containing a subpage wrapped in a status.
     *
     */
    @GET("v1/pages/collection/{id}")
    suspend fun getCollectionDetails(
        @Path("id") collectionId: String
    ): retrofit2.Response<Response<MultiPage>>

    /**
     * Returns a content details page view for contentId. Like the collection call it returns a
     * MultiPage, whereas the diffusion, record, replay and vod detail calls return a PageContent.
     * Retrofit percent-encodes the id into one path segment, so a slash inside it adds no extra
     * segment.
     */
    @GET("v1/pages/content/{id}")
    suspend fun getContentDetails(
        @Path("id") contentId: String
    ): retrofit2.Response<Response<MultiPage>>

    /**
     * Returns a diffusion details page view
     *
     * @return Page object containing a subpage wrapped in a status.
     */
    @GET("v1/pages/diffusion/{id}")
    suspend fun getDiffusionDetails(
        @Path("id") diffusionId: String
    ): retrofit2.Response<Response<PageContent>>

    /**
     * Returns a record details page view
     *
     * @return Page object containing a subpage wrapped in a status.
     */
    @GET("v1/pages/npvr/{id}")
    suspend fun getRecordDetails(
        @Path("id") npvrRecordId: String
    ): retrofit2.Response<Response<PageContent>>

    /**
     * Returns a replay program details page view
     *
     * @return Page object containing a subpage wrapped in a status.
     */
    @GET("v1/pages/replay/program/{id}")
    suspend fun getReplayDetails(
        @Path("id") replayProgramId: String
    ): retrofit2.Response<Response<PageContent>>

    /**
     * Returns a replay program collection page view
     *
     * @return Page object containing a subpage wrapped in a status.
     */
    @GET("v2/pages/replay_collection/{collectionId}")
    suspend fun getReplayCollectionDetails(
        @Path("collectionId") collectionId: String
    ): retrofit2.Response<Response<MultiPage>>


    /**
     * Returns a vod details page view
     *
     * @return Page object containing a sub pages wrapped in a status.
     */
    @GET("v2/pages/vod/content/{vodId}")
    suspend fun getVodDetails(
        @Path("vodId") vodId: String
    ): retrofit2.Response<Response<PageContent>>

    /**
     * Returns a vod portal details page view
     *
     * @return Page object containing a sub page wrapped in a status.
     */
    @GET("v2/pages/vod/portal/{portalId}/content/{contentId}")
    suspend fun getVodDetails(
        @Path("portalId") portalId: String,
        @Path("contentId") contentId: String
    ): retrofit2.Response<Response<PageContent>>
}
