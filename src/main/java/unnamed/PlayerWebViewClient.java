package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.functions.Function0;

/**
 * The web player's WebViewClient: once the player page has loaded it runs [onPageLoaded]
 * (PlayerWebView hands in the action that injects the player script and signals the page load).
 */
public final class PlayerWebViewClient extends WebViewClient {
    public final Function0 onPageLoaded;

    public PlayerWebViewClient(Function0 onPageLoaded) {
        this.onPageLoaded = onPageLoaded;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        onPageLoaded.invoke();
    }
}
