/*
 * Binds the player activity layout: the buffering indicator, marker button, player container and
 * controller, error panel, channel message view, pre-content overlay and a touch mask. inflate
 * builds the tree and passes the root to bind. bind looks up ten IDs in a fixed order and builds
 * the binding only when each one is found. On the first miss it throws a NullPointerException
 * naming that ID. The root ConstraintLayout is stored twice, as rootView and as rootContainer.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import net.soldenia.android.ui.player.PlayerErrorView;
import net.soldenia.android.ui.views.ExoPlayerControlView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.ui.interoperability.DisplayChannelMessageComposeView;
import net.soldenia.uicomponentcore.ui.interoperability.PreContentOverlayView;
import net.soldenia.uicomponentcore.ui.views.PlayerBufferingIndicatorView;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeAnimatedFillButtonView;

import unnamed.CoroutineErrors;

public final class ActivityPlayerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final PlayerBufferingIndicatorView bufferingIndicator;
    public final ComposeAnimatedFillButtonView markerButton;
    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    public final ConstraintLayout rootContainer;
    public final ConstraintLayout playerContainer;
    public final ExoPlayerControlView playerController;
    public final PlayerErrorView playerErrorPanel;
    public final DisplayChannelMessageComposeView playerMessageComposeView;
    public final PreContentOverlayView preContentOverlay;
    /**
     * Typed as plain View, so a view of any type with ID touch_mask satisfies the lookup.
     */
    public final View touchMask;

    /**
     * The first and fourth arguments receive the same root from bind. The other arguments are the
     * views bind found.
     */
    public ActivityPlayerBinding(ConstraintLayout constraintLayout, PlayerBufferingIndicatorView playerBufferingIndicatorView, ComposeAnimatedFillButtonView composeAnimatedFillButtonView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ExoPlayerControlView exoPlayerControlView, PlayerErrorView playerErrorView, DisplayChannelMessageComposeView displayChannelMessageComposeView, PreContentOverlayView preContentOverlayView, View view) {
        this.rootView = constraintLayout;
        this.bufferingIndicator = playerBufferingIndicatorView;
        this.markerButton = composeAnimatedFillButtonView;
        this.rootContainer = constraintLayout2;
        this.playerContainer = constraintLayout3;
        this.playerController = exoPlayerControlView;
        this.playerErrorPanel = playerErrorView;
        this.playerMessageComposeView = displayChannelMessageComposeView;
        this.preContentOverlay = preContentOverlayView;
        this.touchMask = view;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching, so the root gets no parent-derived layout params.
     */
    public static ActivityPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, and attaching happens through addView. A true
        // attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPlayerBinding bind(View rootView) {
        // id tracks the ID being looked up. The lookup order decides which missing view the error
        // reports.
        int id = R.id.activity_player_main_fragment;
        // The main fragment container is required and checked first, but no field keeps it.
        FragmentContainerView activityPlayerMainFragment = ViewBindings.findChildViewById(rootView, R.id.activity_player_main_fragment);
        if (activityPlayerMainFragment != null) {
            id = R.id.buffering_indicator;
            PlayerBufferingIndicatorView bufferingIndicator = ViewBindings.findChildViewById(rootView, R.id.buffering_indicator);
            if (bufferingIndicator != null) {
                id = R.id.marker_button;
                ComposeAnimatedFillButtonView markerButton = (ComposeAnimatedFillButtonView) ViewBindings.findChildViewById(rootView, R.id.marker_button);
                if (markerButton != null) {
                    // The cast sits after the first three lookups. A wrong root type with those
                    // three present throws ClassCastException before the remaining IDs are
                    // checked. A miss among the first three throws the missing-view error instead.
                    ConstraintLayout rootContainer = (ConstraintLayout) rootView;
                    id = R.id.player_container;
                    ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, R.id.player_container);
                    if (playerContainer != null) {
                        id = R.id.player_controller;
                        ExoPlayerControlView playerController = (ExoPlayerControlView) ViewBindings.findChildViewById(rootView, R.id.player_controller);
                        if (playerController != null) {
                            id = R.id.playerErrorPanel;
                            PlayerErrorView playerErrorPanel = ViewBindings.findChildViewById(rootView, R.id.playerErrorPanel);
                            if (playerErrorPanel != null) {
                                id = R.id.player_menu_fragment;
                                // The menu fragment container must exist, but is not stored.
                                FragmentContainerView playerMenuFragment = ViewBindings.findChildViewById(rootView, R.id.player_menu_fragment);
                                if (playerMenuFragment != null) {
                                    id = R.id.player_message_compose_view;
                                    // Each lookup here runs only if every earlier one returned a
                                    // view. For example, a missing playerErrorPanel stops the
                                    // chain before player_menu_fragment is searched.
                                    DisplayChannelMessageComposeView playerMessageComposeView = ViewBindings.findChildViewById(rootView, R.id.player_message_compose_view);
                                    if (playerMessageComposeView != null) {
                                        id = R.id.pre_content_overlay;
                                        PreContentOverlayView preContentOverlay = ViewBindings.findChildViewById(rootView, R.id.pre_content_overlay);
                                        if (preContentOverlay != null) {
                                            id = R.id.touch_mask;
                                            View touchMask = ViewBindings.findChildViewById(rootView, R.id.touch_mask);
                                            if (touchMask != null) {
                                                // rootContainer fills both the rootView and
                                                // rootContainer parameters.
                                                return new ActivityPlayerBinding(rootContainer, bufferingIndicator, markerButton, rootContainer, playerContainer, playerController, playerErrorPanel, playerMessageComposeView, preContentOverlay, touchMask);
                                            }
                                        }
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
