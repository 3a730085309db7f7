package unnamed.player

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.BlockedKeyState
import unnamed.Clock
import unnamed.DiagnosticsSink
import unnamed.DrmTrackManager
import unnamed.UnknownKeyState
import unnamed.UsableKeyState

/**
 * The v2 media3 player tracks the DRM keys the session reports: a scheme whose keys were never
 * reported is unknown, one whose keys are all usable is usable, and a key reported unusable blocks
 * the scheme; each change of the key sets is reported once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DrmKeyStateTest {
    private val logger = Clock(object : DiagnosticsSink {
        override fun reportFatalError(errorCode: Int, throwable: Throwable, player: String, streamId: String, diagnostics: String) {}
        override fun reportFallbackToOtt(streamId: String, fallbackReason: String) {}
    })

    @Test
    fun keysMoveBetweenUsableAndBlocked() {
        var changes = 0
        val manager = DrmTrackManager({ _: Any? -> true }, { _: Any? -> changes++ }, logger)
        val a = UUID(0L, 1L)
        val b = UUID(0L, 2L)

        assertSame(UnknownKeyState, manager.resolveDrmState(setOf(a)))

        manager.updateKeys(linkedSetOf(a), emptySet<UUID>(), null)
        assertSame(UsableKeyState, manager.resolveDrmState(setOf(a)))
        assertEquals(1, changes)

        manager.updateKeys(null, setOf(a, b), null)
        assertEquals(BlockedKeyState(setOf(a, b)), manager.resolveDrmState(setOf(a, b)))
        assertEquals(2, changes)

        // The same sets again change nothing and report nothing.
        manager.updateKeys(null, setOf(a, b), null)
        assertEquals(2, changes)
    }
}
