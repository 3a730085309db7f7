/*
 * Runs one of ten suspend actions chosen by caseId, and each one casts the untyped fields to what
 * it needs. The actions collect flows into CollectAction, run a PlaybackLoader for an item's id,
 * publish an animation config's value under its mutex, unsubscribe through SubscriptionCallSuspend
 * case 3, load playback info for four kinds of player data, or forward shared-flow events to the
 * VOD portal activity. Both secondary constructors fix the field order and case number. Every
 * branch except case 8 returns Unit, and case 8 ends only by exception.
 */
import unnamed.ItemKey
import unnamed.ItemSource
import unnamed.ThrottledDensity
import unnamed.VodPlayerViewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.vod.VodPortalActivity
import net.soldenia.core.model.player.v2.RecordingPlayerData
import net.soldenia.core.model.player.v2.SvodPlayerData
import net.soldenia.core.model.player.v2.TrailerPlayerData
import net.soldenia.core.model.player.v2.VodPlayerData
import net.soldenia.core.repository.model.PlaybackInfo

// caseId selects which of the merged actions this instance performs
class VodPlaybackAction(private val first: Any?, private val second: Any?, private val third: Any?, private val caseId: Byte) {

	/**
	 * Builds case 8 by storing the flow in first, the action in second and the activity in third,
	 * which matches that branch's casts.
	 */
	constructor(flow: SharedFlow<Any?>, activity: VodPortalActivity, action: (Any?) -> Any?) : this(flow, action, activity, 8)

	/**
	 * Builds case 2 with only third set. Because that branch casts third to AnimationConfig, the
	 * object passed must be one at runtime.
	 */
	constructor(config: AbstractAnimationConfig) : this(null, null, config, 2)

	suspend fun run(scope: CoroutineScope): Any? = when (caseId) {
	    0.toByte() -> {
	        // This collects until the value flow ends, handing the mapper and the target to
	        // CollectAction case 15.
	        valueFlow(SnapshotReadLambda(first as SnapshotSource, 2)).collect(CollectAction(second as (Any?) -> Any?, third as ItemTarget, 15))
	        Unit
	    }
	    1.toByte() -> {
	        (first as PlaybackLoader).run(second as ThrottledDensity, (third as StateItem).id)
	        Unit
	    }
	    2.toByte() -> {
	        val config = third as AnimationConfig
	        // The listener is told about the update before the mutex is taken, so it can run while
	        // another holder is inside the lock.
	        config.listener?.onEvent(config, ComposableRenderer.UPDATED, config.tag)
	        val mutex = config.mutex
	        // Under the lock, the source value is stored as lastValue, and any waiting
	        // continuation is resumed with it and then cleared. Each waiter is therefore resumed
	        // only once, and a missing waiter is skipped.
	        mutex.lock()
	        try {
	            config.lastValue = config.source.value
	            config.pendingContinuation?.resume(config.source.value)
	            config.pendingContinuation = null
	        } finally {
	            mutex.unlock(null)
	        }
	        Unit
	    }
	    3.toByte() -> {
	        val context = first as PlaybackRepositoryContext
	        val call = SubscriptionCallSuspend(context, second as String, third as String, 3)
	        // The unsubscribe call runs on the context's dispatcher inside ApiCallLambda. Any
	        // non-null result, true or false, triggers onUnsubscribeSuccessful.
	        val unsubscribed = withContext(context.dispatcher, ApiCallLambda(context, call, null, 0) as suspend CoroutineScope.() -> Any?) as Boolean?
	        if (unsubscribed != null) {
	            context.callback.onUnsubscribeSuccessful()
	        }
	        Unit
	    }
	    // Cases 4 to 7 differ only in the player data type and the ResumeLambda case they pass,
	    // which is 11 to 14.
	    4.toByte() -> {
	        val viewModel = first as VodPlayerViewModel
	        val data = third as SvodPlayerData
	        viewModel.loadPlaybackInfo(second as PlaybackInfo, data, ResumeLambda(viewModel, data, null, 11))
	        Unit
	    }
	    5.toByte() -> {
	        val viewModel = first as VodPlayerViewModel
	        val data = third as VodPlayerData
	        viewModel.loadPlaybackInfo(second as PlaybackInfo, data, ResumeLambda(viewModel, data, null, 12))
	        Unit
	    }
	    6.toByte() -> {
	        val viewModel = first as VodPlayerViewModel
	        val data = third as TrailerPlayerData
	        viewModel.loadPlaybackInfo(second as PlaybackInfo, data, ResumeLambda(viewModel, data, null, 13))
	        Unit
	    }
	    7.toByte() -> {
	        val viewModel = first as VodPlayerViewModel
	        val data = third as RecordingPlayerData
	        viewModel.loadPlaybackInfo(second as PlaybackInfo, data, ResumeLambda(viewModel, data, null, 14))
	        Unit
	    }
	    8.toByte() -> {
	        val flow = first as SharedFlow<Any?>
	        collectEach(flow, ActivityEventLambda(third as VodPortalActivity, second as (Any?) -> Any?, null, 18))
	        // This throws only if collectEach returns normally. Cancellation leaves collectEach by
	        // exception before this line is reached.
	        error("SharedFlow never completes, this call should never return.")
	    }
	    else -> {
	        // The same key selects the flow from the source and goes to CollectAction case 17 with
	        // the collector.
	        val key = second as ItemKey
	        (first as ItemSource).flowFor(key).collect(CollectAction(third as ItemCollector, key, 17))
	        Unit
	    }
	}
}
