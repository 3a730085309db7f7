/*
 * Binds the lock_corner layout by inflating it directly into a required parent and then treating
 * that parent as the root. One child is required: the view with id channelLockImage, exposed as
 * lockImage.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class LockCornerBinding implements ViewBinding {
    /**
     * Holds the parent that was passed to inflate, not a view created from the layout, so its
     * class is not fixed.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final ImageView lockImage;

    public LockCornerBinding(@NonNull View rootView, @NonNull ImageView lockImage) {
        this.rootView = rootView;
        this.lockImage = lockImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LockCornerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is annotated non-null, but a null value still reaches this explicit check and is
        // passed to CoroutineErrors.fail with the parameter name.
        if (parent == null) {
            CoroutineErrors.fail("parent");
            return null;
        }
        // The two-argument LayoutInflater.inflate attaches the inflated content to parent, so
        // bind(parent) then searches parent's children for the lock image.
        inflater.inflate(R.layout.lock_corner, parent);
        return bind(parent);
    }

    @NonNull
    public static LockCornerBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        missingId: {
            id = R.id.channelLockImage;
            ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // No narrower cast is applied to the root, so any View is accepted as the root.
            return new LockCornerBinding((View) rootView, lockImage);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
