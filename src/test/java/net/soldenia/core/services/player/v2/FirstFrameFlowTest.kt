package net.soldenia.core.services.player.v2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.PlaybackState
import unnamed.PlayerEvent
import unnamed.PlayerState
import unnamed.SeekEvent
import unnamed.StandardStreamType
import unnamed.TypeMarker

class FirstFrameFlowTest {
    private fun frames(vararg events: PlayerEvent): List<Boolean> = runBlocking {
        val eventFlow = flow {
            for (event in events) {
                emit(event)
                delay(20)
            }
        }
        firstFrameFlow(flowOf(PlaybackState.PLAYING), eventFlow).toList()
    }

    @Test
    fun standardStreamShowsTheFrameAndASeekClearsIt() {
        val standard = TypeMarker(StandardStreamType)
        // Another stream info (not a standard-stream marker) is filtered out and shows no frame.
        assertEquals(emptyList<Boolean>(), frames(PlayerState("other", null)))
        assertEquals(
            listOf(true, false),
            frames(PlayerState("other", null), PlayerState(standard, standard), SeekEvent(1.0, 2.0)),
        )
    }
}
