/*
 * Answers one of several roles chosen by the type byte, each constructor filling primary and
 * secondary to match its kind. For kind 12 they hold a SubscriptionRepository and a
 * CoroutineDispatcher, which checkOffers and load use to turn a channel's offers into a
 * PlayOfferResult. load is a resumable step function: the label stored in its frame picks whether
 * it starts the fetch, continues with the fetched list, or finishes after the already-subscribed
 * step. Only the repository constructor sets up what load needs, because load casts secondary to
 * CoroutineDispatcher.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.Choreographer
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantReadWriteLock

import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.SubscriptionRepository
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.InAppPurchase
import net.soldenia.core.services.SharedPrefService
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class MultiTypeHolder {
    /**
     * Set once by a constructor; it tells which objects primary and secondary hold.
     */
    @JvmField
    val type: Byte

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Kind 6 leaves both slots null, 17 gives two empty lists, and any other kind takes the
     * calling thread's Choreographer and Looper. Choreographer.getInstance() needs a thread with a
     * Looper.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            6 -> {
            }

            17 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }

            else -> {
                primary = Choreographer.getInstance()
                secondary = Looper.myLooper()
            }
        }
    }

    /**
     * Stores first and second as given, under the caller's type.
     */
    constructor(first: Any?, flag: Boolean, second: Any?, type: Byte) {
        this.type = type
        primary = first
        secondary = second
    }

    /**
     * Kind 12 is the only layout that load and checkOffers can work with.
     */
    constructor(repository: SubscriptionRepository, dispatcher: CoroutineDispatcher) {
        type = 12
        primary = repository
        secondary = dispatcher
    }

    /**
     * Kind 16: "/data/x" becomes "/data/x.lck", and secondary stays null.
     */
    constructor(path: String) {
        type = 16
        primary = "$path.lck"
    }

    /**
     * Kind 5: a file at "a/b.db" pairs with "a/b.db.bak".
     */
    constructor(file: File) {
        type = 5
        primary = file
        secondary = File("${file.path}.bak")
    }

    /**
     * Kind 8 starts with the given function and an empty concurrent map.
     */
    constructor(factory: (Any?) -> Any?) {
        type = 8
        primary = factory
        secondary = ConcurrentHashMap<Any, Any>()
    }

    /**
     * The first argument goes to secondary and the second to primary, opposite to their order in
     * the call.
     */
    constructor(second: Any?, first: Any?, type: Byte) {
        this.type = type
        primary = first
        secondary = second
    }

    /** The repository the offers are fetched from (kind 12). */
    val value: Any?
        get() = primary

    /** Checks the channel's offers; see [PlayOfferResult]. */
    suspend fun checkOffers(channelId: String): PlayOfferResult =
        suspendCoroutineUninterceptedOrReturn<Any?> { load(channelId, it) } as PlayOfferResult

    /**
     * A frame that comes back with the high bit of its label set is reused with that bit cleared,
     * so its saved step and text carry over. Any other continuation is wrapped in a new frame that
     * starts at step 0.
     */
    fun load(channelId: String?, continuation: Continuation<Any?>): Any? {
        var id = channelId
        val dispatcher = secondary as CoroutineDispatcher
        val frame = if (continuation is PendingCallContinuation && (continuation.label and Integer.MIN_VALUE) != 0) {
            continuation.label -= Integer.MIN_VALUE
            continuation
        } else {
            PendingCallContinuation(this, continuation)
        }
        // On resume, result holds the value or failure delivered to the frame, and throwOnFailure
        // rethrows a failure.
        var result = frame.result
        val label = frame.label
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> ResultKt.throwOnFailure(result)
            // Step 1 gets back the channel id saved before the fetch suspended.
            1 -> id = frame.text as String
            // Step 2 runs after the already-subscribed call has finished.
            2 -> {
                ResultKt.throwOnFailure(result)
                SharedPrefService.writeHasPremiumSubscription(true)
                return PlayOfferResult.Subscribed
            }

            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only an ApiException from the fetch or its resume is caught and kept as error. Other
        // exceptions reach the caller.
        val error: ApiException = try {
            if (label == 0) {
                // Text and label are stored before the call starts, so a later resume enters step
                // 1 with the id.
                val fetchOffers = VariantSuspendLambda(12.toByte(), this, id, null)
                frame.text = id
                frame.label = 1
                result = (suspend { withContext(dispatcher, fetchOffers as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(frame)
                // COROUTINE_SUSPENDED means the frame will be resumed later, so the marker goes
                // back up the chain.
                if (result === suspended) {
                    return suspended
                }
            } else {
                ResultKt.throwOnFailure(result)
            }
            // An empty list means no offers.
            val channelOffers = result as List<*>
            if (channelOffers.isEmpty()) {
                return PlayOfferResult.NoOfferAvailable(TextResource(R.string.channel_subscription_no_offers_found))
            }
            // A single offer of another type gives NoChange, even when others are in-app
            // purchases.
            for (offer in channelOffers) {
                if ((offer as ChannelOffer).type != ChannelOfferType.IN_APP_PURCHASE) {
                    return PlayOfferResult.NoChange(id!!)
                }
            }
            // For example, an IAP offer with a purchase plus one with a null purchase gives
            // OfferAvailable with one entry.
            val purchases = ArrayList<InAppPurchase>()
            for (offer in channelOffers) {
                val inAppPurchase = (offer as ChannelOffer).inAppPurchase
                if (inAppPurchase != null) {
                    purchases.add(inAppPurchase)
                }
            }
            if (purchases.isEmpty()) {
                Log.e("DefaultChannelOffersChecker", "checkChannelOffers: No offer available!")
                return PlayOfferResult.NoOfferAvailable(TextResource(R.string.channel_subscription_no_offers_found))
            }
            return PlayOfferResult.OfferAvailable(purchases)
        } catch (e: ApiException) {
            e
        }
        // Any other code, null included, reports no offers instead of failing.
        if (!Intrinsics.areEqual(error.code, "already_subscribed")) {
            return PlayOfferResult.NoOfferAvailable(TextResource(R.string.channel_subscription_no_offers_found))
        }
        Log.w("DefaultChannelOffersChecker", "User already subscribed")
        // Step 2 needs no id, so text is cleared before the second call starts.
        frame.text = null
        frame.label = 2
        val outcome = (suspend { withContext(dispatcher, MultiStepContinuation(2, null, 4.toByte()) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(frame)
        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
            return suspended
        }
        // If the call finishes without suspending, this gives the same outcome as resuming at step
        // 2.
        SharedPrefService.writeHasPremiumSubscription(true)
        return PlayOfferResult.Subscribed
    }

    /**
     * Every type uses the default Object representation.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            else -> super.toString()
        }
    }

}
