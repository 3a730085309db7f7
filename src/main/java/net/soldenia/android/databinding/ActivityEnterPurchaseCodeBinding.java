/*
 * Binds the enter-purchase-code layout, exposing the back and validate buttons, the code-lost
 * label, the numeric code input and the toolbar. inflate builds the view tree and hands its root
 * to bind. bind looks up six IDs in order and builds the binding only if all six are found.
 * Otherwise it throws a NullPointerException naming the first missing one. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.android.ui.views.NumericCodeView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;

public final class ActivityEnterPurchaseCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID back, the first ComposeButtonView argument of the constructor.
     */
    public final ComposeButtonView back;
    public final TextView codeLostLabel;
    public final NumericCodeView inputPurchaseCode;
    public final Toolbar toolbar;
    /**
     * Filled from the view with ID validate, the second ComposeButtonView argument.
     */
    public final ComposeButtonView validate;

    /**
     * back and validate share a type, so swapping those two arguments compiles but binds each
     * field to the other button.
     */
    public ActivityEnterPurchaseCodeBinding(ConstraintLayout constraintLayout, ComposeButtonView composeButtonView, TextView textView, NumericCodeView numericCodeView, Toolbar toolbar, ComposeButtonView composeButtonView2) {
        this.rootView = constraintLayout;
        this.back = composeButtonView;
        this.codeLostLabel = textView;
        this.inputPurchaseCode = numericCodeView;
        this.toolbar = toolbar;
        this.validate = composeButtonView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attaching, so the root has no parent-derived layout params.
     */
    public static ActivityEnterPurchaseCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEnterPurchaseCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater, and attaching is done by addView. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_enter_purchase_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEnterPurchaseCodeBinding bind(View rootView) {
        // id tracks the ID being looked up, so the error message names the first missing view in
        // this order.
        int id = R.id.back;
        // findChildViewById returns null when no view under the root has the ID. That null takes
        // control to the throw below.
        ComposeButtonView back = (ComposeButtonView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            id = R.id.code_lost_label;
            TextView codeLostLabel = ViewBindings.findChildViewById(rootView, R.id.code_lost_label);
            if (codeLostLabel != null) {
                id = R.id.enterPurchaseCodeTitle;
                // The title must exist for bind to succeed, but no field keeps it.
                TextView enterPurchaseCodeTitle = ViewBindings.findChildViewById(rootView, R.id.enterPurchaseCodeTitle);
                if (enterPurchaseCodeTitle != null) {
                    id = R.id.input_purchase_code;
                    NumericCodeView inputPurchaseCode = (NumericCodeView) ViewBindings.findChildViewById(rootView, R.id.input_purchase_code);
                    if (inputPurchaseCode != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.validate;
                            ComposeButtonView validate = (ComposeButtonView) ViewBindings.findChildViewById(rootView, R.id.validate);
                            if (validate != null) {
                                // The root is cast only here, after all lookups. A
                                // non-ConstraintLayout root with every ID present throws
                                // ClassCastException instead of the missing-view error.
                                return new ActivityEnterPurchaseCodeBinding((ConstraintLayout) rootView, back, codeLostLabel, inputPurchaseCode, toolbar, validate);
                            }
                        }
                    }
                }
            }
        }
        //
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
