/*
 * Checks that an inflated title_contents_category_line layout contains its more text, nested
 * recycler view and title, then wraps the ConstraintLayout root. The children are verified but not
 * kept, so callers must look them up through rootView. inflate produces the view and hands it to
 * bind, which reports a missing child through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.views.recyclerview.NestedRecyclerView;
import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class TitleContentsCategoryLineBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public TitleContentsCategoryLineBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * id tracks the ID being looked up, so the failure message names the first missing child among
     * more, recyclerview and title.
     */
    public static TitleContentsCategoryLineBinding bind(View view) {
        int id = R.id.more;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.more)) != null) {
            id = R.id.recyclerview;
            if (((NestedRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview)) != null) {
                id = R.id.title;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    // Reached only when all three children exist. The cast requires a
                    // ConstraintLayout root.
                    return new TitleContentsCategoryLineBinding((ConstraintLayout) view);
                }
            }
        }
        // For example, a layout with more and recyclerview but no title reports title. bind
        // returns null only if fail returns.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static TitleContentsCategoryLineBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and false mean the view gets no container layout params and stays
        // detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    public static TitleContentsCategoryLineBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup gives layout params only. Attaching happens at addView when attachToParent is
        // true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.title_contents_category_line, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
