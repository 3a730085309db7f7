/*
 * Binds the grid landscape "view more" item, which has a ConstraintLayout root and seven required
 * child views, six of them kept as public final fields. Either inflate overload creates the layout
 * and passes it to bind. bind either returns a complete binding or throws, naming the first
 * missing ID. getRoot returns the root layout for the caller to place.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.lockcorner.LockCornerView;
import net.soldenia.uicomponentcore.progressring.ProgressRing;
import net.soldenia.uicomponetmobile.BigImagePortraitToLandscapeView;

public final class GridLandscapeViewMoreBinding implements ViewBinding {
    public final BigImagePortraitToLandscapeView bigImage;
    public final ImageView image;
    public final LockCornerView lockCorner;
    public final ProgressRing progressRing;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments map to fields in this order, and bind passes them in the same order. The two text
     * views share a type, so reordering only one side would swap them without any compile error.
     */
    public GridLandscapeViewMoreBinding(ConstraintLayout constraintLayout, ImageView imageView, BigImagePortraitToLandscapeView bigImagePortraitToLandscapeView, LockCornerView lockCornerView, ProgressRing progressRing, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.image = imageView;
        this.bigImage = bigImagePortraitToLandscapeView;
        this.lockCorner = lockCornerView;
        this.progressRing = progressRing;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    public static GridLandscapeViewMoreBinding bind(View view) {
        // Before each lookup, id is set to the ID about to be searched. When a lookup returns
        // null, the exception therefore names the first missing view in this order.
        int id = R.id.grid_landscape_view_more_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.grid_landscape_view_more_image_view);
        if (imageView != null) {
            id = R.id.bigImagePortraitToLandscapeView;
            BigImagePortraitToLandscapeView bigImagePortraitToLandscapeView = (BigImagePortraitToLandscapeView) ViewBindings.findChildViewById(view, R.id.bigImagePortraitToLandscapeView);
            if (bigImagePortraitToLandscapeView != null) {
                id = R.id.lockCornerView;
                LockCornerView lockCornerView = (LockCornerView) ViewBindings.findChildViewById(view, R.id.lockCornerView);
                if (lockCornerView != null) {
                    id = R.id.fragment_player_recording_program_progress_ring;
                    ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_progress_ring);
                    if (progressRing != null) {
                        id = R.id.appCompatTextView;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView);
                        if (appCompatTextView != null) {
                            id = R.id.textView;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textView);
                            if (appCompatTextView2 != null) {
                                id = R.id.grid_landscape_view_more_view;
                                // The Barrier must be present for bind to succeed, but the binding
                                // keeps no field for it.
                                if (((Barrier) ViewBindings.findChildViewById(view, R.id.grid_landscape_view_more_view)) != null) {
                                    // Reached only when all seven lookups have found their views.
                                    // The root cast throws ClassCastException if the layout root
                                    // is not a ConstraintLayout.
                                    return new GridLandscapeViewMoreBinding((ConstraintLayout) view, imageView, bigImagePortraitToLandscapeView, lockCornerView, progressRing, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the ID last stored in id into its full resource name. For example,
        // if the image and big image were found but the lock corner was not, the message names the
        // lock corner's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static GridLandscapeViewMoreBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout params from the XML have no parent to apply to,
        // and the caller attaches the returned root itself.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the root that bind searched; add it to the hierarchy when inflating without
        // attaching.
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false so viewGroup can supply layout params, then attaches by
     * hand when attachToParent is true. In that case viewGroup must be non-null.
     */
    public static GridLandscapeViewMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.grid_landscape_view_more, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
