/*
 * Binds the fragment_home_browse_vod_catalog layout and exposes its root ConstraintLayout, a
 * RecyclerView, a LoadErrorView and a ContentLoadingProgressBar as final fields. Both inflate
 * overloads inflate the layout without attaching it and pass the root to bind. bind looks up the
 * three children in a fixed order and builds the binding only when all three are present. getRoot
 * returns the same root that bind received.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LoadErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeBrowseVodCatalogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final LoadErrorView loadErrorView;
    public final ContentLoadingProgressBar progressBar;

    public FragmentHomeBrowseVodCatalogBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, LoadErrorView loadErrorView, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.loadErrorView = loadErrorView;
        this.progressBar = contentLoadingProgressBar;
    }

    public static FragmentHomeBrowseVodCatalogBinding bind(View view) {
        // The root is cast before any child lookup, so a root of the wrong type fails with
        // ClassCastException before any missing child can be reported.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id tracks the child currently being looked up, so on failure it names the first one
        // absent.
        int id = R.id.fragment_home_browse_vod_catalog_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_home_browse_vod_catalog_recycler_view);
        if (recyclerView != null) {
            id = R.id.fragment_home_browse_vod_catalog_load_error_view;
            LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(view, R.id.fragment_home_browse_vod_catalog_load_error_view);
            if (loadErrorView != null) {
                id = R.id.fragment_home_browse_vod_catalog_content_loading_progress_bar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.fragment_home_browse_vod_catalog_content_loading_progress_bar);
                if (contentLoadingProgressBar != null) {
                    return new FragmentHomeBrowseVodCatalogBinding(constraintLayout, recyclerView, loadErrorView, contentLoadingProgressBar);
                }
            }
        }
        // For example, with the RecyclerView and LoadErrorView present but no progress bar, id
        // holds the progress bar's resource and the message reports its name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeBrowseVodCatalogBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attach set to false means the root gets no layout params from a
        // parent and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBrowseVodCatalogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Never attaches during inflation, so the attach step below is the only place the root
        // joins viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_browse_vod_catalog, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup when attachToParent is true, otherwise addView throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
