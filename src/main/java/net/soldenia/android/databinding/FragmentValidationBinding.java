/*
 * Gives typed access to the cancel and validate buttons of the fragment_validation layout, whose
 * root is a ConstraintLayout. Both inflate overloads end in bind; callers can also call bind on a
 * tree that is already inflated. bind looks up four ids in a fixed order and stops at the first
 * one that is absent, passing that view's resource name to CoroutineErrors.fail. Only the root and
 * the two buttons are stored in the result.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class FragmentValidationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ComposeButtonView cancelButton;
    @NonNull
    public final ComposeButtonView validateButton;

    public FragmentValidationBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeButtonView cancelButton, @NonNull ComposeButtonView validateButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.validateButton = validateButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root.
        // Attaching is done by the explicit addView below, so attachToParent set to true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // id always holds the id being tried, so a break leaves it on the missing one. For
        // example, if button_cancel resolves but button_validate does not, id still equals
        // R.id.button_validate when the break runs, and the message names that resource.
        missingId: {
            id = R.id.button_cancel;
            ComposeButtonView cancelButton = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.button_validate;
            ComposeButtonView validateButton = (ComposeButtonView) ViewBindings.findChildViewById(rootView, id);
            if (validateButton == null) {
                break missingId;
            }

            // description and title must both be found for binding to succeed, although neither
            // one is passed to the constructor.
            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentValidationBinding((ConstraintLayout) rootView, cancelButton,
                    validateButton);
        }
        // getResourceName turns the numeric id left by the break into its full package:type/entry
        // name for the message.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
