/*
 * On resume, hides the subscribe view, routes the login view's keys through isLoginFinish, and
 * moves focus to the web view when it exists. The listener leaves every key to normal handling
 * afterwards.
 */
package net.rentatia.oqeehook.hooks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

public class LoginActivityHook extends ActivityHook{

    @Override
    public void onResume() {
        super.onResume();
        View.OnKeyListener onKeyListener_login = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                return isLoginFinish(v, keyCode, event);
            }
        };
        View root = getDecorView();
        View mSubscribeButton = root.findViewById(getResources().getIdentifier("subscribe", "id", APPS_PACKAGE_NAME));
        // A login screen without these views (the Compose one) has nothing to hook.
        if (mSubscribeButton == null) return;
        mSubscribeButton.setVisibility(View.GONE);

        //Login
        View loginBtn = findViewById("login");
        loginBtn.setOnKeyListener(onKeyListener_login);

        // Stored in the field so the listener, created earlier, sees it when a key arrives.
        webView = (WebView)root.findViewById(getResources().getIdentifier("webview", "id", APPS_PACKAGE_NAME));
        if (webView != null) {
            webView.requestFocus();
        }
    }
    /**
     * Always returns false, so the view still processes the key.
     */
    public final boolean isLoginFinish(View v, int keyCode, KeyEvent event) {
        // Only the down action finishes the activity, so a single BACK press calls finish once.
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    getActivity().finish();
                    break;
            }
        }
        // Runs for both down and up actions, so one press issues two focus requests in that
        // direction.
        if (webView != null) switch(keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                webView.requestFocus(View.FOCUS_UP);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                webView.requestFocus(View.FOCUS_DOWN);
                break;
        }
        return false;
    }
    public LoginActivityHook(Activity activity) {
        super(activity);
    }
    /**
     * Null until onResume finds the webview view.
     */
    WebView webView;
}
