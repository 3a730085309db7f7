package unnamed

import android.app.Activity
import android.webkit.WebView
import net.soldenia.android.ui.login.LoginWebViewActivity

/**
 * LoginWebViewActivity's two actions: kind 0 builds the activity's WebView on first use (the lazy
 * behind its onBackPressedCallback, which the start effect loads the redirect URL into), with
 * JavaScript on for the login page and the activity's LoginWebViewClient; kind 1 is the back key:
 * it goes back in the page history, and leaves the login when there is none.
 */
class LoginActivityAction(val activity: LoginWebViewActivity, val kind: Byte) : () -> Any {
    override fun invoke(): Any {
        if (kind.toInt() == 0) {
            return WebView(activity).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = activity.loginCallbacks
            }
        }
        val webView = activity.onBackPressedCallback.value as WebView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
        return Unit
    }
}
