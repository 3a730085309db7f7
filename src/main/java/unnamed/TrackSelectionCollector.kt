/*
 * Builds, for one track type, a flow that pairs a player's track list with a second flow and emits
 * each pair through a TrackTransform into a FlowCollector. invoke makes a fresh instance holding
 * the collector and player, then runs invokeSuspend once. That first run picks the flows by
 * trackType (0 for audio, 1 for video with its metrics, anything else for text), clears the stored
 * references, marks itself started and begins emitAll over combine. If collection suspends,
 * COROUTINE_SUSPENDED is returned, and a later resume only unwraps the result before returning
 * Unit.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class TrackSelectionCollector(
    private val trackType: Byte,
    continuation: Continuation<Any?>?,
    private val callback: CanalPlusPlayer2,
) : SuspendLambda(3, continuation), Function3<FlowCollector<Any?>, Any?, Continuation<Any?>, Any?> {
    /**
     * started separates the first run, which sets up collection, from a resume, which only checks
     * the result for failure.
     */
    private var started = false
    private var collector: FlowCollector<Any?>? = null
    private var player: Any? = null

    override fun invoke(flowCollector: FlowCollector<Any?>, obj: Any?, continuation: Continuation<Any?>): Any? {
        // Each invoke builds a new instance, so one collector and player pair never shares started
        // state with another call.
        return TrackSelectionCollector(trackType, continuation, callback).also {
            it.collector = flowCollector
            it.player = obj
        }.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val collector = this.collector
            // The player argument must be a PlayerWebView, or this cast throws.
            val player = this.player as PlayerWebView
            val flows: Array<Flow<*>>
            val transform: TrackTransform
            when (trackType.toInt()) {
                0 -> {
                    val audioTracks = player.getAudioTracks()
                    val selectedAudioTrack = player.getSelectedAudioTrack()
                    transform = TrackTransform(callback, null, 3)
                    flows = arrayOf<Flow<*>>(audioTracks, selectedAudioTrack)
                }

                // Video pairs the track list with the video metrics instead of a selected track.
                1 -> {
                    val videoTracks = player.getVideoTracks()
                    val videoMetrics = player.getVideoMetrics()
                    val mappedMetrics = videoMetrics
                    transform = TrackTransform(callback, null, 5)
                    flows = arrayOf<Flow<*>>(videoTracks, mappedMetrics)
                }

                else -> {
                    val textTracks = player.getTextTracks()
                    val selectedTextTrack = player.getSelectedTextTrack()
                    transform = TrackTransform(callback, null, 4)
                    flows = arrayOf<Flow<*>>(textTracks, selectedTextTrack)
                }
            }
            // The fields are cleared before collection starts, while the local copies keep what
            // this run needs.
            this.collector = null
            this.player = null
            started = true
            // A collector that already failed rethrows its cause instead of collecting (emitAll)
            // COROUTINE_SUSPENDED is passed up unchanged; a later resume re-enters invokeSuspend.
            if ((suspend { collector!!.emitAll(combine(flows[0], flows[1]) { a, b -> (transform as suspend (Any?, Any?) -> Any?)(a, b) }) }).startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Unit is returned both when collection finishes without suspending and after a resume.
        return Unit
    }
}
