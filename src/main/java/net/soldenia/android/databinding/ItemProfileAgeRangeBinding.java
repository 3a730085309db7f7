/*
 * Binds the age range item, whose layout is a single TextView that serves as both root and label,
 * so bind only casts the view and makes no lookups.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import net.soldenia.android.R;

public final class ItemProfileAgeRangeBinding implements ViewBinding {
    public final TextView ageRangeLabel;
    public final TextView rootView;

    /**
     * The first argument is the root and the second the label; bind passes the same TextView for
     * both.
     */
    public ItemProfileAgeRangeBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.ageRangeLabel = textView2;
    }

    public static ItemProfileAgeRangeBinding bind(View view) {
        // Rejects a null view with a message that names the root parameter.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new ItemProfileAgeRangeBinding(textView, textView);
    }

    public static ItemProfileAgeRangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ItemProfileAgeRangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup may be null only when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.item_profile_age_range, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
