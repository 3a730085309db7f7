/*
 * Wraps the inflated cast-player layout in an object whose final fields hold its root and seven
 * child views, so callers reach them without repeated lookups. Both inflate overloads inflate the
 * layout resource and pass the root to bind. bind looks up each required child by ID in a fixed
 * order and builds the binding only when every lookup succeeds. On the first missing view it
 * throws a NullPointerException naming that view's resource, so a layout that drops or renames an
 * ID fails when it is bound. The binding holds no state beyond these references.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.ui.views.PlayerBufferingIndicatorView;

import unnamed.CoroutineErrors;

public final class ActivityCastPlayerBinding implements ViewBinding {
    /**
     * This is the object getRoot returns. bind casts the inflated root to FrameLayout only after
     * all lookups succeed, so a layout whose root has another type still fails, with
     * ClassCastException.
     */
    public final FrameLayout rootView;
    public final ImageView background;
    public final TextView deviceNameView;
    public final TextView deviceNameViewForAds;
    /**
     * Filled from the view with ID loader.
     */
    public final PlayerBufferingIndicatorView loader;
    public final ConstraintLayout playerView;
    public final FrameLayout seekbarAndControlsContainer;
    public final FrameLayout toolbarContainer;

    /**
     * Stores the references as given and checks none of them. bind is the path that passes only
     * non-null views.
     */
    public ActivityCastPlayerBinding(FrameLayout frameLayout, ImageView imageView, TextView textView, TextView textView2, PlayerBufferingIndicatorView playerBufferingIndicatorView, ConstraintLayout constraintLayout, FrameLayout frameLayout2, FrameLayout frameLayout3) {
        this.rootView = frameLayout;
        this.background = imageView;
        this.deviceNameView = textView;
        this.deviceNameViewForAds = textView2;
        this.loader = playerBufferingIndicatorView;
        this.playerView = constraintLayout;
        this.seekbarAndControlsContainer = frameLayout2;
        this.toolbarContainer = frameLayout3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and does not attach, so the root gets no layout params from a parent and is
     * added to nothing.
     */
    public static ActivityCastPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCastPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, and attaching happens through addView below. parent
        // still lets the inflater build layout params for the root. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_cast_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCastPlayerBinding bind(View rootView) {
        // id always holds the ID currently being looked up. When a lookup returns null, the error
        // therefore names that first missing view.
        int id = R.id.background;
        // ViewBindings.findChildViewById searches the root's children and their descendants, and
        // returns null when no view carries the ID.
        ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
        if (background != null) {
            id = R.id.device_name_view;
            TextView deviceNameView = ViewBindings.findChildViewById(rootView, R.id.device_name_view);
            if (deviceNameView != null) {
                id = R.id.device_name_view_for_ads;
                TextView deviceNameViewForAds = ViewBindings.findChildViewById(rootView, R.id.device_name_view_for_ads);
                if (deviceNameViewForAds != null) {
                    id = R.id.loader;
                    PlayerBufferingIndicatorView playerBufferingIndicatorView = ViewBindings.findChildViewById(rootView, R.id.loader);
                    if (playerBufferingIndicatorView != null) {
                        id = R.id.player_menu_fragment;
                        // The menu fragment container must exist for bind to succeed, yet the
                        // binding keeps no field for it.
                        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.player_menu_fragment);
                        if (fragmentContainerView != null) {
                            id = R.id.player_view;
                            ConstraintLayout playerView = ViewBindings.findChildViewById(rootView, R.id.player_view);
                            if (playerView != null) {
                                id = R.id.seekbar_and_controls_container;
                                FrameLayout seekbarAndControlsContainer = ViewBindings.findChildViewById(rootView, R.id.seekbar_and_controls_container);
                                if (seekbarAndControlsContainer != null) {
                                    id = R.id.toolbar_container;
                                    FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, R.id.toolbar_container);
                                    if (toolbarContainer != null) {
                                        // The cast comes last, so a layout with every ID but a
                                        // root that is not a FrameLayout throws ClassCastException
                                        // here instead of the missing-view error.
                                        return new ActivityCastPlayerBinding((FrameLayout) rootView, background, deviceNameView, deviceNameViewForAds, playerBufferingIndicatorView, playerView, seekbarAndControlsContainer, toolbarContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
