/*
 * Records the life of each OkHttp call as timestamped text and reports the collected trace when
 * the call, its connection, its request or its response fails. The companion factory builds one
 * listener per call, giving it a sequential id and its creation time. Each event callback works
 * out the milliseconds elapsed since that time, logs the line to Logcat tagged with the id, and
 * appends the line to a per-listener buffer. The failure callbacks append a recap framed by a
 * separator, then send the whole buffer to the error online logger, the event logger and a warning
 * log.
 */
package net.soldenia.core.repository

import android.util.Log
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicLong
import net.soldenia.core.services.providers.TimeProvider
import okhttp3.internal.connection.RealCall as CallWrapper
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener as EventListenerBase
import okhttp3.EventListener.Factory as EventListenerFactory
import unnamed.EventLogger
import okhttp3.Protocol
import okhttp3.Request

/**
 * callStart is the wall-clock millisecond value taken when the listener is created, not when the
 * callStart event fires, and every "at N ms" figure is measured from it. callId only tags the
 * Logcat lines and is never written into the buffer.
 */
class DrmRequestEventListener(
    val callId: Long,
    val callStart: Long,
    val errorOnlineLogger: ErrorOnlineLogger = ErrorOnlineLogger.DEFAULT,
) : EventListenerBase() {

    companion object {
        private const val TAG = "DrmRequestEventListener"

        /**
         * Listeners built by this factory keep the default errorOnlineLogger, because create
         * passes only the id and the time.
         */
        val FACTORY: EventListenerFactory = object : EventListenerFactory {
            // Starts at 1 and is shared by all calls. AtomicLong keeps the ids distinct when calls
            // are created from several threads at once.
            val nextCallId = AtomicLong(1L)
            override fun create(call: Call): EventListenerBase {
                val callId = nextCallId.getAndIncrement()
                return DrmRequestEventListener(callId, TimeProvider.currentTimeMillis)
            }
        }
    }

    /**
     * Holds this call's event lines in the order they arrive. It is never cleared, so each failure
     * report carries every earlier line, including any earlier recap.
     */
    val sb = StringBuilder()

    /**
     * Keeps only the method and URL and leaves out the headers and body.
     */
    private fun toSensitiveSafeString(request: Request): String {
        // For confidentiality, limit the output
        return "Request{method=${request.method}, url=${request.url}}"
    }

    /**
     * Every RECAP failure handler follows the same steps: append the recap, take a snapshot of the
     * buffer, then hand that same text to three sinks. The cast to RealCall is a precondition, and
     * any other Call implementation throws ClassCastException here.
     */
    override fun callFailed(call: Call, ioe: java.io.IOException) {
        // For a listener created at 10_000 ms that fails at 10_350 ms, the recap reads "RECAP
        // callFailed at 350 ms".
        val msg = "----------------------------------------------\nRECAP callFailed at " +
            "${TimeProvider.currentTimeMillis - callStart} ms\n" +
            "for call ${toSensitiveSafeString((call as CallWrapper).request())}\n" +
            "IOException $ioe"
        sb.append("\n$msg")
        val collectedLogs = sb.toString()
        errorOnlineLogger.log(collectedLogs)
        EventLogger.logError(TAG, collectedLogs, ioe)
        Log.w(TAG, "[$callId] - $collectedLogs")
    }

    /**
     * Appends without a leading newline because, when OkHttp reports events in order, this is the
     * first line written to the buffer. Later events prefix "\n" so that each starts its own line.
     */
    override fun callStart(call: Call) {
        val msg = "callStart for request : ${toSensitiveSafeString((call as CallWrapper).request())}"
        Log.i(TAG, "[$callId] - $msg")
        sb.append(msg)
    }

    /**
     * protocol may be null, and it is then printed as "null".
     */
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        val msg = "connectEnd at ${TimeProvider.currentTimeMillis - callStart} ms - protocol $protocol"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    /**
     * Also records the address, proxy and protocol of the failed attempt. The call can still go on
     * over another route, so later events keep appending after this recap.
     */
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: java.io.IOException) {
        val msg = "----------------------------------------------\nRECAP connectFailed at " +
            "${TimeProvider.currentTimeMillis - callStart} ms\n" +
            "for call ${toSensitiveSafeString((call as CallWrapper).request())}\n" +
            "InetSocketAddress $inetSocketAddress\n" +
            "Proxy $proxy\n" +
            "Protocol $protocol\n" +
            "IOException $ioe"
        sb.append("\n$msg")
        val collectedLogs = sb.toString()
        errorOnlineLogger.log(collectedLogs)
        EventLogger.logError(TAG, collectedLogs, ioe)
        Log.w(TAG, "[$callId] - $collectedLogs")
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val msg = "connectStart at ${TimeProvider.currentTimeMillis - callStart} ms - inetSocketAddress $inetSocketAddress - proxy $proxy"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        val msg = "connectionAcquired at ${TimeProvider.currentTimeMillis - callStart} ms - connection $connection"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        val msg = "connectionReleased at ${TimeProvider.currentTimeMillis - callStart} ms"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        val msg = "dnsEnd at ${TimeProvider.currentTimeMillis - callStart} ms - inetAddressList $inetAddressList"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun dnsStart(call: Call, domainName: String) {
        val msg = "dnsStart at ${TimeProvider.currentTimeMillis - callStart} ms - domainName $domainName"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val msg = "requestBodyEnd at ${TimeProvider.currentTimeMillis - callStart} ms - byteCount $byteCount"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun requestBodyStart(call: Call) {
        val msg = "requestBodyStart at ${TimeProvider.currentTimeMillis - callStart} ms"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    /**
     * Uses the same report path as callFailed, for a failure while writing the request.
     */
    override fun requestFailed(call: Call, ioe: java.io.IOException) {
        val msg = "----------------------------------------------\nRECAP requestFailed at " +
            "${TimeProvider.currentTimeMillis - callStart} ms\n" +
            "for call ${toSensitiveSafeString((call as CallWrapper).request())}\n" +
            "IOException $ioe"
        sb.append("\n$msg")
        val collectedLogs = sb.toString()
        errorOnlineLogger.log(collectedLogs)
        EventLogger.logError(TAG, collectedLogs, ioe)
        Log.w(TAG, "[$callId] - $collectedLogs")
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val msg = "requestHeadersEnd at ${TimeProvider.currentTimeMillis - callStart} ms"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    override fun requestHeadersStart(call: Call) {
        val msg = "requestHeadersStart at ${TimeProvider.currentTimeMillis - callStart} ms"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }

    /**
     * Uses the same report path, for a failure while reading the response. Events with no override
     * here, such as responseHeadersEnd and responseBodyEnd, add nothing to the buffer.
     */
    override fun responseFailed(call: Call, ioe: java.io.IOException) {
        val msg = "----------------------------------------------\nRECAP responseFailed at " +
            "${TimeProvider.currentTimeMillis - callStart} ms\n" +
            "for call ${toSensitiveSafeString((call as CallWrapper).request())}\n" +
            "IOException $ioe"
        sb.append("\n$msg")
        val collectedLogs = sb.toString()
        errorOnlineLogger.log(collectedLogs)
        EventLogger.logError(TAG, collectedLogs, ioe)
        Log.w(TAG, "[$callId] - $collectedLogs")
    }

    override fun responseHeadersStart(call: Call) {
        val msg = "responseHeadersStart at ${TimeProvider.currentTimeMillis - callStart} ms"
        Log.i(TAG, "[$callId] - $msg")
        sb.append("\n$msg")
    }
}
