/*
 * Binds the fragment_epg layout, whose root is itself the ComposeView, so bind does no child
 * lookups and only rejects a null view.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import net.soldenia.android.R;

public final class FragmentEpgBinding implements ViewBinding {
    public final ComposeView composeView;

    public FragmentEpgBinding(ComposeView composeView2) {
        this.composeView = composeView2;
    }

    public static FragmentEpgBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView. Any non-null view is
        // cast, and a view that is not a ComposeView throws ClassCastException.
        if (view != null) {
            return new FragmentEpgBinding((ComposeView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static FragmentEpgBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        // The root and the only field are the same view.
        return this.composeView;
    }

    public static FragmentEpgBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_epg, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
