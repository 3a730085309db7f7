/*
 * Wraps the views of the activity_multi_program layout in one object of typed final fields, so
 * callers reach each view without their own lookups. Both inflate overloads inflate the layout and
 * hand its root to bind. bind looks up every required id in a fixed order, stops at the first one
 * absent and throws a NullPointerException naming it. When every lookup succeeds, bind builds the
 * binding through the constructor, and getRoot then returns the same root view that bind received,
 * cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.SegmentedView;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivityMultiProgramBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it was given to this type, so a layout whose top
     * view is not a ConstraintLayout fails with a ClassCastException once the earlier lookups have
     * succeeded.
     */
    public final ConstraintLayout rootView;

    public final TextView description;

    public final ImageView emptySelectionImage;

    public final TextView emptySelectionLabel;

    public final TextView fullCasting;

    public final TextView genre;

    public final ImageView headerImage;

    public final ImageView parentalImage;

    public final SegmentedView segmented;

    public final RecyclerView subMenuSelection;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Stores each argument as given, with no null checks. bind calls it only after every lookup
     * returned non-null, so a direct caller must keep that guarantee itself.
     */
    public ActivityMultiProgramBinding(final ConstraintLayout rootView,
                                       final TextView description, final ImageView emptySelectionImage,
                                       final TextView emptySelectionLabel, final TextView fullCasting,
                                       final TextView genre, final ImageView headerImage,
                                       final ImageView parentalImage, final SegmentedView segmented,
                                       final RecyclerView subMenuSelection, final TextView title,
                                       final Toolbar toolbar) {
        this.rootView = rootView;
        this.description = description;
        this.emptySelectionImage = emptySelectionImage;
        this.emptySelectionLabel = emptySelectionLabel;
        this.fullCasting = fullCasting;
        this.genre = genre;
        this.headerImage = headerImage;
        this.parentalImage = parentalImage;
        this.segmented = segmented;
        this.subMenuSelection = subMenuSelection;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout parameters from a container and stays
     * detached; same as inflate(inflater, null, false).
     */
    public static ActivityMultiProgramBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMultiProgramBinding inflate(final LayoutInflater inflater,
                                                      final ViewGroup parent, final boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so the inflater returns the layout's
        // own root rather than parent, while a non-null parent still supplies the layout
        // parameters.
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_multi_program, parent, false);
        // Attaching is done here by hand after inflation; with attachToParent true and a null
        // parent, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated view and requires every id below to resolve under it.
     */
    public static ActivityMultiProgramBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the throw at the end with id still
        // holding the failed id, while full success returns from inside the block.
        missingId:
        {
            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.empty_selection_image;
            final ImageView emptySelectionImage = ViewBindings.findChildViewById(rootView, id);
            if (emptySelectionImage == null) {
                break missingId;
            }

            id = R.id.empty_selection_label;
            final TextView emptySelectionLabel = ViewBindings.findChildViewById(rootView, id);
            if (emptySelectionLabel == null) {
                break missingId;
            }

            id = R.id.full_casting;
            final TextView fullCasting = ViewBindings.findChildViewById(rootView, id);
            if (fullCasting == null) {
                break missingId;
            }

            id = R.id.genre;
            final TextView genre = ViewBindings.findChildViewById(rootView, id);
            if (genre == null) {
                break missingId;
            }

            // The two guidelines get no field, yet bind still requires them, so removing either
            // from the layout makes bind throw.
            id = R.id.guide_content_end;
            final Guideline guideContentEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideContentEnd == null) {
                break missingId;
            }

            id = R.id.guide_content_start;
            final Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
            if (guideContentStart == null) {
                break missingId;
            }

            id = R.id.header_image;
            final ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.parental_image;
            final ImageView parentalImage = ViewBindings.findChildViewById(rootView, id);
            if (parentalImage == null) {
                break missingId;
            }

            // The cast comes after nine lookups, so when a view above it is missing the caller
            // sees the NullPointerException rather than a ClassCastException.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.segmented;
            final SegmentedView segmented = ViewBindings.findChildViewById(rootView, id);
            if (segmented == null) {
                break missingId;
            }

            id = R.id.sub_menu_selection;
            final RecyclerView subMenuSelection = ViewBindings.findChildViewById(rootView, id);
            if (subMenuSelection == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityMultiProgramBinding(constraintLayout, description,
                    emptySelectionImage, emptySelectionLabel, fullCasting, genre, headerImage,
                    parentalImage, segmented, subMenuSelection, title, toolbar);
        }
        // Example: if R.id.toolbar is the first absent id, every earlier lookup passed, id equals
        // R.id.toolbar, and the message ends with the resource name for id/toolbar.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
