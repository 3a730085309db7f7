/*
 * Binds the custom cast chooser dialog layout: a LinearLayout root holding a RecyclerView and a
 * ContentLoadingProgressBar. inflate builds R.layout.custom_cast_chooser_dialog, and bind requires
 * both children before returning a binding that exposes them as devicesList and loadingProgress.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CustomCastChooserDialogBinding implements ViewBinding {
    public final RecyclerView devicesList;
    /**
     * loadingProgress comes from R.id.loader and devicesList from R.id.devices.
     */
    public final ContentLoadingProgressBar loadingProgress;
    public final LinearLayout rootView;

    public CustomCastChooserDialogBinding(LinearLayout linearLayout, RecyclerView recyclerView, ContentLoadingProgressBar contentLoadingProgressBar) {
        this.rootView = linearLayout;
        this.devicesList = recyclerView;
        this.loadingProgress = contentLoadingProgressBar;
    }

    /**
     * id is itself the lookup argument, so the failure message always matches the ID just searched.
     */
    public static CustomCastChooserDialogBinding bind(View view) {
        int id = R.id.devices;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.loader;
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, id);
            if (contentLoadingProgressBar != null) {
                // The root is cast only after both children are found; a root of another type
                // throws ClassCastException rather than the missing-view message.
                return new CustomCastChooserDialogBinding((LinearLayout) view, recyclerView, contentLoadingProgressBar);
            }
        }
        // Example: with devices present but loader absent, id holds R.id.loader, so the message
        // names that resource; bind then returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CustomCastChooserDialogBinding inflate(LayoutInflater varInflater, ViewGroup varParent, boolean attachToRoot) {
        // The parent supplies layout parameters only; the view is added to it when attachToRoot is
        // true, before bind.
        View v = varInflater.inflate(R.layout.custom_cast_chooser_dialog, varParent, false);
        if (attachToRoot) {
            varParent.addView(v);
        }
        return bind(v);
    }

    public static CustomCastChooserDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
