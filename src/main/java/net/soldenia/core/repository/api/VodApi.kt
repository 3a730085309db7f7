/*
 * Declares the Retrofit endpoints for the VOD catalogue: contents, portal groups and grids, home
 * rows, partner portals, search and trailer playback. Each suspend method returns the raw HTTP
 * response around the app's Response envelope. getVodContent and getVodSearch are overloaded with
 * different path templates, so the argument list chooses the endpoint.
 */
package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.repository.model.VodCollection
import net.soldenia.core.repository.model.VodItem
import net.soldenia.core.repository.model.VodPartnerResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response as RetrofitResponse

interface VodApi {

    @GET("v3/vod/contents/{vodId}")
    suspend fun getVodContent(@Path("vodId") vodId: String): RetrofitResponse<Response<VodItem>>

    /**
     * This overload of the call above uses the v4 portal route when given both ids. With only a
     * vod id, the call goes to the v3 contents route. Both return VodItem.
     */
    @GET("v4/vod/portals/{portalId}/contents/{contentId}")
    suspend fun getVodContent(
            @Path("portalId") portalId: String,
            @Path("contentId") contentId: String
    ): RetrofitResponse<Response<VodItem>>

    @GET("v3/vod/portals/groups/{groupId}")
    suspend fun getVodGroup(@Path("groupId") groupId: String): RetrofitResponse<Response<VodItem>>

    @GET("v3/vod/portals/grids/{gridId}")
    suspend fun getVodGrid(@Path("gridId") gridId: String): RetrofitResponse<Response<VodItem>>

    @GET("v4/vod/home")
    suspend fun getVodHome(): RetrofitResponse<Response<List<VodCollection>>>

    @GET("v1/vod/homes/adult")
    suspend fun getVodHomeAdult(): RetrofitResponse<Response<List<VodItem>>>

    /**
     * With no key, the request keeps the trailing slash of v1/vod/search/. The overload below
     * appends the key as one encoded segment, so a space becomes %20 and a slash becomes %2F.
     */
    @GET("v1/vod/search/")
    suspend fun getVodSearch(): RetrofitResponse<Response<List<SearchResult>>>

    @GET("v1/vod/search/{key}")
    suspend fun getVodSearch(@Path("key") key: String): RetrofitResponse<Response<List<SearchResult>>>

    @GET("v4/vod/portals/{portalId}")
    suspend fun getVodPartner(@Path("portalId") portalId: String): RetrofitResponse<Response<VodPartnerResponse>>

    @GET("v1/vod/portal/{portalId}/search/{query}")
    suspend fun getVodPortalSearch(
            @Path("portalId") portalId: String,
            @Path("query") query: String
    ): RetrofitResponse<Response<List<SearchResult>>>

    /**
     * Here the token is non-null and trailerId is an Int, which Retrofit writes in decimal, so 42
     * gives v1/vod/trailers/42/playback_infos.
     */
    @POST("v1/vod/trailers/{trailerId}/playback_infos")
    suspend fun getVodTrailerPlaybackInfo(
            @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String,
            @Path("trailerId") trailerId: Int,
            @Body playbackInfoParam: PlaybackInfoParam
    ): RetrofitResponse<Response<PlaybackInfo>>
}
