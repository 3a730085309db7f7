/*
 * Gives typed access to the views of the suggested_records_item_popular layout. Both inflate
 * overloads inflate the layout without attaching it first and pass the new root to bind. bind
 * looks up the five required children by ID and builds the binding only when all of them are
 * found. The root itself is cast to ConstraintLayout, so the layout's top-level view must be one.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

public final class SuggestedRecordsItemPopularBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView iconImage;
    public final ProgressRing progressRing;
    public final ImageView posterImage;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * progressRing before posterImage, and iconImage before the two texts.
     */
    public SuggestedRecordsItemPopularBinding(ConstraintLayout root, ProgressRing progressRing, ImageView posterImage, ImageView iconImage, TextView titleText, TextView subtitleText) {
        this.root = root;
        this.progressRing = progressRing;
        this.posterImage = posterImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each lookup runs only if the one before it succeeded, in the order progressRing,
     * posterImage, iconImage, titleText, subtitleText. For example, with iconImage absent, neither
     * text is ever searched for and the exception names iconImage.
     */
    public static SuggestedRecordsItemPopularBinding bind(View view) {
        // id always holds the ID being looked up, so the exception names the exact view that was
        // absent.
        int id = R.id.progressRing;
        ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, R.id.progressRing);
        if (progressRing != null) {
            id = R.id.posterImage;
            ImageView posterImage = (ImageView) ViewBindings.findChildViewById(view, R.id.posterImage);
            if (posterImage != null) {
                id = R.id.iconImage;
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImage);
                if (iconImage != null) {
                    id = R.id.titleText;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, R.id.titleText);
                    if (titleText != null) {
                        id = R.id.subtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                        if (subtitleText != null) {
                            // If the passed view is not a ConstraintLayout, this cast throws
                            // ClassCastException rather than the NullPointerException below.
                            return new SuggestedRecordsItemPopularBinding((ConstraintLayout) view, progressRing, posterImage, iconImage, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuggestedRecordsItemPopularBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the layout params declared on the XML root are not applied, and the
        // view is left unattached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * Inflating with attachToRoot false and adding the view afterwards lets bind receive the
     * inflated root rather than the parent. When attachToParent is true, viewGroup must be non-null.
     */
    public static SuggestedRecordsItemPopularBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.suggested_records_item_popular, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
