/*
 * Binds a channel list item in the player, a ConstraintLayout root with a required progress ring
 * and two required text views. Either inflate overload creates the item and hands it to bind. bind
 * looks up the three views and either builds the binding or throws naming the first missing ID.
 * getRoot returns the ConstraintLayout for the caller to add to a parent.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

public final class PlayerFragmentChannelListItemBinding implements ViewBinding {
    public final ProgressRing progressRing;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Arguments map to fields in the order root, ring, title, subtitle. The two text views share a
     * type, so swapping them in the call in bind would still compile but would put each text in
     * the wrong field.
     */
    public PlayerFragmentChannelListItemBinding(ConstraintLayout constraintLayout, ProgressRing progressRing, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.progressRing = progressRing;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Lookups run in the order ring, title, subtitle. id is updated before each one so the thrown
     * message names the first view not found.
     */
    public static PlayerFragmentChannelListItemBinding bind(View view) {
        // The ring uses the same ID constant as the landscape grid item's ring. Any view with this
        // ID under the root is accepted as long as it casts to ProgressRing.
        int id = R.id.fragment_player_recording_program_progress_ring;
        ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, R.id.fragment_player_recording_program_progress_ring);
        if (progressRing != null) {
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.appCompatTextView);
            if (appCompatTextView != null) {
                id = R.id.textView;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.textView);
                if (appCompatTextView2 != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout.
                    return new PlayerFragmentChannelListItemBinding((ConstraintLayout) view, progressRing, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // For example, if the ring is found but the title is missing, id holds the title's ID and
        // the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static PlayerFragmentChannelListItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller attaches the returned root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The view is inflated without attaching so viewGroup can supply layout params. It is attached
     * afterwards only when attachToParent is true, which then needs a non-null viewGroup.
     */
    public static PlayerFragmentChannelListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.player_fragment_channel_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
