package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects timestamped events for one call and writes them to the log only when the call fails.
 */
public final class NetworkEventLogger extends EventListenerBase {

    public final Logger2 callInfo;
    public final long callId;
    public final long startMillis;
    public final ArrayList events;

    public NetworkEventLogger(CallContext callFactory, Logger2 logger, long j, long startMillis) {
        this.callInfo = logger;
        this.callId = j;
        this.startMillis = startMillis;
        this.events = new ArrayList();
    }

    public final void addEvent(String str, String str2) {
        // Time is relative to startMillis: start 1000 and now 1250 give 250.
        events.add(new NetworkEvent(callId, System.currentTimeMillis() - startMillis, str, str2));
    }

    @Override
    public final void callEnd(NetworkCall call) {
        call.getClass();
        // Success does not flush the collected events; they are logged only in callFailed.
        addEvent("callEnd", null);
    }

    @Override
    public final void callFailed(NetworkCall call, IOException iOException) {
        // The failure is recorded first, so it appears as the last logged line.
        addEvent("callFailed", MemberSignature.describe(iOException));
        for (NetworkEvent event : (ArrayList<NetworkEvent>) events) {
            // Each event goes out as its own debug entry under the same tag, in arrival order.
            callInfo.d("NetworkRequestListener", event.toString(), null);
        }
    }

    @Override
    public final void callStart(NetworkCall call) {
        HttpRequest headerList = ((CallWrapper) call).request;
        addEvent("callStart", headerList.method + " " + headerList.url);
    }

    @Override
    public final void connectEnd(NetworkCall call, InetSocketAddress inetSocketAddress, Proxy proxy, HttpVersion http4HandshakeStream) {
        // These getClass calls throw NullPointerException on null arguments, so the address and
        // proxy must be non-null.
        inetSocketAddress.getClass();
        proxy.getClass();
        addEvent("connectEnd", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy + ", protocol = " + http4HandshakeStream);
    }

    @Override
    public final void connectFailed(NetworkCall call, InetSocketAddress inetSocketAddress, Proxy proxy, HttpVersion http4HandshakeStream, IOException iOException) {
        inetSocketAddress.getClass();
        proxy.getClass();
        String message = MemberSignature.describe(iOException);
        // The protocol is written as null here regardless of the handshake argument, and the
        // exception text follows on a new line.
        addEvent("connectFailed", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy + ", protocol = null\n" + message);
    }

    @Override
    public final void connectStart(NetworkCall call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        inetSocketAddress.getClass();
        proxy.getClass();
        addEvent("connectStart", "inetSocketAddress = " + inetSocketAddress + ", proxy = " + proxy);
    }

    @Override
    public final void connectionAcquired(NetworkCall call, NetworkConnection connection) {
        connection.getClass();
        addEvent("connectionAcquired", "connection = " + connection);
    }

    @Override
    public final void connectionReleased(NetworkCall call, NetworkConnection connection) {
        connection.getClass();
        addEvent("connectionReleased", "connection = " + connection);
    }

    @Override
    public final void dnsEnd(NetworkCall call, String str, List list) {
        addEvent("dnsEnd", "domainName = " + str + ", inetAddressList = " + list);
    }

    @Override
    public final void dnsStart(NetworkCall call, String str) {
        // String.concat throws NullPointerException when the domain name is null.
        addEvent("dnsStart", "domainName = ".concat(str));
    }

    @Override
    public final void proxySelectEnd(NetworkCall call, RequestUrl httpUrl, List list) {
        call.getClass();
        httpUrl.getClass();
        // The url and proxy list must be non-null, or getClass throws before any event is
        // recorded.
        list.getClass();
        addEvent("proxySelectEnd", "url = " + httpUrl + ", proxies = " + list);
    }

    @Override
    public final void proxySelectStart(NetworkCall call, RequestUrl httpUrl) {
        call.getClass();
        httpUrl.getClass();
        addEvent("proxySelectStart", "url = " + httpUrl);
    }

    @Override
    public final void requestBodyEnd(NetworkCall call, long j) {
        addEvent("requestBodyEnd", "byteCount = " + j);
    }

    @Override
    public final void requestBodyStart(NetworkCall call) {
        addEvent("requestBodyStart", null);
    }

    @Override
    public final void requestFailed(NetworkCall call, IOException iOException) {
        iOException.getClass();
        addEvent("requestFailed", MemberSignature.describe(iOException));
    }

    @Override
    public final void requestHeadersEnd(NetworkCall call, HttpRequest request) {
        request.getClass();
        addEvent("requestHeadersEnd", "request = " + request);
    }

    @Override
    public final void requestHeadersStart(NetworkCall call) {
        addEvent("requestHeadersStart", null);
    }

    @Override
    public final void responseBodyEnd(NetworkCall call, long j) {
        call.getClass();
        addEvent("responseBodyEnd", "byteCount = " + j);
    }

    @Override
    public final void responseBodyStart(NetworkCall call) {
        call.getClass();
        addEvent("responseBodyStart", null);
    }

    @Override
    public final void responseFailed(NetworkCall call, IOException iOException) {
        iOException.getClass();
        addEvent("responseFailed", MemberSignature.describe(iOException));
    }

    @Override
    public final void responseHeadersEnd(NetworkCall call, Response3 httpCall) {
        call.getClass();
        httpCall.getClass();
        addEvent("responseHeadersEnd", "response = " + httpCall);
    }

    @Override
    public final void responseHeadersStart(NetworkCall call) {
        addEvent("responseHeadersStart", null);
    }

    @Override
    public final void secureConnectEnd(NetworkCall call, TlsHandshake handshake) {
        call.getClass();
        addEvent("secureConnectEnd", "handshake = " + handshake);
    }

    @Override
    public final void secureConnectStart(NetworkCall call) {
        call.getClass();
        // Records an empty detail string where other start events pass null.
        addEvent("secureConnectStart", "");
    }
}
