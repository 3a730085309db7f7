/*
 * Drives the login web view for its activity. On each page start it reads the login type from the
 * activity's intent and, for one type, installs a script alias. It stops redirects to the OAuth
 * callback scheme and hands them to the view model on its IO dispatcher. It shows load error code
 * -2 as a no-network error and answers HTTP authentication requests with a fixed user name and
 * password.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.HttpAuthHandler;
import android.webkit.ValueCallback;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.Serializable;

import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.core.repository.ApiException;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginWebViewClient extends WebViewClient
{
    public final LoginWebViewActivity activity;

    public LoginWebViewClient(final LoginWebViewActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(final WebView webView, final String s, final Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        final LoginWebViewActivity activity = this.activity;
        final Intent intent = activity.getIntent();
        intent.getClass();
        Serializable serializableExtra;
        // From API 33 the typed overload returns a LoginType or null; older versions read the raw
        // extra and turn anything that is not a LoginType into null, so a missing or wrong extra
        // skips the script.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            serializableExtra = intent.getSerializableExtra("LOGIN_TYPE_KEY", LoginType.class);
        }
        else {
            final Serializable serializableExtra2 = intent.getSerializableExtra("LOGIN_TYPE_KEY");
            serializableExtra = ((serializableExtra2 instanceof LoginType) ? serializableExtra2 : null);
        }
        final LoginType loginType = (LoginType)serializableExtra;
        // Runs on every page start, so the alias is set again after each navigation; it points
        // window.webkit.messageHandlers.mobile at window.AndroidListener, and the script's result
        // is ignored.
        if (loginType != null && LoginType.OQEE_FOR_ALL == loginType && webView != null) {
            webView.evaluateJavascript("window.webkit = { messageHandlers: { mobile: window.AndroidListener} }", (ValueCallback<String>) result -> { });
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
        String uri;
        if (request == null) {
            uri = null;
        }
        else {
            final Uri url = request.getUrl();
            if (url == null) {
                uri = null;
            }
            else {
                uri = url.toString();
            }
        }
        // A null request or URL becomes an empty string, which fails the prefix test and lets the
        // WebView load normally.
        if (uri == null) {
            uri = "";
        }
        final int stability = LoginWebViewActivity.$stable;
        final LoginWebViewViewModel viewModel = this.activity.getViewModel();
        if (StringsKt.startsWith(uri, "appscheme://oauth_callback/", false)) {
            Log.i("LoginWebViewViewModel", "Catch redirect url");
            final String callbackUrl = uri;
            // The full URL goes to handleLoginResult in the view model's scope, so the work is
            // cancelled with the view model; returning true keeps the WebView from loading the
            // callback URL.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getIoDispatcher(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> viewModel.handleLoginResult(callbackUrl, (Continuation) continuation));
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        Integer errorCode;
        if (error == null) {
            errorCode = null;
        }
        else {
            errorCode = error.getErrorCode();
        }
        // Only code -2 becomes an ApiException with ERROR_NO_NETWORK for showError, and super is
        // skipped for it; a null error or any other code gets the default handling.
        if (errorCode != null && errorCode == -2) {
            final LoginWebViewActivity activity = this.activity;
            final ApiException ex = new ApiException("ERROR_NO_NETWORK", null, null, null, null, null, null, null, null, null, null, null, null);
            final int stability = LoginWebViewActivity.$stable;
            activity.showError(ex, null);
            return;
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public void onReceivedHttpAuthRequest(final WebView webView, final HttpAuthHandler httpAuthHandler, final String host, final String realm) {
        // With a null handler nothing happens and super is not called; otherwise the same
        // credentials are sent for every host and realm.
        if (httpAuthHandler != null) {
            httpAuthHandler.proceed("AUTH_USER_PLACEHOLDER", "AUTH_PASSWORD_PLACEHOLDER");
        }
    }
}
