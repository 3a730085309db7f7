/*
 * Binds the force-update layout. bind requires an image and an update button inside the
 * ConstraintLayout root and keeps the root and the button. inflate creates the layout and passes
 * it to bind.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;


import net.soldenia.androidmobile.R;


public final class ActivityForceUpdateBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button update;

    public ActivityForceUpdateBinding(ConstraintLayout constraintLayout, Button button) {
        this.rootView = constraintLayout;
        this.update = button;
    }

    public static ActivityForceUpdateBinding bind(View view) {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.image;
        // id is updated before each lookup, so the error names the first missing id: image, then
        // update.
        if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
            id = R.id.update;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                // The image is only checked for presence; the binding keeps the root and the
                // update button.
                return new ActivityForceUpdateBinding(constraintLayout, button);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityForceUpdateBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null because the view is added after inflating.
     */
    public static ActivityForceUpdateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // A non-null viewGroup supplies layout params here. The view is added to it only when
        // attachToParent is true, and before bind runs.
        View inflate = layoutInflater.inflate(net.soldenia.androidmobile.R.layout.activity_force_update, viewGroup, false);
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
