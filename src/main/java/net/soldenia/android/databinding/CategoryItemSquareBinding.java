/*
 * Wraps the square category item layout, which is one ImageView and nothing more. inflate builds
 * it from R.layout.category_item_square, and bind only checks for null and casts.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemSquareBinding implements ViewBinding {
    public final ImageView rootView;

    public CategoryItemSquareBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    public static CategoryItemSquareBinding bind(View view) {
        // The null check is the only validation; any other non-ImageView root throws
        // ClassCastException, while null goes to CoroutineErrors.fail with "rootView" and returns
        // null.
        if (view != null) {
            return new CategoryItemSquareBinding((ImageView) view);
        }
        CoroutineErrors.fail("rootView");
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CategoryItemSquareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemSquareBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.category_item_square, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
