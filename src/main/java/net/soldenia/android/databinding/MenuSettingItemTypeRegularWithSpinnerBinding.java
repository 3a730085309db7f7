/*
 * Binds the menu_setting_item_type_regular_with_spinner layout, exposing a ProgressBar spinner, a
 * subtitle and a title inside a ConstraintLayout root. It uses the same setting_subtitle and
 * setting_title ids as the regular item binding, plus setting_spinner. Both inflate overloads end
 * in bind, which checks the three ids in order and passes the first missing one, by resource name,
 * to CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeRegularWithSpinnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound from the id setting_spinner.
     */
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    public MenuSettingItemTypeRegularWithSpinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar spinner, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeRegularWithSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeRegularWithSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. Attaching happens through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_regular_with_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeRegularWithSpinnerBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // For example, if setting_spinner is found but setting_subtitle is not, id equals
        // R.id.setting_subtitle at the break, and setting_title is never looked up.
        missingId: {
            id = R.id.setting_spinner;
            // A view carrying setting_spinner that is not a ProgressBar throws ClassCastException
            // here, instead of producing the missing-view message.
            ProgressBar spinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.setting_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.setting_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. subtitle and title
            // share the TextView type, so their order must match the constructor.
            return new MenuSettingItemTypeRegularWithSpinnerBinding((ConstraintLayout) rootView,
                    spinner, subtitle, title);
        }
        // getResourceName gives the full name of the id left at the break for the message.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
