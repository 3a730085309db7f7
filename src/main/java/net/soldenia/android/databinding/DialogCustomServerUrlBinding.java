/*
 * Binds the server URL dialog layout: a LinearLayout root with cancel and confirm buttons, three
 * RadioButtons for custom, dev and prod server choices, and an EditText for the URL. inflate
 * builds R.layout.dialog_custom_server_url, and bind looks up all six children, returning a
 * binding only when each is present.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class DialogCustomServerUrlBinding implements ViewBinding {
    public final Button cancelButton;
    public final Button confirmButton;
    /**
     * The radio fields map option_custom_server, option_dev_server and option_prod_server in that
     * order; serverUrlInput comes from R.id.server_url.
     */
    public final RadioButton customServerOption;
    public final RadioButton devServerOption;
    public final RadioButton prodServerOption;
    public final LinearLayout rootView;
    public final EditText serverUrlInput;

    /**
     * The constructor takes cancel then confirm, then the RadioButtons as custom, dev, prod.
     * Arguments of the same type can be swapped without a compile error, so the order must match
     * these assignments.
     */
    public DialogCustomServerUrlBinding(LinearLayout linearLayout, Button button, Button button2, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, EditText editText) {
        this.rootView = linearLayout;
        this.cancelButton = button;
        this.confirmButton = button2;
        this.customServerOption = radioButton;
        this.devServerOption = radioButton2;
        this.prodServerOption = radioButton3;
        this.serverUrlInput = editText;
    }

    /**
     * Six children are required, checked in a fixed order. Setting id before each lookup makes the
     * message name the first absent ID.
     */
    public static DialogCustomServerUrlBinding bind(View view) {
        int id = R.id.cancel_button;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.cancel_button);
        if (button != null) {
            id = R.id.confirm_button;
            Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.confirm_button);
            if (button2 != null) {
                id = R.id.option_custom_server;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_custom_server);
                if (radioButton != null) {
                    id = R.id.option_dev_server;
                    RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_dev_server);
                    if (radioButton2 != null) {
                        id = R.id.option_prod_server;
                        RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, R.id.option_prod_server);
                        if (radioButton3 != null) {
                            id = R.id.server_url;
                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.server_url);
                            if (editText != null) {
                                // The root is cast only after all six children are found; a root
                                // that is not a LinearLayout throws ClassCastException here.
                                return new DialogCustomServerUrlBinding((LinearLayout) view, button, button2, radioButton, radioButton2, radioButton3, editText);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout missing only option_dev_server passes three checks, leaves id at
        // R.id.option_dev_server and reports that name; bind then returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static DialogCustomServerUrlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogCustomServerUrlBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflation never attaches the view itself; it is added to the parent only when
        // attachToRoot is true, and before the six checks in bind.
        View view = inflater.inflate(R.layout.dialog_custom_server_url, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
