/*
 * OkHttp event listener that records each stage of one call as a NetworkEvent, stamped with the
 * call id and the milliseconds elapsed since a given start time. Every callback funnels through
 * addEvent, which appends to a list the listener holds. Within this class, events are written out
 * only in callFailed, which records the failure and then sends every collected event, in arrival
 * order, to the debug log. A call that ends normally leaves its events in the list without logging
 * them.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.ExceptionsKt;
import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public final class NetworkEventLogger extends EventListener {

    /**
     * Receives the debug output in callFailed and is used nowhere else in this class.
     */
    public final Clock callInfo;
    public final long callId;
    /**
     * Subtracted from the current wall-clock time in addEvent, so events carry offsets rather than
     * absolute times.
     */
    public final long startMillis;
    /**
     * Appended to by every callback and never cleared here, so it grows for as long as the
     * listener lives.
     */
    public final ArrayList events;

    /**
     * For the offsets to mean anything, startMillis must be epoch milliseconds like
     * System.currentTimeMillis. For example, a start taken 1000 ms before an event gives that
     * event an offset of 1000.
     */
    public NetworkEventLogger(CallContext callFactory, Clock logger, long j, long startMillis) {
        this.callInfo = logger;
        this.callId = j;
        this.startMillis = startMillis;
        this.events = new ArrayList();
    }

    /**
     * The second argument is optional detail; stages with nothing to report pass null.
     */
    public final void addEvent(String str, String str2) {
        events.add(new NetworkEvent(callId, System.currentTimeMillis() - startMillis, str, str2));
    }

    @Override
    public final void callEnd(Call call) {
        // getClass() acts as a null check here and in the other callbacks: a null argument throws
        // NullPointerException before anything is recorded.
        call.getClass();
        addEvent("callEnd", null);
    }

    @Override
    public final void callFailed(Call call, IOException iOException) {
        // The failure is recorded first, so the dump below ends with its stack trace.
        addEvent("callFailed", ExceptionsKt.stackTraceToString(iOException));
        // Each event's toString goes out on its own debug line under the NetworkRequestListener
        // tag.
        for (NetworkEvent event : (ArrayList<NetworkEvent>) events) {
            callInfo.debug("NetworkRequestListener", event.toString());
        }
    }

    @Override
    public final void callStart(Call call) {
        Request headerList = call.request();
        // The detail is the HTTP method and the URL, separated by one space.
        addEvent("callStart", headerList.method() + " " + headerList.url());
    }

    @Override
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol http4HandshakeStream) {
        inetSocketAddress.getClass();
        proxy.getClass();
        addEvent("connectEnd", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy + ", protocol = " + http4HandshakeStream);
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol http4HandshakeStream, IOException iOException) {
        inetSocketAddress.getClass();
        proxy.getClass();
        String message = ExceptionsKt.stackTraceToString(iOException);
        // The detail follows connectEnd's layout but writes the protocol as null, then appends the
        // stack trace after a newline.
        addEvent("connectFailed", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy + ", protocol = null\n" + message);
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        inetSocketAddress.getClass();
        proxy.getClass();
        addEvent("connectStart", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy);
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        connection.getClass();
        addEvent("connectionAcquired", "connection = " + connection);
    }

    @Override
    public final void connectionReleased(Call call, Connection connection) {
        connection.getClass();
        addEvent("connectionReleased", "connection = " + connection);
    }

    @Override
    public final void dnsEnd(Call call, String str, List list) {
        addEvent("dnsEnd", "domainName = " + str + ", inetAddressList = " + list);
    }

    @Override
    public final void dnsStart(Call call, String str) {
        // concat throws NullPointerException on a null domain name, whereas the + joins elsewhere
        // would print "null".
        addEvent("dnsStart", "domainName = ".concat(str));
    }

    @Override
    public final void proxySelectEnd(Call call, HttpUrl httpUrl, List list) {
        call.getClass();
        httpUrl.getClass();
        list.getClass();
        addEvent("proxySelectEnd", "url = " + httpUrl + ", proxies = " + list);
    }

    @Override
    public final void proxySelectStart(Call call, HttpUrl httpUrl) {
        call.getClass();
        httpUrl.getClass();
        addEvent("proxySelectStart", "url = " + httpUrl);
    }

    @Override
    public final void requestBodyEnd(Call call, long j) {
        // byteCount is the number OkHttp reports for the request body, recorded as given.
        addEvent("requestBodyEnd", "byteCount = " + j);
    }

    @Override
    public final void requestBodyStart(Call call) {
        addEvent("requestBodyStart", null);
    }

    @Override
    public final void requestFailed(Call call, IOException iOException) {
        iOException.getClass();
        // Only the stack-trace text is kept, not the exception object.
        addEvent("requestFailed", ExceptionsKt.stackTraceToString(iOException));
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        request.getClass();
        addEvent("requestHeadersEnd", "request = " + request);
    }

    @Override
    public final void requestHeadersStart(Call call) {
        addEvent("requestHeadersStart", null);
    }

    @Override
    public final void responseBodyEnd(Call call, long j) {
        call.getClass();
        addEvent("responseBodyEnd", "byteCount = " + j);
    }

    @Override
    public final void responseBodyStart(Call call) {
        call.getClass();
        addEvent("responseBodyStart", null);
    }

    @Override
    public final void responseFailed(Call call, IOException iOException) {
        iOException.getClass();
        addEvent("responseFailed", ExceptionsKt.stackTraceToString(iOException));
    }

    @Override
    public final void responseHeadersEnd(Call call, Response httpCall) {
        call.getClass();
        httpCall.getClass();
        // The response's toString supplies the logged detail.
        addEvent("responseHeadersEnd", "response = " + httpCall);
    }

    @Override
    public final void responseHeadersStart(Call call) {
        addEvent("responseHeadersStart", null);
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        call.getClass();
        addEvent("secureConnectEnd", "handshake = " + handshake);
    }

    @Override
    public final void secureConnectStart(Call call) {
        call.getClass();
        // An empty string is recorded here, whereas the other detail-free stages pass null.
        addEvent("secureConnectStart", "");
    }
}
