/*
 * Binds the profile colour item, a FrameLayout root with one required CheckBox. inflate creates
 * the layout and calls bind, which looks up the CheckBox and either returns the binding or throws.
 * getRoot returns the FrameLayout.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.soldenia.android.R;

public final class ProfileColorItemBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final FrameLayout rootLayout;

    public ProfileColorItemBinding(FrameLayout frameLayout, CheckBox checkBox) {
        this.rootLayout = frameLayout;
        this.checkBox = checkBox;
    }

    public static ProfileColorItemBinding bind(View view) {
        // With only one lookup there is no id variable, and the CheckBox ID is named directly in
        // the exception.
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
        if (checkBox != null) {
            // Throws ClassCastException if the root is not a FrameLayout.
            return new ProfileColorItemBinding((FrameLayout) view, checkBox);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.checkBox)));
    }

    public static ProfileColorItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves attaching to the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the same FrameLayout that bind received.
        return this.rootLayout;
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup, which must then be non-null.
     */
    public static ProfileColorItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.profile_color_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
