/*
 * Picks one of six remote calls by caseIndex and builds a fresh service proxy from RetrofitClient
 * for each call. The two string arguments are fed into that call's parameters, and the call's own
 * result is returned.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.PageApi
import net.soldenia.core.repository.api.ReplayApi
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.api.VodApi
import net.soldenia.core.repository.model.ChangeUserPasswordBody
import net.soldenia.core.repository.model.UnsubscribeServiceBody

/** Call the corresponding api. */
@Suppress("FunctionName")
suspend fun ApiRequest(caseIndex: Byte, contentId: String, sessionId: String) = when (caseIndex) {
    // Cases 0, 1 and 4 go through instance. Cases 2, 3 and the fallback go through authInstance.
    0  -> RetrofitClient.instance.create(PageApi::class.java).getVodDetails(contentId = contentId, sessionId = sessionId)
    1  -> RetrofitClient.instance.create(ReplayApi::class.java).getReplaySearch(sourceChannelId = contentId, sessionId = sessionId)
    2  -> RetrofitClient.authInstance.create(SubscriptionApi::class.java).unsubscribeService(UnsubscribeServiceBody(customerOfferId = contentId, sessionId = sessionId))
    // Here the two parameters are reused: contentId becomes the old password and sessionId the new
    // one.
    3  -> RetrofitClient.authInstance.create(UserApi::class.java).changeUserPassword(ChangeUserPasswordBody(oldPassword = contentId, newPassword = sessionId))
    // Any index other than 0 to 4 falls through to portal search, including negative bytes.
    4  -> RetrofitClient.instance.create(VodApi::class.java).getVodContent(programId = contentId, sessionId = sessionId)
    else -> RetrofitClient.authInstance.create(VodApi::class.java).getVodPortalSearch(searchString = contentId, sessionId = sessionId)
}
