/*
 * Holds typed references to the settings menu layout: a ConstraintLayout root with an error view,
 * a settings RecyclerView, a loading bar and a toolbar. inflate builds the tree from
 * R.layout.activity_settings_menu and hands it to bind, which finds the four children in order
 * before building the binding.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingsMenuBinding implements ViewBinding {
    /**
     * container and rootView are the same ConstraintLayout object, because bind passes the root
     * view for both constructor parameters.
     */
    public final ConstraintLayout container;
    public final EmptyContentComposeView loadError;
    public final ConstraintLayout rootView;
    public final RecyclerView settings;
    public final ContentLoadingProgressBar settingsLoader;
    public final Toolbar settingsMenuToolbar;

    /**
     * The parameter order differs from the field order: the first ConstraintLayout becomes
     * rootView and the fifth becomes container.
     */
    public ActivitySettingsMenuBinding(ConstraintLayout constraintLayout, EmptyContentComposeView emptyContentComposeView, RecyclerView recyclerView, ContentLoadingProgressBar contentLoadingProgressBar, ConstraintLayout constraintLayout2, Toolbar toolbar) {
        this.rootView = constraintLayout;
        this.loadError = emptyContentComposeView;
        this.settings = recyclerView;
        this.settingsLoader = contentLoadingProgressBar;
        this.container = constraintLayout2;
        this.settingsMenuToolbar = toolbar;
    }

    public static ActivitySettingsMenuBinding bind(View view) {
        // id always holds the ID being looked up, so the failure message below names the first
        // missing child rather than the last one checked.
        int id = R.id.load_error;
        EmptyContentComposeView emptyContentComposeView = (EmptyContentComposeView) ViewBindings.findChildViewById(view, R.id.load_error);
        if (emptyContentComposeView != null) {
            id = R.id.settings;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.settings);
            if (recyclerView != null) {
                id = R.id.settingsLoader;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.settingsLoader);
                if (contentLoadingProgressBar != null) {
                    // The root is cast only after three children are found, so a root of another
                    // type throws ClassCastException instead of the missing-view message.
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    id = R.id.settingsMenuToolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.settingsMenuToolbar);
                    if (toolbar != null) {
                        return new ActivitySettingsMenuBinding(constraintLayout, emptyContentComposeView, recyclerView, contentLoadingProgressBar, constraintLayout, toolbar);
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its package:type/entry form, so the message
        // names the view by resource name rather than by number; bind then returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsMenuBinding inflate(LayoutInflater varInflater, ViewGroup varParent, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the parent supply layout parameters
        // without adding the view; it is added below only when attachToRoot is true, before bind
        // runs.
        View v = varInflater.inflate(R.layout.activity_settings_menu, varParent, false);
        if (attachToRoot) {
            varParent.addView(v);
        }
        return bind(v);
    }

    public static ActivitySettingsMenuBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and stays detached.
        return inflate(inflater, null, false);
    }
}
