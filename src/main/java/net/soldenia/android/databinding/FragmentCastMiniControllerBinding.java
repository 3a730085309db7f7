/*
 * Wraps the cast mini-controller layout root without looking up any children, so the binding holds
 * only the root view. inflate produces the root and passes it to bind, which rejects only a null
 * root.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.soldenia.androidmobile.R;

import unnamed.CoroutineErrors;
import androidx.viewbinding.ViewBinding;

public final class FragmentCastMiniControllerBinding implements ViewBinding {
    public final View rootView;

    public FragmentCastMiniControllerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static FragmentCastMiniControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {

        View rootLayout = inflater.inflate(R.layout.fragment_cast_mini_controller, parent, false);
        if(attachToParent) {
            parent.addView(rootLayout);
        }
        return bind(rootLayout);
    }

    public static FragmentCastMiniControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * No child lookups happen here, so any non-null view is accepted as the root, whatever its
     * content.
     */
    public static FragmentCastMiniControllerBinding bind(View rootView) {

        if(rootView != null) {
            return new FragmentCastMiniControllerBinding(rootView);
        }
        // The string names the parameter that was null.
        CoroutineErrors.fail("rootView");
        return null;
    }
}
