/*
 * Binds the suggested recordings EPG item, a ConstraintLayout root with fourteen required child
 * views: five images, five texts, two plain views, a Group and a Guideline. Thirteen of these are
 * kept as fields. Either inflate overload creates the item and passes it to bind, which looks up
 * each view in a fixed order. bind either returns a full binding or throws naming the first
 * missing ID, and getRoot returns the root for the caller to attach.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.soldenia.android.R;

public final class SuggestedRecordsEpgItemBinding implements ViewBinding {
    public final ImageView channelLogo;
    public final TextView dateText;
    /**
     * Found without a cast, so a view of any View type with this ID is accepted; the same holds
     * for separator.
     */
    public final View divider;
    public final TextView durationText;
    /**
     * A ConstraintLayout Group; changing its visibility applies to the views it references in the
     * layout.
     */
    public final Group epgDetails;
    public final TextView epgSubtitle;
    public final TextView epgTitle;
    public final ImageView recordIcon;
    public final ConstraintLayout rootLayout;
    public final View separator;
    public final ImageView statusIcon;
    public final ImageView statusIcon2;
    public final ImageView thumbnail;
    public final TextView timeText;

    /**
     * The thirteen child arguments are mapped by position. Five ImageViews and five TextViews
     * share types, so an order mismatch with the call in bind would compile silently. The mapping
     * is: the first image goes to channelLogo; imageView2 and imageView3 go to statusIcon and
     * statusIcon2; imageView4 goes to recordIcon and imageView5 to thumbnail; textView4 goes to
     * timeText and textView5 to durationText.
     */
    public SuggestedRecordsEpgItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, View view, ImageView imageView2, ImageView imageView3, TextView textView2, TextView textView3, View view2, Group group, ImageView imageView4, ImageView imageView5, TextView textView4, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.channelLogo = imageView;
        this.dateText = textView;
        this.divider = view;
        this.statusIcon = imageView2;
        this.statusIcon2 = imageView3;
        this.epgTitle = textView2;
        this.epgSubtitle = textView3;
        this.separator = view2;
        this.epgDetails = group;
        this.recordIcon = imageView4;
        this.thumbnail = imageView5;
        this.timeText = textView4;
        this.durationText = textView5;
    }

    public static SuggestedRecordsEpgItemBinding bind(View view) {
        // Lookups do not run in numeric ID order. Because id is updated before each one, the
        // exception names the first missing view in the order written here.
        int id = R.id.suggested_records_epg_item_image_view;
        // Each lookup below sits inside the previous one's null check, so a missing view skips all
        // later lookups.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.suggested_records_epg_item_image_view);
        if (imageView != null) {
            id = R.id.fragment_schedule_channel_recording_first_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_schedule_channel_recording_first_text_view);
            if (textView != null) {
                id = R.id.dividerView;
                // No cast is made; the divider only has to exist, whatever its view class.
                View dividerView = ViewBindings.findChildViewById(view, R.id.dividerView);
                if (dividerView != null) {
                    id = R.id.imageView2;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                    if (imageView2 != null) {
                        id = R.id.imageView3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView3);
                        if (imageView3 != null) {
                            id = R.id.suggested_records_epg_item_text_view2;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.suggested_records_epg_item_text_view2);
                            if (textView2 != null) {
                                id = R.id.suggested_records_epg_item_text_view3;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.suggested_records_epg_item_text_view3);
                                if (textView3 != null) {
                                    id = R.id.suggested_records_epg_item_view;
                                    // The Guideline must be present for bind to succeed, but the
                                    // binding keeps no field for it.
                                    if (((Guideline) ViewBindings.findChildViewById(view, R.id.suggested_records_epg_item_view)) != null) {
                                        id = R.id.separatorView;
                                        View separatorView = ViewBindings.findChildViewById(view, R.id.separatorView);
                                        if (separatorView != null) {
                                            id = R.id.group;
                                            Group group = (Group) ViewBindings.findChildViewById(view, R.id.group);
                                            if (group != null) {
                                                id = R.id.imageView4;
                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView4);
                                                if (imageView4 != null) {
                                                    id = R.id.imageView5;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView5);
                                                    if (imageView5 != null) {
                                                        id = R.id.textView4;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView4);
                                                        if (textView4 != null) {
                                                            id = R.id.textView5;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView5);
                                                            if (textView5 != null) {
                                                                // Reached only after all fourteen lookups succeed.
                                                                // Throws ClassCastException if the root is not a
                                                                // ConstraintLayout.
                                                                return new SuggestedRecordsEpgItemBinding((ConstraintLayout) view, imageView, textView, dividerView, imageView2, imageView3, textView2, textView3, separatorView, group, imageView4, imageView5, textView4, textView5);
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
                    }
                }
            }
        }
        // For example, if every view through the Guideline is found but the separator is missing,
        // id holds the separator's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SuggestedRecordsEpgItemBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves attaching to the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout that bind searched.
        return this.rootLayout;
    }

    public static SuggestedRecordsEpgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated without attaching so viewGroup can supply layout params. It is
        // attached by hand only when attachToParent is true, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.suggested_records_epg_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind throws rather than returning null when a view is missing, so this never returns a
        // partial binding.
        return bind(inflate);
    }
}
