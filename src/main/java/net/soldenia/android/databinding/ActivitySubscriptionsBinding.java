/*
 * Gives typed access to the subscriptions screen layout: a progress bar, a RecyclerView list and a
 * toolbar under a ConstraintLayout root. inflate creates the tree from
 * R.layout.activity_subscriptions, and bind checks each child in turn before building the binding.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptionsBinding implements ViewBinding {
    /**
     * Field names differ from layout IDs: subscriptionsLoading fills loadingProgress and
     * subscriptionsRecyclerView fills subscriptionsList.
     */
    public final ProgressBar loadingProgress;
    public final ConstraintLayout rootView;
    public final RecyclerView subscriptionsList;
    public final Toolbar subscriptionsToolbar;

    public ActivitySubscriptionsBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.loadingProgress = progressBar;
        this.subscriptionsList = recyclerView;
        this.subscriptionsToolbar = toolbar;
    }

    public static ActivitySubscriptionsBinding bind(View view) {
        // The root is cast before any child is searched, so a root of the wrong type throws
        // ClassCastException before any missing-child message can be built.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is updated before each lookup, so the message names the first ID that is absent.
        int id = R.id.subscriptionsLoading;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
        if (progressBar != null) {
            id = R.id.subscriptionsRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.subscriptionsToolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                if (toolbar != null) {
                    return new ActivitySubscriptionsBinding(constraintLayout, progressBar, recyclerView, toolbar);
                }
            }
        }
        // The message carries the full resource name of the first missing child, and bind then
        // returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySubscriptionsBinding inflate(LayoutInflater varInflater, ViewGroup varParent, boolean attachToRoot) {
        // The parent only supplies layout parameters here; the view joins it only when
        // attachToRoot is true, and that happens before bind, so bind gets the same tree either
        // way.
        View v = varInflater.inflate(R.layout.activity_subscriptions, varParent, false);
        if (attachToRoot) {
            varParent.addView(v);
        }
        return bind(v);
    }

    public static ActivitySubscriptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
