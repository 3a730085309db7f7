/*
 * Wraps the menu_setting_item_type_logoff layout, whose root is a single ComposeButtonView with no
 * children to look up. Both inflate overloads end in bind, which rejects a null view and otherwise
 * casts it to ComposeButtonView.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeLogoffBinding implements ViewBinding {
    @NonNull
    public final ComposeButtonView rootView;

    public MenuSettingItemTypeLogoffBinding(@NonNull ComposeButtonView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeLogoffBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeLogoffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView when
        // attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_logoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeLogoffBinding bind(@NonNull View rootView) {
        // Checks for null despite the annotation and passes the parameter name to
        // CoroutineErrors.fail.
        if (rootView == null) {
            CoroutineErrors.fail("rootView");
            return null;
        }

        // Throws ClassCastException if the layout root is not a ComposeButtonView.
        return new MenuSettingItemTypeLogoffBinding((ComposeButtonView) rootView);
    }
}
