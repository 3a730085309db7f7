/*
 * Binds the activity_select_start_profile layout to typed fields for the add-profile button,
 * description, loader, profile list and toolbar. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves five ids in a fixed order and throws a NullPointerException
 * naming the first one absent. When all are found, bind casts the root to ConstraintLayout and
 * builds the binding.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import net.soldenia.androidmobile.R;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivitySelectStartProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Material floating action button found by R.id.add_profile_button.
     */
    public final FloatingActionButton addProfileButton;

    public final TextView description;

    /**
     * An androidx ContentLoadingProgressBar; its show and hide calls apply a minimum delay and a
     * minimum display time.
     */
    public final ContentLoadingProgressBar loader;

    public final RecyclerView profiles;

    public final Toolbar toolbar;

    /**
     * Keeps the given references without null checks; bind supplies only views that it found.
     */
    public ActivitySelectStartProfileBinding(final ConstraintLayout rootView,
                                             final FloatingActionButton addProfileButton, final TextView description,
                                             final ContentLoadingProgressBar loader, final RecyclerView profiles,
                                             final Toolbar toolbar) {
        this.rootView = rootView;
        this.addProfileButton = addProfileButton;
        this.description = description;
        this.loader = loader;
        this.profiles = profiles;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitySelectStartProfileBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches afterwards when attachToParent is true; with a
     * null parent that attach throws at addView.
     */
    public static ActivitySelectStartProfileBinding inflate(final LayoutInflater inflater,
                                                            final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_select_start_profile,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySelectStartProfileBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id holding the missing id.
        missingId:
        {
            // Lookups run in this order, so when several views are missing the message names
            // add_profile_button before the others.
            id = R.id.add_profile_button;
            final FloatingActionButton addProfileButton = ViewBindings.findChildViewById(rootView, id);
            if (addProfileButton == null) {
                break missingId;
            }

            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.loader;
            final ContentLoadingProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.profiles;
            final RecyclerView profiles = ViewBindings.findChildViewById(rootView, id);
            if (profiles == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast follows all five lookups; a root that is not a ConstraintLayout throws a
            // ClassCastException here.
            return new ActivitySelectStartProfileBinding((ConstraintLayout) rootView,
                    addProfileButton, description, loader, profiles, toolbar);
        }
        // Example: when loader is the first absent view, id is R.id.loader and the message ends
        // with its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
