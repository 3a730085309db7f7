/*
 * Wraps the inflated delete-profile confirmation layout with direct references to its two buttons
 * and its message text. A caller either inflates the layout through inflate, which hands the new
 * root to bind, or passes an existing root straight to bind. bind finds each child by id in a
 * fixed order and builds the binding only when all three exist; otherwise it reports the first
 * missing id through CoroutineErrors.fail.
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

public final class DialogDeleteProfileConfirmBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextView messageView;
    public final ConstraintLayout rootLayout;

    public DialogDeleteProfileConfirmBinding(ConstraintLayout rootLayout, Button cancelButton, Button confirmButton, TextView messageView) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * If attachToParent is true, parent must be non-null because addView is called on it. Passing
     * parent with false still lets the inflater take layout parameters from it without attaching
     * the root twice.
     */
    public static DialogDeleteProfileConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.dialog_delete_profile_confirm, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static DialogDeleteProfileConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The lookups run in the order cancel, confirm, message, and id is updated before each one. On
     * a break it therefore names the first absent view: if only the message is missing, id holds
     * R.id.deleteProfileDialogMessage.
     */
    public static DialogDeleteProfileConfirmBinding bind(View rootLayout) {

        Button cancelButton;
        Button confirmButton;

        TextView messageView;

        int id;
        missingId: {

            id = R.id.deleteProfileCancel;
            cancelButton = (Button) ViewBindings.findChildViewById(rootLayout, id);
            if(cancelButton == null) {
                break missingId;
            }
            id = R.id.deleteProfileConfirm;
            confirmButton = (Button) ViewBindings.findChildViewById(rootLayout, id);
            if(confirmButton == null) {
                break missingId;
            }
            id = R.id.deleteProfileDialogMessage;
            messageView = (TextView) ViewBindings.findChildViewById(rootLayout, id);
            if(messageView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new DialogDeleteProfileConfirmBinding((ConstraintLayout) rootLayout, cancelButton, confirmButton, messageView);
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view rather than showing a raw integer.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootLayout.getResources().getResourceName(id)));
        return null;
    }
}
