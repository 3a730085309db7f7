/*
 * Plays a media stream whose control runs over an RTSP text connection while the payload arrives
 * on a second socket. open() connects the control socket and posts setUp() to a handler thread.
 * setUp() sends SETUP and PLAY, opens the data socket and starts a periodic OPTIONS keep-alive.
 * read() runs on the caller's thread and waits on lock until setUp() has published the data socket
 * or the source is marked broken; it then parses one header per chunk and hands out that chunk's
 * payload from readBuffer. close() sends TEARDOWN when a session exists, stops the handler's
 * looper and closes both sockets.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.media3.common.util.Log;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;

import androidx.media3.datasource.FbxRtspDataSource$FbxRtspException;

import lombok.SneakyThrows;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Streams media over an RTSP control socket plus a separate data socket carrying chunks that each
 * start with a 23-byte header. Once a failure is recorded in pendingError, every later read
 * until the next open rethrows it.
 */
public final class RtspDataSource extends BaseDataSource {

    /**
     * Receives discontinuity and server-found callbacks, which are posted to its own handler; it
     * may be null, and each use checks both it and its handler.
     */
    public final RtspEventDispatcher listener;
    /**
     * Limit in milliseconds for data to arrive before the first successful read; after that the
     * data socket uses a fixed 15000 ms timeout.
     */
    public final long firstReadTimeoutMs;
    /**
     * Holds the payload of the current chunk. At 0x20000 bytes, a chunk whose payload does not fit
     * in 131072 bytes fails with code 47. Bytes between position and limit have not yet been
     * handed to the caller.
     */
    public final ByteBuffer readBuffer;
    /**
     * Sized for the 23-byte chunk header, whose multi-byte fields are read big-endian.
     */
    public final ByteBuffer headerBuffer;
    public final ControlConnection controlConnection;
    public final DataConnection dataConnection;
    /**
     * The keep-alive reschedules itself on handler, so removing the handler's callbacks in close()
     * or quitting its looper stops it.
     */
    public final Runnable cleanupTask;

    /**
     * Runs setUp() and the keep-alive away from the caller's thread; stopWithError() quits its
     * looper.
     */
    public Handler handler;
    public long openTimeMillis;
    /**
     * Start time of the current read() call. It is refreshed only until the first successful read,
     * and the first-read timeout is measured from it.
     */
    public long lastReadMillis;
    /**
     * Switches both the socket timeout and the timeout error code from the first-read values to
     * the 15000 ms ones.
     */
    public boolean firstReadDone;
    /**
     * Sent as CSeq and expected back in the matching response; starts at 1.
     */
    public int cseq;
    /**
     * Set by stopWithError() and cleared by open(). While it is set, read() returns -1 or throws
     * pendingError, and the keep-alive stops.
     */
    public Boolean broken;
    public Uri uri;
    /**
     * Session id parsed from the SETUP answer and sent in OPTIONS and TEARDOWN; it stays null
     * until setUp() stores it.
     */
    public String sessionId;
    public long defaultTimeoutMs;
    /**
     * Payload bytes of the current chunk still unread from the data socket. When this and
     * readBuffer are both empty, the next read() parses a new header.
     */
    public int payloadRemaining;
    /**
     * Only the first recorded failure is kept; stopWithError() does not overwrite it with later
     * ones.
     */
    public FbxRtspDataSource$FbxRtspException pendingError;
    /**
     * Wraps from 65535 back to 0, matching the 16-bit sequence field.
     */
    public int lastSeqNum;
    /**
     * Starts at 0, so a first header with any other channel already counts as a change.
     */
    public int lastChannel;
    /**
     * Guards broken, pendingError and sessionId, and read() waits on it; setUp() and
     * stopWithError() call notifyAll() on it.
     */
    public final Object lock;

    /**
     * Logs the failure together with the name CommonUtils finds for the code, then builds the
     * exception that callers throw or record.
     */
    public static FbxRtspDataSource$FbxRtspException createException(int subreason, String message, Throwable cause) {
        Log.e("FbxRtspDataSource", "createFbxRtspException: " + message + ", " + CommonUtils.controlErrorNameOrNull(subreason), cause);
        return new FbxRtspDataSource$FbxRtspException(subreason, message, cause);
    }

    /**
     * super(true) declares a network source to BaseDataSource. The buffers, the keep-alive task
     * and both connection holders are created once and reused across open() calls.
     */
    public RtspDataSource(RtspEventDispatcher listener, long firstReadTimeoutMs) {
        super(true);
        this.lock = new Object();
        this.readBuffer = ByteBuffer.allocate(0x20000);
        this.headerBuffer = ByteBuffer.allocate(0x17).order(ByteOrder.BIG_ENDIAN);
        this.openTimeMillis = -1L;
        this.lastReadMillis = -1L;
        this.firstReadDone = false;
        this.cseq = 1;
        this.broken = Boolean.FALSE;
        this.uri = null;
        this.sessionId = null;
        this.defaultTimeoutMs = 1000L;
        this.payloadRemaining = 0;
        this.pendingError = null;
        this.lastSeqNum = -1;
        this.lastChannel = 0;
        this.cleanupTask = new KeepAliveTask();
        this.listener = listener;
        this.firstReadTimeoutMs = firstReadTimeoutMs;
        this.handler = null;
        ControlConnection config = new ControlConnection();
        config.socket = null;
        config.reader = null;
        config.writer = null;
        this.controlConnection = config;
        this.dataConnection = new DataConnection();
    }

    @Override
    public void close() {
        // Holding lock for the whole close keeps the keep-alive, which sends under the same lock,
        // from interleaving an OPTIONS with the TEARDOWN.
        synchronized (this.lock) {
            Log.d("FbxRtspDataSource", "Closing!");
            Handler handler = this.handler;
            if (handler != null) {
                // Drops the pending keep-alive and any setUp() post that has not run yet before
                // tearing down.
                handler.removeCallbacksAndMessages(null);
            }
            // uri is set only after open() has connected, so a close without a successful open has
            // nothing to tear down.
            if (this.uri == null) {
                Log.d("FbxRtspDataSource", "Closing before opening?!?");
                return;
            }
            String session;
            synchronized (this.lock) {
                session = this.sessionId;
            }
            // A null session means SETUP never completed, so no TEARDOWN is sent.
            if (session != null) {
                try {
                    HashMap headers = new HashMap();
                    headers.put("Session", session);
                    // A failing TEARDOWN goes through handleError(), which records it in
                    // pendingError if that is still empty and then throws; the catch below
                    // swallows the throw.
                    this.sendRequest("TEARDOWN", this.uri.toString(), headers, 0);
                } catch (Exception e) {
                    // Teardown failures are ignored.
                }
            }
            // With a null error this only quits the looper, marks the source broken and wakes a
            // waiting read(); it does not throw.
            this.stopWithError((FbxRtspDataSource$FbxRtspException) null);
            try {
                if (this.controlConnection.socket != null) {
                    this.controlConnection.socket.close();
                }
            } catch (IOException ignored) {
                // Ignored during cleanup.
            }
            try {
                if (this.dataConnection.c != null) {
                    this.dataConnection.c.close();
                }
            } catch (IOException ignored) {
                // Ignored during cleanup.
            }
        }
    }

    /**
     * Connects the control socket synchronously, with a 3000 ms limit for both connecting and
     * reading. It then resets the per-session state and hands SETUP and PLAY to the handler
     * thread, so open() returns before any media is known. The -1 tells media3 the length is
     * unknown.
     */
    @Override
    public long open(DataSpec dataSpec) throws FbxRtspDataSource$FbxRtspException {
        ControlConnection controlConnection = this.controlConnection;
        // Empty the read buffer
        this.readBuffer.limit(0);
        Uri uri = dataSpec.uri;
        int port = uri.getPort();
        // 554 is the standard RTSP port, used when the URI names none.
        if (port == -1) {
            port = 554;
        }
        Log.d("FbxRtspDataSource", "Opening socket to RTSP");
        this.openTimeMillis = System.currentTimeMillis();
        try {
            controlConnection.socket = new Socket();
            Log.d("FbxRtspDataSource", "Setting control socket timeout to 3000ms");
            if (controlConnection.socket != null) {
                controlConnection.socket.setSoTimeout(3000);
            }
            if (controlConnection.socket != null) {
                controlConnection.socket.setTrafficClass(160);
            }
            // connect() also wraps the socket streams in the reader and writer that sendRequest()
            // uses; a failure here surfaces as code 2.
            controlConnection.connect(port, 3000L, uri.getHost());
        } catch (IOException e) {
            throw RtspDataSource.createException(2, "Failed connecting to " + uri.getHost() + ":" + port, e);
        }
        // getUri() returns this value, and every request after this point is addressed to it.
        this.uri = uri;
        HandlerThread handlerThread = new HandlerThread("FbxRtspDataSource");
        handlerThread.start();
        Handler handler = this.handler;
        // close() and failures quit the handler's looper and mark the source broken, so a reopened
        // source takes a new handler; the closed session's failure, socket and chunk are dropped.
        if (handler == null || this.broken.booleanValue()) {
            handler = new Handler(handlerThread.getLooper());
            this.handler = handler;
        }
        // Reset under lock, which read() also holds while checking these fields. Clearing the data
        // socket makes the next read() wait for setUp() to connect a new one.
        synchronized (this.lock) {
            this.broken = Boolean.FALSE;
            this.pendingError = null;
            this.dataConnection.c = null;
            this.payloadRemaining = 0;
            this.firstReadDone = false;
            this.lastSeqNum = -1;
        }
        // setUp() runs on the handler thread, and its outcome reaches read() only through
        // dataConnection, broken and pendingError.
        handler.post(() -> this.setUp(dataSpec));
        return -1L;
    }

    @SneakyThrows
    public final void stopWithError(FbxRtspDataSource$FbxRtspException e) {
        synchronized (this.lock) {
            // quitSafely() lets messages that are already due run but drops later ones, such as
            // the next delayed keep-alive.
            this.handler.getLooper().quitSafely();
            this.broken = Boolean.TRUE;
            if (this.pendingError == null && e != null) {
                this.pendingError = e;
            }
            this.lock.notifyAll();
        }
        // The throw comes after lock is released, so a waiting read() can proceed.
        if (e != null) {
            throw e;
        }
    }

    /**
     * A non-zero reason relabels the failure: the new exception takes reason as its code and keeps
     * the original as its cause. The keep-alive uses this with reason 1. Either way
     * stopWithError() throws, so this method never returns normally.
     */
    public final void handleError(FbxRtspDataSource$FbxRtspException e, int reason) {
        if (reason != 0) {
            this.stopWithError(RtspDataSource.createException(reason, e.getMessage(), e));
        } else {
            this.stopWithError(e);
        }
    }

    /**
     * Picks code 42 with the fixed 15000 ms text once data has flowed, otherwise code 41 naming
     * firstReadTimeoutMs. The caller throws it directly, without marking the source broken.
     */
    public final FbxRtspDataSource$FbxRtspException createReadTimeout() {
        if (this.firstReadDone) {
            return RtspDataSource.createException(42, "Normal data read took more than 15000ms", null);
        }
        StringBuilder sb = new StringBuilder("First data read took more than ");
        return RtspDataSource.createException(41, CommonUtils.appendLongTo(this.firstReadTimeoutMs, "ms", sb), null);
    }

    /**
     * Returns at most length bytes and never crosses into the next chunk in one call. A call that
     * needs data may block on the data socket, bounded by that socket's read timeout.
     */
    @SneakyThrows
    @Override
    public int read(byte[] target, int offset, int length) {
        // Refreshed on every call until data first arrives, so the first-read limit applies to
        // each call rather than counting from open().
        if (!this.firstReadDone) {
            this.lastReadMillis = System.currentTimeMillis();
        }
        synchronized (this.lock) {
            // Checked once before the loop, so an already connected socket skips waiting.
            boolean isConnected = this.dataConnection.c != null && this.dataConnection.c.isConnected();
            if (this.broken.booleanValue()) {
                Log.w("FbxRtspDataSource", "read: broken, abort");
                FbxRtspDataSource$FbxRtspException error = this.pendingError;
                if (error != null) {
                    throw error;
                }
                return -1;
            }
            while (!isConnected) {
                try {
                    // Polls in 100 ms steps instead of relying on notifyAll() alone, so the
                    // timeout below is still checked if no notification comes. An interrupt only
                    // ends the current step.
                    this.lock.wait(100L);
                } catch (InterruptedException e) {
                }
                // Waiting here times out only before the first successful read. For example, with
                // a 5000 ms limit, a call that has waited 5001 ms throws code 41.
                if (!this.firstReadDone && System.currentTimeMillis() - this.lastReadMillis > this.firstReadTimeoutMs) {
                    throw this.createReadTimeout();
                }
                if (this.broken.booleanValue()) {
                    Log.w("FbxRtspDataSource", "read: broken, abort");
                    FbxRtspDataSource$FbxRtspException error = this.pendingError;
                    if (error != null) {
                        throw error;
                    }
                    return -1;
                }
                isConnected = this.dataConnection.c != null && this.dataConnection.c.isConnected();
            }
        }
        // A new header is read only when the previous chunk is fully consumed: readBuffer is
        // drained and no payload bytes are left on the socket.
        if (this.readBuffer.remaining() == 0 && this.payloadRemaining == 0) {
            this.headerBuffer.clear();
            this.headerBuffer.limit(0);
            // Loops because a socket read may return fewer bytes than asked. Each pass asks only
            // for the missing bytes: after 10 bytes it asks for 13 more, stored from array index
            // 10.
            while (this.headerBuffer.limit() < 23) {
                if (!this.firstReadDone && System.currentTimeMillis() - this.lastReadMillis > this.firstReadTimeoutMs) {
                    throw this.createReadTimeout();
                }
                try {
                    int read = this.dataConnection.c.getInputStream().read(this.headerBuffer.array(), this.headerBuffer.limit() + this.headerBuffer.arrayOffset(), 23 - this.headerBuffer.limit());
                    if (read == -1) {
                        // The server closed the data socket: the end of input.
                        return -1;
                    }
                    // The limit doubles as the count of header bytes received so far.
                    this.headerBuffer.limit(this.headerBuffer.limit() + read);
                } catch (SocketTimeoutException e) {
                    throw this.createReadTimeout();
                } catch (IOException e) {
                    throw RtspDataSource.createException(43, "Failed reading data header", e);
                }
            }
            if (this.headerBuffer.limit() != 23) {
                this.stopWithError(RtspDataSource.createException(45, "Failed reading a full FBXAVPTCP header", null));
            }
            this.headerBuffer.limit(23);
            this.headerBuffer.position(0);
            // The first four bytes must equal a fixed delimiter; anything else stops the session
            // with code 46.
            if (this.headerBuffer.getInt() != 668710944) {
                this.stopWithError(RtspDataSource.createException(46, "Received wrong FBXAVPTCP delimiter", null));
            }
            // The next two bytes form an unsigned 16-bit sequence number, masked byte by byte so
            // values above 32767 stay positive.
            int sequenceNumber = ((this.headerBuffer.get() & 255) << 8) | (this.headerBuffer.get() & 255);
            // lastSeqNum holds the expected next number. -1 before the first header skips the gap
            // check.
            if (this.lastSeqNum >= 0 && sequenceNumber != this.lastSeqNum) {
                RtspEventDispatcher eventListener = this.listener;
                if (eventListener != null) {
                    Handler listenerHandler = eventListener.handler;
                    if (listenerHandler != null) {
                        final int expectedSeqNum = this.lastSeqNum;
                        listenerHandler.post(() -> eventListener.listener.onFbxRtspLanRtpDiscontinuity(expectedSeqNum, sequenceNumber));
                    }
                }
            }
            // After the delimiter and sequence number come one skipped byte, a 4-byte payload
            // length, a 4-byte channel and an 8-byte skipped field, so 4+2+1+4+4+8 = 23.
            this.headerBuffer.get();
            int payloadLength = this.headerBuffer.getInt();
            int channel = this.headerBuffer.getInt();
            // Any change of channel posts a WAN discontinuity, and the new channel is remembered.
            if (this.lastChannel != channel) {
                RtspEventDispatcher eventListener = this.listener;
                if (eventListener != null) {
                    Handler listenerHandler = eventListener.handler;
                    if (listenerHandler != null) {
                        listenerHandler.post(() -> eventListener.listener.onFbxRtspWanDiscontinuity());
                    }
                }
                this.lastChannel = channel;
            }
            this.headerBuffer.getLong();
            // The next header is expected to carry this number plus one; after 65535 the expected
            // number is 0.
            this.lastSeqNum = sequenceNumber + 1;
            if (this.lastSeqNum == 65536) {
                this.lastSeqNum = 0;
            }
            // The payload is not read yet; readBuffer is emptied so the read below fills it from
            // index 0.
            this.payloadRemaining = payloadLength;
            this.readBuffer.clear();
            this.readBuffer.limit(0);
        }
        // Reached either with a fresh header or with payload left over from a short socket read in
        // an earlier call. New bytes go after the current limit, so the parts of one chunk build
        // up in readBuffer.
        if (this.readBuffer.remaining() == 0) {
            byte[] array = this.readBuffer.array();
            // Fails with code 47 when the bytes still expected do not fit after the current limit.
            // For example, a 200000-byte payload exceeds the 131072-byte buffer even at limit 0.
            if (this.payloadRemaining > array.length - (this.readBuffer.arrayOffset() + this.readBuffer.limit())) {
                this.stopWithError(RtspDataSource.createException(47, "Received chunk is too big", null));
            }
            try {
                // A single socket read of up to payloadRemaining bytes; a shorter read leaves the
                // rest counted in payloadRemaining for later calls. A zero-length chunk asks for 0
                // bytes.
                int read2 = this.dataConnection.c.getInputStream().read(this.readBuffer.array(), this.readBuffer.limit() + this.readBuffer.arrayOffset(), this.payloadRemaining);
                if (read2 == -1) {
                    return -1;
                }
                this.readBuffer.limit(this.readBuffer.limit() + read2);
                this.payloadRemaining -= read2;
            } catch (SocketTimeoutException e) {
                throw this.createReadTimeout();
            } catch (IOException e) {
                throw RtspDataSource.createException(44, "Failed reading payload data", e);
            }
        }
        // Once the first data has arrived, the socket's read timeout switches to 15000 ms; failing
        // to set it stops the session with code 40.
        if (!this.firstReadDone) {
            this.firstReadDone = true;
            Log.d("FbxRtspDataSource", "... First data read took " + (System.currentTimeMillis() - this.lastReadMillis) + "ms");
            try {
                this.updateReadTimeout();
            } catch (Exception e) {
                this.stopWithError(RtspDataSource.createException(40, "Failed to update read data socket timeout", e));
            }
        }
        // When more is buffered than requested, length bytes are handed out and the rest stays for
        // the next call.
        int remaining = this.readBuffer.remaining();
        if (remaining > length) {
            this.readBuffer.get(target, offset, length);
            return length;
        }
        this.readBuffer.get(target, offset, remaining);
        // When the buffer holds no more than requested, it is drained; only an empty buffer
        // (zero-length chunk) recurses to the next chunk.
        return remaining > 0 ? remaining : this.read(target, offset, length);
    }

    /**
     * Writes one request, then reads and checks its answer on the same control connection. Any
     * failure ends in handleError() and therefore a throw, including a send error, a non-200
     * status or a CSeq mismatch. On success the response headers are returned with lower-cased
     * names.
     */
    public final Map sendRequest(String method, String path, HashMap headers, int reason) {
        ControlConnection controlConnection = this.controlConnection;
        try {
            // Added into the caller's own map, so it is still present there after the call.
            headers.put("User-Agent", "FBX ExoPlayer RTSP");
            StringBuilder logSb = new StringBuilder(">>> ");
            logSb.append(method.toUpperCase());
            logSb.append(" ");
            logSb.append(path);
            logSb.append(" RTSP/1.0");
            // The request line and CSeq come first, then each header as "Name: value", every line
            // ending in CRLF. The log copy puts the same headers on one line, separated by '|'.
            StringBuilder requestSb = new StringBuilder();
            requestSb.append(method.toUpperCase());
            requestSb.append(" ");
            requestSb.append(path);
            requestSb.append(" RTSP/1.0\r\n");
            requestSb.append("CSeq: ");
            requestSb.append(this.cseq);
            requestSb.append("\r\n");
            for (String headerName : (Set<String>) headers.keySet()) {
                requestSb.append(headerName);
                requestSb.append(": ");
                requestSb.append((String) headers.get(headerName));
                requestSb.append("\r\n");
                logSb.append('|');
                logSb.append(headerName);
                logSb.append(": ");
                logSb.append((String) headers.get(headerName));
            }
            // The empty line marks the end of the request headers, as in HTTP.
            requestSb.append("\r\n");
            Log.d("FbxRtspDataSource", logSb.toString());
            String requestText = requestSb.toString();
            BufferedWriter bufferedWriter = controlConnection.writer;
            if (bufferedWriter == null) {
                throw RtspDataSource.createException(8, "Control writer is null", null);
            }
            bufferedWriter.write(requestText);
            // Flushed at once, because the answer is read right after.
            controlConnection.writer.flush();
        } catch (FbxRtspDataSource$FbxRtspException e) {
            this.handleError(e, reason);
        } catch (IOException e) {
            this.handleError(RtspDataSource.createException(3, "Failed sending request '" + method + " " + path + "'", e), reason);
        }

        // Captured before the response is read, so the check below compares against the number
        // this request carried.
        int requestCseq = this.cseq;
        StringBuilder responseLog = new StringBuilder("<<< ");
        Map result;
        response:
        {
            String[] statusParts;
            try {
                BufferedReader bufferedReader = controlConnection.reader;
                if (bufferedReader == null) {
                    throw RtspDataSource.createException(7, "Control reader is null", null);
                }

                // A null status line means the server closed the control connection; both null and
                // empty fail with code 11.
                String statusLine = bufferedReader.readLine();
                responseLog.append(statusLine);
                if (statusLine == null || statusLine.isEmpty()) {
                    Log.d("FbxRtspDataSource", responseLog.toString());
                    this.handleError(RtspDataSource.createException(11, "Response status is null or empty " + method, null), reason);
                    result = Collections.EMPTY_MAP;
                    break response;
                }

                // Split into at most three parts so the reason phrase keeps its spaces. "RTSP/1.0
                // 454 Session Not Found" gives "RTSP/1.0", "454" and "Session Not Found".
                statusParts = statusLine.split(" ", 3);
            } catch (SocketTimeoutException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(RtspDataSource.createException(4, "Timeout receiving response status " + method, e), reason);
                result = Collections.EMPTY_MAP;
                break response;
            } catch (FbxRtspDataSource$FbxRtspException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(e, reason);
                result = Collections.EMPTY_MAP;
                break response;
            } catch (IOException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(RtspDataSource.createException(9, "Failed receiving response status " + method, e), reason);
                result = Collections.EMPTY_MAP;
                break response;
            }

            HashMap responseHeaders = new HashMap();
            result = responseHeaders;

            String headerLine = null;
            try {
                while (true) {
                    BufferedReader headerReader = controlConnection.reader;
                    if (headerReader == null) {
                        throw RtspDataSource.createException(7, "Control reader is null", null);
                    }

                    headerLine = headerReader.readLine();
                    // Headers end at the first empty line or when the stream ends.
                    if (headerLine == null || headerLine.isEmpty()) {
                        break;
                    }

                    // Only the text between the first and second colon is kept as the value, so
                    // "CSeq: 3" gives "cseq" and "3". Lines without a colon are skipped. Names are
                    // lower-cased, so lookups use "session", "cseq" and so on.
                    String[] headerParts = headerLine.split(":");
                    if (headerParts.length < 2) {
                        continue;
                    }

                    String headerName = headerParts[0].toLowerCase().trim();
                    String headerValue = headerParts[1].trim();
                    responseHeaders.put(headerName, headerValue);
                    responseLog.append('|');
                    responseLog.append(headerName);
                    responseLog.append(": ");
                    responseLog.append(headerValue);
                }
            } catch (SocketTimeoutException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(RtspDataSource.createException(5, "Timeout receiving response headers " + method, e), reason);
                result = Collections.EMPTY_MAP;
                break response;
            } catch (FbxRtspDataSource$FbxRtspException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(e, reason);
                result = Collections.EMPTY_MAP;
                break response;
            } catch (IOException | ArrayIndexOutOfBoundsException e) {
                Log.d("FbxRtspDataSource", responseLog.toString());
                this.handleError(RtspDataSource.createException(10, "Failed receiving or parsing response headers for method " + method + ", header = '" + headerLine + "'", e), reason);
                result = Collections.EMPTY_MAP;
                break response;
            }

            Log.d("FbxRtspDataSource", responseLog.toString());
            // handleError() throws, so the index accesses below only run when all three parts are
            // present.
            if (statusParts.length < 3) {
                this.handleError(RtspDataSource.createException(12, "Malformed response status '" + Arrays.toString(statusParts) + "', " + method, null), reason);
            }

            String responseProtocol = statusParts[0];
            if (!"RTSP/1.0".equals(responseProtocol)) {
                this.handleError(RtspDataSource.createException(14, "Wrong RTSP protocol for " + method + ": got " + responseProtocol, null), reason);
            }

            String statusCode = statusParts[1];
            // Any status other than 200 fails. The message carries the status, the reason phrase
            // and, when present, the server's error header.
            if (!"200".equals(statusCode)) {
                String statusReason = statusParts[2];
                String fbxErrorHeader = (String) responseHeaders.get("x-freebox-error");
                String errorMessage = "RTSP " + method + " failed with code='" + statusCode + "'";
                if (statusReason != null) {
                    errorMessage = ListToStringAppender.concat(errorMessage, ": ", statusReason);
                }
                if (fbxErrorHeader != null) {
                    errorMessage = ListToStringAppender.concat(errorMessage, " / ", fbxErrorHeader);
                }

                // Status codes are checked first: 404 and 453 map to 24, 454 to 25 and 461 to 37;
                // other codes fall through to the error header.
                int statusMappedType = 0;
                switch (statusCode) {
                    case "404":
                    case "453":
                        statusMappedType = 24;
                        break;
                    case "454":
                        statusMappedType = 25;
                        break;
                    case "461":
                        statusMappedType = 37;
                        break;
                }

                // With an unmapped status and an error header, the header's first three characters
                // are parsed. "100" to "105" give 23, 24, 26, 27, 28 and 29, and "200" to "206"
                // give 30 to 36. Anything else, or an unparsable prefix, leaves 22; for example
                // "102 ..." gives 26.
                if (statusMappedType == 0 && fbxErrorHeader != null) {
                    statusMappedType = 22;
                    try {
                        int fbxErrorCode = Integer.parseInt(fbxErrorHeader.substring(0, 3));
                        switch (fbxErrorCode) {
                            case 100:
                                statusMappedType = 23;
                                break;
                            case 101:
                                statusMappedType = 24;
                                break;
                            case 102:
                                statusMappedType = 26;
                                break;
                            case 103:
                                statusMappedType = 27;
                                break;
                            case 104:
                                statusMappedType = 28;
                                break;
                            case 105:
                                statusMappedType = 29;
                                break;
                            default:
                                switch (fbxErrorCode) {
                                    case 200:
                                        statusMappedType = 30;
                                        break;
                                    case 201:
                                        statusMappedType = 31;
                                        break;
                                    case 202:
                                        statusMappedType = 32;
                                        break;
                                    case 203:
                                        statusMappedType = 33;
                                        break;
                                    case 204:
                                        statusMappedType = 34;
                                        break;
                                    case 205:
                                        statusMappedType = 35;
                                        break;
                                    case 206:
                                        statusMappedType = 36;
                                        break;
                                    default:
                                        break;
                                }
                                break;
                        }
                    } catch (NumberFormatException e) {
                        Log.w("FbxRtspDataSource", "Failed parsing fbxErrorHeader from " + fbxErrorHeader);
                    }
                }

                // Without a status match or an error header, code 22 applies.
                this.handleError(RtspDataSource.createException(statusMappedType != 0 ? statusMappedType : 22, errorMessage, null), reason);
            }

            // The response's CSeq must equal the request's as text; a missing header also fails
            // with code 13.
            if (!Objects.equals(responseHeaders.get("cseq"), Integer.toString(requestCseq))) {
                this.handleError(RtspDataSource.createException(
                    13,
                    "Wrong CSeq for method " + method + ", expected = " + requestCseq + ", actual = " + ((String) responseHeaders.get("cseq")),
                    null
                ), reason);
            }
        }
        // Reached only when no check failed, so a failed exchange does not advance CSeq.
        this.cseq++;
        return result;
    }

    /**
     * Before the first successful read the socket uses firstReadTimeoutMs, and after it 15000 ms.
     * setUp() calls this on connect, and read() calls it once data arrives. The long is cast to
     * int for setSoTimeout.
     */
    public final void updateReadTimeout() throws SocketException {
        String message;
        long timeoutMs;
        if (this.firstReadDone) {
            message = "Setting normal read data socket timeout to 15000ms";
            timeoutMs = 15000L;
        } else {
            timeoutMs = this.firstReadTimeoutMs;
            message = CommonUtils.appendLongWithSuffix(timeoutMs, "Setting first read data socket timeout to ", "ms");
        }
        Log.d("FbxRtspDataSource", message);
        this.dataConnection.c.setSoTimeout((int) timeoutMs);
    }

    /**
     * Runs on the handler thread after open(): SETUP and PLAY on the control connection, then the
     * data connection to the port the PLAY answer names, then the keep-alive. A failure is kept in
     * pendingError and marks the source broken, so the waiting read() throws it.
     */
    public final void setUp(DataSpec dataSpec) {
        try {
            // Reused for both requests: it is cleared after SETUP, so PLAY carries only the
            // session and the User-Agent that sendRequest() adds.
            HashMap headers = new HashMap();
            headers.put("Transport", "RTP/AVP/FBXAVPTCP");
            // reason 0 keeps each failure's own code.
            Map setupResponse = this.sendRequest("SETUP", dataSpec.uri.toString(), headers, 0);
            String session = (String) setupResponse.get("session");
            if (session == null) {
                throw RtspDataSource.createException(20, "No session in SETUP response", null);
            }
            String id;
            try {
                // Only the part before the first ';' is the id: "1234;timeout=60" gives "1234".
                id = session.split(";")[0].trim();
            } catch (RuntimeException e) {
                throw RtspDataSource.createException(21, "Failed parsing session '" + session + "'", e);
            }
            // Stored under lock because close() reads it under the same lock from the caller's
            // thread.
            synchronized (this.lock) {
                this.sessionId = id;
            }
            headers.clear();
            headers.put("Session", id);
            Map playResponse = this.sendRequest("PLAY", dataSpec.uri.toString(), headers, 0);
            RtspEventDispatcher eventListener = this.listener;
            // Posted once PLAY has succeeded, before the data socket is opened.
            if (eventListener != null && eventListener.handler != null) {
                eventListener.handler.post(() -> eventListener.listener.onFbxRtspServerFound());
            }
            Socket dataSocket;
            try {
                String dataPort = (String) playResponse.get("freebox-fbxavptcp-server-port");
                // Connects to the same host as the control socket, at the port named in the PLAY
                // answer's server-port header. A missing header makes parseInt throw, which maps
                // to code 39, the same as a failed connect.
                dataSocket = new Socket(this.controlConnection.socket.getInetAddress(), Integer.parseInt(dataPort));
            } catch (IOException | RuntimeException e) {
                throw RtspDataSource.createException(39, "Failed connecting the data socket", e);
            }
            // Publishing the socket here is what read()'s wait loop looks for.
            this.dataConnection.c = dataSocket;
            try {
                this.updateReadTimeout();
            } catch (IOException e) {
                throw RtspDataSource.createException(40, "Failed to set read data socket timeout", e);
            }
            Log.d("FbxRtspDataSource", "... FbxAVPTCP connected!!");
            // The first OPTIONS is sent here; the task posts the later ones itself.
            this.cleanupTask.run();
            synchronized (this.lock) {
                // Wakes read() at once instead of after its next 100 ms poll.
                this.lock.notifyAll();
            }
        } catch (Exception e) {
            // Failures that are not RTSP exceptions, such as runtime errors, are wrapped with code
            // 3.
            FbxRtspDataSource$FbxRtspException error = e instanceof FbxRtspDataSource$FbxRtspException
                    ? (FbxRtspDataSource$FbxRtspException) e
                    : RtspDataSource.createException(3, "RTSP setup failed", e);
            synchronized (this.lock) {
                if (this.pendingError == null) {
                    this.pendingError = error;
                }
            }
            // pendingError is already set above and null is passed, so stopWithError() marks the
            // source broken and wakes read() without throwing on the handler thread.
            this.stopWithError(null);
        }
    }

    /**
     * Sends OPTIONS with the session id every 1000 ms on the handler thread, until the source is
     * broken or a request fails (that failure is recorded under code 1).
     */
    private final class KeepAliveTask implements Runnable {
        @Override
        public void run() {
            String session;
            // broken is checked twice. The second check runs under the lock held during the send,
            // so a close() that marked the source broken in between stops the keep-alive before it
            // writes.
            synchronized (lock) {
                if (broken.booleanValue()) {
                    return;
                }
                session = sessionId;
            }
            HashMap headers = new HashMap();
            headers.put("Session", session);
            try {
                synchronized (lock) {
                    if (broken.booleanValue()) {
                        return;
                    }
                    // reason 1 relabels any failure with code 1. handleError() then throws, so the
                    // rescheduling below is skipped.
                    sendRequest("OPTIONS", uri.toString(), headers, 1);
                }
                // Rescheduled only after a successful exchange, 1000 ms after it ends.
                handler.postDelayed(this, 1000L);
            } catch (Exception e) {
                Log.w("FbxRtspDataSource", "keep-alive stopped: " + e);
            }
        }
    }

    /** The RTSP control socket with its line reader and writer. */
    public static final class ControlConnection {
        public Socket socket;
        public BufferedReader reader;
        public BufferedWriter writer;

        /**
         * timeoutMs bounds only the connect; reads keep the socket timeout set before the call.
         */
        public void connect(int port, long timeoutMs, String host) throws IOException {
            this.socket.connect(new InetSocketAddress(host, port), (int) timeoutMs);
            // The reader and writer use the platform default charset; sendRequest() reads lines
            // and writes whole requests through them.
            this.reader = new BufferedReader(new InputStreamReader(this.socket.getInputStream()));
            this.writer = new BufferedWriter(new OutputStreamWriter(this.socket.getOutputStream()));
        }
    }

    /** The data socket that carries the FBXAVPTCP chunks. */
    public static final class DataConnection {
        /**
         * volatile because setUp() writes it on the handler thread while read() checks it on the
         * caller's thread.
         */
        public volatile Socket c;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }
}
