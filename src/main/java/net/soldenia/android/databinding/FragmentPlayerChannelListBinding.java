/*
 * Binds fragment_player_channel_list, a ConstraintLayout root holding a RecyclerView and an
 * EmptyContentComposeView. bind requires both children, checks the RecyclerView first, and throws
 * with the resource name of the one that is missing. The inflate overloads inflate the layout
 * without attaching it and delegate to bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerChannelListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final EmptyContentComposeView emptyContentView;

    public FragmentPlayerChannelListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, EmptyContentComposeView emptyContentComposeView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.emptyContentView = emptyContentComposeView;
    }

    public static FragmentPlayerChannelListBinding bind(View view) {
        // id follows the lookup in progress, so a failed lookup leaves it naming that child for
        // the message below.
        int id = R.id.fragment_player_channel_list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.fragment_player_channel_list_recycler_view);
        if (recyclerView != null) {
            id = R.id.fragment_channel_list_empty_content_compose_view;
            EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, R.id.fragment_channel_list_empty_content_compose_view);
            if (emptyContentComposeView != null) {
                // The root is cast only after both children are found, so a wrong root type
                // surfaces as ClassCastException here rather than as the missing-view exception.
                return new FragmentPlayerChannelListBinding((ConstraintLayout) view, recyclerView, emptyContentComposeView);
            }
        }
        // For example, with the RecyclerView present and no empty-content view, the message
        // reports the name of R.id.fragment_channel_list_empty_content_compose_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlayerChannelListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentPlayerChannelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false during inflation, so the branch below is the only place the view
        // is added to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_player_channel_list, viewGroup, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but viewGroup is null.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
