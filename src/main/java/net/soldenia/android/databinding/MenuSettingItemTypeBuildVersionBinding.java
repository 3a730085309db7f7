/*
 * Wraps the menu_setting_item_type_build_version layout. Its root is itself a TextView with no
 * children to look up. Both inflate overloads end in bind, which rejects a null view and otherwise
 * casts the view to TextView.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeBuildVersionBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public MenuSettingItemTypeBuildVersionBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeBuildVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeBuildVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_build_version, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeBuildVersionBinding bind(@NonNull View rootView) {
        // Checks for null despite the annotation and passes the parameter name to
        // CoroutineErrors.fail.
        if (rootView == null) {
            CoroutineErrors.fail("rootView");
            return null;
        }

        // Throws ClassCastException if the layout root is not a TextView.
        return new MenuSettingItemTypeBuildVersionBinding((TextView) rootView);
    }
}
