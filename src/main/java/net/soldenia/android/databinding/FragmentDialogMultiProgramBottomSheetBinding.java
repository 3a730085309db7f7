/*
 * Binds the fragment_dialog_multi_program_bottom_sheet layout and exposes two views: the
 * ConstraintLayout root and the child with id content. inflate builds the tree and passes it to
 * bind. bind looks up eleven children in a fixed order, from the actions button bar to the room
 * name. If any is missing, bind throws a NullPointerException that names the first missing one.
 * The other nine children, including the barrier and two guidelines, are only checked for presence
 * and not kept. So the layout must still declare all of them even though callers reach only the
 * root and content.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;


import net.soldenia.android.R;
import net.soldenia.android.ui.views.ActionsButtonBar;
import net.soldenia.uicomponentcore.badge.Badges;
import net.soldenia.uicomponentcore.progressring.ProgressRing;


public final class FragmentDialogMultiProgramBottomSheetBinding implements ViewBinding {
    /**
     * The child with id content, found as a plain View with no cast, so any view type with that id
     * satisfies bind.
     */
    public final View contentView;
    public final ConstraintLayout root;

    /**
     * Callers pass a content that bind has already confirmed is non-null.
     */
    public FragmentDialogMultiProgramBottomSheetBinding(ConstraintLayout root, View contentView) {
        this.root = root;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static FragmentDialogMultiProgramBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogMultiProgramBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int layoutId = R.layout.fragment_dialog_multi_program_bottom_sheet;
        // The parent, if given, only provides layout parameters here. Attaching is done by hand,
        // and attachToParent true with a null parent fails in addView.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Each nested branch stores the id it failed on, so exactly one id reaches the exception. For
     * example, if only remaining_duration is missing, id becomes that id, and room_name is never
     * checked.
     */
    public static FragmentDialogMultiProgramBottomSheetBinding bind(View rootView) {
        int id = R.id.actions_button_bar;
        ActionsButtonBar actionsButtonBar = (ActionsButtonBar) ViewBindings.findChildViewById(rootView, id);
        if (actionsButtonBar != null) {
            int badgesId = R.id.badges;
            Badges badges = (Badges) ViewBindings.findChildViewById(rootView, badgesId);
            if (badges != null) {
                int barrierId = R.id.bar_barrier;
                Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, barrierId);
                if (barrier != null) {
                    int contentId = R.id.content;
                    // content is the only lookup whose result outlives this method. It is passed
                    // to the constructor at the innermost branch.
                    View content = ViewBindings.findChildViewById(rootView, contentId);
                    if (content != null) {
                        int labelId = R.id.gradient_component_label;
                        TextView label = (TextView) ViewBindings.findChildViewById(rootView, labelId);
                        if (label != null) {
                            int horizontalGuidelineId = R.id.guideline_horizontal_50p;
                            // The guidelines are matched by their ids only. The 50p and 33p
                            // suffixes are part of the resource names and are not checked against
                            // positions here.
                            Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, horizontalGuidelineId);
                            if (horizontalGuideline != null) {
                                int verticalGuidelineId = R.id.guideline_vertical_33p;
                                Guideline verticalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, verticalGuidelineId);
                                if (verticalGuideline != null) {
                                    int menuImageId = R.id.menuImage;
                                    ImageView menuImage = (ImageView) ViewBindings.findChildViewById(rootView, menuImageId);
                                    if (menuImage != null) {
                                        int progressId = R.id.items_menu_image_progress;
                                        ProgressRing progress = (ProgressRing) ViewBindings.findChildViewById(rootView, progressId);
                                        if (progress != null) {
                                            int programTitleId = R.id.program_title;
                                            TextView programTitle = (TextView) ViewBindings.findChildViewById(rootView, programTitleId);
                                            if (programTitle != null) {
                                                int remainingDurationId = R.id.remaining_duration;
                                                TextView remainingDuration = (TextView) ViewBindings.findChildViewById(rootView, remainingDurationId);
                                                if (remainingDuration != null) {
                                                    int roomNameId = R.id.room_name;
                                                    TextView roomName = (TextView) ViewBindings.findChildViewById(rootView, roomNameId);
                                                    if (roomName != null) {
                                                        // Success requires all eleven lookups to be
                                                        // non-null. Only then is the root cast, so a wrong
                                                        // root type surfaces as ClassCastException here and
                                                        // not as the missing-view error.
                                                        return new FragmentDialogMultiProgramBottomSheetBinding((ConstraintLayout) rootView, content);
                                                    }
                                                    id = roomNameId;
                                                } else {
                                                    id = remainingDurationId;
                                                }
                                            } else {
                                                id = programTitleId;
                                            }
                                        } else {
                                            id = progressId;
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
                            id = labelId;
                        }
                    } else {
                        id = contentId;
                    }
                } else {
                    id = barrierId;
                }
            } else {
                id = badgesId;
            }
        }
        // The resolved name, such as the one for items_menu_image_progress when the progress ring
        // is absent, is appended to the fixed message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
