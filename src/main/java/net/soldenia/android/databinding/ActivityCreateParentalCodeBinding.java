/*
 * Binds the create-parental-code layout. inflate builds the view tree, and bind finds the close
 * button, the create-code button and the instructions text under the root. bind returns a binding
 * holding those three views and the ConstraintLayout root, and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class ActivityCreateParentalCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton close;
    public final ComposeButtonView createCode;
    public final TextView instructions;

    /**
     * Stores the arguments as given. bind calls this only after all three lookups return non-null.
     */
    public ActivityCreateParentalCodeBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ComposeButtonView composeButtonView, TextView textView) {
        this.rootView = constraintLayout;
        this.close = imageButton;
        this.createCode = composeButtonView;
        this.instructions = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityCreateParentalCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCreateParentalCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so attaching happens only through addView. A true
        // attachToParent with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_create_parental_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCreateParentalCodeBinding bind(View rootView) {
        // The cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
        // ClassCastException even when children are also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id tracks the ID being looked up, so the error names the first view that is missing.
        int id = R.id.close;
        // Lookups run close, then create_code, then instructions. Each one runs only if the one
        // before it found a view.
        ImageButton close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.create_code;
            ComposeButtonView createCode = ViewBindings.findChildViewById(rootView, R.id.create_code);
            if (createCode != null) {
                id = R.id.instructions;
                TextView instructions = ViewBindings.findChildViewById(rootView, R.id.instructions);
                if (instructions != null) {
                    return new ActivityCreateParentalCodeBinding(rootLayout, close, createCode, instructions);
                }
            }
        }
        // If close is missing, id still holds R.id.close, and getResourceName gives a name ending
        // in id/close for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
