/*
 * Binds the generic dialog layout, exposing its title, message and the two action buttons as final
 * fields. inflate builds the root view and passes it to bind, which resolves all four children by
 * id. The binding is created only when every lookup succeeds; otherwise the first missing child's
 * resource name goes to CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGenericBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView messageView;
    public final TextView titleView;

    public DialogGenericBinding(ConstraintLayout rootLayout, Button cancelButton, Button confirmButton, TextView messageView, TextView titleView) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The root is inflated unattached and added by hand only when attachToParent is true, so a
     * null parent is valid only together with false.
     */
    public static DialogGenericBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.dialog_generic, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    /**
     * With no parent, the inflater has no container to take layout parameters from.
     */
    public static DialogGenericBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * All four children are required and are checked as cancel, confirm, message, title. Because
     * id is assigned before each lookup, a missing title with the other three present leaves id
     * equal to R.id.generic_dialog_title.
     */
    public static DialogGenericBinding bind(View rootLayout) {

        Button cancelButton;
        Button confirmButton;

        TextView messageView;
        TextView titleView;

        int id;
        missingId: {

            id = R.id.generic_dialog_cancel_button;
            cancelButton = (Button) ViewBindings.findChildViewById(rootLayout, id);
            if(cancelButton == null) {
                break missingId;
            }
            id = R.id.generic_dialog_confirm_button;
            confirmButton = (Button) ViewBindings.findChildViewById(rootLayout, id);
            if(confirmButton == null) {
                break missingId;
            }
            id = R.id.generic_dialog_message;
            messageView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(messageView == null) {
                break missingId;
            }
            id = R.id.generic_dialog_title;
            titleView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(titleView == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null, so every field of the new
            // binding is set.
            return new DialogGenericBinding((ConstraintLayout) rootLayout, cancelButton, confirmButton, messageView, titleView);
        }
        // The message carries the resource name of whichever id was last assigned, which is the
        // one whose lookup came back null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
