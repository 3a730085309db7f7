/*
 * Binds a layout that is inflated straight into a caller's parent, so the binding's root is that
 * parent rather than a view the layout owns. bind needs checkIcon, labelText and descriptionText,
 * checks them in that order, and throws naming the first one not found.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;

public final class VideoQualitySettingCheckboxBinding implements ViewBinding {
    public final ImageView checkIcon;
    public final TextView descriptionText;
    public final TextView labelText;
    /**
     * Holds whatever view was passed to bind; after inflate this is the parent ViewGroup.
     */
    public final View root;

    public VideoQualitySettingCheckboxBinding(View root, ImageView checkIcon, TextView labelText, TextView descriptionText) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
    }

    public static VideoQualitySettingCheckboxBinding bind(View view) {
        int id = R.id.checkIcon;
        ImageView checkIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.checkIcon);
        if (checkIcon != null) {
            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.labelText);
            if (labelText != null) {
                id = R.id.descriptionText;
                TextView descriptionText = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionText);
                if (descriptionText != null) {
                    return new VideoQualitySettingCheckboxBinding(view, checkIcon, labelText, descriptionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * There is no attach flag: a non-null parent is required, and a null one throws
     * NullPointerException before anything is inflated.
     */
    public static VideoQualitySettingCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.video_quality_setting_checkbox, viewGroup);
            // bind searches the parent's children, which include this layout's views as well as
            // any views the parent already held.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
