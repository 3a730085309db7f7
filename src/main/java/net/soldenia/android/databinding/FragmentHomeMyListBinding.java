/*
 * Binds fragment_home_my_list: a NestedCoordinatorLayout root with an AppBarLayout, a ViewStub, a
 * RecyclerView, a LoadErrorView, a ContentLoadingProgressBar and a ComposeButtonView. bind looks
 * up the six children through nested null checks and advances id before each one, so the exception
 * names the first child that is absent. The binding is constructed only at the innermost level,
 * once every child is found. The inflate overloads inflate the layout without attaching it and
 * then call bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.LoadErrorView;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHomeMyListBinding implements ViewBinding {
    public final NestedCoordinatorLayout rootView;
    public final AppBarLayout appBarLayout;
    /**
     * Holds the ViewStub as it was found at bind time. Once a ViewStub inflates, it removes itself
     * from its parent, so this reference does not point at the inflated content.
     */
    public final ViewStub viewStub;
    public final RecyclerView recyclerView;
    public final LoadErrorView loadErrorView;
    public final ContentLoadingProgressBar progressBar;
    public final ComposeButtonView composeButtonView;

    public FragmentHomeMyListBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout, ViewStub viewStub, RecyclerView recyclerView, LoadErrorView loadErrorView, ContentLoadingProgressBar contentLoadingProgressBar, ComposeButtonView composeButtonView) {
        this.rootView = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.viewStub = viewStub;
        this.recyclerView = recyclerView;
        this.loadErrorView = loadErrorView;
        this.progressBar = contentLoadingProgressBar;
        this.composeButtonView = composeButtonView;
    }

    public static FragmentHomeMyListBinding bind(View view) {
        // The lookup order is app bar, view stub, recycler view, load error view, progress bar,
        // compose button. The first null stops the chain, and the checks after it never run.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            id = R.id.viewStub;
            ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.viewStub);
            if (viewStub != null) {
                // The root is cast only after the app bar and view stub are found, so missing
                // children in that part are reported before the root's type is checked.
                NestedCoordinatorLayout nestedCoordinatorLayout = (NestedCoordinatorLayout) view;
                id = R.id.activity_recording_delete_list_recycler_view;
                // findChildViewById searches only beneath the given root, so sharing this resource
                // id with other layouts causes no clash here.
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_recording_delete_list_recycler_view);
                if (recyclerView != null) {
                    id = R.id.loadErrorView;
                    LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(view, R.id.loadErrorView);
                    if (loadErrorView != null) {
                        id = R.id.contentLoadingProgressBar;
                        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
                        if (contentLoadingProgressBar != null) {
                            id = R.id.fragment_home_my_list_compose_button_view;
                            ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.fragment_home_my_list_compose_button_view);
                            if (composeButtonView != null) {
                                return new FragmentHomeMyListBinding(nestedCoordinatorLayout, appBarLayout, viewStub, recyclerView, loadErrorView, contentLoadingProgressBar, composeButtonView);
                            }
                        }
                    }
                }
            }
        }
        // For example, if every child up to the progress bar is present but the compose button is
        // missing, id is R.id.fragment_home_my_list_compose_button_view and the message shows that
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomeMyListBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root stays detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentHomeMyListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached, so attaching happens only in the branch below.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_my_list, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
