/*
 * Checks that an inflated my_list_landscape_item layout contains its image, lock, logo,
 * program_time and title children, then wraps its ConstraintLayout root. The children are only
 * checked, not kept, so callers must find them again through rootView. inflate produces the view
 * and hands it to bind, which reports the first missing child through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import unnamed.CoroutineErrors;

public final class MyListLandscapeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public MyListLandscapeItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Checks the required children in layout order. id always holds the ID being checked, so the
     * failure message names the first one missing.
     */
    public static MyListLandscapeItemBinding bind(View view) {
        int id = R.id.image;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
            id = R.id.lock;
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.lock)) != null) {
                id = R.id.logo;
                // logo is cast as a ProgressRing, so a view of another type under that ID throws
                // ClassCastException instead of reaching the missing-view message.
                if (((ProgressRing) ViewBindings.findChildViewById(view, R.id.logo)) != null) {
                    id = R.id.program_time;
                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.program_time)) != null) {
                        id = R.id.title;
                        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            return new MyListLandscapeItemBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // getResourceName turns the tracked numeric ID into its resource name for the message.
        // bind returns null only if fail returns.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MyListLandscapeItemBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attach, so the view comes back detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static MyListLandscapeItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only for layout params. attachToParent decides whether addView
        // runs, and true with a null parent fails there.
        View inflate = layoutInflater.inflate(R.layout.my_list_landscape_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
