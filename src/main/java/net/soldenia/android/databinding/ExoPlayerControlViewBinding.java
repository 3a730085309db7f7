/*
 * Binds the player control layout, whose FrameLayout root holds a background view and two
 * FrameLayout containers, one for the seek bar and controls and one for the toolbar. inflate
 * creates the root and calls bind, which requires all three children and reports the first missing
 * one by resource name.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerControlViewBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final View backgroundView;
    public final FrameLayout seekbarAndControlsContainer;
    public final FrameLayout toolbarContainer;

    /**
     * The constructor takes the background view last, although bind looks it up first; callers
     * passing arguments by position must follow this parameter order.
     */
    public ExoPlayerControlViewBinding(FrameLayout rootLayout, FrameLayout seekbarAndControlsContainer, FrameLayout toolbarContainer, View backgroundView) {
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.seekbarAndControlsContainer = seekbarAndControlsContainer;
        this.toolbarContainer = toolbarContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.exo_player_control_view, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static ExoPlayerControlViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Children are checked as background, seek bar container, toolbar container. For example, a
     * layout without the toolbar container passes the first two checks and fails with id set to
     * R.id.toolbar_container.
     */
    public static ExoPlayerControlViewBinding bind(View rootLayout) {

        View backgroundView;

        FrameLayout seekbarAndControlsContainer;
        FrameLayout toolbarContainer;

        int id;
        missingId: {

            id = R.id.background;
            // The background is kept as a plain View, so no cast is applied and any view type with
            // this id is accepted.
            backgroundView = ViewBindings.findChildViewById(rootLayout, id);
            if(backgroundView == null) {
                break missingId;
            }
            id = R.id.seekbar_and_controls_container;
            seekbarAndControlsContainer = (FrameLayout) ViewBindings.findChildViewById(rootLayout, id);
            if(seekbarAndControlsContainer == null) {
                break missingId;
            }
            id = R.id.toolbar_container;
            toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootLayout, id);
            if(toolbarContainer == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException.
            return new ExoPlayerControlViewBinding((FrameLayout) rootLayout, seekbarAndControlsContainer, toolbarContainer, backgroundView);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
