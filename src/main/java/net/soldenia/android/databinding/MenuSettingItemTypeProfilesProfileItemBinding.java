/*
 * Binds the menu_setting_item_type_profiles_profile_item layout, exposing an avatar image, a
 * border view and a name text beside the ConstraintLayout root. Both inflate overloads end in
 * bind. bind looks up profile_image, profile_image_border and profile_name in that order and
 * passes the first absent id, by resource name, to CoroutineErrors.fail. A binding is built only
 * when all three lookups resolve.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;

import unnamed.CoroutineErrors;

public final class MenuSettingItemTypeProfilesProfileItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AvatarImageView profileImage;
    /**
     * Kept as a plain View, because bind does not cast the border lookup.
     */
    @NonNull
    public final View profileImageBorder;
    @NonNull
    public final TextView profileName;

    public MenuSettingItemTypeProfilesProfileItemBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarImageView profileImage, @NonNull View profileImageBorder, @NonNull TextView profileName) {
        this.rootView = rootView;
        this.profileImage = profileImage;
        this.profileImageBorder = profileImageBorder;
        this.profileName = profileName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuSettingItemTypeProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuSettingItemTypeProfilesProfileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params. attachToParent true adds the root by hand and
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.menu_setting_item_type_profiles_profile_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuSettingItemTypeProfilesProfileItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing required view.
        int id;
        // For example, if only profile_name is absent, the first two lookups pass, id ends as
        // R.id.profile_name, and the message names that resource.
        missingId: {
            id = R.id.profile_image;
            // A view carrying profile_image that is not an AvatarImageView throws
            // ClassCastException here, instead of producing the missing-view message.
            AvatarImageView profileImage = (AvatarImageView) ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = R.id.profile_image_border;
            View profileImageBorder = ViewBindings.findChildViewById(rootView, id);
            if (profileImageBorder == null) {
                break missingId;
            }

            id = R.id.profile_name;
            TextView profileName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (profileName == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new MenuSettingItemTypeProfilesProfileItemBinding((ConstraintLayout) rootView,
                    profileImage, profileImageBorder, profileName);
        }
        // getResourceName turns the id left by the break into its full resource name.
        CoroutineErrors.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
