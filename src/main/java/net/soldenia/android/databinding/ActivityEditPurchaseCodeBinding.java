/*
 * Binds the edit-purchase-code layout. bind checks that the host fragment container and the
 * toolbar both exist under the given view, then wraps the root LinearLayout. The inflate overloads
 * create the layout and hand it to bind.
 */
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


public final class ActivityEditPurchaseCodeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ActivityEditPurchaseCodeBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ActivityEditPurchaseCodeBinding bind(View view) {
        int id = R.id.editPurchaseCodeHostFragment;
        // Checks run in order; id is left at the failing ID, so the error names the first view not
        // found.
        if (((FragmentContainerView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.editPurchaseCodeToolbar;
            if (((Toolbar) ViewBindings.findChildViewById(view, id)) != null) {
                // Neither child is stored; the binding keeps only the root, and casting it to
                // LinearLayout throws ClassCastException for any other root type.
                return new ActivityEditPurchaseCodeBinding((LinearLayout) view);
            }
        }
        // getResourceName turns the failing ID into its resource name, which becomes part of the
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityEditPurchaseCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload passes null and false. Attaching with attachToParent true needs a non-null
     * viewGroup.
     */
    public static ActivityEditPurchaseCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while attachToRoot is false lets the inflater take layout params from
        // the parent without adding the view to it.
        View inflate = layoutInflater.inflate(net.soldenia.androidmobile.R.layout.activity_edit_purchase_code, viewGroup, false);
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
