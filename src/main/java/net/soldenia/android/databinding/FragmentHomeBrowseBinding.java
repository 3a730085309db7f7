/*
 * Binds the fragment_home_browse layout: a NestedCoordinatorLayout root holding an app bar, a
 * ViewPager2, a TextInputLayout with its TextInputEditText, and a SegmentedView. bind finds the
 * five children in that order and keeps all of them, or throws a NullPointerException naming the
 * first missing id. Both inflate overloads inflate unattached, optionally add the root to a
 * parent, and end in bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.uicomponentmobile.SegmentedView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * searchInputLayout and searchEditText come from the ids textInputLayout and textInputEditText.
 * The edit text is looked up from the root like the other children, not through the input layout.
 */
public final class FragmentHomeBrowseBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final NestedCoordinatorLayout rootLayout;
    public final SegmentedView segmentedView;
    public final TextInputEditText searchEditText;
    public final TextInputLayout searchInputLayout;
    public final ViewPager2 viewPager;

    public FragmentHomeBrowseBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout2, ViewPager2 viewPager2, TextInputLayout textInputLayout, TextInputEditText textInputEditText, SegmentedView segmentedView2) {
        this.rootLayout = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.viewPager = viewPager2;
        this.searchInputLayout = textInputLayout;
        this.searchEditText = textInputEditText;
        this.segmentedView = segmentedView2;
    }

    public static FragmentHomeBrowseBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout2 != null) {
            // The root is cast after the app bar lookup. A root of the wrong type that also lacks
            // an app bar therefore reports the missing app bar, not a ClassCastException.
            NestedCoordinatorLayout nestedCoordinatorLayout = (NestedCoordinatorLayout) view;
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager2);
            if (viewPager2 != null) {
                id = R.id.textInputLayout;
                TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout);
                if (textInputLayout != null) {
                    id = R.id.textInputEditText;
                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText);
                    if (textInputEditText != null) {
                        id = R.id.segmentedView;
                        SegmentedView segmentedView2 = (SegmentedView) ViewBindings.findChildViewById(view, R.id.segmentedView);
                        if (segmentedView2 != null) {
                            // Arguments follow lookup order, which is also the constructor's
                            // parameter order. The root passed is the variable cast earlier.
                            return new FragmentHomeBrowseBinding(nestedCoordinatorLayout, appBarLayout2, viewPager2, textInputLayout, textInputEditText, segmentedView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeBrowseBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attach: the root's layout attributes go unresolved, and the caller
        // adds getRoot() to a container itself.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Adding to viewGroup precedes bind, and it needs a non-null viewGroup whenever attachToParent is true.
     */
    public static FragmentHomeBrowseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home_browse, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
