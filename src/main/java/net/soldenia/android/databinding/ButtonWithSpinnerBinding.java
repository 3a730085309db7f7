/*
 * Checks the button-with-spinner layout, whose FrameLayout root must contain a TextView
 * buttonTitle and a ProgressBar spinner. The binding keeps only the root; both children are
 * verified in bind but not stored.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class ButtonWithSpinnerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ButtonWithSpinnerBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    public static ButtonWithSpinnerBinding bind(View view) {
        // Here id switches to spinner only after that lookup has failed. If buttonTitle is missing,
        // id still names buttonTitle.
        int id = R.id.buttonTitle;
        if ((TextView) ViewBindings.findChildViewById(view, R.id.buttonTitle) != null) {
            // The cast sits between the two lookups, so a non-FrameLayout root with a title
            // present throws ClassCastException before the spinner is searched.
            FrameLayout frameLayout = (FrameLayout) view;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.spinner) != null) {
                return new ButtonWithSpinnerBinding(frameLayout);
            }
            id = R.id.spinner;
        }
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ButtonWithSpinnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ButtonWithSpinnerBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflates R.layout.button_with_spinner without attaching it, adds it to the parent only
        // on request, then runs the two checks in bind.
        View view = inflater.inflate(R.layout.button_with_spinner, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
