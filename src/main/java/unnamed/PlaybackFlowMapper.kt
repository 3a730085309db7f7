/*
 * A flow collector that reshapes each incoming value according to kind before passing it
 * downstream, so one class serves several mapping steps over player and marker flows. Kinds 1 and
 * 2 extract the player state's playback info, and kind 3 emits the default marker event whatever
 * arrives. Kind 4 wraps a pair's first element as a Session. Any kind not listed emits only
 * resolved playback info and drops other values.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.FlowCollector
import net.soldenia.core.model.player.v2.Marker
import net.soldenia.core.repository.model.PlaybackInfo

class PlaybackFlowMapper(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * The owner is not stored; this form always selects marker conversion.
     */
    constructor(downstream: FlowCollector<Any?>, owner: MarkerFlowOwner) : this(downstream, 5)

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> return downstream.emit(run {
                val info = value as PlaybackInfo?
                val thumbnails = info?.thumbnails
                // All five grid fields and the media duration must be present; if any is null,
                // null is emitted downstream instead of a preview.
                if (thumbnails?.width != null && thumbnails.height != null && thumbnails.nbRows != null && thumbnails.nbColumns != null && thumbnails.intervalSeconds != null) {
                    info.mediaDuration?.let { mediaDuration ->
                        ThumbnailsPreview(
                            THUMBNAIL_PREVIEW_MS.milliseconds,
                            PlayerThumbnailsProcessor(thumbnails, mediaDuration)
                        )
                    }
                } else null
            })
            1 -> return downstream.emit((value as PlayerState).playbackInfo)
            2 -> return downstream.emit((value as PlayerState).playbackInfo)
            3 -> return downstream.emit(MarkerEvent.DEFAULT)
            4 -> return downstream.emit((value as Pair<*, *>?)?.let { pair ->
                Session(pair.first as String)
            })
            5 -> {
                // A marker without a position emits nothing.
                val position = (value as StreamMarker).position ?: return
                return downstream.emit(
                    MarkerEvent(
                        label = position.data.label,
                        displayDuration = position.data.displayDuration.inWholeMilliseconds,
                        autoSkip = position.data.autoSkip,
                        markerType = when (position.data.type) {
                            is Marker.Type.NextContent -> NextContentMarker
                            is Marker.Type.Skip -> SkipMarker(position.data.endTime)
                        }
                    )
                )
            }
            else -> {
                if (value is PlayerState) {
                    val playbackInfo = value.playbackInfo
                    if (playbackInfo is ResolvedPlaybackInfo) {
                        return downstream.emit(playbackInfo.value)
                    }
                }
            }
        }
    }
}
