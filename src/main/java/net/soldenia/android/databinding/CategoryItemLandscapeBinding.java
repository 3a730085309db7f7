/*
 * Validates the landscape category item layout, whose ConstraintLayout root must contain two
 * ImageViews, a ProgressRing and two AppCompatTextViews. bind checks them in that order and, when
 * all are present, returns a binding that keeps only the root. inflate creates the tree from
 * R.layout.category_item_landscape first.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CategoryItemLandscapeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public CategoryItemLandscapeBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    public static CategoryItemLandscapeBinding bind(View view) {
        // id moves ahead of each lookup, so the failure names the first absent child: with logo
        // and title both missing, the message names logo.
        int id = R.id.image;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.image) != null) {
            id = R.id.lock;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.lock) != null) {
                id = R.id.logo;
                if ((ProgressRing) ViewBindings.findChildViewById(view, R.id.logo) != null) {
                    id = R.id.program_time;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.program_time) != null) {
                        id = R.id.title;
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title) != null) {
                            // The root is cast only on success, after all five children are found;
                            // a root that is not a ConstraintLayout throws ClassCastException
                            // here.
                            return new CategoryItemLandscapeBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CategoryItemLandscapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemLandscapeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The view is added to the parent only when attachToRoot is true, and before bind runs.
        View view = inflater.inflate(R.layout.category_item_landscape, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
