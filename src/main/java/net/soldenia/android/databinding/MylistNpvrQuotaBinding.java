/*
 * Checks that an inflated mylist_npvr_quota layout holds a ComposeButtonView with the button ID,
 * then wraps its FrameLayout root. The button is verified but not stored, so callers reach it
 * through rootView. inflate feeds its view into bind, which reports a missing button through
 * CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class MylistNpvrQuotaBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MylistNpvrQuotaBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static MylistNpvrQuotaBinding bind(View view) {
        // With a single required child the ID is fixed, so no tracking variable is needed.
        // findChildViewById returns null when no child has that ID.
        if (((ComposeButtonView) ViewBindings.findChildViewById(view, R.id.button)) != null) {
            return new MylistNpvrQuotaBinding((FrameLayout) view);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.button)));
        // Reached only if fail returns.
        return null;
    }

    public static MylistNpvrQuotaBinding inflate(LayoutInflater layoutInflater) {
        // Inflates without a parent, so the view gets no container layout params and nothing is
        // attached.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Attaching to viewGroup happens only when attachToParent is true, and only after inflation.
     */
    public static MylistNpvrQuotaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.mylist_npvr_quota, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
