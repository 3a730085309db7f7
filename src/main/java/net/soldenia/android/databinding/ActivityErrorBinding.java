package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;


import net.soldenia.androidmobile.R;


/**
 * Binds a ScrollView root that holds buttons, description and title, all required.
 */
public final class ActivityErrorBinding implements ViewBinding {
    public final LinearLayout buttons;
    public final TextView description;
    public final ScrollView rootView;
    public final TextView title;

    public ActivityErrorBinding(ScrollView scrollView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = scrollView;
        this.buttons = linearLayout;
        this.description = textView;
        this.title = textView2;
    }

    public static ActivityErrorBinding bind(View view) {
        // Lookups run as buttons, description, title and stop at the first miss. id keeps that ID
        // for the message, so with buttons and description present but no title, it names title.
        int id = R.id.buttons;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.description;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.title;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The root cast runs only after all three views are found. A root of another
                    // type throws ClassCastException rather than the missing-view error.
                    return new ActivityErrorBinding((ScrollView) view, linearLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityErrorBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflated unattached; when attachToParent is true the view is added to viewGroup, which must be non-null.
     */
    public static ActivityErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(net.soldenia.androidmobile.R.layout.activity_error, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
