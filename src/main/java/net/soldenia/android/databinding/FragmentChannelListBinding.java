package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.soldenia.android.ui.views.LoadErrorView;
import net.soldenia.android.ui.views.NestedCoordinatorLayout;
import net.soldenia.android.ui.views.fastscroll.RecyclerViewFastScroller;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a NestedCoordinatorLayout root with an app bar, a list with a fast scroller, and
 * empty, error and loading views. All eight fields are non-null after bind.
 */
public final class FragmentChannelListBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final ComposeView composeView;
    public final EmptyContentComposeView emptyContentView;
    public final LoadErrorView errorView;
    public final RecyclerViewFastScroller fastScroller;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedCoordinatorLayout rootLayout;

    /**
     * Argument order mirrors the lookup order in bind: recyclerView sits between fastScroller and
     * errorView, unlike the field order.
     */
    public FragmentChannelListBinding(NestedCoordinatorLayout nestedCoordinatorLayout, AppBarLayout appBarLayout2, ComposeView composeView2, EmptyContentComposeView emptyContentComposeView, RecyclerViewFastScroller recyclerViewFastScroller, RecyclerView recyclerView2, LoadErrorView loadErrorView, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootLayout = nestedCoordinatorLayout;
        this.appBarLayout = appBarLayout2;
        this.composeView = composeView2;
        this.emptyContentView = emptyContentComposeView;
        this.fastScroller = recyclerViewFastScroller;
        this.recyclerView = recyclerView2;
        this.errorView = loadErrorView;
        this.progressBar = contentLoadingProgressBar;
    }

    /**
     * Eight ids are required but only seven children are stored. The ConstraintLayout lookup is a
     * presence check only. Setting i before each lookup keeps the first missing id for the
     * exception.
     */
    public static FragmentChannelListBinding bind(View view) {
        int i = 2131361914;
        AppBarLayout appBarLayout2 = (AppBarLayout) ViewBindings.findChildViewById(view, 2131361914);
        if (appBarLayout2 != null) {
            i = 2131362099;
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, 2131362099);
            if (composeView2 != null) {
                i = 2131362106;
                // Removing this ConstraintLayout from the layout makes bind throw, even though no
                // field refers to it.
                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362106)) != null) {
                    i = 2131362214;
                    EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, 2131362214);
                    if (emptyContentComposeView != null) {
                        i = 2131362298;
                        RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) ViewBindings.findChildViewById(view, 2131362298);
                        if (recyclerViewFastScroller != null) {
                            i = 2131362469;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, 2131362469);
                            if (recyclerView2 != null) {
                                i = 2131362495;
                                LoadErrorView loadErrorView = (LoadErrorView) ViewBindings.findChildViewById(view, 2131362495);
                                if (loadErrorView != null) {
                                    i = 2131362496;
                                    ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, 2131362496);
                                    if (contentLoadingProgressBar != null) {
                                        // The root is cast only here, after every child was found.
                                        // A root of another type therefore shows up as
                                        // ClassCastException instead of as a missing id.
                                        return new FragmentChannelListBinding((NestedCoordinatorLayout) view, appBarLayout2, composeView2, emptyContentComposeView, recyclerViewFastScroller, recyclerView2, loadErrorView, contentLoadingProgressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FragmentChannelListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent supplies layout params only. When z is true, the view is added before bind, so
     * viewGroup must be non-null.
     */
    public static FragmentChannelListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558608, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
