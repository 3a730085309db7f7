package unnamed.player

import net.soldenia.core.services.player.exoplayer.RetryPolicy
import net.soldenia.player.core.UnexpectedPlayerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.Clock
import unnamed.DiagnosticsSink
import unnamed.DrmErrorHandler
import unnamed.PlayerError2

/**
 * The v2 players' retry bookkeeping: a new error starts a state seeded from the candidates, the
 * same error counts up per variant until the policy's maximum, and a new error keeps the counts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DrmErrorHandlerTest {
    private val policy = object : RetryPolicy {
        override val maxRetryCount = 1
        override fun getRetryDelayMs(errorCount: Int) = 100L
    }

    private fun error(code: Int) =
        PlayerError2(code, "t", "m", UnexpectedPlayerException(null), false, policy, true)

    private val handler = DrmErrorHandler(Clock(object : DiagnosticsSink {
        override fun reportFatalError(errorCode: Int, throwable: Throwable, player: String, streamId: String, diagnostics: String) {}
        override fun reportFallbackToOtt(streamId: String, fallbackReason: String) {}
    })).apply { retryCandidates = listOf("a", "b") }

    @Test
    fun countsRetriesPerVariantUpToTheMaximum() {
        val first = handler.updateRetryState("a", error(1))
        assertEquals(mapOf("a" to 1, "b" to 0), first.counts)
        assertEquals(1, first.retryCount)

        val second = handler.updateRetryState("a", error(1))
        assertEquals(mapOf("a" to 2, "b" to 0), second.counts)
        assertEquals(2, second.retryCount)
        assertEquals(listOf("a"), second.getUnavailableVariants("b"))

        // Past the maximum the state stays as it is.
        assertSame(second, handler.updateRetryState("a", error(1)))

        // Another error starts over from retry 1 but keeps the counts.
        val other = handler.updateRetryState("b", error(2))
        assertEquals(mapOf("a" to 2, "b" to 1), other.counts)
        assertEquals(1, other.retryCount)
    }
}
