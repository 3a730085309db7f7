/*
 * Binds the activity_search layout, exposing the root, the text input, the empty-result image and
 * label, the result list and the toolbar. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up seven ids in order and throws a NullPointerException naming the
 * first one absent. Only after all are found does bind cast the root to ConstraintLayout and call
 * the constructor.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import net.soldenia.androidmobile.R;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivitySearchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The editable text field; bind also requires its TextInputLayout container by id but keeps no
     * field for it.
     */
    public final TextInputEditText input;

    public final ImageView noResultsImage;

    public final TextView noResultsLabel;

    /**
     * Found by R.id.recycler_view.
     */
    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    /**
     * Stores each reference as given, with no null checks; bind passes only non-null views.
     */
    public ActivitySearchBinding(final ConstraintLayout rootView,
                                 final TextInputEditText input, final ImageView noResultsImage,
                                 final TextView noResultsLabel, final RecyclerView recyclerView,
                                 final Toolbar toolbar) {
        this.rootView = rootView;
        this.input = input;
        this.noResultsImage = noResultsImage;
        this.noResultsLabel = noResultsLabel;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivitySearchBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root to parent by hand when attachToParent
     * is true; a null parent in that case throws at addView.
     */
    public static ActivitySearchBinding inflate(final LayoutInflater inflater,
                                                final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_search, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Each break leaves id at the failed lookup for the message after the block.
        missingId:
        {
            id = R.id.input;
            final TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }

            // The input container must exist for bind to succeed, though the binding does not
            // expose it.
            id = R.id.input_container;
            final TextInputLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }

            id = R.id.no_results_image;
            final ImageView noResultsImage = ViewBindings.findChildViewById(rootView, id);
            if (noResultsImage == null) {
                break missingId;
            }

            id = R.id.no_results_label;
            final TextView noResultsLabel = ViewBindings.findChildViewById(rootView, id);
            if (noResultsLabel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The fragment container is checked for presence only. Without it bind throws, yet no
            // field gives access to it.
            id = R.id.search_history_container;
            final FragmentContainerView searchHistoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast happens last, so a non-ConstraintLayout root raises a ClassCastException
            // only when all seven views are present.
            return new ActivitySearchBinding((ConstraintLayout) rootView, input, noResultsImage,
                    noResultsLabel, recyclerView, toolbar);
        }
        // Example: if every view but toolbar is found, id is R.id.toolbar and the message ends
        // with its resource name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
