package net.soldenia.core.services.player.canalplus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

/**
 * Play loop for canal plus streams.
 *
 * @param scope coroutine scope needed for playback.
 */
suspend fun CanalPlusPlayer.playLoop(scope: CoroutineScope) {
    // Polls about once a second until the scope is cancelled or a CAT5 program reports that
    // playback is over.
    while (scope.isActive) {
        // Get values.
        val minimumPosition = getMinimumPosition()
        val contentDuration = getContentDuration()
        // Read once per pass so every check and the stream-info load below use the same snapshot.
        val contentPosition = getContentPosition()

        // If program is CAT5, handle end player.
        val isPlayerOver = handleIfCat5Program(contentDuration, contentPosition)
        // Leaves the loop for good. The caller has to start it again for a new stream.
        if (isPlayerOver) {
            break
        }

        // If minimum position equals contentPosition or contentPosition equals 0, this
        // indicates that the player isn't used, so wait
        if (minimumPosition == contentPosition || contentPosition == 0L) {
            delay(1.seconds)
            continue
        }

        // If state IDLE, player is not used
        if (playbackState.value == PlaybackState.IDLE) {
            delay(1.seconds)
            continue
        }

        // MutableStateFlow.update may run its lambda again if another writer changes the value at
        // the same time, so the load can happen more than once.
        _currentStreamInfos.update { _ ->
            withContext(Dispatchers.IO) { contentPositionAndDuration(contentPosition, contentDuration) }
        }

        _currentAudioLanguages.update { _ ->
            withContext(Dispatchers.IO) { loadAudioTracks() }
        }

        _currentSubtitles.update { _ ->
            withContext(Dispatchers.IO) { loadSubtitleTracks() }
        }

        delay(1.seconds)
    }
}
