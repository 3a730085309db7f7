/*
 * Exposes getJwt to JavaScript running in a WebView and answers each call by passing the non-null
 * service name to the token provider, casting its result to String.
 */
package unnamed;

import android.webkit.JavascriptInterface;
import kotlin.jvm.functions.Function1;

public final class JwtBridge {
    public final Function1 tokenProvider;

    public JwtBridge(Function1 tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @JavascriptInterface
    public final String getJwt(String serviceName) {
        serviceName.getClass();
        return (String) tokenProvider.invoke(serviceName);
    }
}
