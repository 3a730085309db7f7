/*
 * Binds the replay portal layout, exposing the empty-content view, the category list, a progress
 * bar, the search field with its text input, and the toolbar. inflate builds the tree, and bind
 * looks up six IDs in order. bind returns the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing ID. The root is cast to
 * ConstraintLayout after all lookups.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import unnamed.CoroutineErrors;

public final class ActivityReplayPortalBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID empty_content.
     */
    public final EmptyContentComposeView emptyContentView;
    public final RecyclerView portalCategoryList;
    public final ProgressBar progressBar;
    /**
     * Filled from the view with ID search, which bind names search.
     */
    public final TextInputLayout searchLayout;
    /**
     * Filled from search_input, found independently of searchLayout by its own ID.
     */
    public final TextInputEditText searchInput;
    public final Toolbar toolbar;

    public ActivityReplayPortalBinding(ConstraintLayout constraintLayout, EmptyContentComposeView emptyContentComposeView, RecyclerView recyclerView, ProgressBar progressBar, TextInputLayout textInputLayout, TextInputEditText textInputEditText, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.emptyContentView = emptyContentComposeView;
        this.portalCategoryList = recyclerView;
        this.progressBar = progressBar;
        this.searchLayout = textInputLayout;
        this.searchInput = textInputEditText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and no attaching, so the root has no parent layout params.
     */
    public static ActivityReplayPortalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityReplayPortalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, and attaching is done by addView below. A null parent
        // with attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.activity_replay_portal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityReplayPortalBinding bind(View rootView) {
        // id tracks the ID being looked up, so the error names the first missing view in this
        // order.
        int id = R.id.empty_content;
        // findChildViewById returns null if no descendant has the ID. That ends the chain and
        // leads to the throw.
        EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(rootView, R.id.empty_content);
        if (emptyContentComposeView != null) {
            id = R.id.portal_category_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.portal_category_list);
            if (recyclerView != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.search;
                    // Found by ID search but stored as searchLayout.
                    TextInputLayout search = ViewBindings.findChildViewById(rootView, R.id.search);
                    if (search != null) {
                        id = R.id.search_input;
                        TextInputEditText searchInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, R.id.search_input);
                        if (searchInput != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                            if (toolbar != null) {
                                // The cast happens only after all six lookups. A root of another
                                // type with all IDs present throws ClassCastException here.
                                return new ActivityReplayPortalBinding((ConstraintLayout) rootView, emptyContentComposeView, recyclerView, progressBar, search, searchInput, toolbar);
                            }
                        }
                    }
                }
            }
        }
        //
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
