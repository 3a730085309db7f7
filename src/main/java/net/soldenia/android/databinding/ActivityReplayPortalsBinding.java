/*
 * Binds the replay portals list layout, exposing a loading progress bar, a cast button, the list,
 * an error view and the toolbar. inflate builds the tree and hands the root to bind. bind casts
 * the root to ConstraintLayout first, then looks up five IDs in order. It builds the binding only
 * if all five are found, and otherwise throws a NullPointerException naming the first missing ID.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import unnamed.CoroutineErrors;

public final class ActivityReplayPortalsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID loading.
     */
    public final ProgressBar loadingProgressBar;
    /**
     * Filled from the view with ID media_route_button.
     */
    public final CustomCastButton mediaRouteButton;
    public final RecyclerView recyclerView;
    /**
     * Filled from the view with ID replay_portals_error.
     */
    public final EmptyContentComposeView replayPortalsErrorView;
    public final Toolbar toolbar;

    /**
     * Stores the arguments as given. bind passes them only after each lookup returned a view.
     */
    public ActivityReplayPortalsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, CustomCastButton customCastButton, RecyclerView recyclerView, EmptyContentComposeView emptyContentComposeView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.loadingProgressBar = progressBar;
        this.mediaRouteButton = customCastButton;
        this.recyclerView = recyclerView;
        this.replayPortalsErrorView = emptyContentComposeView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityReplayPortalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplayPortalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, and attaching uses addView. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_replay_portals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReplayPortalsBinding bind(View rootView) {
        // Casting before any lookup means a root that is not a ConstraintLayout throws
        // ClassCastException, whatever children are missing.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        // id tracks the ID being looked up, so the error names the first missing view.
        int id = R.id.loading;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.loading);
        if (progressBar != null) {
            id = R.id.media_route_button;
            // The found view must be a CustomCastButton, or this cast throws ClassCastException.
            CustomCastButton customCastButton = (CustomCastButton) ViewBindings.findChildViewById(rootView, R.id.media_route_button);
            if (customCastButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                if (recyclerView != null) {
                    id = R.id.replay_portals_error;
                    EmptyContentComposeView replayPortalsErrorView = (EmptyContentComposeView) ViewBindings.findChildViewById(rootView, R.id.replay_portals_error);
                    if (replayPortalsErrorView != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // rootView2 is the cast root from the start of the method.
                            return new ActivityReplayPortalsBinding(rootView2, progressBar, customCastButton, recyclerView, replayPortalsErrorView, toolbar);
                        }
                    }
                }
            }
        }
        //
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
