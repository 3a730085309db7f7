package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import net.soldenia.uicomponentcore.horizontalvalueselector.HorizontalValueSelector;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding with an untyped root View. Eight fields are guaranteed non-null after `bind`;
 * `thirdText` and `progressRing` are not checked and may be null.
 */
public final class FragmentPlayerRecordingProgramBinding implements ViewBinding {
    public final View rootView;
    public final View firstView;
    public final TextView firstText;
    public final TextView secondText;
    public final HorizontalValueSelector valueSelector;
    /**
     * May be null. `bind` stores whatever the lookup returned without a check, so callers must
     * test before use.
     */
    public final TextView thirdText;
    /**
     * May be null for the same reason as `thirdText`.
     */
    public final ProgressRing progressRing;
    public final View secondView;
    public final TextView fourthText;
    public final TextView fifthText;

    public FragmentPlayerRecordingProgramBinding(View view, View firstView, TextView firstText, TextView secondText, HorizontalValueSelector horizontalValueSelector, TextView thirdText, ProgressRing progressRing, View secondView, TextView fourthText, TextView fifthText) {
        this.rootView = view;
        this.firstView = firstView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.valueSelector = horizontalValueSelector;
        this.thirdText = thirdText;
        this.progressRing = progressRing;
        this.secondView = secondView;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    /**
     * As in the other nested bindings, `id` is set in the else branches. Each one names the lookup
     * in the matching if, so reordering lookups means reordering these too.
     */
    public static FragmentPlayerRecordingProgramBinding bind(View view) {
        int id;
        ViewBindings.findChildViewById(view, 2131361965);
        View firstView = ViewBindings.findChildViewById(view, 2131362028);
        if (firstView != null) {
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131362158);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, 2131362198);
                if (secondText != null) {
                    // This TextView, and those checked next to the value selector and after
                    // `fifthText`, must exist for `bind` to succeed but are not stored.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131362431)) != null) {
                        HorizontalValueSelector horizontalValueSelector = (HorizontalValueSelector) ViewBindings.findChildViewById(view, 2131362517);
                        if (horizontalValueSelector != null) {
                            if (((TextView) ViewBindings.findChildViewById(view, 2131362518)) != null) {
                                // Optional views: present only in some layout variants
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(view, 2131362819);
                                ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, 2131362824);
                                // Required, unlike the two lookups just above it. A null here
                                // throws with this view's resource name.
                                View secondView = ViewBindings.findChildViewById(view, 2131362844);
                                if (secondView != null) {
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(view, 2131362845);
                                    if (fourthText != null) {
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362973);
                                        TextView fifthText = (TextView) ViewBindings.findChildViewById(view, 2131363239);
                                        if (fifthText != null) {
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131363241)) != null) {
                                                Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, 2131363243);
                                                // Returns once all required lookups pass. The
                                                // nullable fields go into the binding as found.
                                                return new FragmentPlayerRecordingProgramBinding(view, firstView, firstText, secondText, horizontalValueSelector, thirdText, progressRing, secondView, fourthText, fifthText);
                                            }
                                            id = 2131363241;
                                        } else {
                                            id = 2131363239;
                                        }
                                    } else {
                                        id = 2131362845;
                                    }
                                } else {
                                    id = 2131362844;
                                }
                            } else {
                                id = 2131362518;
                            }
                        } else {
                            id = 2131362517;
                        }
                    } else {
                        id = 2131362431;
                    }
                } else {
                    id = 2131362198;
                }
            } else {
                id = 2131362158;
            }
        } else {
            id = 2131362028;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlayerRecordingProgramBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentPlayerRecordingProgramBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates unattached and adds manually, so `bind` receives the layout root.
        // `viewGroup` must be non-null when `attachToParent` is true.
        View inflate = layoutInflater.inflate(2131558626, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
