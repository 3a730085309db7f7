/*
 * Binds the parental-code entry layout, exposing the close button, the forgot-code button and the
 * numeric code input under a ConstraintLayout root. inflate builds the tree, and bind checks four
 * IDs in order. bind returns the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

import net.soldenia.android.ui.views.NumericCodeView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class ActivityParentalCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageButton close;
    public final ComposeButtonView forgotCode;
    public final NumericCodeView inputCode;

    /**
     * Takes no instructions view, even though bind requires one.
     */
    public ActivityParentalCodeBinding(ConstraintLayout constraintLayout, ImageButton imageButton, ComposeButtonView composeButtonView, NumericCodeView numericCodeView) {
        this.rootView = constraintLayout;
        this.close = imageButton;
        this.forgotCode = composeButtonView;
        this.inputCode = numericCodeView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityParentalCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityParentalCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, and addView does any attaching. This needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_parental_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityParentalCodeBinding bind(View rootView) {
        // Casting before the lookups means a wrong root type throws ClassCastException ahead of
        // any missing-view error.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id tracks the ID being looked up, so the error names the first view not found.
        int id = R.id.close;
        ImageButton close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.forgot_code;
            ComposeButtonView forgotCode = ViewBindings.findChildViewById(rootView, R.id.forgot_code);
            if (forgotCode != null) {
                id = R.id.input_code;
                NumericCodeView inputCode = ViewBindings.findChildViewById(rootView, R.id.input_code);
                if (inputCode != null) {
                    id = R.id.instructions;
                    // The instructions text must be present for binding to succeed, yet the
                    // binding drops it once found.
                    TextView instructions = ViewBindings.findChildViewById(rootView, R.id.instructions);
                    if (instructions != null) {
                        return new ActivityParentalCodeBinding(rootLayout, close, forgotCode, inputCode);
                    }
                }
            }
        }
        // If only instructions is missing, id holds R.id.instructions, and the message names that
        // entry even though the class has no such field.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
