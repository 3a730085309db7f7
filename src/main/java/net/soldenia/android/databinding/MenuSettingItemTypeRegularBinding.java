/*
 * Binds the menu_setting_item_type_regular layout, exposing a title and a subtitle inside a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up setting_subtitle and then
 * setting_title, and passes the first missing one, by resource name, to CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeRegularBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Bound from the id setting_subtitle, not from an id named subtitle.
     */
    @NonNull
    public final TextView subtitle;
    /**
     * Bound from the id setting_title.
     */
    @NonNull
    public final TextView title;

    public MenuSettingItemTypeRegularBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeRegularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeRegularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. attachToParent true adds the root with addView and
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_regular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeRegularBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // The subtitle is checked before the title, so with both absent the message names
        // setting_subtitle.
        missingId: {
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

            // Throws ClassCastException if the root is not a LinearLayout. Argument order is
            // subtitle, then title, and both are TextView, so a swap would still compile.
            return new MenuSettingItemTypeRegularBinding((LinearLayout) rootView, subtitle, title);
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
