/*
 * Runs one network call, chosen by the byte apiIndex, as a hand-built suspend lambda with two
 * entries into the same object. Calling it as a function (invoke) takes the caller's Continuation,
 * copies this object through create and enters invokeSuspend with Unit. On that first entry,
 * invokeSuspend picks a RetrofitClient instance and an API interface by apiIndex, marks the object
 * as invoked, and starts the chosen call with this object as its completion. If the call suspends,
 * the response later re-enters invokeSuspend, which sees the invoked flag and hands the response
 * back instead of choosing a call again.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.AppVersionApi
import net.soldenia.core.repository.api.AvatarApi
import net.soldenia.core.repository.api.ChannelApi
import net.soldenia.core.repository.api.EpgApi
import net.soldenia.core.repository.api.FreeboxServerApi
import net.soldenia.core.repository.api.SearchApi
import net.soldenia.core.repository.api.StartupMessageApi
import net.soldenia.core.repository.api.SubscriptionApi
import net.soldenia.core.repository.api.UserApi
import kotlin.coroutines.Continuation

/**
 * The arity and the completion go to SuspendLambda unchanged. The completion is the continuation
 * that finally receives the response. The apiIndex stays fixed for the object's life and decides
 * which request is sent.
 */
class ApiCallContinuation(arity: Int, completion: Continuation<*>?, val apiIndex: Byte) : SuspendLambda(arity, completion), Function1<Any?, Any?> {
    /**
     * Is false on every new instance and is set to true just before the request starts. When the
     * suspended request resumes this object, invokeSuspend re-runs from the top, and this flag
     * makes it return the response rather than send a second request.
     */
    var invoked: Boolean = false

    /**
     * The copy always gets arity 1 and the same apiIndex, but its own invoked flag is false. An
     * instance that has already run can therefore still serve as a template for a fresh call.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return ApiCallContinuation(1, completion, apiIndex) as Continuation<Unit>
    }

    /**
     * p1 must be a Continuation, or the cast throws ClassCastException. The value returned is
     * either the API response or the suspension marker passed up from
     * startCoroutineUninterceptedOrReturn.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as ApiCallContinuation).invokeSuspend(Unit)
    }

    /**
     * On the first entry, result is Unit. On a later entry, it is the outcome the suspended
     * request resumed this object with, which may be a failure.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Resumed after the API call suspended: the result is its response
        if (invoked) {
            // A request that failed arrives here as a failed result, and throwOnFailure rethrows
            // its exception instead of returning it as a response.
            ResultKt.throwOnFailure(result)
            return result
        }
        // The Byte is widened to Int, and any value outside 0 to 28 falls to the else branch and
        // asks for getUserInfos. For example, 5 selects FreeboxServerApi, while 29, 127 and -1 all
        // end in the else branch.
        when (apiIndex.toInt()) {
            0 -> {
                // On a first entry, result is Unit and nothing is thrown. A failed result passed
                // in at start stops the branch before any request is built.
                ResultKt.throwOnFailure(result)
                // Each branch pairs an interface with a specific RetrofitClient instance, and
                // UserApi is reached through several different ones. Moving a call to another
                // branch, or changing its client, therefore changes which client sends it.
                val api = RetrofitClient.instance.b(AppVersionApi::class.java) as AppVersionApi
                // The flag must be true before the request starts. A request that suspends may
                // resume this object, and so re-enter invokeSuspend, as soon as it completes.
                invoked = true
                // The suspend wrapper runs with this object as its completion. A response
                // available at once is returned directly; otherwise COROUTINE_SUSPENDED goes back
                // to the caller, and the response comes back later through invokeSuspend.
                return (suspend { api.getMinAppVersions() }).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(AvatarApi::class.java) as AvatarApi
                invoked = true
                return (suspend { api.getAvatars() }).startCoroutineUninterceptedOrReturn(this)
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(ChannelApi::class.java) as ChannelApi
                invoked = true
                return (suspend { api.getServicePlan() }).startCoroutineUninterceptedOrReturn(this)
            }
            3 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(EpgApi::class.java) as EpgApi
                invoked = true
                return (suspend { api.getEpgPopular() }).startCoroutineUninterceptedOrReturn(this)
            }
            4 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(EpgApi::class.java) as EpgApi
                invoked = true
                return (suspend { api.getEpgTonight() }).startCoroutineUninterceptedOrReturn(this)
            }
            5 -> {
                ResultKt.throwOnFailure(result)
                // Index 5 is the only branch that uses freeboxServerInstance.
                val api = RetrofitClient.freeboxServerInstance.b(FreeboxServerApi::class.java) as FreeboxServerApi
                invoked = true
                return (suspend { api.getFreeboxApiVersion() }).startCoroutineUninterceptedOrReturn(this)
            }
            6 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(SearchApi::class.java) as SearchApi
                invoked = true
                return (suspend { api.getSearch() }).startCoroutineUninterceptedOrReturn(this)
            }
            7 -> {
                ResultKt.throwOnFailure(result)
                // Indexes 7 and 8 both build SubscriptionApi on authInstance and differ only in
                // the request made.
                val api = RetrofitClient.authInstance.b(SubscriptionApi::class.java) as SubscriptionApi
                invoked = true
                return (suspend { api.getSvodSubscriptions() }).startCoroutineUninterceptedOrReturn(this)
            }
            8 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(SubscriptionApi::class.java) as SubscriptionApi
                invoked = true
                return (suspend { api.getTvSubscriptions() }).startCoroutineUninterceptedOrReturn(this)
            }
            9 -> {
                ResultKt.throwOnFailure(result)
                // Index 9 is the only branch that uses callLoginInstance.
                val api = RetrofitClient.callLoginInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.createPairing() }).startCoroutineUninterceptedOrReturn(this)
            }
            10 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.deleteAccount() }).startCoroutineUninterceptedOrReturn(this)
            }
            11 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getFavoriteChannels() }).startCoroutineUninterceptedOrReturn(this)
            }
            12 -> {
                ResultKt.throwOnFailure(result)
                // Indexes 12, 13, 14 and 16 use authRightsInstance.
                val api = RetrofitClient.authRightsInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.hasParentalCode() }).startCoroutineUninterceptedOrReturn(this)
            }
            13 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authRightsInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.hasPurchaseCode() }).startCoroutineUninterceptedOrReturn(this)
            }
            14 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authRightsInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getHomeAds() }).startCoroutineUninterceptedOrReturn(this)
            }
            15 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getHomeContent() }).startCoroutineUninterceptedOrReturn(this)
            }
            16 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authRightsInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getHomeResumeContent() }).startCoroutineUninterceptedOrReturn(this)
            }
            17 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getMyList() }).startCoroutineUninterceptedOrReturn(this)
            }
            18 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getNewsletter() }).startCoroutineUninterceptedOrReturn(this)
            }
            19 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getOldRecordings() }).startCoroutineUninterceptedOrReturn(this)
            }
            20 -> {
                ResultKt.throwOnFailure(result)
                // Index 20 is the only branch that uses authNoProfileInstance.
                val api = RetrofitClient.authNoProfileInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getProfilesList() }).startCoroutineUninterceptedOrReturn(this)
            }
            21 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getRecordQuota() }).startCoroutineUninterceptedOrReturn(this)
            }
            22 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getRecordList() }).startCoroutineUninterceptedOrReturn(this)
            }
            23 -> {
                ResultKt.throwOnFailure(result)
                // Index 23 is the only branch that uses callRightsInstance.
                val api = RetrofitClient.callRightsInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getRights() }).startCoroutineUninterceptedOrReturn(this)
            }
            24 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(StartupMessageApi::class.java) as StartupMessageApi
                invoked = true
                return (suspend { api.getStartupMessage() }).startCoroutineUninterceptedOrReturn(this)
            }
            25 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getSubscription() }).startCoroutineUninterceptedOrReturn(this)
            }
            26 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.instance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getSubscriptionAllowedPackages() }).startCoroutineUninterceptedOrReturn(this)
            }
            27 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getSuggestedChannels() }).startCoroutineUninterceptedOrReturn(this)
            }
            28 -> {
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getTopContents() }).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                // This branch serves as the default for every apiIndex not matched above, and it
                // uses authInstance.
                ResultKt.throwOnFailure(result)
                val api = RetrofitClient.authInstance.b(UserApi::class.java) as UserApi
                invoked = true
                return (suspend { api.getUserInfos() }).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
