/*
 * Declares the Retrofit endpoints for the signed-in user: login and pairing, profiles, purchase
 * and parental codes, playback positions, recordings and their quota, favourites, newsletter,
 * purchases, and playback and license lookups. Each method is a suspend function returning the raw
 * HTTP response around the app's Response envelope, so status codes stay readable. Relative paths
 * resolve against the base URL, but the SVOD playback path starts with a slash. The two license
 * calls take a full @Url that replaces the base URL, plus a header map that defaults to empty and
 * then adds no headers. Playback calls send the X-Fbx-Cat-5-Token header.
 */
package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.ApiOauthUrlRequestBody
import net.soldenia.core.repository.model.Category
import net.soldenia.core.repository.model.ChallengeBody
import net.soldenia.core.repository.model.ChallengeLoginBody
import net.soldenia.core.repository.model.ChangePurchaseCodeBody
import net.soldenia.core.repository.model.ChangeUserPasswordBody
import net.soldenia.core.repository.model.CheckPurchaseCodeBody
import net.soldenia.core.repository.model.DeleteRecordingsBody
import net.soldenia.core.repository.model.EmailChallengeBody
import net.soldenia.core.repository.model.FavoriteChannels
import net.soldenia.core.repository.model.HomeAdResponse
import net.soldenia.core.repository.model.License
import net.soldenia.core.repository.model.LicenseParam
import net.soldenia.core.repository.model.Login
import net.soldenia.core.repository.model.LoginBody
import net.soldenia.core.repository.model.MyListGroups
import net.soldenia.core.repository.model.NewsletterBody
import net.soldenia.core.repository.model.OauthUrl
import net.soldenia.core.repository.model.PairingInfo
import net.soldenia.core.repository.model.PairingResult
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.PlaybackInfoParam
import net.soldenia.core.repository.model.PlaybackNpvrPosition
import net.soldenia.core.repository.model.PlaybackPosition
import net.soldenia.core.repository.model.Profile
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordParam
import net.soldenia.core.repository.model.RecordQuota
import net.soldenia.core.repository.model.RecordQuotaUpdateParam
import net.soldenia.core.repository.model.RecordsResponse
import net.soldenia.core.repository.model.ResetPasswordBody
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseWithoutContent
import net.soldenia.core.repository.model.SuggestedChannelsResponse
import net.soldenia.core.repository.model.Token
import net.soldenia.core.repository.model.TokenCat5Param
import net.soldenia.core.repository.model.VodOrderItem
import net.soldenia.core.repository.model.VodOrderParam
import net.soldenia.core.repository.model.account.UserInfos
import net.soldenia.core.repository.model.canal.CanalIfcTokenBody
import net.soldenia.core.repository.model.free.OqeeDrmResponse
import net.soldenia.core.repository.model.inappsubscription.InAppSubscription
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionBody
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import retrofit2.Response as RetrofitResponse

interface UserApi {

    /**
     * The challenge call returns a bare String inside the envelope. challengeLogin and loginOAuth
     * below both POST to v5/user/login and differ only in the body type serialised, so any change
     * to that path must be made in both.
     */
    @POST("v2/user/login/challenge")
    suspend fun challengeAuth(@Body authBody: ChallengeBody): RetrofitResponse<Response<String>>

    @POST("v5/user/login")
    suspend fun challengeLogin(@Body loginBody: ChallengeLoginBody): RetrofitResponse<Response<Login>>

    @POST("v5/user/login")
    suspend fun loginOAuth(@Body loginBody: LoginBody): RetrofitResponse<Response<Login>>

    @GET("v1/user/pairing/{pairingCode}")
    suspend fun checkPairing(@Path("pairingCode") pairingCode: String): RetrofitResponse<Response<PairingResult>>

    @POST("v1/user/create_pairing")
    suspend fun createPairing(): RetrofitResponse<Response<PairingInfo>>

    @GET("v3/user/rights_proxad")
    suspend fun getRights(): RetrofitResponse<Response<Token>>

    @GET("v1/user/purchase/subscription/status")
    suspend fun getSubscription(): RetrofitResponse<Response<InAppSubscription>>

    @POST("v2/user/oauth/init")
    suspend fun getOauthUrl(@Body requestBody: ApiOauthUrlRequestBody): RetrofitResponse<Response<OauthUrl>>

    @POST("v1/user/infos")
    suspend fun updateUserInfos(@Body body: UserInfos): RetrofitResponse<Response<UserInfos>>

    @GET("v1/user/infos")
    suspend fun getUserInfos(): RetrofitResponse<Response<UserInfos>>

    /**
     * Create, update and delete all answer with the full profile list rather than a single
     * profile, so the caller's list can be replaced from any of these responses.
     */
    @GET("v2/user/profiles")
    suspend fun getProfilesList(): RetrofitResponse<Response<List<Profile>>>

    @POST("v2/user/profiles")
    suspend fun createProfile(@Body profile: Profile): RetrofitResponse<Response<List<Profile>>>

    @PUT("v2/user/profiles/{profile_id}")
    suspend fun updateProfile(
        @Path("profile_id") id: String,
        @Body profile: Profile
    ): RetrofitResponse<Response<List<Profile>>>

    @DELETE("v2/user/profiles/{profileId}")
    suspend fun deleteProfile(@Path("profileId") profileId: String): RetrofitResponse<Response<List<Profile>>>

    /**
     * Both "has" checks are plain GETs that answer a Boolean. The purchase code is then checked
     * with POST and changed with PUT on the same v1/user/purchase_code path.
     */
    @GET("v1/user/has_parental_code")
    suspend fun hasParentalCode(): RetrofitResponse<Response<Boolean>>

    @GET("v1/user/has_purchase_code")
    suspend fun hasPurchaseCode(): RetrofitResponse<Response<Boolean>>

    @POST("v1/user/purchase_code")
    suspend fun checkPurchaseCode(@Body body: CheckPurchaseCodeBody): RetrofitResponse<Response<Boolean>>

    @PUT("v1/user/purchase_code")
    suspend fun changePurchaseCode(@Body body: ChangePurchaseCodeBody): RetrofitResponse<Response<Boolean>>

    /**
     * A POST with no body. Its envelope is typed with ResponseWithoutContent.
     */
    @POST("v1/user/delete")
    suspend fun deleteAccount(): RetrofitResponse<Response<ResponseWithoutContent>>

    @GET("v1/user/top_contents")
    suspend fun getTopContents(): RetrofitResponse<Response<List<Category>>>

    @POST("v1/user/cat5_token")
    suspend fun getTokenCat5(@Body tokenCat5Param: TokenCat5Param): RetrofitResponse<Response<String>>

    @GET("v3/user/suggested_channels")
    suspend fun getSuggestedChannels(): RetrofitResponse<Response<SuggestedChannelsResponse>>

    @GET("v6/user/home")
    suspend fun getHomeContent(): RetrofitResponse<Response<List<Category>>>

    /**
     * The envelope content is a nullable Category, so a successful response may carry no category.
     * This path is also stored as RESUMABLE_PATH.
     */
    @GET("v4/user/resumable")
    suspend fun getHomeResumeContent(): RetrofitResponse<Response<Category?>>

    /**
     * Each playback kind (npvr, replay, vod) has a pair of endpoints: the plain path and its /hide
     * variant, both taking the same body type. npvr uses PlaybackNpvrPosition, while replay and
     * vod share PlaybackPosition.
     */
    @POST("v1/user/npvr/position")
    suspend fun npvrPosition(@Body body: PlaybackNpvrPosition): RetrofitResponse<Response<PlaybackNpvrPosition>>

    @POST("v1/user/npvr/position/hide")
    suspend fun npvrProgramPositionHide(@Body body: PlaybackNpvrPosition): RetrofitResponse<Response<PlaybackNpvrPosition>>

    @POST("v1/user/replay/programs/position")
    suspend fun replayProgramPosition(@Body body: PlaybackPosition): RetrofitResponse<Response<PlaybackPosition>>

    @POST("v1/user/replay/programs/position/hide")
    suspend fun replayProgramPositionHide(@Body body: PlaybackPosition): RetrofitResponse<Response<PlaybackPosition>>

    @POST("v1/user/vod/programs/position")
    suspend fun vodProgramPosition(@Body body: PlaybackPosition): RetrofitResponse<Response<PlaybackPosition>>

    @POST("v1/user/vod/programs/position/hide")
    suspend fun vodProgramPositionHide(@Body body: PlaybackPosition): RetrofitResponse<Response<PlaybackPosition>>

    @POST("v1/user/vod/purchases/{purchaseId}/playback_infos")
    suspend fun getVodPlaybackInfo(
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String?,
        @Path("purchaseId") purchaseId: String,
        @Body playbackInfoParam: PlaybackInfoParam
    ): RetrofitResponse<Response<PlaybackInfo>>

    /**
     * The Kotlin parameter channelId binds to the fast_channel_id placeholder. The token header
     * behaves as in getVodPlaybackInfo.
     */
    @POST("v1/fast/{fast_channel_id}/playback_infos")
    suspend fun getFastChannelPlaybackInfo(
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String?,
        @Path("fast_channel_id") channelId: String,
        @Body playbackInfoParam: PlaybackInfoParam
    ): RetrofitResponse<Response<PlaybackInfo>>

    /**
     * The leading slash makes this path absolute on the base URL's host. With a base path of
     * /a/b/, the request goes to /api/v1/svod/offers/{offerId}/playback_infos, not
     * /a/b/api/v1/..., unlike every other path in this interface.
     */
    @POST("/api/v1/svod/offers/{offerId}/playback_infos")
    suspend fun getSvodPlaybackInfo(
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String?,
        @Path("offerId") offerId: String,
        @Body playbackInfoParam: PlaybackInfoParam
    ): RetrofitResponse<Response<PlaybackInfo>>

    @POST("v1/user/canal/ifc_token")
    suspend fun canalIfcToken(@Body body: CanalIfcTokenBody): RetrofitResponse<Response<String>>

    @GET("v2/user/newsletter")
    suspend fun getNewsletter(): RetrofitResponse<Response<NewsletterBody>>

    @POST("v2/user/newsletter")
    suspend fun postNewsletter(@Body newsletterBody: NewsletterBody): RetrofitResponse<Response<NewsletterBody>>

    /**
     * The normal and no-code purchases send the same VodOrderParam and return the same
     * VodOrderItem; only the endpoint differs.
     */
    @POST("v2/user/vod/purchases")
    suspend fun purchaseVod(@Body vodOrderParam: VodOrderParam): RetrofitResponse<Response<VodOrderItem>>

    @POST("v1/user/vod/no_code_purchase")
    suspend fun purchaseVodNoCode(@Body vodOrderParam: VodOrderParam): RetrofitResponse<Response<VodOrderItem>>

    @GET("v1/user/favorites/channels")
    suspend fun getFavoriteChannels(): RetrofitResponse<Response<FavoriteChannels>>

    @POST("v1/user/favorites/channels")
    suspend fun postFavoriteChannels(@Body favoriteChannels: FavoriteChannels): RetrofitResponse<Response<FavoriteChannels>>

    /**
     * GET and POST share v4/user/npvr/records. The POST sends a RecordParam and, like both delete
     * calls below, answers with a RecordsResponse.
     */
    @GET("v4/user/npvr/records")
    suspend fun getRecordList(): RetrofitResponse<Response<RecordsResponse>>

    @POST("v4/user/npvr/records")
    suspend fun record(@Body recordParam: RecordParam): RetrofitResponse<Response<RecordsResponse>>

    @GET("v1/user/npvr/old_records")
    suspend fun getOldRecordings(): RetrofitResponse<Response<List<Record>>>

    /**
     * Bulk delete is a POST with a body on a v1 path. Single delete is a DELETE on the v4 record
     * path with no body. Both return RecordsResponse.
     */
    @POST("v1/user/npvr/records/delete")
    suspend fun deleteRecordings(@Body body: DeleteRecordingsBody): RetrofitResponse<Response<RecordsResponse>>

    @DELETE("v4/user/npvr/records/{recordId}")
    suspend fun deleteRecording(@Path("recordId") recordId: String): RetrofitResponse<Response<RecordsResponse>>

    @POST("v4/user/npvr/records/{recordId}/playback_infos")
    suspend fun getRecordPlaybackInfo(
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String?,
        @Path("recordId") recordId: String,
        @Body playbackInfoParam: PlaybackInfoParam
    ): RetrofitResponse<Response<PlaybackInfo>>

    @GET("v1/user/npvr/quota")
    suspend fun getRecordQuota(): RetrofitResponse<Response<RecordQuota>>

    /**
     * The quota is read with GET and changed with PUT on the same path, and both return the
     * resulting RecordQuota.
     */
    @PUT("v1/user/npvr/quota")
    suspend fun updateRecordQuota(@Body params: RecordQuotaUpdateParam): RetrofitResponse<Response<RecordQuota>>

    @GET("v2/user/my_list")
    suspend fun getMyList(): RetrofitResponse<Response<MyListGroups>>

    @POST("v1/user/email/send_challenge")
    suspend fun challengeEmailAccountValidation(@Body body: EmailChallengeBody): RetrofitResponse<Response<ResponseWithoutContent>>

    @POST("v1/user/password/send_reset")
    suspend fun sendResetPasswordEmail(@Body body: ResetPasswordBody): RetrofitResponse<Response<ResponseWithoutContent>>

    @POST("v1/user/password/change")
    suspend fun changeUserPassword(@Body body: ChangeUserPasswordBody): RetrofitResponse<Response<ResponseWithoutContent>>

    @POST("v1/user/purchase/activate_subscription")
    suspend fun activateInAppSubscription(@Body body: InAppSubscriptionBody): RetrofitResponse<Response<InAppSubscriptionResponse>>

    @GET("v1/user/home/ads")
    suspend fun getHomeAds(): RetrofitResponse<Response<HomeAdResponse>>

    /**
     * The content is parsed as nested generic collections, a map of maps of string lists, rather
     * than a model class. Any change to its shape on the server reaches callers without a typed
     * model to catch it.
     */
    @GET("v1/user/services/allowed_packages")
    suspend fun getSubscriptionAllowedPackages(): RetrofitResponse<Response<Map<String, Map<String, List<String>>>>>

    /**
     * Get playback license information
     */
    @POST
    suspend fun playbackLicense(
        @Url url: String,
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String,
        @HeaderMap licenseHeaders: Map<String, String> = emptyMap(),
        @Body body: LicenseParam
    ): RetrofitResponse<Response<License>>

    /**
     * Get playback license information
     */
    @POST
    suspend fun playbackLicenseNpvr(
        @Url url: String,
        @retrofit2.http.Header("X-Fbx-Cat-5-Token") tokenCat5: String,
        @HeaderMap licenseHeaders: Map<String, String> = emptyMap(),
        @Body body: LicenseParam
    ): RetrofitResponse<Response<OqeeDrmResponse>>

    /**
     * These constants equal the literal paths on getHomeResumeContent, getMyList and
     * getFavoriteChannels. The annotations use their own literals, so a path change must be made
     * in both places to keep them equal.
     */
    companion object {
        const val RESUMABLE_PATH = "v4/user/resumable"
        const val MY_LIST = "v2/user/my_list"
        const val FAVORITE_CHANNELS_PATH = "v1/user/favorites/channels"
    }
}
