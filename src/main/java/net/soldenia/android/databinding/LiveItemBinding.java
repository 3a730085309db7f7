/*
 * Checks that the live_item layout is complete and wraps its root ConstraintLayout. Both inflate
 * overloads end in bind. bind looks up eleven ids in a fixed order, from channel_number through
 * top_barrier, and passes the first one absent, by resource name, to CoroutineErrors.fail. Each
 * lookup is cast to a concrete widget class, but the binding stores only the root. A successful
 * bind therefore proves those eleven children exist, yet exposes none of them as fields.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.views.LockCorner;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;
import net.soldenia.uicomponentcore.ui.views.PlayerBufferingIndicatorView;

import unnamed.CoroutineErrors;

public final class LiveItemBinding implements ViewBinding {
    /**
     * The only reference kept. It is the same object as the view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    public LiveItemBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens through addView when
        // attachToParent is true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.live_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // The order only changes which id the error message names. For example, with both loader
        // and title absent, id holds R.id.loader at the break, because loader is checked fourth
        // and title tenth.
        missingId: {
            id = R.id.channel_number;
            TextView channelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (channelNumber == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.loader;
            // Each cast runs on the lookup result before the null test. A null casts without
            // error, but a view with a matching id and a different class throws ClassCastException
            // instead of reaching the missing-view message.
            PlayerBufferingIndicatorView loader = (PlayerBufferingIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.lock_corner;
            LockCorner lockCorner = (LockCorner) ViewBindings.findChildViewById(rootView, id);
            if (lockCorner == null) {
                break missingId;
            }

            id = R.id.player_container;
            FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.progress_ring;
            ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(rootView, id);
            if (progressRing == null) {
                break missingId;
            }

            id = R.id.sound_image;
            ImageView soundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (soundImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_barrier;
            // Barrier extends View, so it is found by id and checked for presence like the other
            // children.
            Barrier topBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (topBarrier == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null. The cast throws if the root
            // is not a ConstraintLayout.
            return new LiveItemBinding((ConstraintLayout) rootView);
        }
        // getResourceName maps the id held at the break to its full resource name for the message.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
