/*
 * Binds the grid portrait "view more" item, a ConstraintLayout root holding one required
 * ImageView. inflate creates the layout and hands it to bind, which checks for the image and then
 * either builds the binding or throws.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.soldenia.android.R;

public final class GridPortraitViewMoreBinding implements ViewBinding {
    public final ImageView image;
    public final ConstraintLayout rootLayout;

    public GridPortraitViewMoreBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootLayout = constraintLayout;
        this.image = imageView;
    }

    public static GridPortraitViewMoreBinding bind(View view) {
        // The image is looked up under the same ID constant as the landscape item's image. id is
        // kept in a variable only so the exception can name it.
        int id = R.id.grid_landscape_view_more_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.grid_landscape_view_more_image_view);
        if (imageView != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new GridPortraitViewMoreBinding((ConstraintLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GridPortraitViewMoreBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and no attach, placement is left to the caller, who gets the view
        // through getRoot.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * When attachToParent is true the inflated view is added to viewGroup, so viewGroup must then be
     * non-null.
     */
    public static GridPortraitViewMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.grid_portrait_view_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
