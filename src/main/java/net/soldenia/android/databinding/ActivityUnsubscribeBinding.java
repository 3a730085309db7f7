/*
 * Binds the unsubscribe screen layout, whose LinearLayout root holds a lost-code label, a
 * NumericCodeView, a reason text, a toolbar and a ComposeButtonView. inflate builds the tree from
 * R.layout.activity_unsubscribe and passes it to bind, which returns a binding only when all five
 * children are found.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import net.soldenia.android.ui.views.NumericCodeView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class ActivityUnsubscribeBinding implements ViewBinding {
    public final TextView codeLostLabel;
    /**
     * Field and ID names differ: purchaseCodeInput comes from R.id.input_purchase_code and
     * reasonView from R.id.reason.
     */
    public final NumericCodeView purchaseCodeInput;
    public final LinearLayout rootView;
    public final TextView reasonView;
    public final Toolbar toolbar;
    public final ComposeButtonView validateButton;

    /**
     * Arguments go root, label, code input, reason, toolbar, button; the two TextViews are told
     * apart only by position, so swapping them still compiles.
     */
    public ActivityUnsubscribeBinding(LinearLayout linearLayout, TextView textView, NumericCodeView numericCodeView, TextView textView2, Toolbar toolbar, ComposeButtonView composeButtonView) {
        this.rootView = linearLayout;
        this.codeLostLabel = textView;
        this.purchaseCodeInput = numericCodeView;
        this.reasonView = textView2;
        this.toolbar = toolbar;
        this.validateButton = composeButtonView;
    }

    /**
     * Five children are required, checked in a fixed order. id tracks the current ID so a failure
     * names the first one missing.
     */
    public static ActivityUnsubscribeBinding bind(View view) {
        int id = R.id.code_lost_label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.code_lost_label);
        if (textView != null) {
            id = R.id.input_purchase_code;
            NumericCodeView numericCodeView = (NumericCodeView) ViewBindings.findChildViewById(view, R.id.input_purchase_code);
            if (numericCodeView != null) {
                id = R.id.reason;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.reason);
                if (textView2 != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        // The root cast comes after four children are found; a root that is not a
                        // LinearLayout throws ClassCastException instead of the missing-view
                        // message.
                        LinearLayout linearLayout = (LinearLayout) view;
                        id = R.id.validate;
                        ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.validate);
                        if (composeButtonView != null) {
                            return new ActivityUnsubscribeBinding(linearLayout, textView, numericCodeView, textView2, toolbar, composeButtonView);
                        }
                    }
                }
            }
        }
        // The resource name in the message points to the first absent child in lookup order; bind
        // then returns null.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static ActivityUnsubscribeBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // inflate gives the parent only the job of supplying layout parameters, then adds the view
        // itself when attachToRoot is true, before bind sees it.
        View view = inflater.inflate(R.layout.activity_unsubscribe, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityUnsubscribeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
