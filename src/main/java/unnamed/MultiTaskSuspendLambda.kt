/*
 * Holds the coroutine body for several tasks, chosen by taskId. Task 1 posts a newsletter state,
 * saves the returned subscription to shared preferences and mirrors it into view state. Task 2
 * either awaits fetchTopic or starts topic collection. Task 3 checks notification permission, then
 * push subscription, and publishes the pair as a NotificationState. create makes a fresh instance
 * per launch and invoke runs its first step. invokeSuspend is re-entered with the call's result
 * after a suspension, and a flag set just before suspending decides whether a call starts the work
 * or processes that result.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.util.Log
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.ApiToken
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterBody
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.services.NotificationService
import net.soldenia.core.services.SharedPrefService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class MultiTaskSuspendLambda(
    val arg: Any?,
    var enabled: Boolean,
    completion: Continuation<*>?,
    val taskId: Byte, // 0: refreshing token, 1: posting newsletter, 2: subscribing topic,  3: push notification permission
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * Tasks 1 and 2 set this to true just before suspending, so the resumed call treats result as
     * the awaited value. Task 3 uses it to keep the permission result instead.
     */
    var resumed = false

    /**
     * enabled starts false here, and task 3 reads that as "not yet suspended".
     */
    constructor(viewModel: NotificationViewModel, completion: Continuation<*>?) : this(viewModel, false, completion, 3)

    constructor(enabled: Boolean, arg: Any?, completion: Continuation<*>?, taskId: Byte) : this(arg, enabled, completion, taskId)

    /**
     * Copies arg and enabled into a new instance bound to the given completion; value is ignored.
     * For tasks 1, 2, 3 and 5, arg is cast to that task's view model first, so a mismatch fails
     * here. Other ids are copied unchanged.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (this.taskId) {
            1.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as StateHolderViewModel, completion, 1)
            }
            2.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as LoginNotificationViewModel, completion, 2)
            }
            3.toByte() -> {
                MultiTaskSuspendLambda(this.arg as NotificationViewModel, completion)
            }
            5.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as SplashViewModel, completion, 5)
            }
            else -> MultiTaskSuspendLambda(this.arg, this.enabled, completion, this.taskId)
        } as Continuation<Unit>
    }

    /**
     * scope is passed to create, which ignores it; the first step then runs with Unit as its
     * result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        return (create(scope, completion) as MultiTaskSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.taskId) {
            1.toByte() -> {
                val newsletterBody: Any?
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                    newsletterBody = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = UserRepository
                    // The first argument comes from enabled; the second is always DISABLED.
                    val newsletterState = if (this.enabled) NewsletterState.ENABLED else NewsletterState.DISABLED
                    val newNewsletterState = NewsletterState.DISABLED
                    this.resumed = true
                    // If the post suspends, COROUTINE_SUSPENDED is returned, and the resumed call
                    // reaches the code below with the body as result.
                    newsletterBody = (suspend { repository.postNewsletter(newsletterState, newNewsletterState) }).startCoroutineUninterceptedOrReturn(this)
                    if (newsletterBody == suspended) {
                        return suspended
                    }
                }
                val newsletterBody2 = newsletterBody as NewsletterBody?
                val newsletterSubscription = newsletterBody2?.newsletterSubscription
                val stateHolderViewModel = this.arg as StateHolderViewModel
                val stateFlowViewModel = stateHolderViewModel.mutableState

                // Any other subscription value, including a null body, is saved and shown as
                // UNDEFINED. For example, if the server answers ENABLED, both the preference and
                // the view state become ENABLED.
                val stateFlowViewModelStateToSet = when (newsletterSubscription) {
                    NewsletterState.ENABLED -> {
                        SharedPrefService.writeNewsletter(Newsletter(newsletterSubscription))
                        ViewState.ENABLED
                    }
                    NewsletterState.DISABLED -> {
                        SharedPrefService.writeNewsletter(Newsletter(newsletterSubscription))
                        ViewState.DISABLED
                    }
                    else -> {
                        SharedPrefService.writeNewsletter(Newsletter(NewsletterState.UNDEFINED))
                        ViewState.UNDEFINED
                    }
                }

                stateFlowViewModel.value = stateFlowViewModelStateToSet
                return Unit
            }
            2.toByte() -> {
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val viewModel = this.arg as LoginNotificationViewModel
                    // When enabled, fetchTopic is awaited inside this coroutine. Otherwise
                    // launchTopicCollection is called without waiting, and the task finishes at
                    // once.
                    if (this.enabled) {
                        this.resumed = true
                        val collectResult = (suspend { viewModel.fetchTopic() }).startCoroutineUninterceptedOrReturn(this)
                        if (collectResult == suspended) {
                            return suspended
                        }
                    } else {
                        viewModel.launchTopicCollection()
                    }
                }
                return Unit
            }
            3.toByte() -> {
                val viewModel = this.arg as NotificationViewModel
                val notificationService: NotificationService = viewModel.notificationService
                val commandResult: Boolean

                // Here `enabled` marks the resumed state and `resumed` keeps the permission result.
                if (this.enabled) {
                    val tmp = this.resumed
                    ResultKt.throwOnFailure(result)
                    commandResult = tmp
                    // On resumption, result is the subscription check; false publishes (false,
                    // true), because the stored permission was true to get here.
                    if (!(result as Boolean)) {
                        viewModel.notificationState.value = LoadedState(NotificationState(false, commandResult))
                        return Unit
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Permission is checked first. Without it, the subscription is never queried
                    // and the state becomes (false, false).
                    commandResult = notificationService.canPostNotifications()
                    if (!commandResult) {
                        viewModel.notificationState.value = LoadedState(NotificationState(false, commandResult))
                        return Unit
                    }

                    // Both flags are stored before suspending so the resumed call can restore the
                    // permission result and skip this branch.
                    this.resumed = commandResult
                    this.enabled = true
                    val subscriptionResult = (suspend { notificationService.isSubscribedToPushNotifications() }).startCoroutineUninterceptedOrReturn(this)
                    if (subscriptionResult == suspended) {
                        return suspended
                    }

                    if (!(subscriptionResult as Boolean)) {
                        viewModel.notificationState.value = LoadedState(NotificationState(false, commandResult))
                        return Unit
                    }
                }

                // This is reached only when permission and subscription are both true, so the
                // state is (true, true).
                viewModel.notificationState.value = LoadedState(NotificationState(true, commandResult))
                return Unit
            }
            else -> return Unit
        }
    }
}
