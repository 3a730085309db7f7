/*
 * Binds fragment_home_selection, a CoordinatorLayout root holding a RecyclerView, a LoadErrorView
 * and a ContentLoadingProgressBar. bind casts the root first, then looks up the three children in
 * order, and throws naming the first one absent. A binding is built only when all three are found.
 * The inflate overloads inflate the layout without attaching it, attach it only on request, and
 * hand the root to bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LoadErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSelectionBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final RecyclerView recyclerView;
    public final LoadErrorView loadErrorView;
    public final ContentLoadingProgressBar progressBar;

    public FragmentHomeSelectionBinding(CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, LoadErrorView loadErrorView, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.loadErrorView = loadErrorView;
        this.progressBar = contentLoadingProgressBar;
    }

    public static FragmentHomeSelectionBinding bind(View view) {
        // The cast runs before any lookup, so a root that is not a CoordinatorLayout fails with
        // ClassCastException before missing children are checked.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
        // id is updated before each lookup so that the single throw below can report which child
        // was missing.
        int id = R.id.activity_recording_delete_list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_recording_delete_list_recycler_view);
        if (recyclerView != null) {
            id = R.id.loadErrorView;
            LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(view, R.id.loadErrorView);
            if (loadErrorView != null) {
                id = R.id.contentLoadingProgressBar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
                if (contentLoadingProgressBar != null) {
                    return new FragmentHomeSelectionBinding(coordinatorLayout, recyclerView, loadErrorView, contentLoadingProgressBar);
                }
            }
        }
        // For example, if the RecyclerView is found but the LoadErrorView is not, id holds
        // R.id.loadErrorView and the progress bar lookup never runs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeSelectionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and a false attach flag leave the root without parent layout params and
        // unattached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeSelectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches, so the root joins viewGroup only in the branch below.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_selection, viewGroup, false);
        if (attachToParent) {
            // A null viewGroup here throws NullPointerException, so callers passing true must
            // supply a parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
