/*
 * Binds the default profile list row, a LinearLayout root holding a required avatar and a required
 * name text. inflate creates the row and calls bind, which looks up both views under the root and
 * either returns the binding or throws naming the missing ID. getRoot returns the LinearLayout for
 * the caller to place.
 */
package net.soldenia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.avatar.AvatarImageView;

public final class ItemProfileListDefaultBinding implements ViewBinding {
    public final AvatarImageView avatar;
    public final TextView nameText;
    public final LinearLayout rootLayout;

    /**
     * Arguments map to fields in the order root, avatar, name, which is the order bind uses.
     */
    public ItemProfileListDefaultBinding(LinearLayout linearLayout, AvatarImageView avatarImageView, TextView textView) {
        this.rootLayout = linearLayout;
        this.avatar = avatarImageView;
        this.nameText = textView;
    }

    /**
     * The avatar is looked up first, then the name text. id is updated before each lookup so the
     * exception names whichever is missing first.
     */
    public static ItemProfileListDefaultBinding bind(View view) {
        int id = R.id.avatar;
        AvatarImageView avatarImageView = (AvatarImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatarImageView != null) {
            id = R.id.item_profile_list_default_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.item_profile_list_default_text_view);
            if (textView != null) {
                // Reached only when both views exist. Throws ClassCastException if the root is not
                // a LinearLayout.
                return new ItemProfileListDefaultBinding((LinearLayout) view, avatarImageView, textView);
            }
        }
        // For example, if the avatar is present and the text is missing, id holds the text view's
        // ID and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ItemProfileListDefaultBinding inflate(LayoutInflater layoutInflater) {
        // No parent is given, so the caller must attach the returned root.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because the view is then added to it.
     */
    public static ItemProfileListDefaultBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_profile_list_default, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
