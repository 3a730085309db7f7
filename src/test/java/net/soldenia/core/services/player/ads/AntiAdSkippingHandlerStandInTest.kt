package net.soldenia.core.services.player.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import net.soldenia.core.repository.ChannelRepository
import net.soldenia.standin.api.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.StandInApi

/**
 * The first-generation anti-ad-skipping rules against the API stand-in, with the markers of a
 * channel that protects its ads: a seek asked from inside an ad break is refused, one from inside
 * a program is allowed, and a start over gets the start of its program.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AntiAdSkippingHandlerStandInTest {
    private lateinit var server: StandInServer

    @Before
    fun start() {
        server = StandInApi.startWithLogin()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun seeksFollowTheChannelMarkers() {
        val channel = server.state.channel("601")
        val now = System.currentTimeMillis() / 1000
        // A program that ended within the last hours: its last 180 s are an ad break.
        val slot = server.state.schedule(channel, now - 3 * 3600, now).first { it.end < now }
        val handler = AntiAdSkippingHandler(Dispatchers.Default, Dispatchers.IO, ChannelRepository)

        fun check(positionMs: Long, seekType: AntiAdSkippingHandler.SeekType): Pair<String, Any?> = runBlocking {
            var outcome: Pair<String, Any?> = "none" to null
            withTimeout(20_000) {
                coroutineScope {
                    handler.checkCanSeek(this, "601", positionMs, seekType, { outcome = "allowed" to it }, { outcome = "forbidden" to null })
                }
            }
            outcome
        }

        assertEquals("forbidden" to null, check((slot.end - 60) * 1000, AntiAdSkippingHandler.SeekType.Manual(false)))
        assertEquals("allowed" to null, check((slot.start + 60) * 1000, AntiAdSkippingHandler.SeekType.Manual(false)))
        assertEquals("allowed" to slot.start * 1000, check(slot.start * 1000, AntiAdSkippingHandler.SeekType.StartOver(slot.id)))
    }
}
