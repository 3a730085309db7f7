/*
 * Binds one on-boarding page layout to typed fields for a title, an image, a description and a
 * further text view. bind checks five children in order and throws with the name of the first one
 * that is missing. One of those five is only checked and never stored. inflate attaches the layout
 * to a non-null parent and binds that parent as the root.
 */
package net.soldenia.uicomponentmobile.databinding;


import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import net.soldenia.uicomponentmobile.R;


public final class OnBoardingPageBinding implements ViewBinding {
    public final TextView description;
    public final ImageView image;
    public final View rootView;
    public final TextView textView;
    public final TextView title;

    public static OnBoardingPageBinding bind(View view) {
        // id is updated before each lookup, so the NullPointerException at the end names exactly
        // the view whose lookup returned null.
        int id = R.id.on_boarding_page_text_view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.on_boarding_page_text_view);
        if (textView != null) {
            id = R.id.on_boarding_page_view;
            // Required child that is not kept as a field.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.on_boarding_page_view)) != null) {
                id = R.id.grid_landscape_view_more_image_view;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.grid_landscape_view_more_image_view);
                if (imageView2 != null) {
                    id = R.id.on_boarding_page_text_view2;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.on_boarding_page_text_view2);
                    if (textView2 != null) {
                        id = R.id.textView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                        if (textView3 != null) {
                            // The constructor maps the arguments by position: the first text view
                            // becomes title, the image becomes image, the second text view becomes
                            // description and the third becomes textView.
                            return new OnBoardingPageBinding(view, textView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static OnBoardingPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Passing viewGroup as the root attaches the inflated children to it, so the returned
            // binding's root is viewGroup itself; a null parent fails before anything is inflated.
            layoutInflater.inflate(R.layout.on_boarding_page, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override // binding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public OnBoardingPageBinding(View view, TextView textView, ImageView imageView, TextView textView2, TextView textView3) {
        this.rootView = view;
        this.title = textView;
        this.image = imageView;
        this.description = textView2;
        this.textView = textView3;
    }
}
