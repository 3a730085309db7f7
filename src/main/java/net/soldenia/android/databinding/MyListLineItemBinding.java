package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.views.recyclerview.NestedRecyclerView;
import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;

public final class MyListLineItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public MyListLineItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Checks more, recyclerview, then title for presence. id tracks the current ID so the message
     * names the first missing view.
     */
    public static MyListLineItemBinding bind(View view) {
        int id = R.id.more;
        if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.more)) != null) {
            id = R.id.recyclerview;
            if (((NestedRecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview)) != null) {
                id = R.id.title;
                if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                    return new MyListLineItemBinding((ConstraintLayout) view);
                }
            }
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static MyListLineItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with attachToRoot false and adding the view only when attachToParent is true keeps a single
     * attach path. attachToParent true with a null viewGroup fails at addView.
     */
    public static MyListLineItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.my_list_line_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
