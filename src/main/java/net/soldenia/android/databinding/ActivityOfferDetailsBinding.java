/*
 * Binds the activity_offer_details layout to typed fields for its loader, list, toolbar and
 * subscribe button. inflate builds the view tree and passes its root to bind. bind casts the root,
 * looks up four ids in order and throws a NullPointerException naming the first one absent. Three
 * field names differ from their ids: loading, recyclerView and toolbar come from the ids with the
 * offerDetails prefix.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;


import net.soldenia.androidmobile.R;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivityOfferDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ContentLoadingProgressBar loading;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final Button subscribe;

    /**
     * Stores the references unchecked; bind calls it only after all four lookups returned
     * non-null.
     */
    public ActivityOfferDetailsBinding(final ConstraintLayout rootView,
                                       final ContentLoadingProgressBar loading, final RecyclerView recyclerView,
                                       final Toolbar toolbar, final Button subscribe) {
        this.rootView = rootView;
        this.loading = loading;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.subscribe = subscribe;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityOfferDetailsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches afterwards when attachToParent is true, so the
     * returned binding always wraps the layout's own root. A null parent with attachToParent true
     * throws at addView.
     */
    public static ActivityOfferDetailsBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_offer_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOfferDetailsBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Each break leaves id set to the lookup that failed, and the code after the block uses it
        // for the error message.
        missingId:
        {
            // Here the cast comes before any lookup, so a root that is not a ConstraintLayout
            // throws a ClassCastException even when every child view is present.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.offerDetailsLoading;
            final ContentLoadingProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.offerDetailsRecyclerView;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.offerDetailsToolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.subscribe;
            final Button subscribe = ViewBindings.findChildViewById(rootView, id);
            if (subscribe == null) {
                break missingId;
            }

            return new ActivityOfferDetailsBinding(constraintLayout, loading,
                    recyclerView, toolbar, subscribe);
        }
        // Reached only by a break. For example, when the first three lookups succeed and subscribe
        // is absent, id is R.id.subscribe and the message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
