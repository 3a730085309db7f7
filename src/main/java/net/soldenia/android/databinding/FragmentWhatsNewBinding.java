/*
 * Wraps the inflated what's-new layout, whose root is itself an OnBoarding view, so no child
 * lookups are needed. Each inflate overload creates the view and hands it to bind, which casts it
 * and builds the binding; getRoot returns that same view.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import net.soldenia.android.R;
import net.soldenia.uicomponentmobile.onboarding.OnBoarding;

public final class FragmentWhatsNewBinding implements ViewBinding {
    public final OnBoarding onBoarding;
    public final OnBoarding onBoardingRoot;

    /**
     * The first argument becomes the root and the second the named field. bind passes the same
     * view for both, so the two fields refer to one object.
     */
    public FragmentWhatsNewBinding(OnBoarding onBoarding, OnBoarding onBoarding2) {
        this.onBoardingRoot = onBoarding;
        this.onBoarding = onBoarding2;
    }

    public static FragmentWhatsNewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        OnBoarding onBoarding = (OnBoarding) view;
        return new FragmentWhatsNewBinding(onBoarding, onBoarding);
    }

    public static FragmentWhatsNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.onBoardingRoot;
    }

    public static FragmentWhatsNewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_whats_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
