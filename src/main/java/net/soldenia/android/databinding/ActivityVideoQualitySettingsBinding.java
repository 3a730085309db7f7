/*
 * Binds the activity_video_quality_settings layout. bind looks up seven children of a LinearLayout
 * root and stores them, with the root, in final fields, and both inflate overloads end in bind.
 * The lookups form one fixed chain, so the first missing child stops it and bind throws a
 * NullPointerException naming that child's resource. Fields are matched to layout ids by
 * constructor position, not by name: the field id holds composeView3 and composeView holds
 * composeView2.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import net.soldenia.android.R;
import net.soldenia.android.ui.settings.usage.views.VideoQualitySettingCheckBox;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references only. getRoot returns the LinearLayout passed first to the constructor, and no
 * field is ever reassigned after construction.
 */
public final class ActivityVideoQualitySettingsBinding implements ViewBinding {
    public final ComposeView composeView;
    public final VideoQualitySettingCheckBox firstQualityCheckBox;
    public final ComposeView id;
    public final LinearLayout rootLayout;
    public final VideoQualitySettingCheckBox secondQualityCheckBox;
    public final TextView titleText;
    public final VideoQualitySettingCheckBox thirdQualityCheckBox;
    public final Toolbar toolbar;

    /**
     * Argument order differs from field order and the mapping is positional, so swapping two check
     * box arguments here would swap firstQualityCheckBox and secondQualityCheckBox without any
     * error.
     */
    public ActivityVideoQualitySettingsBinding(LinearLayout linearLayout, TextView textView, ComposeView composeView2, VideoQualitySettingCheckBox videoQualitySettingCheckBox, VideoQualitySettingCheckBox videoQualitySettingCheckBox2, VideoQualitySettingCheckBox videoQualitySettingCheckBox3, ComposeView composeView3, Toolbar toolbar2) {
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.composeView = composeView2;
        this.firstQualityCheckBox = videoQualitySettingCheckBox;
        this.secondQualityCheckBox = videoQualitySettingCheckBox2;
        this.thirdQualityCheckBox = videoQualitySettingCheckBox3;
        this.id = composeView3;
        this.toolbar = toolbar2;
    }

    /**
     * Each lookup runs only after the one before it succeeded, so bind either returns a binding
     * with every field set or throws. It never returns null or a partly filled binding.
     */
    public static ActivityVideoQualitySettingsBinding bind(View view) {
        // Starts unassigned. Every failing branch below assigns it, which Java's
        // definite-assignment rule requires before the throw can read it.
        int id;
        // The title is looked up first, so a layout missing both the title and the toolbar reports
        // the title's id.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.activity_video_quality_settings_text_view);
        if (textView != null) {
            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView2);
            if (composeView2 != null) {
                VideoQualitySettingCheckBox videoQualitySettingCheckBox = (VideoQualitySettingCheckBox) ViewBindings.findChildViewById(view, R.id.videoQualitySettingCheckBox);
                if (videoQualitySettingCheckBox != null) {
                    VideoQualitySettingCheckBox videoQualitySettingCheckBox2 = (VideoQualitySettingCheckBox) ViewBindings.findChildViewById(view, R.id.videoQualitySettingCheckBox2);
                    if (videoQualitySettingCheckBox2 != null) {
                        VideoQualitySettingCheckBox videoQualitySettingCheckBox3 = (VideoQualitySettingCheckBox) ViewBindings.findChildViewById(view, R.id.videoQualitySettingCheckBox3);
                        if (videoQualitySettingCheckBox3 != null) {
                            ComposeView composeView3 = (ComposeView) ViewBindings.findChildViewById(view, R.id.composeView3);
                            if (composeView3 != null) {
                                Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.activity_main_toolbar);
                                if (toolbar2 != null) {
                                    // The root cast is unchecked. A root that is not a
                                    // LinearLayout throws ClassCastException here, and only after
                                    // all seven lookups have passed.
                                    return new ActivityVideoQualitySettingsBinding((LinearLayout) view, textView, composeView2, videoQualitySettingCheckBox, videoQualitySettingCheckBox2, videoQualitySettingCheckBox3, composeView3, toolbar2);
                                }
                                // Each else branch records only the id whose lookup failed. If
                                // several children are missing, id names the first one in lookup
                                // order.
                                id = R.id.activity_main_toolbar;
                            } else {
                                id = R.id.composeView3;
                            }
                        } else {
                            id = R.id.videoQualitySettingCheckBox3;
                        }
                    } else {
                        id = R.id.videoQualitySettingCheckBox2;
                    }
                } else {
                    id = R.id.videoQualitySettingCheckBox;
                }
            } else {
                id = R.id.composeView2;
            }
        } else {
            id = R.id.activity_video_quality_settings_text_view;
        }
        // getResourceName gives the full package:type/entry name, so a missing toolbar yields a
        // message ending in id/activity_main_toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ActivityVideoQualitySettingsBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and
        // the returned root is attached to nothing.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The parent is passed only so the root's layout attributes are resolved. Adding to it is done
     * by hand when attachToParent is true, which requires a non-null viewGroup.
     */
    public static ActivityVideoQualitySettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.activity_video_quality_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
