package net.soldenia.standin

import java.net.HttpURLConnection
import java.net.URL
import net.soldenia.standin.api.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The API stand-in starts from its data set and answers on the port it was given (0: any free one). */
class StandInServerTest {
    @Test
    fun startsAndAnswers() {
        val server = StandInServer.create(0).start()
        try {
            val connection = URL("${server.url}api/v1/min_app_versions").openConnection() as HttpURLConnection
            assertEquals(200, connection.responseCode)
            assertTrue(connection.inputStream.bufferedReader().readText().startsWith("{\"success\":true"))
        } finally {
            server.stop()
        }
    }
}
