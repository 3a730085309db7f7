/*
 * Binds an inflated replay_catalog_item layout with a CardView root and keeps its image and lock
 * views as fields. bind also requires an indicatorContainer child but only checks it, so that view
 * is not stored. inflate builds the view and passes it to bind, which reports the first missing
 * child through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.lockcorner.LockCornerView;

import unnamed.CoroutineErrors;

public final class ReplayCatalogItemBinding implements ViewBinding {
    /**
     * image and lock are set once from bind's lookups. They are non-null when the instance comes
     * from bind.
     */
    public final ImageView image;
    public final LockCornerView lock;
    public final CardView rootView;

    public ReplayCatalogItemBinding(CardView rootView, ImageView image, LockCornerView lock) {
        this.rootView = rootView;
        this.image = image;
        this.lock = lock;
    }

    public static ReplayCatalogItemBinding bind(View view) {
        int id = R.id.image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            id = R.id.indicatorContainer;
            // indicatorContainer is checked and then dropped, so a layout without it fails even
            // though no field refers to it.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.indicatorContainer)) != null) {
                id = R.id.lock;
                LockCornerView lockCornerView = (LockCornerView) ViewBindings.findChildViewById(view, R.id.lock);
                if (lockCornerView != null) {
                    // The root cast requires a CardView. A different root type throws
                    // ClassCastException.
                    return new ReplayCatalogItemBinding((CardView) view, imageView, lockCornerView);
                }
            }
        }
        // id names the first missing view among image, indicatorContainer and lock.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Reached only if fail returns.
        return null;
    }

    public static ReplayCatalogItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static ReplayCatalogItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup provides layout params only. addView attaches the view when attachToParent is
        // true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.replay_catalog_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
