/*
 * Binds the fragment_favorite_channel_list layout to a NestedCoordinatorLayout root and seven
 * children: an app bar, two ComposeButtonViews, an empty-content view, a LinearLayout, a
 * RecyclerView and a progress bar. bind looks them up in one chain, keeps every one, and throws a
 * NullPointerException naming the first missing id. Both inflate overloads inflate unattached and
 * end in bind, which can also be called directly on an inflated view.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.soldenia.android.R;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * listContainer is the view found by the id linearLayout. The two button fields differ only by
 * constructor position.
 */
public final class FragmentFavoriteChannelListBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final EmptyContentComposeView emptyContentView;
    public final ComposeButtonView firstActionButton;
    public final LinearLayout listContainer;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedCoordinatorLayout rootLayout;
    public final ComposeButtonView secondActionButton;

    /**
     * Parameter order is root, app bar, first button, empty view, second button, list container,
     * RecyclerView, progress bar. The second button comes after the empty view, matching lookup
     * order rather than field order.
     */
    public FragmentFavoriteChannelListBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout2, ComposeButtonView composeButtonView, EmptyContentComposeView emptyContentComposeView, ComposeButtonView composeButtonView2, LinearLayout linearLayout, RecyclerView recyclerView2, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootLayout = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.firstActionButton = composeButtonView;
        this.emptyContentView = emptyContentComposeView;
        this.secondActionButton = composeButtonView2;
        this.listContainer = linearLayout;
        this.recyclerView = recyclerView2;
        this.progressBar = contentLoadingProgressBar;
    }

    /**
     * Seven children are required and each one is stored. id is set before every lookup, so the
     * exception names the first one missing in this order.
     */
    public static FragmentFavoriteChannelListBinding bind(View view) {
        int id = R.id.appBar;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout2 != null) {
            id = R.id.fragment_favorite_channel_list_compose_button_view;
            ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.fragment_favorite_channel_list_compose_button_view);
            if (composeButtonView != null) {
                // This is the same id FragmentChannelListBinding looks up, so this layout must
                // declare its empty-content view under that name.
                id = R.id.fragment_channel_list_empty_content_compose_view;
                EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, R.id.fragment_channel_list_empty_content_compose_view);
                if (emptyContentComposeView != null) {
                    // This id can only be reported when the first button exists. If both buttons
                    // are missing, the earlier step already stopped the chain with the first
                    // button's id.
                    id = R.id.fragment_favorite_channel_list_compose_button_view2;
                    ComposeButtonView composeButtonView2 = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.fragment_favorite_channel_list_compose_button_view2);
                    if (composeButtonView2 != null) {
                        id = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                        if (linearLayout != null) {
                            id = R.id.activity_recording_delete_list_recycler_view;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.activity_recording_delete_list_recycler_view);
                            if (recyclerView2 != null) {
                                id = R.id.contentLoadingProgressBar;
                                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.contentLoadingProgressBar);
                                if (contentLoadingProgressBar != null) {
                                    // The root cast is unchecked. A non-NestedCoordinatorLayout
                                    // root throws ClassCastException after all seven lookups pass.
                                    return new FragmentFavoriteChannelListBinding((NestedCoordinatorLayout) view, appBarLayout2, composeButtonView, emptyContentComposeView, composeButtonView2, linearLayout, recyclerView2, contentLoadingProgressBar);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentFavoriteChannelListBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent the root's layout_ attributes are dropped, and nothing is attached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * With attachToParent true, viewGroup must be non-null. The view is added before bind, so it stays attached
     * if a child is missing.
     */
    public static FragmentFavoriteChannelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_favorite_channel_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
