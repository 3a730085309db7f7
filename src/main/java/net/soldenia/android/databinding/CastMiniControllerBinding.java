/*
 * Binds the cast mini-controller layout, a LinearLayout root with nine required children: three
 * ImageView buttons, a RelativeLayout, an icon ImageView, a ProgressBar and three TextViews. bind
 * checks them in a fixed order but keeps only button_2 as actionButton and device_name_view as
 * deviceNameView. inflate builds the tree from R.layout.cast_mini_controller before bind runs.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class CastMiniControllerBinding implements ViewBinding {
    /**
     * actionButton is the third button, R.id.button_2; button_0 and button_1 are checked but not
     * stored.
     */
    public final ImageView actionButton;
    public final TextView deviceNameView;
    public final LinearLayout rootView;

    public CastMiniControllerBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.actionButton = imageView;
        this.deviceNameView = textView;
    }

    /**
     * Each lookup sets id first, so the message names the first absent ID. Removing any of the nine
     * views from the layout makes bind fail, even one that is not stored.
     */
    public static CastMiniControllerBinding bind(View view) {
        int id = R.id.button_0;
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.button_0) != null) {
            id = R.id.button_1;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.button_1) != null) {
                id = R.id.button_2;
                // This is the only button kept in a local variable, because it is the only one the
                // binding stores.
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.button_2);
                if (imageView != null) {
                    // The root is cast after three buttons are found; a root of another type
                    // throws ClassCastException rather than reaching the remaining checks.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.container_current;
                    if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.container_current) != null) {
                        id = R.id.device_name_view;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.device_name_view);
                        if (textView != null) {
                            id = R.id.icon_view;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.icon_view) != null) {
                                id = R.id.progressBar;
                                if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                                    id = R.id.subtitle_view;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.subtitle_view) != null) {
                                        id = R.id.title_view;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title_view) != null) {
                                            return new CastMiniControllerBinding(linearLayout, imageView, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking only subtitle_view passes the first seven checks, leaves id at
        // R.id.subtitle_view and reports that name; bind then returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static CastMiniControllerBinding inflate(LayoutInflater varInflater, ViewGroup varParent, boolean attachToRoot) {
        // The parent supplies layout parameters only; the view is added to it when attachToRoot is
        // true, before the nine checks in bind.
        View v = varInflater.inflate(R.layout.cast_mini_controller, varParent, false);
        if (attachToRoot) {
            varParent.addView(v);
        }
        return bind(v);
    }

    public static CastMiniControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
