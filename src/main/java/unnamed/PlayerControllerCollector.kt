/*
 * Routes tagged player events from a flow to one of three handlers, chosen by a kind byte, and
 * forwards the results to a downstream collector. Each handler acts only when the event's player
 * id matches the tag of the controller's current player, so events from any other player are
 * dropped. The error handler can send a fatal error report through the controller's clock entries
 * and reporter, then emits an error state and stops the player. The source-state handler either
 * reloads the source for new stream ids or adjusts the time corrector for new markers before
 * emitting a state.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 handles errors, 1 handles source state, and any other value handles plain player state; a
 * value that is not a TaggedPlayerEvent makes emit throw ClassCastException.
 */
class PlayerControllerCollector(val downstream: FlowCollector<Any?>, val controller: PlayerController3, val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0.toByte() -> {
                handlePlayerError(value as TaggedPlayerEvent)
            }
            1.toByte() -> {
                handleSourceState(value as TaggedPlayerEvent)
            }
            else -> {
                handlePlayerState(value as TaggedPlayerEvent)
            }
        }
    }

    private suspend fun handlePlayerError(event: TaggedPlayerEvent) {
        val logMessage = "handlePlayerError: playerId = " + event.playerId + ", error = " + event.payload
        // The log write runs while holding the shared LogLock.lock, so it never overlaps other
        // writes guarded by that lock.
        synchronized(LogLock.lock) {
            Log.i("PlayerController", logMessage, null)
        }
        val player = controller.playerSource.player
        // With no current player, or a mismatched tag, nothing is reported, emitted or stopped.
        if (player != null && event.playerId == player.tag) {
            val error = event.payload as PlayerError2
            val h = controller.clock
            val currentMediaItem = player.playerStateFlow.value as MediaItem?
            if (currentMediaItem != null) {
                val metadataMap = currentMediaItem.reportParams
                if (metadataMap != null) {
                    val playBackType = metadataMap["error_report_playback_type"] as String?
                    if (playBackType != null) {
                        // A missing stream id becomes an empty string.
                        val othersKeys: String = metadataMap["error_report_stream_id"] as String? ?: ""
                        val playerCodec = Build.BRAND + ", " + Build.MODEL + ", " + Build.DEVICE + ", " + Build.VERSION.RELEASE + ", " + Build.HARDWARE
                        val extras = error.exception.extras
                        // Each extra becomes one "key: value" line, so extras {a=1, b=2} join into
                        // "a: 1\nb: 2".
                        val extraLines = ArrayList<String>(extras.size)
                        for ((key, extraValue) in extras) {
                            extraLines.add("$key: $extraValue")
                        }
                        val extrasText = extraLines.joinToString("\n")
                        h.log("Fatal error: " + error.code)
                        h.logException(error.exception)
                        h.entries.add("Diagnostics data: \nOqeePlayer/1.21.3\n" + playerCodec + "\n" + extrasText)
                        // The entries are copied under their own lock, so the report text comes
                        // from a snapshot and not from the live list.
                        val entries = synchronized(h.entries) {
                            h.entries.toList()
                        }
                        h.reporter.reportFatalError(error.code, error.exception, playBackType, othersKeys, entries.joinToString("\n"))
                    }
                }
            }
            downstream.emit(PlayerErrorState(error.title, error.code, error.message, error.shouldSuggestDiagnostic))
            // The player is stopped only after downstream has received the error state.
            controller.stopPlayer()
        }
    }

    private suspend fun handleSourceState(event: TaggedPlayerEvent) {
        val timeshiftState: TimeResolver = controller.timeshiftState
        val playerSource: PlayerSource = controller.playerSource
        if (event.playerId == playerSource.player?.tag) {
            val streamInfo = event.payload as StreamInfo2
            if (streamInfo is StreamIdsInfo) {
                val streamIds = streamInfo.streamIds
                var currentPosition: SeekPosition? = null
                val player = playerSource.player
                if (player != null) {
                    val currentTimeshiftMs = controller.currentTimeshiftMs()
                    // A restore position is kept only when the timeshift is positive and no longer
                    // valid for the player. For example, 30000 ms gives
                    // PositionSeek(AbsolutePosition(30000)). Otherwise it stays null.
                    if (!player.isPositionValid(AbsolutePosition(currentTimeshiftMs)) && controller.currentTimeshiftMs() > 0L) {
                        currentPosition = PositionSeek(AbsolutePosition(controller.currentTimeshiftMs()))
                    }
                }

                val playbackLocation = controller.playbackLocation
                val currentSource = controller.currentSource
                val sourceParams = SeekOperation(controller.currentTimeshiftMs(), currentPosition)
                // Keeps only the items of the current source whose report stream id is among the
                // new stream ids; a null source or item list gives an empty list.
                val mediaItems = (controller.currentSource?.items as List<MediaItem>?)?.filter { streamIds.contains(it.reportParams?.get("error_report_stream_id")) } ?: emptyList()
                // The source is set again with the current timeshift and the optional restore
                // position, so playback resumes against the filtered items.
                controller.setSourceInternal(playbackLocation, currentSource, sourceParams, mediaItems)
                downstream.emit(PlayerState(event.payload, streamInfo))
                return
            } else if (streamInfo is DefaultMarker) {
                // Both markers are resolved against the current player before they are compared or
                // emitted.
                val startMarker = timeshiftState.resolve(playerSource.player, streamInfo.startMarker)
                val endMarker = timeshiftState.resolve(playerSource.player, streamInfo.endMarker)
                val markers = DefaultMarker(startMarker, endMarker)
                val timeCorrector = controller.timeCorrector
                val secondary = timeCorrector.secondary as Long?
                if (secondary != null) {
                    // While the end marker is before secondary, primary becomes now plus the gap:
                    // secondary 10000 and end 4000 at now 1000000 give 1006000. Once the end
                    // reaches secondary, all three corrector fields are cleared.
                    if (endMarker < secondary) {
                        timeCorrector.primary = System.currentTimeMillis() + (secondary - endMarker)
                    } else {
                        timeCorrector.secondary = null
                        timeCorrector.tertiary = null
                        timeCorrector.primary = null
                    }
                }
                downstream.emit(PlayerState(event.payload, markers))
                // A pending seek stops the player only after the markers are emitted, and the flag
                // is reset so the stop happens once.
                if (controller.seekPending) {
                    playerSource.player?.stop()
                    controller.seekPending = false
                }
                return
            } else {
                downstream.emit(PlayerState(event.payload, streamInfo))
                return
            }
        }
    }

    private suspend fun handlePlayerState(event: TaggedPlayerEvent) {
        val logMessage = "handlePlayerState: playerId = " + event.playerId + ", state = " + event.payload
        synchronized(LogLock.lock) {
            Log.i("PlayerController", logMessage, null)
        }
        if (event.playerId == controller.playerSource.player?.tag) {
            // The payload is passed through unchanged.
            downstream.emit(event.payload)
        }
    }
}
