/*
 * Binds the fragment_dialog_unsubscribe_bottom_sheet layout, a LinearLayout root with two
 * ComposeButtonViews kept as confirmButton and cancelButton. bind casts the root first, then finds
 * the two buttons in order, and throws a NullPointerException naming the first missing button.
 * Both inflate overloads inflate without attaching and end in bind.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDialogUnsubscribeBottomSheetBinding implements ViewBinding {
    public final ComposeButtonView cancelButton;
    public final ComposeButtonView confirmButton;
    public final LinearLayout rootLayout;

    public FragmentDialogUnsubscribeBottomSheetBinding(LinearLayout linearLayout, ComposeButtonView composeButtonView, ComposeButtonView composeButtonView2) {
        this.rootLayout = linearLayout;
        this.confirmButton = composeButtonView;
        this.cancelButton = composeButtonView2;
    }

    public static FragmentDialogUnsubscribeBottomSheetBinding bind(View view) {
        // The cast runs before any lookup. A root of another type therefore throws
        // ClassCastException even when both buttons are present, which differs from the bindings
        // that cast at the end.
        LinearLayout linearLayout = (LinearLayout) view;
        // Preset to the confirm button's id, the first lookup, so a failure there reports it
        // without reassignment.
        int id = R.id.fragment_dialog_unsubscribe_bottom_sheet_compose_button_view;
        ComposeButtonView composeButtonView = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.fragment_dialog_unsubscribe_bottom_sheet_compose_button_view);
        if (composeButtonView != null) {
            id = R.id.composeButtonView2;
            ComposeButtonView composeButtonView2 = (ComposeButtonView) ViewBindings.findChildViewById(view, R.id.composeButtonView2);
            if (composeButtonView2 != null) {
                return new FragmentDialogUnsubscribeBottomSheetBinding(linearLayout, composeButtonView, composeButtonView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentDialogUnsubscribeBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and no attach: the root is detached and its layout_ attributes are not
        // resolved.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Adding to viewGroup happens before bind. With attachToParent true and a null viewGroup, the call throws
     * before any lookup.
     */
    public static FragmentDialogUnsubscribeBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_dialog_unsubscribe_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
