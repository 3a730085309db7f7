/*
 * Binds a channel offer list item: a ConstraintLayout root with a subtitle TextView and a title
 * TextView. inflate builds R.layout.channel_offer_item, and bind looks up both children, casting
 * the root only once both are found.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class ChannelOfferItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The subtitle comes before the title, matching lookup order. Both are TextViews, so swapping
     * them compiles silently and fills the wrong fields.
     */
    public ChannelOfferItemBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    public static ChannelOfferItemBinding bind(View view) {
        // The subtitle is looked up before the title. id names whichever is missing first.
        int id = R.id.channelOfferSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.channelOfferSubtitle);
        if (textView != null) {
            id = R.id.channelOfferTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.channelOfferTitle);
            if (textView2 != null) {
                // The root cast happens only after both lookups succeed; a non-ConstraintLayout
                // root throws ClassCastException here.
                return new ChannelOfferItemBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ChannelOfferItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChannelOfferItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The view joins the parent only when attachToRoot is true, before bind checks it.
        View view = inflater.inflate(R.layout.channel_offer_item, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
