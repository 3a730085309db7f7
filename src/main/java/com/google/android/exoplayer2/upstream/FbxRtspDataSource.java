/*
 * Streams media from an RTSP server over a separate TCP data channel and exposes it as a data
 * source through g, read, close and k. g connects the control socket, then posts SETUP and PLAY to
 * its own handler thread and returns at once. That thread opens the data socket, starts a
 * one-second OPTIONS keep-alive and wakes waiting readers through lock. read waits on lock for the
 * data socket, parses 23-byte chunk headers, copies payload out through chunkBuffer and posts
 * sequence-gap and status-change events to an optional listener. abort marks the source broken so
 * that later reads rethrow lastException, and close sends TEARDOWN and closes both sockets.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Trace;

import i9.e;
import i9.i_2;

import j9.o_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Set;

public final class FbxRtspDataSource extends e {

  /**
   * Guards broken, sessionId, dataSocket and every request sent from the handler thread, and is
   * the monitor readers wait on until setup finishes or fails.
   */
  public final Object lock = new Object();
  /**
   * Holds the payload of one chunk: position to limit is data not yet returned, and limit grows as
   * partial reads of the same chunk arrive, so a whole chunk must fit in 131072 bytes.
   */
  public final ByteBuffer chunkBuffer = ByteBuffer.allocate(131072);
  /**
   * Its limit doubles as the count of header bytes received so far while a header is being
   * assembled.
   */
  public final ByteBuffer headerBuffer = ByteBuffer.allocate(23).order(ByteOrder.BIG_ENDIAN);
  public long openTimeMs = -1;
  public long firstReadStartMs = -1;
  public boolean firstDataRead = false;
  public int cseq = 1;
  public Socket controlSocket = null;
  public BufferedReader controlReader = null;
  public BufferedWriter controlWriter = null;
  public Socket dataSocket = null;
  public Handler handler = null;
  public Boolean broken = false;
  public Uri uri = null;
  public String sessionId = null;
  public int chunkRemaining = 0;
  public FbxRtspException lastException = null;
  public final KeepAliveTask keepAliveTask = new KeepAliveTask();
  public final EventListener.ListenerHolder listenerHolder;
  /**
   * Next expected sequence number; -1 until the first header, which keeps the first chunk from
   * reporting a gap.
   */
  public int lastSeq = -1;
  /**
   * Starts at 0, so a first header whose status is nonzero already fires a WAN discontinuity
   * event.
   */
  public int lastStatus = 0;
  public final long firstReadTimeoutMs;

  public FbxRtspDataSource(EventListener.ListenerHolder listenerHolder, long firstReadTimeoutMs) {
    super(/* isNetwork= */ true);
    this.listenerHolder = listenerHolder;
    this.firstReadTimeoutMs = firstReadTimeoutMs;
  }

  /**
   * Sends OPTIONS with the session id and reposts itself one second later, but only when the send
   * succeeded; broken is checked again under the lock because abort may run between reading
   * sessionId and sending.
   */
  private class KeepAliveTask implements Runnable {
    @Override
    public void run() {
      String session;
      synchronized (lock) {
        if (broken) {
          return;
        }
        session = sessionId;
      }
      HashMap<String, String> headers = new HashMap<String, String>();
      headers.put("Session", session);
      try {
        synchronized (lock) {
          if (broken) {
            return;
          }
          sendRequest("OPTIONS", uri.toString(), headers);
        }
        handler.postDelayed(this, 1000);
      } catch (FbxRtspException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public long g(i_2 dataSpec) throws FbxRtspException {
    // A zero limit leaves nothing remaining, so the first read starts by reading a header.
    chunkBuffer.limit(0);
    Uri uri = dataSpec.a;
    int port = uri.getPort();
    if (port == -1) {
      // 554 is the standard RTSP port, used when the URI names none.
      port = 554;
    }
    o_2.b("FbxRtspDataSource", "Opening socket to RTSP");
    openTimeMs = System.currentTimeMillis();
    try {
      controlSocket = new Socket(uri.getHost(), port);
      o_2.b("FbxRtspDataSource", "Setting control socket timeout to 3000ms");
      // This timeout bounds each readLine in sendRequest; when it expires the IOException path
      // there aborts the source.
      controlSocket.setSoTimeout(3000);
    } catch (IOException e) {
      throw createException("Failed connecting", e);
    }
    this.uri = uri;
    try {
      this.controlReader = new BufferedReader(new InputStreamReader(this.controlSocket.getInputStream()));
    } catch (IOException e) {
      throw createException("Failed creating reader", e);
    }
    try {
      this.controlWriter = new BufferedWriter(new OutputStreamWriter(this.controlSocket.getOutputStream()));
    } catch (IOException e) {
      throw createException("Failed creating writer", e);
    }
    HandlerThread handlerThread = new HandlerThread("FbxRtspDataSource");
    handlerThread.start();
    Looper looper = handlerThread.getLooper();
    this.handler = new Handler(looper);
    // Sets up the RTSP session and the FBXAVPTCP data channel on the handler thread.
    this.handler.post(
        () -> {
          try {
            HashMap<String, String> headers = new HashMap<String, String>();
            headers.put("Transport", "RTP/AVP/FBXAVPTCP");
            HashMap<String, String> setupResp =
                sendRequest("SETUP", dataSpec.a.toString(), headers);
            // Keeps only the id before any parameters, so a header value of "12345;timeout=60"
            // becomes "12345"; response keys are lowercased by sendRequest.
            sessionId = setupResp.get("session").split(";")[0];

            headers.clear();
            headers.put("Session", sessionId);
            HashMap<String, String> playResp =
                sendRequest("PLAY", dataSpec.a.toString(), headers);
            String dataSocketPort = playResp.get("freebox-fbxavptcp-server-port");
            // The data channel goes to the same host as the control socket, on the port announced
            // in the PLAY response.
            dataSocket =
                new Socket(controlSocket.getInetAddress(), Integer.parseInt(dataSocketPort));
            o_2.b("FbxRtspDataSource", "... FbxAVPTCP connected!!");

            // Sends the first keep-alive at once and schedules the next ones before readers are
            // woken.
            keepAliveTask.run();
            synchronized (lock) {
              lock.notifyAll();
            }
          } catch (Exception e) {
            e.printStackTrace();
            // Only the side effect is needed: the exception becomes lastException, which read
            // rethrows once abort has set broken.
            createException("Failed setting up RTSP session", e);
            abort();
          }
        });
    return -1;
  }

  /**
   * quitSafely drops keep-alive runs that are not yet due, and notifyAll releases any read waiting
   * for the data socket so it can see broken.
   */
  public final void abort() {
    synchronized (lock) {
      if (handler != null) handler.getLooper().quitSafely();
      broken = true;
      lock.notifyAll();
    }
  }

  /**
   * Every failure goes through here, so lastException always holds the most recent error, even one
   * that is never thrown, such as a setup failure on the handler thread.
   */
  public final FbxRtspException createException(String msg, Exception e) {
    lastException = new FbxRtspException(msg, e);
    return lastException;
  }

  public final FbxRtspException firstReadTimeoutException() {
    return createException("First data read took too much time: " + (System.currentTimeMillis() - firstReadStartMs) + "ms/" + firstReadTimeoutMs + "ms", null);
  }

  @Override
  public int read(byte[] bArr, int i, int length) throws FbxRtspException {
    // Until some data has been returned, each call restarts the first-read clock, so the timeout
    // covers a single call rather than the time since open.
    if (!firstDataRead) firstReadStartMs = System.currentTimeMillis();
    InputStream inputStream;
    Socket socket;
    synchronized (lock) {
      socket = this.dataSocket;
      if (broken) {
        o_2.f("FbxRtspDataSource", "read: broken, abort");
        if (lastException != null) {
          throw lastException;
        } else {
          return -1;
        }
      }
      // Polls every 100 ms instead of relying only on notifyAll, so the first-read timeout is
      // enforced even if setup never signals.
      while (socket == null) {
        try {
          lock.wait(100);
        } catch (InterruptedException e) {
          // The timeout is checked below after every wake-up.
        }
        if (!firstDataRead && System.currentTimeMillis() - firstReadStartMs > firstReadTimeoutMs)
          throw firstReadTimeoutException();
        socket = this.dataSocket;
        if (broken) {
          o_2.f("FbxRtspDataSource", "read: broken, abort");
          if (lastException != null) {
            throw lastException;
          } else {
            return -1;
          }
        }
      }
    }
    int readLen;
    try {
      inputStream = this.dataSocket.getInputStream();
    } catch (IOException e) {
      throw createException("Failed getting data channel input stream", e);
    }
    if (inputStream == null) {
      throw createException("Input stream instance is null", null);
    }
    if (chunkBuffer.remaining() == 0 && chunkRemaining == 0) {
      // 23-byte FBXAVPTCP header: delimiter, sequence number, one byte, chunk length, status, 64-bit field
      headerBuffer.clear();
      headerBuffer.limit(0);
      // A read may return fewer bytes than asked for, so the loop appends at limit until all 23
      // bytes are in; end of stream aborts.
      while (headerBuffer.limit() < 23) {
        if (!firstDataRead && System.currentTimeMillis() - firstReadStartMs > firstReadTimeoutMs)
          throw firstReadTimeoutException();
        try {
          readLen =
              inputStream.read(
                  headerBuffer.array(),
                  headerBuffer.limit() + headerBuffer.arrayOffset(),
                  23 - headerBuffer.limit());
        } catch (SocketTimeoutException e) {
          // A socket timeout during the header read is reported with the first-read timeout
          // message.
          throw firstReadTimeoutException();
        } catch (IOException e) {
          throw createException("Failed reading data", e);
        }
        if (readLen == -1) {
          abort();
          throw createException("Failed reading FBXAVPTCP header", null);
        } else {
          headerBuffer.limit(headerBuffer.limit() + readLen);
        }
      }
      if (headerBuffer.limit() != 23) {
        abort();
        throw createException("Failed reading a full FBXAVPTCP header", null);
      }
      headerBuffer.limit(23);
      headerBuffer.position(0);
      // A header that does not start with the expected delimiter means the stream is out of step,
      // so the source is aborted rather than resynchronized.
      if (headerBuffer.getInt() != 668710944) {
        abort();
        throw createException("Received wrong FBXAVPTCP delimiter", null);
      }
      int seq =
          ((headerBuffer.get() & 255) << 8)
              | (headerBuffer.get() & 255); // uint16 (max = 65536 -> 0)
      int expectedSeq = lastSeq;
      // A gap is reported only when expectedSeq is non-negative, so nothing fires before the first
      // header.
      if (expectedSeq >= 0 && seq != expectedSeq) {
        if (listenerHolder != null) {
          Handler eventHandler = listenerHolder.handler;
          if (eventHandler != null) {
            eventHandler.post(
                () -> listenerHolder.listener.onFbxRtspLanRtpDiscontinuity(expectedSeq, seq));
          }
        }
      }
      headerBuffer.get(); // unused header byte
      int chunkLength = headerBuffer.getInt();
      int status = headerBuffer.getInt();
      // Any change of the status field, in either direction, posts a WAN discontinuity event once,
      // and the new value becomes the baseline.
      if (lastStatus != status) {
        if (listenerHolder != null) {
          Handler eventHandler = listenerHolder.handler;
          if (eventHandler != null) {
            eventHandler.post(() -> listenerHolder.listener.onFbxRtspWanDiscontinuity());
          }
        }
        lastStatus = status;
      }
      headerBuffer.getLong(); // unused 64-bit header field
      lastSeq = seq + 1;
      // Wraps the 16-bit counter: a header with seq 65535 makes the next expected sequence 0.
      if (lastSeq == 65536) lastSeq = 0;
      chunkRemaining = chunkLength;
      chunkBuffer.clear();
      chunkBuffer.limit(0);
    }
    // Reached with a fresh header or with part of the current chunk still unread from the socket;
    // new bytes are appended after those already held.
    if (chunkBuffer.remaining() == 0) {
      int chunkSize = chunkRemaining;
      int bufferSpace = chunkBuffer.capacity() - chunkBuffer.limit();
      // chunkRemaining is checked against the space left after limit, so a chunk length of 200000,
      // or any negative length, aborts the source.
      if (chunkSize < 0 || chunkSize > bufferSpace) {
        abort();
        throw createException("Received chunk is too big", null);
      } else {
        try {
          // A single read call may deliver only part of the chunk; chunkRemaining keeps the rest,
          // and the next call that drains the buffer reads more without a new header.
          readLen =
              inputStream.read(
                  chunkBuffer.array(),
                  chunkBuffer.arrayOffset() + chunkBuffer.limit(),
                  chunkRemaining);
        } catch (IOException e) {
          throw createException("Failed reading data", e);
        }
        if (readLen == -1) {
          abort();
          throw createException("Failed reading FBXAVPTCP payload", null);
        }
        chunkBuffer.limit(chunkBuffer.limit() + readLen);
        chunkRemaining -= readLen;
      }
    }
    if (!firstDataRead) {
      firstDataRead = true;
      // Runs on the handler thread, which is where the trace section has to end.
      handler.post(Trace::endSection);
      o_2.b("FbxRtspDataSource", "... First data read took " + (System.currentTimeMillis() - firstReadStartMs) + "ms");
    }
    // Returns at most length bytes; any surplus stays in chunkBuffer for the next call.
    if (chunkBuffer.remaining() > length) {
      chunkBuffer.get(bArr, i, length);
      return length;
    }
    int bufToCopy = chunkBuffer.remaining();
    chunkBuffer.get(bArr, i, bufToCopy);
    // Drains the buffer; only an empty buffer (zero-length chunk) recurses to the following chunk.
    return bufToCopy > 0 ? bufToCopy : read(bArr, i, length);
  }

  @Override
  public void close() throws FbxRtspException {
    synchronized (lock) {
      o_2.b("FbxRtspDataSource", "Closing!");
      // Cancels pending keep-alives before TEARDOWN so that no OPTIONS request goes out on the
      // control socket alongside it.
      if (handler != null) handler.removeCallbacksAndMessages(null);
      // uri is set only after the control socket connects in g, so nothing needs tearing down
      // before that.
      if (uri == null) {
        o_2.b("FbxRtspDataSource", "Closing before opening?!?");
        return;
      }
      String session;
      synchronized (lock) {
        session = sessionId;
      }
      HashMap<String, String> headers = new HashMap<String, String>();
      headers.put("Session", session);
      FbxRtspException teardownError = null;
      try {
        sendRequest("TEARDOWN", uri.toString(), headers);
      } catch (FbxRtspException e) {
        // A TEARDOWN failure is held back until both sockets are closed, so the sockets are
        // released even when it is thrown.
        teardownError = e;
      }
      abort();
      if (controlSocket != null) {
        try {
          controlSocket.close();
        } catch (IOException ignored) {
          // Ignore.
        }
        controlSocket = null;
      }
      if (dataSocket != null) {
        try {
          dataSocket.close();
        } catch (IOException ignored) {
          // Ignore.
        }
        dataSocket = null;
      }
      if (teardownError != null) {
        throw teardownError;
      }
    }
  }

  /**
   * Writes one request and reads the reply on the control socket, so callers hold lock or run on
   * the handler thread; most failures abort the source before throwing.
   */
  public final HashMap<String, String> sendRequest(String method, String uri, HashMap<String, String> headers) throws FbxRtspException {
    if (controlWriter == null) {
      throw createException("Failed sending request '" + method + " " + uri + "': controlWriter is null", null);
    }
    try {
      // Adds the agent to the caller's map, and HashMap iteration order decides the header order
      // on the wire.
      headers.put("User-Agent", "FBX ExoPlayer RTSP");
      StringBuilder sb = new StringBuilder();
      sb.append(method.toUpperCase()).append(" ").append(uri).append(" RTSP/1.0\r\n");
      sb.append("CSeq: ").append(cseq).append("\r\n");
      Set<String> keySet = headers.keySet();
      for (String key : keySet) {
        sb.append(key).append(": ").append(headers.get(key)).append("\r\n");
      }
      sb.append("\r\n");
      controlWriter.write(sb.toString());
      controlWriter.flush();
      // CSeq advances only after a successful flush, so each request sent carries a new number.
      cseq++;
    } catch (IOException e) {
      abort();
      throw createException("Failed sending request '" + method + " " + uri + "'", e);
    }
    String line = null;
    HashMap<String, String> respHeaders;
    if (controlReader == null) {
      throw createException("Failed checking response for " + method + ": controlReader is null", null);
    }
    try {
      line = controlReader.readLine();
    } catch (IOException e) {
      abort();
      throw createException("Failed receiving response status " + method, e);
    }
    if (line == null) {
      abort();
      throw createException("Failed receiving response status " + method, null);
    }
    // For "RTSP/1.0 200 OK", tokens[0] is the protocol and tokens[1] is the status code.
    String[] tokens = line.split(" ");
    String protocol = tokens[0];
    if (!"RTSP/1.0".equals(protocol)) {
      abort();
      throw createException("Wrong RTSP protocol for " + method + ": got " + protocol, null);
    }
    String statusCode = tokens[1];
    respHeaders = new HashMap<String, String>();
    try {
      // Reads headers up to the blank line; a key is the lowercased text before the first colon
      // and the value skips the colon and one space, so "Session: 12345;timeout=60" maps "session"
      // to "12345;timeout=60".
      while ((line = controlReader.readLine()) != null && !"".equals(line)) {
        String key = line.split(":")[0].toLowerCase();
        respHeaders.put(key, line.substring(line.indexOf(':') + 2));
      }
    } catch (IOException e) {
      abort();
      throw createException("Failed receiving response headers " + method, e);
    }
    if (!"200".equals(statusCode)) {
      String reason = null;
      // Only the first word of the reason phrase is kept: "454 Session Not Found" gives "Session".
      if (tokens.length >= 3) reason = tokens[2];
      abort();
      String fbxError = respHeaders.get("x-freebox-error");
      String msg = "RTSP " + method + " failed with " + statusCode;
      if (reason != null) msg += ": " + reason;
      if (fbxError != null) msg += " / " + fbxError;
      int fbxErrorCode = 0;
      switch (statusCode) {
        case "404":
        case "453":
          fbxErrorCode = 10;
          break;
        case "461":
          fbxErrorCode = 20 + 1;
          break;
      }
      if (fbxErrorCode == 0 && fbxError != null) {
        try {
          fbxErrorCode = Integer.parseInt(fbxError.substring(0, 3));
        } catch (NumberFormatException e) {
          o_2.f("FbxRtspDataSource", "Failed parsing fbxErrorHeader from " + fbxError);
        }
      }
      throw createException(msg, null);
    } else {
      return respHeaders;
    }
  }

  @Override
  public Uri k() {
    // Null until g has connected the control socket.
    return uri;
  }

  /**
   * Extends IOException so it can leave the IOException-declaring methods of the base class.
   */
  public static final class FbxRtspException extends IOException {
    public FbxRtspException(String msg, Exception e) {
      super(msg, e);
    }
  }

  public interface EventListener {
    final class ListenerHolder {
      public final EventListener listener;
      public final Handler handler;

      public ListenerHolder(
          Handler eventHandler, EventListener eventListener) {
        // A handler is kept only with a listener, so a null listener leaves handler null and read
        // posts no events.
        this.handler = eventListener == null ? null : eventHandler;
        this.listener = eventListener;
      }
    }

    /**
     * Receives the expected sequence number and the one that actually arrived.
     */
    default void onFbxRtspLanRtpDiscontinuity(int lastSeq, int seq) {
    }

    default void onFbxRtspWanDiscontinuity() {
    }
  }
}
