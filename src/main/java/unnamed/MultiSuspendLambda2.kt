/*
 * Runs one of several suspend actions chosen by caseId, taking its inputs from the argument fields
 * set at construction. Only case 14 does work: it walks a list of billing purchases and hands each
 * one to the view model's billing service. For the first purchase the service accepts, it launches
 * a follow-up coroutine with that purchase's token. Every path returns Unit.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.android.billingclient.api.Purchase
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.DrmRepository
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.Newsletter
import net.soldenia.core.repository.model.NewsletterState
import net.soldenia.core.repository.model.PlaybackPositionType
import net.soldenia.core.repository.model.free.DrmBody
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType
import net.soldenia.stats.StatsManager

/**
 * Suspend block whose behaviour is selected by [caseId]; the argument fields hold
 * the values captured for that case.
 */
class MultiSuspendLambda2(
    var firstArg: Any?,
    var secondArg: Any?,
    val thirdArg: Any?,
    val extraArg: Any?,
    val caseId: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg and secondArg null.
     */
    constructor(thirdArg: Any?, extraArg: Any?, caseId: Byte) : this(null, null, thirdArg, extraArg, caseId)

    /**
     * Leaves only firstArg null.
     */
    constructor(secondArg: Any?, thirdArg: Any?, extraArg: Any?, caseId: Byte) :
        this(null, secondArg, thirdArg, extraArg, caseId)

    /**
     * The scope argument is not read, so the outcome depends only on caseId and the captured
     * fields.
     */
    override suspend fun invoke(scope: Any?): Any? {
        return when (caseId.toInt()) {
            14 -> {
                val viewModel = extraArg as SubscriptionOffersViewModel
                // thirdArg must be a List whose items are all Purchase objects, or the casts throw
                // ClassCastException.
                for (item in thirdArg as List<*>) {
                    val purchase = item as Purchase
                    // A false or null result moves on to the next purchase.
                    if (viewModel.billingService.handlePurchase(purchase) == true) {
                        val token = purchase.purchaseToken
                        // The launch is not awaited, so invoke returns before the follow-up
                        // coroutine runs or finishes.
                        viewModel.viewModelScope.launch(block = MultiActionCoroutine(viewModel, token, null, 8) as suspend CoroutineScope.() -> Unit)
                        // Returning here stops the loop, so at most one token is passed on per
                        // call.
                        return Unit
                    }
                }
                // Reached when the list is empty or no purchase was accepted.
                Unit
            }
            else -> Unit
        }
    }
}
