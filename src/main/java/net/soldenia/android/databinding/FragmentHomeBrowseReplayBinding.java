/*
 * Wraps the fragment_home_browse_replay layout in a ViewBinding that holds typed references to its
 * root ConstraintLayout, a RecyclerView and a ProgressBar. Both inflate overloads end in bind, and
 * bind can also be called directly on a root that is already inflated. bind resolves each child by
 * resource id and throws when one is absent, so every field of a built instance is non-null.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.soldenia.android.R;

public final class FragmentHomeBrowseReplayBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;

    public FragmentHomeBrowseReplayBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public static FragmentHomeBrowseReplayBinding bind(View view) {
        // id is moved forward before each lookup, so that if a lookup fails it names the child
        // that was not found.
        int id = R.id.activity_recording_delete_list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_recording_delete_list_recycler_view);
        if (recyclerView != null) {
            id = R.id.contentLoadingProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
            if (progressBar != null) {
                // The root is cast only after both children are found, so a root that is not a
                // ConstraintLayout fails here with ClassCastException rather than with the
                // exception below.
                return new FragmentHomeBrowseReplayBinding((ConstraintLayout) view, recyclerView, progressBar);
            }
        }
        // Reached when either lookup returns null. For example, if the RecyclerView is found but
        // the ProgressBar is not, id already holds R.id.contentLoadingProgressBar, so the message
        // reports that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeBrowseReplayBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeBrowseReplayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false, so viewGroup only supplies layout params and the
        // decision to attach is made below.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_browse_replay, viewGroup, false);
        if (attachToParent) {
            // When attachToParent is true, viewGroup must be non-null, otherwise this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
