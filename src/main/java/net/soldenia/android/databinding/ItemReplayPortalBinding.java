/*
 * Gives typed access to the image and lock views of the item_replay_portal layout, whose root is a
 * MaterialCardView. Both inflate overloads end in bind. bind requires the image id first and the
 * lock id second under the root, and passes the first one missing, by resource name, to
 * CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.lockcorner.LockCornerView;

import unnamed.CoroutineErrors;

public final class ItemReplayPortalBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LockCornerView lock;

    public ItemReplayPortalBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image, @NonNull LockCornerView lock) {
        this.rootView = rootView;
        this.image = image;
        this.lock = lock;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReplayPortalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReplayPortalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater create the root's layout
        // params from parent. The explicit addView then attaches it, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_replay_portal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReplayPortalBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // Lookups run image first, then lock. If both are absent, the message names image, because
        // the break fires at the first null.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lock;
            // A view that carries the lock id but is not a LockCornerView throws
            // ClassCastException here, rather than taking the missing-view path.
            LockCornerView lock = (LockCornerView) ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a MaterialCardView.
            return new ItemReplayPortalBinding((MaterialCardView) rootView, image, lock);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
