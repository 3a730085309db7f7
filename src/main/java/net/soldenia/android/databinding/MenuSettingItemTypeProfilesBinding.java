/*
 * Wraps the menu_setting_item_type_profiles layout, whose root is a RecyclerView with no required
 * children. Both inflate overloads end in bind, which rejects a null view and otherwise casts it
 * to RecyclerView.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeProfilesBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rootView;

    public MenuSettingItemTypeProfilesBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeProfilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeProfilesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens through addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_profiles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeProfilesBinding bind(@NonNull View rootView) {
        // Checks for null despite the annotation and passes the parameter name to
        // CoroutineErrors.fail.
        if (rootView == null) {
            CoroutineErrors.fail("rootView");
            return null;
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        return new MenuSettingItemTypeProfilesBinding((RecyclerView) rootView);
    }
}
