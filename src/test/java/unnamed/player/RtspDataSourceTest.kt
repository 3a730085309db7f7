package unnamed.player

import android.net.Uri
import androidx.media3.common.C
import androidx.media3.datasource.DataSpec
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RtspDataSource
import unnamed.RtspEventDispatcher

/**
 * The box's RTSP source against a small RTSP server on this machine: SETUP gives the session,
 * PLAY the port of the data connection, whose chunks (23-byte header, then payload) are read.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RtspDataSourceTest {

    /**
     * Answers each request of [sessions] control connections in turn; PLAY's answer opens the data
     * connection, which sends [payloads] as chunks, then ends when [endData] is set.
     */
    private class RtspServer(payloads: List<String>, sessions: Int = 1, endData: Boolean = false) {
        private val loopback = InetAddress.getLoopbackAddress()
        private val control = ServerSocket(0, 1, loopback)
        private val data = ServerSocket(0, 1, loopback)
        val requests = mutableListOf<String>()
        private var dataSocket: Socket? = null
        val port = control.localPort
        private val server = thread {
            repeat(sessions) { control.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                val writer = socket.getOutputStream().bufferedWriter()
                while (true) {
                    val lines = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                    if (lines.isEmpty()) break
                    val method = lines[0].substringBefore(' ')
                    synchronized(requests) { requests += method }
                    val cseq = lines.first { it.startsWith("CSeq:") }.substringAfter(':').trim()
                    val extra = when (method) {
                        "SETUP" -> "Session: 77;timeout=60\r\n"
                        "PLAY" -> "Freebox-FbxAvpTcp-Server-Port: ${data.localPort}\r\n"
                        else -> ""
                    }
                    writer.write("RTSP/1.0 200 OK\r\nCSeq: $cseq\r\n$extra\r\n")
                    writer.flush()
                    if (method == "PLAY") {
                        val out = data.accept().also { dataSocket = it }.getOutputStream()
                        for (payload in payloads) {
                            out.write(
                                ByteBuffer.allocate(23).putInt(668710944).putShort(1).put(0)
                                    .putInt(payload.length).putInt(0).putLong(0L).array()
                            )
                            out.write(payload.toByteArray())
                        }
                        out.flush()
                        if (endData) out.close()
                    }
                }
            } }
        }

        fun close() {
            server.join(5000L)
            dataSocket?.close()
            control.close()
            data.close()
        }
    }

    @Test
    fun sessionIsSetUpAndTheFirstChunkIsRead() {
        val server = RtspServer(listOf("hello-ts", "second!!"))
        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        source.open(DataSpec(Uri.parse("rtsp://localhost:${server.port}/stream")))
        val target = ByteArray(4)
        assertEquals(4, source.read(target, 0, 4))
        assertEquals("hell", String(target))
        assertEquals("77", source.sessionId)
        source.close()
        server.close()
        synchronized(server.requests) {
            assertEquals(listOf("SETUP", "PLAY", "OPTIONS"), server.requests.take(3))
            assertEquals("TEARDOWN", server.requests.last())
        }
    }

    @Test
    fun aReadAsLongAsTheChunkReturnsItWithoutWaitingForTheNextChunk() {
        // one chunk; the stream's next one has not come yet
        val server = RtspServer(listOf("hello-ts"))
        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        source.open(DataSpec(Uri.parse("rtsp://localhost:${server.port}/stream")))
        val target = ByteArray(8)
        assertEquals(8, source.read(target, 0, 8))
        assertEquals("hello-ts", String(target))
        source.close()
        server.close()
    }

    @Test
    fun theDataConnectionsEndIsTheEndOfInput() {
        val server = RtspServer(listOf("hello-ts"), endData = true)
        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        source.open(DataSpec(Uri.parse("rtsp://localhost:${server.port}/stream")))
        val target = ByteArray(8)
        assertEquals(8, source.read(target, 0, 8))
        assertEquals(C.RESULT_END_OF_INPUT, source.read(target, 0, 8))
        source.close()
        server.close()
    }

    @Test
    fun aSourceReopenedAfterCloseSetsUpAgainAndReads() {
        val server = RtspServer(listOf("hello-ts"), sessions = 2)
        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        val target = ByteArray(8)
        repeat(2) {
            source.open(DataSpec(Uri.parse("rtsp://localhost:${server.port}/stream")))
            assertEquals(8, source.read(target, 0, 8))
            source.close()
        }
        server.close()
    }
}
