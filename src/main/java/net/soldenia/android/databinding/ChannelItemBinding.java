/*
 * Binds the channel_item layout, a ConstraintLayout row holding a thumbnail ImageView, a
 * LockCorner, a ProgressRing and three TextViews, plus a Guideline that must exist but is not
 * kept. bind walks the children in one fixed chain. It either returns a binding with all six child
 * references or throws a NullPointerException naming the first missing one. Both inflate overloads
 * inflate without attaching, optionally add the row to a parent, then call bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LockCorner;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The three TextViews are told apart only by constructor position: channel_item_text_view becomes
 * titleText, textView2 becomes subtitleText and textView3 becomes timeText.
 */
public final class ChannelItemBinding implements ViewBinding {
    public final LockCorner lockCorner;
    public final ProgressRing progressRing;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final ImageView thumbnailImage;
    public final TextView timeText;
    public final TextView titleText;

    /**
     * Parameters follow lookup order, and each is stored unchanged. Passing the TextViews in
     * another order would swap the title, subtitle and time fields.
     */
    public ChannelItemBinding(ConstraintLayout constraintLayout, ImageView imageView, LockCorner lockCorner2, TextView textView, ProgressRing progressRing2, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.thumbnailImage = imageView;
        this.lockCorner = lockCorner2;
        this.titleText = textView;
        this.progressRing = progressRing2;
        this.subtitleText = textView2;
        this.timeText = textView3;
    }

    /**
     * Before each lookup, id is set to that lookup's ID, so when the chain breaks id still names the
     * view that was not found. The six stored children are checked before the guideline.
     */
    public static ChannelItemBinding bind(View view) {
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            id = R.id.lockCorner2;
            LockCorner lockCorner2 = (LockCorner) ViewBindings.findChildViewById(view, R.id.lockCorner2);
            if (lockCorner2 != null) {
                id = R.id.channel_item_text_view;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.channel_item_text_view);
                if (textView != null) {
                    id = R.id.progressRing2;
                    ProgressRing progressRing2 = (ProgressRing) ViewBindings.findChildViewById(view, R.id.progressRing2);
                    if (progressRing2 != null) {
                        id = R.id.textView2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                        if (textView2 != null) {
                            id = R.id.textView3;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3);
                            if (textView3 != null) {
                                // The guideline is a presence check with no field. Unlike the
                                // other lookups, its ID is written to id only after the lookup
                                // fails, which gives the same result.
                                if (((Guideline) ViewBindings.findChildViewById(view, R.id.channel_item_view)) != null) {
                                    // The root cast is unchecked. A root that is not a
                                    // ConstraintLayout throws ClassCastException after every
                                    // lookup, guideline included, has succeeded.
                                    return new ChannelItemBinding((ConstraintLayout) view, imageView, lockCorner2, textView, progressRing2, textView2, textView3);
                                }
                                id = R.id.channel_item_view;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChannelItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the row's own layout_ attributes are dropped. The three-argument
        // overload with a parent keeps them.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with attachToRoot false and then adds by hand. This way the parent's LayoutParams
     * still apply, but the returned view is the row root rather than viewGroup, so bind sees the
     * right root. viewGroup must be non-null when attachToParent is true.
     */
    public static ChannelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.channel_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
