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
            15 -> if (value is PlayerState && value.streamInfo is MarkerStreamInfo) delegate.emit(value)
            20 -> if (value is PlayerState && value.streamInfo is AdGroupsInfo) delegate.emit(value)
            21 ->
                if (value is PlayerState &&
                    (
                        value.streamInfo is TypeMarkerA ||
                            value.streamInfo is TypeMarkerB ||
                            value.streamInfo is TypeMarkerC ||
                            value.streamInfo is TypeMarkerD
                    )
                ) {
                    delegate.emit(value)
                }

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
            17 -> if (value is StatusInfo) delegate.emit(value)
            3 -> if (value is SettingsMarker) delegate.emit(value)
            16 -> {
                val ps = value as PlayerState
                val si = ps.streamInfo as MarkerStreamInfo
                // Unlike state 15, this casts, so a PlayerState without MarkerStreamInfo throws.
                // An empty range is replaced by SeekRange.EMPTY.
                delegate.emit(si.seekRange.takeIf { !it.isEmpty() } ?: SeekRange.EMPTY)
            }

            22 -> {
                val ps = value as PlayerState
                val si = ps.streamInfo as AdGroupsInfo
                delegate.emit(si.adGroupsInfo.isNotEmpty())
            }

            24 -> delegate.emit(LoadedState((value as SourceHolder)))
            27 -> if (value is StreamMarker) delegate.emit(value)
            23 -> {
                // Null and PendingState emit nothing. An error is re-emitted marked consumed =
                // true.
                when (val state = (value as OptionalHolder).value) {
                    null -> Unit
                    is EmptyState -> delegate.emit(OptionalHolder(EmptyHolder.EMPTY))
                    is ErrorState -> delegate.emit(OptionalHolder(ErrorHolder(state.error, consumed = true)))
                    is PendingState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Passes only a ForceRefreshEvent whose type is set.
            7 -> if ((value as? ForceRefreshEvent)?.type != null) delegate.emit(value)
            // Every lock state except UNLOCKED becomes LOCKED.
            6 ->
                delegate.emit(
                    (value as List<UiChannel>).map { channel ->
                        channel.copy(
                            lockState = if (channel.lockState == LockState.UNLOCKED) LockState.UNLOCKED else LockState.LOCKED,
                        )
                    },
                )

            // A null value emits nothing.
            12 -> (value as Int?)?.let { delegate.emit(it) }
            10 -> delegate.emit(sortedList(ItemComparator(28), value as List<*>))
            5 -> {
                val channels = value as List<Pair<Int, ChannelData>>
                delegate.emit(
                    channels.map { (index, data) ->
                        toUiChannel(ChannelSource.EPG, data, index, false, ChannelCallback(4))
                    },
                )
            }

            18 -> delegate.emit((value as Origin).value)
            // The cast only checks the type. The value is discarded and ConstantStatus.DEFAULT is
            // emitted.
            19 -> {
                (value as StatusInfo)
                delegate.emit(ConstantStatus.DEFAULT)
            }
            11 -> {
                val streamSource = value as StreamSource
                delegate.emit(
                    PlayerUiState(
                        bannerData = LivePlayerController.buildBannerData(streamSource, isMuted = false),
                        isReplay = true,
                    ),
                )
            }
            // Values below 5 are dropped, so 4 is skipped and 5 passes. A null value throws.
            13 -> if ((value as Int) >= 5) delegate.emit(value)
            // The cast only checks the type. Every Int emits true.
            9 -> {
                (value as Int)
                delegate.emit(true)
            }
            14 -> {
                delegate.emit((value as GuideRequested).date)
            }
            4 -> {
                // A failure is rethrown into the collecting flow. A null value or an unlisted
                // holder type ends in NoWhenBranchMatchedException.
                when (val holder = value as? ResultHolder) {
                    is FailureHolder -> throw holder.failure
                    is DataItem<*> -> delegate.emit(holder.value)
                    is DataStoreBugA, is DataStoreBugB -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> if (value is DefaultMarker) delegate.emit(value)
        }
    }
}
