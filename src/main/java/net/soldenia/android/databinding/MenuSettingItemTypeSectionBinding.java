/*
 * Wraps an inflated menu_setting_item_type_section layout whose root is itself a TextView, so the
 * binding holds only that root. inflate builds the view and passes it to bind, which wraps it or
 * reports a null view through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeSectionBinding implements ViewBinding {
    public final TextView rootView;

    public MenuSettingItemTypeSectionBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static MenuSettingItemTypeSectionBinding bind(View view) {
        if (view != null) {
            // No child lookups are needed because the root is the whole layout. The cast throws
            // ClassCastException if the root is not a TextView.
            return new MenuSettingItemTypeSectionBinding((TextView) view);
        }
        CoroutineErrors.fail("rootView");
        // Reached only if fail returns.
        return null;
    }

    public static MenuSettingItemTypeSectionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent gives the view no container layout params, and false keeps addView from
        // running on that null parent.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup only supplies layout params here. The view is attached through addView when attachToParent is
     * true, which then needs a non-null viewGroup.
     */
    public static MenuSettingItemTypeSectionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.menu_setting_item_type_section, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
