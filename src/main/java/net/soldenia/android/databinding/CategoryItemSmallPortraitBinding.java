/*
 * Wraps the small portrait category item layout, a single ImageView root with nothing else to look
 * up. inflate builds it from R.layout.category_item_small_portrait and bind stores the cast root.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemSmallPortraitBinding implements ViewBinding {
    public final ImageView rootView;

    public CategoryItemSmallPortraitBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    public static CategoryItemSmallPortraitBinding bind(View view) {
        // A null view goes to CoroutineErrors.fail with "rootView", after which bind returns null.
        // A non-null view of another type throws ClassCastException on the cast.
        if (view != null) {
            return new CategoryItemSmallPortraitBinding((ImageView) view);
        }
        CoroutineErrors.fail("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CategoryItemSmallPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemSmallPortraitBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.category_item_small_portrait, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
