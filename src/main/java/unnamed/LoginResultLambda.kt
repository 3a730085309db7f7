package unnamed

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import net.soldenia.android.ui.login.LoginWebViewActivity
import net.soldenia.android.ui.splash.SplashActivity

/**
 * LoginWebViewActivity's one-argument callbacks. Kind 0 handles an outcome of the view model's
 * resultFlow: a failure opens the login error screen (showError), a cancelled login closes the
 * screen, a successful one starts the app again from the splash screen with the new session.
 * Kind 1 is the view factory of the hosted view: the activity's WebView, taken out of a former
 * parent when the composition is rebuilt.
 */
class LoginResultLambda(val activity: LoginWebViewActivity, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind.toInt() == 1) {
            val webView = activity.onBackPressedCallback.value as WebView
            (webView.parent as? ViewGroup)?.removeView(webView)
            return webView
        }
        when (val outcome = value as LoginOutcome) {
            is LoginResult -> activity.showError(outcome.apiException, outcome.oqeeError)
            LoginCancelled -> {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            LoginSucceeded -> {
                activity.setResult(Activity.RESULT_OK)
                activity.startActivity(
                    Intent(activity, SplashActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
                )
                activity.finish()
            }
        }
        return Unit
    }
}
