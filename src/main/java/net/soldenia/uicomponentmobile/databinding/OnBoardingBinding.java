/*
 * Binds the on-boarding layout's views to typed fields. bind looks up four children in a fixed
 * order (image, back, next button, flipper) and throws on the first one that is missing. inflate
 * attaches the layout to a required parent and then binds that parent, so the parent becomes the
 * root.
 */
package net.soldenia.uicomponentmobile.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import net.soldenia.uicomponentmobile.R;
import net.soldenia.uicomponentmobile.onboarding.Flipper;


public final class OnBoardingBinding implements ViewBinding {
    public final ImageView image;
    public ImageView back;
    public final Button next;
    public final View rootView;
    public final Flipper slider;

    public static OnBoardingBinding bind(View view) {
        // id always holds the resource ID of the lookup about to run, so the exception names the
        // view that failed; for example, if the button is missing, id is R.id.on_boarding_button
        // at the throw.
        int id = R.id.on_boarding_image_view;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.on_boarding_image_view);
        if (imageView != null) {
            id = R.id.on_boarding_view;
            // The back button, hidden by OnBoarding on the first page.
            ImageView back = (ImageView) ViewBindings.findChildViewById(view, R.id.on_boarding_view);
            if (back != null) {
                id = R.id.on_boarding_button;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.on_boarding_button);
                if (button != null) {
                    id = R.id.flipper;
                    Flipper flipper = (Flipper) ViewBindings.findChildViewById(view, R.id.flipper);
                    if (flipper != null) {
                        OnBoardingBinding binding = new OnBoardingBinding(view, imageView, button, flipper);
                        // The constructor takes no back parameter, so back is set here; a binding
                        // built directly through the constructor keeps back null.
                        binding.back = back;
                        return binding;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OnBoardingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // With a parent passed, the layout's children are attached to viewGroup, and viewGroup
            // itself is bound, so getRoot returns the parent rather than a newly inflated view.
            layoutInflater.inflate(R.layout.on_boarding, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public OnBoardingBinding(View view, ImageView imageView, Button button, Flipper flipper) {
        this.rootView = view;
        this.image = imageView;
        this.next = button;
        this.slider = flipper;
    }
}
