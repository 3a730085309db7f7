package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.PortalItem
import net.soldenia.core.repository.model.PortalResponse
import net.soldenia.core.repository.model.PortalSearchItem
import net.soldenia.core.repository.model.ReplayHomeItem
import net.soldenia.core.repository.model.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * API which returns replay homes, portals, collections, program details, playback infos and search
 * results. Endpoint versions differ from call to call. getReplaySearch's path starts with a slash,
 * so Retrofit resolves it from the host root and ignores any path in the base URL. The other paths
 * are relative. Playback infos is a POST that needs the cat 5 token header.
 */
interface ReplayApi {

    /**
     * Returns replay home object.
     *
     * @param homeId : The replay home id
     *
     * @return replay home object.
     */
    @GET("v1/replay/homes/{homeId}")
    suspend fun getHome(
            @Path("homeId") homeId: String
    ): retrofit2.Response<Response<List<ReplayHomeItem>>>

    /**
     * Returns replay portal collection object.
     *
     * @param collectionId : The collection id
     *
     * @return replay portal collection object.
     */
    @GET("v4/replay/collections/{collectionId}")
    suspend fun getPortalCollection(
            @Path("collectionId") collectionId: String
    ): retrofit2.Response<Response<PortalResponse>>

    /**
     * Returns portal replay portal object.
     *
     * @param portalId : The portal page identifier
     * @return portal replay portal object.
     */
    @GET("v4/replay/portals/{portalId}")
    suspend fun getPortalContent(
        @Path("portalId") portalId: String
    ): retrofit2.Response<Response<Portal>>

    /**
     * Returns portal replay program or serie details.
     *
     * @param programId : The program identifier
     * @return portal replay program object.
     */
    @GET("v2/replay/programs/{programId}")
    suspend fun getPortalItemDetails(
            @Path("programId") programId: String
    ): retrofit2.Response<Response<PortalItem>>

    /**
     * Returns playback infos object.
     *
     * @param tokenCat5 : The cat 5 token header value
     * @param programId : The program identifier
     * @param playbackInfoParam : body for drm
     * @return playback infos object.
     */
    @POST("v1/replay/programs/{programId}/playback_infos")
    suspend fun getProgramPlaybackInfo(
            @Header(ApiRequestHeader.FBX_CAT5_TOKEN) tokenCat5: String,
            @Path("programId") programId: String,
            @Body playbackInfoParam: PlaybackInfoParam
    ): retrofit2.Response<Response<PlaybackInfo>>

    /**
     * Returns replay portal search object.
     *
     * @param portalId : portal id where we are searching
     * @param key : key that is searched
     *
     * @return replay portal search object.
     */
    @GET("/api/v1/replay/{portalId}/search/{key}")
    suspend fun getReplaySearch(
            @Path("portalId") portalId: String,
            @Path("key") key: String
    ): retrofit2.Response<Response<List<PortalSearchItem>>>
}
