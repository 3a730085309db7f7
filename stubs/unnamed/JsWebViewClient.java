package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the web player SDK's WebViewClient (the SDK is not served here): once a page has
 * finished loading it tells the listener that PlayerWebView2.setListener set.
 */
public final class JsWebViewClient extends WebViewClient {
    public PlayerLoadedListener listener;

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PlayerLoadedListener current = listener;
        if (current != null) {
            current.onPlayerLoaded();
        }
    }
}
