/*
 * Binds the player's top toolbar layout, exposing the picture-in-picture button, progress ring,
 * title, subtitle, toolbar and a spacer view. inflate creates the root and passes it to bind,
 * which finds the children by id. bind also requires two views it does not keep in the binding, a
 * cast button and a top bar Space, so the layout must contain them. A missing required view is
 * reported by resource name through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.cast.CustomCastButton;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerMenuToolbarBinding implements ViewBinding {
    public final ImageView pipButton;
    public final ProgressRing progressRing;
    public final TextView subtitleView;
    public final TextView titleView;
    public final Toolbar toolbar;
    public final View toolbarPlayerSpace;
    public final ConstraintLayout rootLayout;

    /**
     * toolbarPlayerSpace may arrive as null, because bind does not check its lookup.
     */
    public ExoPlayerMenuToolbarBinding(ConstraintLayout rootLayout, ImageView pipButton, ProgressRing progressRing, TextView subtitleView, TextView titleView, Toolbar toolbar, View toolbarPlayerSpace) {
        this.rootLayout = rootLayout;
        this.pipButton = pipButton;
        this.progressRing = progressRing;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.toolbarPlayerSpace = toolbarPlayerSpace;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * parent must be non-null whenever attachToParent is true.
     */
    public static ExoPlayerMenuToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.exo_player_menu_toolbar, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static ExoPlayerMenuToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The required checks run media route button, picture-in-picture, progress ring, subtitle,
     * title, toolbar, top bar. For example, a layout with everything except the top bar passes six
     * checks and reports R.id.top_bar.
     */
    public static ExoPlayerMenuToolbarBinding bind(View rootLayout) {

        ImageView pipButton;
        ProgressRing progressRing;

        TextView subtitleView;
        TextView titleView;
        Toolbar toolbar;
        View toolbarPlayerSpace;

        int id;
        missingId: {

            // Checked first and held only in a local, so its absence stops the binding even though
            // callers get no reference to the button.
            id = R.id.media_route_button;
            CustomCastButton mediaRouteButton = (CustomCastButton) ViewBindings.findChildViewById(rootLayout, id);
            if(mediaRouteButton == null) {
                break missingId;
            }

            id = R.id.player_control_pip;
            pipButton = (ImageView) ViewBindings.findChildViewById(rootLayout, id);
            if(pipButton == null) {
                break missingId;
            }
            id = R.id.player_control_progress_ring;
            progressRing = (ProgressRing) ViewBindings.findChildViewById(rootLayout, id);
            if(progressRing == null) {
                break missingId;
            }

            LinearLayout unused1 = (LinearLayout) ViewBindings.findChildViewById(rootLayout, R.id.player_control_progress_title_container);

            id = R.id.player_control_subtitle;
            subtitleView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(subtitleView == null) {
                break missingId;
            }
            id = R.id.player_control_title;
            titleView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(titleView == null) {
                break missingId;
            }
            id = R.id.player_control_toolbar;
            toolbar = (Toolbar) ViewBindings.findChildViewById(rootLayout, id);
            if(toolbar == null) {
                break missingId;
            }
            // Looked up without assigning id or checking for null, so a layout without this spacer
            // still binds and the field is null.
            toolbarPlayerSpace = ViewBindings.findChildViewById(rootLayout, R.id.player_control_toolbar_player_space);

            id = R.id.top_bar;
            // The top bar Space is another required view that is checked here but not passed to
            // the constructor.
            Space topBar = (Space) ViewBindings.findChildViewById(rootLayout, id);
            if(topBar == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ExoPlayerMenuToolbarBinding((ConstraintLayout) rootLayout, pipButton, progressRing, subtitleView, titleView, toolbar, toolbarPlayerSpace);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
