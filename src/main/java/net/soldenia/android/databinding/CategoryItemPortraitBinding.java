/*
 * Wraps the portrait category item layout, whose root is itself an ImageView with no children to
 * check. inflate builds it from R.layout.category_item_portrait, and bind casts the root.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemPortraitBinding implements ViewBinding {
    public final ImageView rootView;

    public CategoryItemPortraitBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    public static CategoryItemPortraitBinding bind(View view) {
        // Only null is rejected here: null passes "rootView" to CoroutineErrors.fail, and bind
        // returns null. A non-null root that is not an ImageView throws ClassCastException at the
        // cast.
        if (view != null) {
            return new CategoryItemPortraitBinding((ImageView) view);
        }
        CoroutineErrors.fail("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CategoryItemPortraitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemPortraitBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.category_item_portrait, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
