package unnamed.player

import android.net.Uri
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

    @Test
    fun sessionIsSetUpAndTheFirstChunkIsRead() {
        val loopback = InetAddress.getLoopbackAddress()
        val control = ServerSocket(0, 1, loopback)
        val data = ServerSocket(0, 1, loopback)
        val requests = mutableListOf<String>()
        var dataSocket: Socket? = null
        val server = thread {
            control.accept().use { socket ->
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
                        for (payload in listOf("hello-ts", "second!!")) {
                            out.write(
                                ByteBuffer.allocate(23).putInt(668710944).putShort(1).put(0)
                                    .putInt(payload.length).putInt(0).putLong(0L).array()
                            )
                            out.write(payload.toByteArray())
                        }
                        out.flush()
                    }
                }
            }
        }

        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        source.open(DataSpec(Uri.parse("rtsp://localhost:${control.localPort}/stream")))
        val target = ByteArray(4)
        assertEquals(4, source.read(target, 0, 4))
        assertEquals("hell", String(target))
        assertEquals("77", source.sessionId)
        source.close()
        server.join(5000L)
        dataSocket?.close()
        control.close()
        data.close()
        synchronized(requests) {
            assertEquals(listOf("SETUP", "PLAY", "OPTIONS"), requests.take(3))
            assertEquals("TEARDOWN", requests.last())
        }
    }

    @Test
    fun aReadAsLongAsTheChunkReturnsItWithoutWaitingForTheNextChunk() {
        val loopback = InetAddress.getLoopbackAddress()
        val control = ServerSocket(0, 1, loopback)
        val data = ServerSocket(0, 1, loopback)
        var dataSocket: Socket? = null
        val server = thread {
            control.accept().use { socket ->
                val reader = socket.getInputStream().bufferedReader()
                val writer = socket.getOutputStream().bufferedWriter()
                while (true) {
                    val lines = generateSequence { reader.readLine() }.takeWhile { it.isNotEmpty() }.toList()
                    if (lines.isEmpty()) break
                    val method = lines[0].substringBefore(' ')
                    val cseq = lines.first { it.startsWith("CSeq:") }.substringAfter(':').trim()
                    val extra = when (method) {
                        "SETUP" -> "Session: 77\r\n"
                        "PLAY" -> "Freebox-FbxAvpTcp-Server-Port: ${data.localPort}\r\n"
                        else -> ""
                    }
                    writer.write("RTSP/1.0 200 OK\r\nCSeq: $cseq\r\n$extra\r\n")
                    writer.flush()
                    if (method == "PLAY") {
                        // one chunk; the stream's next one has not come yet
                        val out = data.accept().also { dataSocket = it }.getOutputStream()
                        out.write(
                            ByteBuffer.allocate(31).putInt(668710944).putShort(1).put(0)
                                .putInt(8).putInt(0).putLong(0L).put("hello-ts".toByteArray()).array()
                        )
                        out.flush()
                    }
                }
            }
        }

        val source = RtspDataSource(RtspEventDispatcher(null, null), 5000L)
        source.open(DataSpec(Uri.parse("rtsp://localhost:${control.localPort}/stream")))
        val target = ByteArray(8)
        assertEquals(8, source.read(target, 0, 8))
        assertEquals("hello-ts", String(target))
        source.close()
        server.join(5000L)
        dataSocket?.close()
        control.close()
        data.close()
    }
}
