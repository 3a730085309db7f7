package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.model.ChannelData
import net.soldenia.core.services.player.ads.Scte35Marker
import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler

/**
 * Forwards values to [delegate] after the filter or mapping selected by [state].
 */
class StateDispatchingCollector(
    val delegate: FlowCollector<Any?>,
    val state: Byte,
) : FlowCollector<Any?> {

    // The extra argument is not used.
    constructor(delegate: FlowCollector<Any?>, ignored: Any?, state: Byte) : this(delegate, state)

    /**
     * Filter branches drop unmatched values silently. Cast branches throw ClassCastException on an
     * unexpected type instead.
     */
    override suspend fun emit(value: Any?) {
        when (state.toInt()) {
            0 -> {
                // Throws if the collecting coroutine was cancelled, so state 0 never forwards a
                // value after cancellation.
                currentCoroutineContext().ensureActive()
                delegate.emit(value)
            }

            8 -> if (value != null) delegate.emit(value)
            20 -> if (value is PlayerState && value.streamInfo is AdGroupsInfo) delegate.emit(value)
            28 -> if (value is PlayerState) delegate.emit(value)
            26 -> if (value is PlayerState) delegate.emit(value)
            1 -> if (value is PlayerState) delegate.emit(value)
            2 -> delegate.emit((value as PlayerState).streamInfo)
            25 -> {
                // A null value still emits a snapshot, with canSeek = true and no ad breaks.
                val markers = value as AntiAdSkippingHandler.Markers?
                delegate.emit(
                    AdMarkerSnapshot(
                        debugInfo = markers?.debugInfo,
                        canSeek = markers?.canSeek ?: true,
                        adBreaks =
                            markers?.markers
                                ?.filterIsInstance<Scte35Marker.AdBreak>()
                                ?.map { adBreak -> AdBreakRange(adBreak.startTimeMs, adBreak.endTimeMs) }
                                ?: emptyList(),
                    ),
                )
            }
            22 -> {
                val ps = value as PlayerState
                val si = ps.streamInfo as AdGroupsInfo
                delegate.emit(si.adGroupsInfo.isNotEmpty())
            }

            // A null value emits nothing.
            12 -> (value as Int?)?.let { delegate.emit(it) }
            // Values below 5 are dropped, so 4 is skipped and 5 passes. A null value throws.
            13 -> if ((value as Int) >= 5) delegate.emit(value)
            // The cast only checks the type. Every Int emits true.
            9 -> {
                (value as Int)
                delegate.emit(true)
            }
            14 -> {
                delegate.emit((value as HeightHolder).parentalRating)
            }
        }
    }
}
