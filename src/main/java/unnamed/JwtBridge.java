package unnamed;

import android.webkit.JavascriptInterface;

public final class JwtBridge {
    public final LambdaInvoker tokenProvider;

    public JwtBridge(LambdaInvoker tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    /**
     * Exposed to page JavaScript in a WebView. A null serviceName throws before the provider is
     * invoked.
     */
    @JavascriptInterface
    public final String getJwt(String serviceName) {
        serviceName.getClass();
        return (String) tokenProvider.invoke(serviceName);
    }
}
