package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding with a required list and a required empty-content view, under a ConstraintLayout root.
 */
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
        // `id` always holds the lookup in progress, so a missing empty-content view is reported
        // under its own name, not the list's.
        int id = 2131362079;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362079);
        if (recyclerView != null) {
            id = 2131362214;
            EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, 2131362214);
            if (emptyContentComposeView != null) {
                // The root is cast only after both children are found, so a missing child is
                // reported before a wrong root type.
                return new FragmentPlayerChannelListBinding((ConstraintLayout) view, recyclerView, emptyContentComposeView);
            }
        }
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
        // Inflates with `attachToRoot` false so the returned view is the layout root. Attaching is
        // done manually when requested.
        View inflate = layoutInflater.inflate(2131558621, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
