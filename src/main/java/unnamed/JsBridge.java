/*
 * Receives named events from JavaScript through the @JavascriptInterface method and logs each one.
 * It looks the name up among the JsEvent entries and hands the payload string to the state
 * listener or the error listener. Unknown names are logged at verbose level and dropped.
 */
package unnamed;

import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONException;

public final class JsBridge {
    public final PlayerWebView2 stateListener;
    public final PlayerWebView2 errorListener;

    public JsBridge(PlayerWebView2 stateListener, PlayerWebView2 errorListener) {
        this.stateListener = stateListener;
        this.errorListener = errorListener;
    }

    @JavascriptInterface
    public final void transmitEvent(String string, String string2) throws JSONException {
        // Throws NullPointerException if either argument is null, before anything is logged.
        string.getClass();
        string2.getClass();
        Log.i("JSBridge", "transmit(" + string + "): " + string2);
        JsEvent jsEvent = null;
        // The first entry whose eventName equals the name wins.
        for (Object obj : JsEvent.entries) {
            if (((JsEvent) obj).eventName.equals(string)) {
                jsEvent = (JsEvent) obj;
                break;
            }
        }
        if (jsEvent == null) {
            Log.v("JSBridge", "unhandled event: " + string);
            return;
        }
        switch (jsEvent) {
            case STATE_CHANGED:
                this.stateListener.onStateChanged(string2);
                return;
            case ERROR:
                this.errorListener.onError(string2);
                return;
            default:
                CoroutineErrors.noWhenBranchMatched();
                return;
        }
    }
}
