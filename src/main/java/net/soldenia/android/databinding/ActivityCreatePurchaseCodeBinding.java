package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;


import net.soldenia.androidmobile.R;


/**
 * Binds a LinearLayout root that must contain the host fragment container and the toolbar. Both
 * are checked, but only rootView is kept.
 */
public final class ActivityCreatePurchaseCodeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityCreatePurchaseCodeBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ActivityCreatePurchaseCodeBinding bind(View view) {
        int id = R.id.createPurchaseCodeHostFragment;
        // id always holds the id looked up last, so the exception names the first missing view. If
        // the container is present but the toolbar is not, the message names
        // createPurchaseCodeToolbar.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.createPurchaseCodeToolbar;
            if (((Toolbar) ViewBindings.findChildViewById(view, id)) != null) {
                return new ActivityCreatePurchaseCodeBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityCreatePurchaseCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated without attaching so bind sees the new view as root. When attachToParent is true it is added
     * afterwards, so viewGroup must then be non-null.
     */
    public static ActivityCreatePurchaseCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(net.soldenia.androidmobile.R.layout.activity_create_purchase_code, viewGroup, false);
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
