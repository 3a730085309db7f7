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

/**
 * Several coroutine tasks share this one suspend lambda. taskId picks the branch in both create
 * and invokeSuspend, and arg must have the type that branch casts it to. Ids 4 and 5 have their
 * own branches, and any id from 6 up takes the last one.
 */
class MultiTaskSuspendLambda(
    val arg: Any?,
    var enabled: Boolean,
    completion: Continuation<*>?,
    val taskId: Byte, // 0: refreshing token, 1: posting newsletter, 2: subscribing topic,  3: push notification permission
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<*>) -> Any? {
    /**
     * False until the first suspending call is made. On the next invokeSuspend the branch then
     * reads the delivered result instead of starting its work again.
     */
    var resumed = false

    /**
     * Task 3 must start with enabled false, because that branch reuses enabled as its own resume
     * marker.
     */
    constructor(viewModel: NotificationViewModel, completion: Continuation<*>?) : this(viewModel, false, completion, 3)

    /**
     * Same fields as the primary constructor, with the first two parameters swapped so the two
     * overloads differ by order.
     */
    constructor(enabled: Boolean, arg: Any?, completion: Continuation<*>?, taskId: Byte) : this(arg, enabled, completion, taskId)

    /**
     * Each run gets a fresh instance with resumed false and the same arg, enabled and taskId. Task
     * 3 always restarts with enabled false, and unknown ids become 6.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        return when (this.taskId) {
            0.toByte() -> {
                MultiTaskSuspendLambda(this.arg as ApiToken, this.enabled, completion, 0)
            }
            1.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as StateHolderViewModel, completion, 1)
            }
            2.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as LoginNotificationViewModel, completion, 2)
            }
            3.toByte() -> {
                MultiTaskSuspendLambda(this.arg as NotificationViewModel, completion)
            }
            4.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as ValueHolder, completion, 4)
            }
            5.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as SplashViewModel, completion, 5)
            }
            else -> {
                MultiTaskSuspendLambda(this.arg as Releasable, this.enabled, completion, 6)
            }
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? {
        // Runs the first step right away. The return value can be COROUTINE_SUSPENDED, not a
        // finished result.
        return (create(scope, completion) as MultiTaskSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (this.taskId) {
            0.toByte() -> {
                val token = this.arg as ApiToken
                if (!resumed) {
                    // A failure delivered at start is rethrown before the refresh is logged or
                    // begun.
                    ResultKt.throwOnFailure(result)
                    Log.i("ApiToken", ("refreshing " + token.name) + " token")
                }
                try {
                    val freshToken: Any?
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        freshToken = result
                    } else {
                        val refreshFn = token.refreshFn
                        // Set before the call, so that if refreshFn suspends, the resumed pass
                        // takes the result instead of refreshing twice.
                        this.resumed = true
                        freshToken = refreshFn.invoke(this.enabled, this)
                        if (freshToken == suspended) {
                            return suspended
                        }
                    }
                    Log.i("ApiToken", "got " + token.name)
                    // A false from load becomes an ApiException, so it is logged and rethrown by
                    // the handler below like any other refresh failure.
                    if (!token.load(freshToken as String)) {
                        throw ApiException(message = "Failed to refresh token, error occur in load()")
                    }
                    return Unit
                } catch (e: ApiException) {
                    Log.e("ApiToken", "failed to renew " + token.name + " token")
                    throw e
                }
            }
            1.toByte() -> {
                val newsletterBody: Any?
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                    newsletterBody = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = UserRepository
                    // enabled only picks the first state; the second argument is always DISABLED.
                    val newsletterState = if (this.enabled) NewsletterState.ENABLED else NewsletterState.DISABLED
                    val newNewsletterState = NewsletterState.DISABLED
                    this.resumed = true
                    newsletterBody = (suspend { repository.postNewsletter(newsletterState, newNewsletterState) }).startCoroutineUninterceptedOrReturn(this)
                    if (newsletterBody == suspended) {
                        return suspended
                    }
                }
                val newsletterBody2 = newsletterBody as NewsletterBody?
                val newsletterSubscription = newsletterBody2?.newsletterSubscription
                val stateHolderViewModel = this.arg as StateHolderViewModel
                val stateFlowViewModel = stateHolderViewModel.mutableState

                // The returned state is written to preferences before the view state changes. A
                // null body or any value other than ENABLED or DISABLED stores UNDEFINED.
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
                    // With enabled false nothing suspends: collection is launched and the step
                    // returns at once.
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
                    // Execution only gets here if canPostNotifications returned true, so
                    // commandResult is always true on this path.
                    commandResult = tmp
                    // Here result is the answer from isSubscribedToPushNotifications.
                    if (!(result as Boolean)) {
                        viewModel.notificationState.value = LoadedState(NotificationState(false, commandResult))
                        return Unit
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    commandResult = notificationService.canPostNotifications()
                    if (!commandResult) {
                        viewModel.notificationState.value = LoadedState(NotificationState(false, commandResult))
                        return Unit
                    }

                    // Both fields are saved before the suspending call, so the resumed pass takes
                    // the branch above with the permission result kept.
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

                // Reached only when posting is allowed and the device is subscribed.
                viewModel.notificationState.value = LoadedState(NotificationState(true, commandResult))
                return Unit
            }
            4.toByte() -> {
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.resumed = true
                    // Waits 5000 ms, that is 5 s, before writing the value.
                    val delayResult = Delays.delay(5000L, this)
                    if (delayResult == suspended) {
                        return suspended
                    }
                }
                val stateFlow = this.arg as ValueHolder
                // Stores the negation of enabled.
                stateFlow.setValue(InflaterBinder(!this.enabled))
                return Unit
            }
            5.toByte() -> {
                val viewModel = this.arg as SplashViewModel
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // With enabled false the profile work is skipped, but SplashDoneEvent is still
                    // posted.
                    if (this.enabled) {
                        val profileRepository = viewModel.profileRepository
                        this.resumed = true
                        val updateResult = CoroutineBuilders.withContext(profileRepository.dispatcher, ProfileSelectionAction(profileRepository, null, 16), this)
                        if (updateResult == suspended) {
                            return suspended
                        }
                    }
                }

                viewModel.events.post(SplashDoneEvent)
                return Unit
            }
            else -> {
                val textField = this.arg as Releasable
                val newTextFieldValue: Mask?
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Copies only a non-empty selection, and never when the transformation is a
                    // ClipboardSource.
                    if ((!TextRanges.isCollapsed(textField.currentValue().selection)) && textField.transformation !is ClipboardSource) {
                        newTextFieldValue = SelectionTexts.selectedText(textField.currentValue())
                        if (this.enabled) {
                            // Collapses the selection to its end, so the text is kept but nothing
                            // stays selected.
                            val selectAll = TextRanges.max(textField.currentValue().selection)
                            val newTextEdit = Releasable.createValue(textField.currentValue().text, Ranges.of(selectAll, selectAll))
                            textField.onValueChange.invoke(newTextEdit)
                            textField.setInputAction(TextInputAction.None)
                        }
                    } else {
                        newTextFieldValue = null
                    }

                    if (newTextFieldValue != null) {
                        val clipboardService = textField.clipboard
                        // With no clipboard the selected text is dropped silently.
                        if (clipboardService != null) {
                            val annotatedString = ClipEntries.toClipEntry(newTextFieldValue)
                            this.resumed = true
                            (clipboardService as ClipboardHolder).setContent(annotatedString)
                            if (Unit == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}
