/*
 * Binds the category_default_item layout, whose CardView root holds a progress ring, an image and
 * a lock corner. inflate builds the view tree and hands it to bind. bind confirms that all three
 * children exist but keeps only the root. A missing child is reported by its resource name through
 * a NullPointerException, so a layout change that drops one of these ids fails as soon as bind
 * runs.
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
import net.soldenia.uicomponentcore.progressring.ProgressRing;


public final class CategoryDefaultItemBinding implements ViewBinding {
    public final CardView root;

    public CategoryDefaultItemBinding(CardView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static CategoryDefaultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryDefaultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.category_default_item;
        // attachToRoot is false, so the parent only supplies layout parameters. Attaching is done
        // below, which needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Children are checked in a fixed order, and id holds the last one tried. If the ring and
     * image are present but the lock corner is not, the message names category_image_lock_corner.
     */
    public static CategoryDefaultItemBinding bind(View rootView) {
        int id = R.id.box_default_category_item_progress_ring;
        ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(rootView, id);
        if (progressRing != null) {
            // The cast runs only after the ring is found, so a root that is not a CardView then
            // fails with ClassCastException rather than the missing-view error.
            CardView cardView = (CardView) rootView;
            int imageId = R.id.category_image_default;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, imageId);
            if (image != null) {
                int lockCornerId = R.id.category_image_lock_corner;
                LockCorner lockCorner = (LockCorner) ViewBindings.findChildViewById(rootView, lockCornerId);
                if (lockCorner != null) {
                    return new CategoryDefaultItemBinding(cardView);
                }
                id = lockCornerId;
            } else {
                id = imageId;
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
