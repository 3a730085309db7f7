/*
 * Binds the category_vod_item layout, a CardView root with an image and a lock corner. inflate
 * hands the new tree to bind. bind keeps only the root and throws a NullPointerException naming
 * the first of the two children it cannot find.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;


import net.soldenia.android.R;
import net.soldenia.android.ui.views.LockCorner;


public final class CategoryVodItemBinding implements ViewBinding {
    public final CardView root;

    public CategoryVodItemBinding(CardView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CategoryVodItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryVodItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.category_vod_item;
        // attachToRoot is false here, and attachToParent with a null parent fails in addView.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static CategoryVodItemBinding bind(View rootView) {
        // Unlike the lookups, this cast runs first, so a wrong root type fails before any child is
        // checked.
        CardView cardView = (CardView) rootView;
        int id = R.id.category_vod_image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (image != null) {
            int lockCornerId = R.id.category_vod_lock_corner;
            LockCorner lockCorner = (LockCorner) ViewBindings.findChildViewById(rootView, lockCornerId);
            if (lockCorner != null) {
                return new CategoryVodItemBinding(cardView);
            }
            // Reached only when the image was found, so id starts as category_vod_image and ends
            // as category_vod_lock_corner when just the corner is missing.
            id = lockCornerId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
