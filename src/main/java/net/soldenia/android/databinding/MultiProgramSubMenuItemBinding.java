/*
 * Binds the multi_program_sub_menu_item layout, a ConstraintLayout with an actions bar, a badge, a
 * channel label, two guidelines, a menu image, a second image, a progress ring and a room name.
 * inflate builds the tree and passes it to bind. bind verifies the nine children in that order and
 * keeps only the root. If one is missing, bind throws a NullPointerException naming the first
 * missing id. Several of these ids also appear in the bottom-sheet layout, but each lookup here is
 * confined to this item's root.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import net.soldenia.android.R;
import net.soldenia.android.ui.views.ActionsButtonBar;
import net.soldenia.uicomponentcore.badge.Badge;
import net.soldenia.uicomponentcore.progressring.ProgressRing;


public final class MultiProgramSubMenuItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public MultiProgramSubMenuItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static MultiProgramSubMenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MultiProgramSubMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.multi_program_sub_menu_item;
        // The parent supplies layout parameters only. Attachment happens below, and attachToParent
        // true with a null parent fails in addView.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each failing branch writes its own id into id and skips all later checks, so one lookup
     * failure ends the chain. If the badge is missing, the message names badge_view.
     */
    public static MultiProgramSubMenuItemBinding bind(View rootView) {
        int id = R.id.actions_button_bar;
        ActionsButtonBar actionsButtonBar = (ActionsButtonBar) ViewBindings.findChildViewById(rootView, id);
        if (actionsButtonBar != null) {
            int badgeId = R.id.badge_view;
            Badge badge = (Badge) ViewBindings.findChildViewById(rootView, badgeId);
            if (badge != null) {
                int channelLabelId = R.id.channel_label;
                TextView channelLabel = (TextView) ViewBindings.findChildViewById(rootView, channelLabelId);
                if (channelLabel != null) {
                    int horizontalGuidelineId = R.id.guideline_horizontal_50p;
                    // The guidelines count as required children even though this method never uses
                    // them beyond the null check.
                    Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, horizontalGuidelineId);
                    if (horizontalGuideline != null) {
                        int verticalGuidelineId = R.id.guideline_vertical_33p;
                        Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, verticalGuidelineId);
                        if (verticalGuideline != null) {
                            int menuImageId = R.id.multi_program_sub_menu_item_menu_image;
                            ImageView menuImage = (ImageView) ViewBindings.findChildViewById(rootView, menuImageId);
                            if (menuImage != null) {
                                int casImageId = R.id.items_menu_image_multi_program_cas;
                                // This image is required just like the menu image. A layout
                                // variant that omits it cannot be bound.
                                ImageView casImage = (ImageView) ViewBindings.findChildViewById(rootView, casImageId);
                                if (casImage != null) {
                                    int progressId = R.id.items_menu_image_progress;
                                    ProgressRing progress = (ProgressRing) ViewBindings.findChildViewById(rootView, progressId);
                                    if (progress != null) {
                                        int roomNameId = R.id.room_name;
                                        TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, roomNameId);
                                        if (roomName != null) {
                                            // All nine lookups succeeded. Only now is the root
                                            // cast, so a root of another type fails here with
                                            // ClassCastException.
                                            return new MultiProgramSubMenuItemBinding((ConstraintLayout) rootView);
                                        }
                                        id = roomNameId;
                                    } else {
                                        id = progressId;
                                    }
                                } else {
                                    id = casImageId;
                                }
                            } else {
                                id = menuImageId;
                            }
                        } else {
                            id = verticalGuidelineId;
                        }
                    } else {
                        id = horizontalGuidelineId;
                    }
                } else {
                    id = channelLabelId;
                }
            } else {
                id = badgeId;
            }
        }
        // Turns the first missing child's id into its resource name for the exception text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
