package net.soldenia.core.services.startupmessages

import com.squareup.moshi.Moshi
import net.soldenia.core.repository.model.StartupMsgType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A stored startup message that was never scheduled (no next display time) is written and read back. */
class StartupMessageStoredJsonAdapterTest {
    @Test
    fun unscheduledMessageRoundTrips() {
        val adapter = StartupMessageStoredJsonAdapter(Moshi.Builder().build())
        val stored = StartupMessageStored(7, StartupMsgType.DSL_SHUTDOWN, null, 0)
        val json = adapter.toJson(stored)
        assertEquals(stored, adapter.fromJson(json))
    }
}
