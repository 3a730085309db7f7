/*
 * Binds the player menu layout, exposing the bottom, left and right fragment containers next to
 * the root view. inflate builds the root and passes it to bind, which looks up the three
 * containers and wraps them with no presence checks.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import net.soldenia.androidmobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentPlayerMenuBinding implements ViewBinding {
    public final FragmentContainerView bottomPanelFragmentContainer;
    public final FragmentContainerView leftPanelFragmentContainer;
    public final FragmentContainerView rightPanelFragmentContainer;
    public final View rootView;

    public FragmentPlayerMenuBinding(View rootView, FragmentContainerView bottomPanelFragmentContainer, FragmentContainerView leftPanelFragmentContainer, FragmentContainerView rightPanelFragmentContainer) {
        this.rootView = rootView;
        this.bottomPanelFragmentContainer = bottomPanelFragmentContainer;
        this.leftPanelFragmentContainer = leftPanelFragmentContainer;
        this.rightPanelFragmentContainer = rightPanelFragmentContainer;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is valid only with attachToParent false, since addView is called on parent
     * otherwise.
     */
    public static FragmentPlayerMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.fragment_player_menu, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static FragmentPlayerMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Unlike the other bindings, this one has no failure path: it never reports a missing view,
     * and the root keeps its plain View type with no cast.
     */
    public static FragmentPlayerMenuBinding bind(View rootView) {

        FragmentContainerView bottomPanelFragmentContainer;
        FragmentContainerView leftPanelFragmentContainer;
        FragmentContainerView rightPanelFragmentContainer;

        // All panel containers are optional in this layout
        bottomPanelFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.bottom_panel_fragment_container);
        leftPanelFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.left_panel_fragment_container);
        rightPanelFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.right_panel_fragment_container);

        // Any container absent from this layout reaches the constructor as null, so callers must
        // null-check each panel field before use.
        return new FragmentPlayerMenuBinding(rootView, bottomPanelFragmentContainer, leftPanelFragmentContainer, rightPanelFragmentContainer);
    }
}
