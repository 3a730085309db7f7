/*
 * Routes a single-string API request to one of many service calls, chosen by a numeric code, and
 * returns the raw result as Any? for the caller to cast. Each branch picks a Retrofit client
 * (instance, authInstance or callLoginInstance), builds the API interface with create, and
 * sometimes wraps the string in a request body. No state is kept between calls.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.api.ChannelApi
import net.soldenia.core.repository.api.DiffusionApi
import net.soldenia.core.repository.api.PageApi
import net.soldenia.core.repository.api.ReplayApi
import net.soldenia.core.repository.api.SearchApi
import net.soldenia.core.repository.api.SearchContentApi
import net.soldenia.core.repository.api.StatApi
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.api.VodApi
import net.soldenia.core.repository.model.CheckPurchaseCodeBody
import net.soldenia.core.repository.model.EmailChallengeBody
import net.soldenia.core.repository.model.ResetPasswordBody
import net.soldenia.core.repository.model.TokenCat5Param
import net.soldenia.core.repository.model.canal.CanalIfcTokenBody
import net.soldenia.core.repository.model.inappsubscription.InAppSubscriptionBody

/**
 * Runs the API request selected by [apiType], passing [arg] as its single argument.
 */
suspend inline fun apiCall(apiType: Byte, arg: String): Any? {
    // Any byte not matched below falls to the final branch, including negatives and 29 through
    // 127. For example, apiType 29 and apiType -1 both request the VOD grid.
    return when (apiType) {
        // create is called again on every request rather than reusing a stored service object.
        0.toByte() -> RetrofitClient.instance.create(ChannelApi::class.java).getAntiAdSkippingMarkers(arg)
        1.toByte() -> RetrofitClient.instance.create(DiffusionApi::class.java).getDiffusionDetails(arg)
        2.toByte() -> RetrofitClient.instance.create(PageApi::class.java).getCollectionDetails(arg)
        // Codes 3 and 5 use authInstance. The other PageApi codes (2, 4, 6, 7 and 8) share that
        // interface but use the plain instance client.
        3.toByte() -> RetrofitClient.authInstance.create(PageApi::class.java).getContentDetails(arg)
        4.toByte() -> RetrofitClient.instance.create(PageApi::class.java).getDiffusionDetails(arg)
        5.toByte() -> RetrofitClient.authInstance.create(PageApi::class.java).getRecordDetails(arg)
        6.toByte() -> RetrofitClient.instance.create(PageApi::class.java).getReplayCollectionDetails(arg)
        7.toByte() -> RetrofitClient.instance.create(PageApi::class.java).getReplayDetails(arg)
        8.toByte() -> RetrofitClient.instance.create(PageApi::class.java).getVodDetails(arg)
        // Code 9 goes through UserRepository rather than a Retrofit service. Code 24 reaches a
        // same-named getTokenCat5 on UserApi, with arg wrapped in TokenCat5Param.
        9.toByte() -> UserRepository.getTokenCat5(arg)
        10.toByte() -> RetrofitClient.instance.create(ReplayApi::class.java).getHome(arg)
        11.toByte() -> RetrofitClient.instance.create(ReplayApi::class.java).getPortalCollection(arg)
        12.toByte() -> RetrofitClient.instance.create(ReplayApi::class.java).getPortalContent(arg)
        13.toByte() -> RetrofitClient.instance.create(ReplayApi::class.java).getPortalItemDetails(arg)
        14.toByte() -> RetrofitClient.instance.create(SearchContentApi::class.java).getCollection(arg)
        15.toByte() -> RetrofitClient.instance.create(SearchContentApi::class.java).getContent(arg)
        16.toByte() -> RetrofitClient.instance.create(SearchApi::class.java).getSearch(arg)
        // Codes 17 through 20 all use authInstance.
        17.toByte() -> RetrofitClient.authInstance.create(StatApi::class.java).callStat(arg)
        18.toByte() -> RetrofitClient.authInstance.create(SubscriptionApi::class.java).getChannelOffers(arg)
        19.toByte() -> RetrofitClient.authInstance.create(SubscriptionApi::class.java).getSvodOffers(arg)
        // Here arg becomes the content_id field of the body rather than being passed directly as
        // the call argument.
        20.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).activateInAppSubscription(InAppSubscriptionBody(content_id = arg))
        // Only codes 21 and 26 use callLoginInstance.
        21.toByte() -> RetrofitClient.callLoginInstance.create(UserApi::class.java).checkPairing(arg)
        // Codes 22, 25, 26 and 27 likewise pass arg as the single constructor argument of a body
        // class.
        22.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).checkPurchaseCode(CheckPurchaseCodeBody(arg))
        23.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).deleteProfile(arg)
        24.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).getTokenCat5(TokenCat5Param(arg))
        25.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).canalIfcToken(CanalIfcTokenBody(arg))
        26.toByte() -> RetrofitClient.callLoginInstance.create(UserApi::class.java).challengeEmailAccountValidation(EmailChallengeBody(arg))
        27.toByte() -> RetrofitClient.authInstance.create(UserApi::class.java).sendResetPasswordEmail(ResetPasswordBody(arg))
        // Code 28 is the last explicit case. VodApi also serves the fallback, so an unlisted code
        // still returns a grid result.
        28.toByte() -> RetrofitClient.instance.create(VodApi::class.java).getVodContent(arg)
        else -> RetrofitClient.instance.create(VodApi::class.java).getVodGrid(arg)
    }
}
