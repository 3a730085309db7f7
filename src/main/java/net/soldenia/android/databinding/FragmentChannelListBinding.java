/*
 * Binds the fragment_channel_list layout. Its NestedCoordinatorLayout root holds an app bar, two
 * Compose views, a fast scroller, a RecyclerView, a load error view and a progress bar, plus a
 * ConstraintLayout that must exist but is not kept. bind checks all eight ids in one chain and
 * returns a binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing view. Callers reach bind directly or through either inflate overload,
 * which inflate unattached and optionally add the root to a parent.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LoadErrorView;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.android.ui.views.fastscroll.RecyclerViewFastScroller;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the constructor. The class never looks children up again,
 * so a child later replaced in the hierarchy is not reflected here.
 */
public final class FragmentChannelListBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ComposeView composeView;
    public final EmptyContentComposeView emptyContentView;
    public final LoadErrorView errorView;
    public final RecyclerViewFastScroller fastScroller;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedCoordinatorLayout rootLayout;

    /**
     * composeView comes from fragment_channel_list_compose_view2 and emptyContentView from
     * fragment_channel_list_empty_content_compose_view. The RecyclerView is found under
     * activity_recording_delete_list_recycler_view. All mapping is by position.
     */
    public FragmentChannelListBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout2, ComposeView composeView2, EmptyContentComposeView emptyContentComposeView, RecyclerViewFastScroller recyclerViewFastScroller, RecyclerView recyclerView2, LoadErrorView loadErrorView, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootLayout = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.composeView = composeView2;
        this.emptyContentView = emptyContentComposeView;
        this.fastScroller = recyclerViewFastScroller;
        this.recyclerView = recyclerView2;
        this.errorView = loadErrorView;
        this.progressBar = contentLoadingProgressBar;
    }

    /**
     * Eight ids are required but only seven children are stored. The ConstraintLayout lookup is a
     * presence check only. Setting id before each lookup keeps the first missing id for the
     * exception.
     */
    public static FragmentChannelListBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout2 != null) {
            id = R.id.fragment_channel_list_compose_view2;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.fragment_channel_list_compose_view2);
            if (composeView2 != null) {
                id = R.id.fragment_channel_list_view;
                // Sits third in the chain, so a layout missing both this container and the
                // progress bar reports this container's id.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.fragment_channel_list_view)) != null) {
                    id = R.id.fragment_channel_list_empty_content_compose_view;
                    EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, R.id.fragment_channel_list_empty_content_compose_view);
                    if (emptyContentComposeView != null) {
                        id = R.id.recyclerViewFastScroller;
                        RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(view, R.id.recyclerViewFastScroller);
                        if (recyclerViewFastScroller != null) {
                            id = R.id.activity_recording_delete_list_recycler_view;
                            // FragmentFavoriteChannelListBinding looks up the same RecyclerView
                            // id, so each of these layouts must declare it under that name for its
                            // own bind to succeed.
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_recording_delete_list_recycler_view);
                            if (recyclerView2 != null) {
                                id = R.id.loadErrorView;
                                LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(view, R.id.loadErrorView);
                                if (loadErrorView != null) {
                                    id = R.id.contentLoadingProgressBar;
                                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
                                    if (contentLoadingProgressBar != null) {
                                        // The root cast is unchecked. A root that is not a
                                        // NestedCoordinatorLayout throws ClassCastException only
                                        // after all eight lookups pass.
                                        return new FragmentChannelListBinding((NestedCoordinatorLayout) view, appBarLayout2, composeView2, emptyContentComposeView, recyclerViewFastScroller, recyclerView2, loadErrorView, contentLoadingProgressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentChannelListBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are ignored and the returned view is
        // attached to nothing.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent supplies layout params only. When attachToParent is true, the view is added before bind, so
     * viewGroup must be non-null.
     */
    public static FragmentChannelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_channel_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
