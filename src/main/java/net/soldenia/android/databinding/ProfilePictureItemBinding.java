/*
 * Binds the profile picture item, a ConstraintLayout root with a required avatar and a required
 * CheckBox. inflate creates the layout and calls bind, which looks up both views and keeps them in
 * fields, or throws naming the first missing ID. getRoot returns the root for the caller to place.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;

public final class ProfilePictureItemBinding implements ViewBinding {
    public final AvatarImageView avatar;
    public final CheckBox checkBox;
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map to fields in the order root, avatar, CheckBox, which matches the call in bind.
     */
    public ProfilePictureItemBinding(ConstraintLayout constraintLayout, AvatarImageView avatarImageView, CheckBox checkBox) {
        this.rootLayout = constraintLayout;
        this.avatar = avatarImageView;
        this.checkBox = checkBox;
    }

    /**
     * The avatar is looked up before the CheckBox. id always holds the ID being searched, so the
     * exception names the first one absent.
     */
    public static ProfilePictureItemBinding bind(View view) {
        int id = R.id.profile_picture_item_avatar_image_view;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(view, R.id.profile_picture_item_avatar_image_view);
        if (avatarImageView != null) {
            id = R.id.profile_picture_item_check_box;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, R.id.profile_picture_item_check_box);
            if (checkBox != null) {
                // Throws ClassCastException if the root is not a ConstraintLayout.
                return new ProfilePictureItemBinding((ConstraintLayout) view, avatarImageView, checkBox);
            }
        }
        // For example, if the avatar is present and the CheckBox is missing, id holds the
        // CheckBox's ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ProfilePictureItemBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller attaches the root returned by getRoot.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * viewGroup must be non-null when attachToParent is true, since the inflated view is then added to it.
     */
    public static ProfilePictureItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.profile_picture_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
