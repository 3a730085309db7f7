/*
 * Binds the suggested recordings channel item, a ConstraintLayout root with a required image, lock
 * corner and two text views, all kept as fields. Either inflate overload creates the item and
 * passes it to bind. bind looks up the four views and either builds the binding or throws naming
 * the first missing ID. getRoot returns the root for the caller to place.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.lockcorner.LockCornerView;

public final class SuggestedRecordsItemChannelBinding implements ViewBinding {
    public final ImageView image;
    public final LockCornerView lockCorner;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments map by position to root, image, lock corner, title, subtitle. The two text views
     * share a type, so a swapped call in bind would compile but fill the wrong fields.
     */
    public SuggestedRecordsItemChannelBinding(ConstraintLayout constraintLayout, ImageView imageView, LockCornerView lockCornerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.image = imageView;
        this.lockCorner = lockCornerView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Lookups run image, lock corner, title, subtitle. id is updated before each one so the
     * message names the first view not found.
     */
    public static SuggestedRecordsItemChannelBinding bind(View view) {
        // The image uses the same ID constant as the grid items' images, and the title below uses
        // the same one as the default profile row's name text.
        int id = R.id.grid_landscape_view_more_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.grid_landscape_view_more_image_view);
        if (imageView != null) {
            id = R.id.lockCornerView;
            LockCornerView lockCornerView = (LockCornerView) ViewBindings.findChildViewById(view, R.id.lockCornerView);
            if (lockCornerView != null) {
                id = R.id.item_profile_list_default_text_view;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.item_profile_list_default_text_view);
                if (appCompatTextView != null) {
                    id = R.id.appCompatTextView2;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView2);
                    if (appCompatTextView2 != null) {
                        // Throws ClassCastException if the root is not a ConstraintLayout.
                        return new SuggestedRecordsItemChannelBinding((ConstraintLayout) view, imageView, lockCornerView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // For example, if the image and lock corner are found but the title is missing, id holds
        // the title's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuggestedRecordsItemChannelBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller attaches the returned root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return this.rootLayout;
    }

    /**
     * With attachToParent true the inflated view is added to viewGroup, so viewGroup must be non-null then.
     * With attachToParent false the caller attaches the view.
     */
    public static SuggestedRecordsItemChannelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.suggested_records_item_channel, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
