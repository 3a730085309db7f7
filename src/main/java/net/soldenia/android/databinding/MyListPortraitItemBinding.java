/*
 * Wraps an inflated my_list_portrait_item layout whose root is a single ImageView, holding only
 * that root. inflate produces the view and bind wraps it, reporting a null view through
 * CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MyListPortraitItemBinding implements ViewBinding {
    public final ImageView rootView;

    public MyListPortraitItemBinding(ImageView rootView) {
        this.rootView = rootView;
    }

    public static MyListPortraitItemBinding bind(View view) {
        if (view != null) {
            // No children are looked up since the root is the whole layout. The cast throws
            // ClassCastException if the root is not an ImageView.
            return new MyListPortraitItemBinding((ImageView) view);
        }
        CoroutineErrors.fail("rootView");
        return null;
    }

    public static MyListPortraitItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static MyListPortraitItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is used only for layout params. Attaching happens at addView when
        // attachToParent is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.my_list_portrait_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
