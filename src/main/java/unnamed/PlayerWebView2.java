/*
 * A WebView that hosts a script player and relays its events to Java listeners. The constructor
 * exposes a JsBridge, built with this view, to page script as androidBridgeEvent. onStateChanged
 * and onError fan each call out to a copy of their listener lists. setupJsEventListeners adds one
 * player.addEventListener call per JsEvent, so it works only after the page has defined player.
 * setListener hands the page-loaded callback to the JsWebViewClient.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;

public final class PlayerWebView2 extends WebView implements StateListener, ErrorListener {
    public static final int INITIAL_VALUE = 0;

    public final String javascriptPrefix;
    public final JsWebViewClient webViewClient;
    public final ArrayList<StateListener> stateListeners;
    public final ArrayList<ErrorListener> errorListeners;

    public PlayerWebView2(Context context) {
        super(context);
        this.javascriptPrefix = "javascript:";
        this.webViewClient = new JsWebViewClient();
        this.stateListeners = new ArrayList();
        this.errorListeners = new ArrayList();
        addJavascriptInterface(new JsBridge(this, this), "androidBridgeEvent");
        setFocusable(false);
        setWebViewClient(this.webViewClient);
        Resources resources = getResources();
        Objects.requireNonNull(resources);
        setWebChromeClient(new ConsoleChromeClient(resources));
        // Layer type 2 is hardware rendering; the background is opaque black (0xFF000000), and the
        // scrollbars use the outside-overlay style.
        setLayerType(2, null);
        setBackgroundColor(-16777216);
        setScrollBarStyle(16777216);
        setScrollbarFadingEnabled(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        // Passing false clears only the in-memory resource cache and leaves files on disk.
        clearCache(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setBuiltInZoomControls(false);
        settings.setSupportMultipleWindows(false);
        settings.setSupportZoom(true);
        settings.setNeedInitialFocus(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDatabaseEnabled(true);
        // -1 is the default cache mode, where cache headers decide between the cache and the
        // network.
        settings.setCacheMode(-1);
        // Lets the player start media without a user tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setBlockNetworkLoads(false);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Third-party cookies are set per WebView and apply to this view only, while
        // setAcceptCookie applies to the whole process.
        cookieManager.setAcceptThirdPartyCookies(this, true);
    }

    private final void setJsEventsListener(JsEvent playerEvent) {
        ItemFilter itemFilter = new ItemFilter(playerEvent, (byte) 21);
        int ordinal = playerEvent.ordinal();
        String str;
        // Ordinal 0 hands the handler the raw event object, and ordinal 1 hands it the text from
        // JSON.stringify(obj).
        if (ordinal == 0) {
            str = HashUtils.concat(itemFilter.invoke("obj"), "function (obj) {", "}");
        } else if (ordinal == 1) {
            str = HashUtils.concat(itemFilter.invoke("JSON.stringify(obj)"), "function (obj) {", "}");
        } else {
            // Any ordinal after the first two goes to CoroutineErrors.failUnexpected and registers
            // nothing.
            CoroutineErrors.failUnexpected();
            return;
        }
        // The script has the form player.addEventListener('<eventName>', <handler>); the null
        // callback means its result is discarded.
        evaluateJavascript(HashUtils.join("player.addEventListener('", playerEvent.eventName, "', ", str, ")"), null);
    }

    public final void setupJsEventListeners() {
        List<JsEvent> entries = JsEvent.entries;
        Iterator<JsEvent> it = entries.iterator();
        // Each call adds new handler functions, so calling this twice makes each event fire twice.
        while (it.hasNext()) {
            setJsEventsListener(it.next());
        }
    }

    @Override
    public final void onError(String str) throws JSONException {
        // Listeners run in insertion order, over a copy, so one may add or remove a listener from
        // inside its callback (SeekStateListener removes itself).
        Iterator it = new ArrayList(this.errorListeners).iterator();
        while (it.hasNext()) {
            ((ErrorListener) it.next()).onError(str);
        }
    }

    @Override
    public final void onStateChanged(String str) {
        // Uses the same copy-then-iterate dispatch as onError, so listeners may change the list
        // while it runs.
        Iterator it = new ArrayList(this.stateListeners).iterator();
        while (it.hasNext()) {
            ((StateListener) it.next()).onStateChanged(str);
        }
    }

    public final void setListener(PlayerLoadedListener playerListener) {
        // The client holds only one listener; a later call replaces the earlier one.
        this.webViewClient.listener = playerListener;
    }
}
