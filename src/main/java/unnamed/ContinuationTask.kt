/*
 * Runs one of two suspend jobs, chosen by a kind byte, with each job's inputs held in untyped
 * constructor slots that are cast on use. Kind 0 gets review info from the Play review manager,
 * launches the in-app review over an Activity, then saves launch-count state on the eligibility
 * service's IO dispatcher, and returns whether all of these steps finished. Kind 11 fills an
 * offer-details view model's channel state from the EPG channel list, either for one channel or
 * for every channel in a pack, and reports problems through the model's showError. Every other
 * kind returns Unit, and the receiver argument is never read.
 */
package unnamed

import kotlin.coroutines.Continuation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.media3.common.util.Log as AppLog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.tasks.await
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.lifecycle.viewModelScope
import androidx.work.impl.WorkDatabase_Impl
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLConnection
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import javax.net.ssl.HttpsURLConnection
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.android.ui.replay.ReplayPortalActivity
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelOffer
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.Pack
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.Provider
import net.soldenia.core.repository.model.Record
import net.soldenia.core.repository.model.RecordInfo
import net.soldenia.core.repository.model.RecordsGroup
import net.soldenia.core.repository.model.SplashscreenData
import net.soldenia.core.repository.model.VodPartnerResponse
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.LivePackService
import net.soldenia.core.services.VodProviderService
import org.json.JSONObject

/**
 * Both kinds read only third and fourth: kind 0 casts them to Activity and
 * ReviewPromptEligibility, and kind 11 casts them to ChannelOffer and OfferDetailsViewModel, so a
 * slot of the wrong type throws ClassCastException inside invoke.
 */
class ContinuationTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * The shorter constructors set the leading slots they omit to null, so this one and the
     * four-value one both supply the third and fourth slots that invoke reads.
     */
    constructor(third: Any?, fourth: Any?, kind: Byte) : this(null, null, third, fourth, kind)

    constructor(second: Any?, third: Any?, fourth: Any?, kind: Byte) : this(null, second, third, fourth, kind)

    constructor(fourth: Any?, kind: Byte) : this(null, null, null, fourth, kind)

    /** The merged-lambda form the Java launchers use: four values, an unused completion, the kind. */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Byte) : this(first, second, third, fourth, kind)

    /**
     * The result is a Boolean for kind 0 and Unit for every other kind, including the early
     * returns in kind 11.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val activity = third as Activity
                var rated = false
                // An exception from any step, whether the review request, the launch or the save,
                // lands in the catch, is logged, and leaves rated false.
                try {
                    val applicationContext: Context? = activity.applicationContext
                    // Uses the activity itself as the context when it has no application context.
                    val context = applicationContext ?: activity
                    val manager = ReviewManagerFactory.create(context)
                    val reviewInfo = manager.requestReview()
                    manager.launchReview(activity, reviewInfo)
                    val service = fourth as ReviewPromptEligibility
                    // The save runs only after launchReview has returned, so a failed or thrown
                    // launch skips it.
                    withContext(service.ioDispatcher) { LaunchCountReviewSaver(service).save() }
                    // This is reached only when the request, the launch and the save all completed
                    // without throwing.
                    rated = true
                } catch (e: Exception) {
                    AppLog.e("AppRatingService", "[requestAppRating] failed to perform app rating: " + e.message, e)
                }
                rated
            }
            11 -> {
                val offer = third as ChannelOffer
                val model = fourth as OfferDetailsViewModel
                val channelsState = model.channelsState
                val size = ImageSize.H200
                val id = offer.id
                val epgService: ChannelEpgService = model.channelEpgService
                val channels = epgService.getChannels() as List<ChannelData>
                val type: ChannelOfferType? = offer.type
                // CHANNEL is handled in full here and returns. PACK falls through to the pack
                // lookup below, and a null type reports a generic error.
                when (type) {
                    ChannelOfferType.CHANNEL -> {
                        // Matches the offer id against freeChannelId, not against the channel id
                        // that pack matching uses, and takes the first match.
                        val data = channels.firstOrNull { it.freeChannelId == id }
                        // When pairOfNotNull yields null, the state becomes the no-channels error
                        // instead of a one-entry list.
                        val pair = pairOfNotNull(data?.name, data?.iconDark)
                        val state = if (pair != null) {
                            val name = pair.first as String?
                            val icon = pair.second
                            val url = FormattedImgUrl(icon, size).value
                            LoadedState(listOf(Pair(name, url)))
                        } else {
                            ErrorState2(ResourceText(R.string.activity_offer_details_no_channels))
                        }
                        channelsState.value = state
                        return Unit
                    }
                    ChannelOfferType.PACK -> {
                    }
                    else -> {
                        model.showError(R.string.error_generic, "computeChannels: offer type is null for channel offer " + offer)
                        return Unit
                    }
                }
                // This check only guards the PACK path, because the CHANNEL path already returned.
                if (id == null) {
                    model.showError(
                        R.string.activity_offer_details_wrong_pack_id,
                        "computeChannels: id is null for channel offer " + offer
                    )
                    return Unit
                }
                val packService: LivePackService = model.livePackService
                val pack = packService.getPack(id) as Pack?
                if (pack == null) {
                    model.showError(R.string.activity_offer_details_wrong_pack_id, "Cannot find pack id " + id)
                } else {
                    val packChannels = ArrayList<ChannelData>()
                    // Keeps the EPG list's order and drops channels that are not in the pack. For
                    // example, EPG channels A, B and C with pack ids C and A give A then C. A pack
                    // whose channels list is null keeps nothing.
                    for (data in channels) {
                        val ids: List<String>? = pack.channels
                        if (ids != null && ids.contains(data.id)) {
                            packChannels.add(data)
                        }
                    }
                    val entries = ArrayList<Pair<String?, String?>>()
                    // Channels for which pairOfNotNull yields null are skipped silently, so the
                    // list can be shorter than packChannels.
                    for (data in packChannels) {
                        val pair = pairOfNotNull(data.name, data.iconDark)
                        val entry = if (pair != null) {
                            val name = pair.first as String?
                            val icon = pair.second
                            Pair(name, FormattedImgUrl(icon, size).value)
                        } else {
                            null
                        }
                        if (entry != null) {
                            entries.add(entry)
                        }
                    }
                    // An empty result shows the no-channel-for-pack message, both when the pack
                    // lists no matching channels and when every match was skipped above.
                    channelsState.value = if (!entries.isEmpty()) {
                        LoadedState(entries)
                    } else {
                        ErrorState2(ResourceText(R.string.activity_offer_details_no_channel_for_pack))
                    }
                }
                Unit
            }
            else -> Unit
        }
    }
}

/** The review manager's request, as a suspend call: the review info, or its ReviewException thrown. */
private suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()

/** The review manager's flow over [activity], as a suspend call that ends when the flow does. */
private suspend fun ReviewManager.launchReview(activity: Activity, reviewInfo: ReviewInfo) {
    // Suspends until the launch task completes; a failed task throws here, which kind 0 catches
    // and turns into a false result.
    launchReviewFlow(activity, reviewInfo).await()
}
