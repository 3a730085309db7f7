package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;

import binding.BindingRoot;

import net.soldenia.androidmobile.R;

import views.ViewLookup;

/**
 * Binds a LinearLayout root that must hold the edit host fragment and toolbar. Only rootView is
 * kept.
 */
public final class ActivityEditPurchaseCodeBinding implements BindingRoot {
    public final LinearLayout rootView;

    public ActivityEditPurchaseCodeBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public static ActivityEditPurchaseCodeBinding bind(View view) {
        int i = R.id.editPurchaseCodeHostFragment;
        // Checks run in order; i is left at the failing id, so the error names the first view not
        // found.
        if (((FragmentContainerView) ViewLookup.findChildViewById(view, i)) != null) {
            i = R.id.editPurchaseCodeToolbar;
            if (((Toolbar) ViewLookup.findChildViewById(view, i)) != null) {
                return new ActivityEditPurchaseCodeBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ActivityEditPurchaseCodeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload passes null and false. Attaching with z true needs a non-null
     * viewGroup.
     */
    public static ActivityEditPurchaseCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(net.rentatia.oqeehook.R.style.Base_TextAppearance_AppCompat_SearchResult_Subtitle, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
