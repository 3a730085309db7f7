/*
 * Binds the profile list footer, a ConstraintLayout root with a required avatar and a required
 * TextView. inflate creates the footer and calls bind. bind checks both views and keeps the root
 * and the avatar, or throws naming the first missing ID.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;

public final class ItemProfileListFooterBinding implements ViewBinding {
    public final AvatarImageView avatar;
    public final ConstraintLayout rootLayout;

    public ItemProfileListFooterBinding(ConstraintLayout constraintLayout, AvatarImageView avatarImageView) {
        this.rootLayout = constraintLayout;
        this.avatar = avatarImageView;
    }

    public static ItemProfileListFooterBinding bind(View view) {
        // id follows the current lookup so the exception message names the missing view.
        int id = R.id.item_profile_list_footer_avatar_image_view;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(view, R.id.item_profile_list_footer_avatar_image_view);
        if (avatarImageView != null) {
            id = R.id.item_profile_list_footer_view;
            // The TextView must be present for bind to succeed, but no field holds it.
            if (((TextView) ViewBindings.findChildViewById(view, R.id.item_profile_list_footer_view)) != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ItemProfileListFooterBinding((ConstraintLayout) view, avatarImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemProfileListFooterBinding inflate(LayoutInflater layoutInflater) {
        // A null parent leaves attaching to the caller.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        // Returns the same root that bind was given.
        return this.rootLayout;
    }

    public static ItemProfileListFooterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated detached so viewGroup can supply layout params. Attaching it by
        // hand needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_profile_list_footer, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
