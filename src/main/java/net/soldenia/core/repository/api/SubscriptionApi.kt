/*
 * Declares the Retrofit endpoints for TV channel offers and streaming-service subscriptions.
 * Retrofit builds the implementation from the annotations. Each call is a suspend function
 * returning the raw HTTP response around the app's Response envelope, so callers can check the
 * status code before reading the body. Channel offers and services follow the same pattern of
 * list, subscribe and unsubscribe under separate path trees, and both subscribe and unsubscribe
 * send a typed body.
 */
package net.soldenia.core.repository.api

import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.SVodOffer
import net.soldenia.core.repository.model.SubscribeOfferBody
import net.soldenia.core.repository.model.SubscribeServiceBody
import net.soldenia.core.repository.model.SubscribedOfferResponse
import net.soldenia.core.repository.model.SubscribedService
import net.soldenia.core.repository.model.SvodSubscriptionsResponse
import net.soldenia.core.repository.model.TvSubscription
import net.soldenia.core.repository.model.UnSubscribeOfferBody
import net.soldenia.core.repository.model.UnsubscribeServiceBody
import net.soldenia.core.repository.model.UnsubscribedOfferResponse
import net.soldenia.core.repository.model.UnsubscribedService

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.Response as RetrofitResponse

interface SubscriptionApi {

    @GET("v2/user/subscriptions")
    suspend fun getTvSubscriptions(): RetrofitResponse<Response<List<TvSubscription>>>

    /**
     * channelId is inserted and URL-encoded as a single path segment, so a slash inside it becomes
     * %2F rather than starting a new segment.
     */
    @GET("v3/user/channel_offers/{channelId}")
    suspend fun getChannelOffers(@Path("channelId") channelId: String): RetrofitResponse<Response<List<ChannelOffer>>>

    @POST("v3/user/channel_offers/subscribe")
    suspend fun subscribeOffer(@Body body: SubscribeOfferBody): RetrofitResponse<Response<SubscribedOfferResponse>>

    @POST("v3/user/channel_offers/unsubscribe")
    suspend fun unSubscribeOffer(@Body body: UnSubscribeOfferBody): RetrofitResponse<Response<UnsubscribedOfferResponse>>

    @GET("v1/user/svod_offers/{providerId}")
    suspend fun getSvodOffers(@Path("providerId") providerId: String): RetrofitResponse<Response<List<SVodOffer>>>

    @GET("v1/user/services/subscriptions")
    suspend fun getSvodSubscriptions(): RetrofitResponse<Response<SvodSubscriptionsResponse>>

    /**
     * Subscribe is on v2 while unsubscribe on the next endpoint stays on v1. Each endpoint has its
     * own version, so they must be kept exactly as written.
     */
    @POST("v2/user/services/subscribe")
    suspend fun subscribeService(@Body body: SubscribeServiceBody): RetrofitResponse<Response<SubscribedService>>

    @POST("v1/user/services/unsubscribe")
    suspend fun unsubscribeService(@Body body: UnsubscribeServiceBody): RetrofitResponse<Response<UnsubscribedService>>

}
