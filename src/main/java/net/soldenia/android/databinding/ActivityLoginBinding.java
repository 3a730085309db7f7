/*
 * Binds the login layout. bind looks up an image, the login and subscribe buttons and a WebView,
 * in that order. Only when all four exist does it wrap the ConstraintLayout root together with the
 * three it keeps. inflate creates the layout and passes it to bind.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import net.soldenia.androidmobile.R;


public final class ActivityLoginBinding implements ViewBinding {
    public final Button login;
    public final ConstraintLayout rootView;
    public final Button subscribe;
    public final WebView webview;

    public ActivityLoginBinding(ConstraintLayout constraintLayout, Button button, Button button2, WebView webView) {
        this.rootView = constraintLayout;
        this.login = button;
        this.subscribe = button2;
        this.webview = webView;
    }

    public static ActivityLoginBinding bind(View view) {
        // id is reassigned before each lookup, so the exception names the first missing view. For
        // example, with the image and login present but no subscribe, the message names subscribe.
        int id = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.login;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.subscribe;
                Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                if (button2 != null) {
                    id = R.id.webview;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
                    if (webView != null) {
                        // The root cast comes last here, so a wrong root type surfaces as
                        // ClassCastException only after all four children have been found. The
                        // image itself is not stored.
                        return new ActivityLoginBinding((ConstraintLayout) view, button, button2, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated unattached; the one-argument overload passes null and false, and attachToParent true needs a
     * non-null viewGroup.
     */
    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup provides layout params. The view joins it only when attachToParent
        // is true, and that happens before bind checks the children.
        View inflate = layoutInflater.inflate(net.soldenia.androidmobile.R.layout.activity_login, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
