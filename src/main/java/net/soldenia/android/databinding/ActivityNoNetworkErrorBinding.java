/*
 * Binds the activity_no_network_error layout and keeps only its root and retry button as fields.
 * The inflate overloads inflate the layout and pass the root to bind, which checks four ids in
 * turn and throws a NullPointerException naming the first one absent.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import net.soldenia.androidmobile.R;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivityNoNetworkErrorBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The only child view exposed. bind checks the message, image and title views but does not
     * keep them.
     */
    public final Button retry;

    public ActivityNoNetworkErrorBinding(final ConstraintLayout rootView,
                                         final Button retry) {
        this.rootView = rootView;
        this.retry = retry;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityNoNetworkErrorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater and, when asked, adds the root to parent itself; a null parent
     * with attachToParent true fails at addView.
     */
    public static ActivityNoNetworkErrorBinding inflate(final LayoutInflater inflater,
                                                        final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_no_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNoNetworkErrorBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Breaking out leaves id at the failed lookup, so the throw below can report it.
        missingId:
        {
            // message, noNetworkImage and title are checked for presence but not passed to the
            // constructor, so the layout must still contain them or bind throws.
            id = R.id.message;
            final TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.no_network_image;
            final ImageView noNetworkImage = ViewBindings.findChildViewById(rootView, id);
            if (noNetworkImage == null) {
                break missingId;
            }

            id = R.id.retry;
            final Button retry = ViewBindings.findChildViewById(rootView, id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all four lookups pass, so a missing view is reported before
            // a wrong root type.
            return new ActivityNoNetworkErrorBinding((ConstraintLayout) rootView, retry);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
