/*
 * Binds fragment_player_more_info and exposes a Badges view, six TextViews, an ImageView and a
 * ProgressRing under a root held as a plain View. bind does not set id during the lookups.
 * Instead, the else branch that matches the first missing child assigns it, and a single throw at
 * the end reports that child. Two Barrier views must also be present for binding to succeed,
 * although the binding keeps no reference to them. No cast is applied to the root, so any view
 * type is accepted as the root.
 */
package net.soldenia.android.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import net.soldenia.android.R;
import net.soldenia.uicomponentcore.badge.Badges;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlayerMoreInfoBinding implements ViewBinding {
    /**
     * Typed as View because bind stores the root it receives without casting it to a layout class.
     */
    public final View rootView;
    public final Badges badges;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView imageView;
    public final TextView thirdText;
    public final ProgressRing progressRing;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;

    public FragmentPlayerMoreInfoBinding(View view, Badges badges, TextView firstText, TextView secondText, ImageView imageView, TextView thirdText, ProgressRing progressRing, TextView fourthText, TextView fifthText, TextView sixthText) {
        this.rootView = view;
        this.badges = badges;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.progressRing = progressRing;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    public static FragmentPlayerMoreInfoBinding bind(View view) {
        // id is left unassigned on the success path. Java's definite-assignment rule is still met
        // because every failing branch assigns it before the throw at the end.
        int id;
        ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_view);
        Badges badges = (Badges) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_badges);
        // The lookups are nested in the order badges, first text, second text, image, third text,
        // progress ring, fourth, fifth and sixth text, then the two barriers. The first null ends
        // the chain.
        if (badges != null) {
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_first_text);
            if (firstText != null) {
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_second_text);
                if (secondText != null) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_image_view);
                    if (imageView != null) {
                        TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.thirdText);
                        if (thirdText != null) {
                            ProgressRing progressRing = (ProgressRing) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_progress_ring);
                            if (progressRing != null) {
                                TextView fourthText = (TextView) ViewBindings.findChildViewById(view, R.id.fourthText);
                                if (fourthText != null) {
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(view, R.id.fifthText);
                                    if (fifthText != null) {
                                        TextView sixthText = (TextView) ViewBindings.findChildViewById(view, R.id.sixthText);
                                        if (sixthText != null) {
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                            // Both barriers are required even though they are not
                                            // passed to the constructor; if either is absent, no
                                            // binding is built.
                                            if (((Barrier) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_view_)) != null) {
                                                if (((Barrier) ViewBindings.findChildViewById(view, R.id.fragment_player_more_info_view__)) != null) {
                                                    // Reached only when all nine stored children and
                                                    // both barriers are non-null, so every field of the
                                                    // result is non-null.
                                                    return new FragmentPlayerMoreInfoBinding(view, badges, firstText, secondText, imageView, thirdText, progressRing, fourthText, fifthText, sixthText);
                                                }
                                                // Reached when the first barrier exists but the
                                                // second does not.
                                                id = R.id.fragment_player_more_info_view__;
                                            } else {
                                                // Reached when every stored child is present but the
                                                // first barrier is missing. The second barrier is
                                                // never looked up in that case.
                                                id = R.id.fragment_player_more_info_view_;
                                            }
                                        } else {
                                            id = R.id.sixthText;
                                        }
                                    } else {
                                        id = R.id.fifthText;
                                    }
                                } else {
                                    id = R.id.fourthText;
                                }
                            } else {
                                id = R.id.fragment_player_more_info_progress_ring;
                            }
                        } else {
                            id = R.id.thirdText;
                        }
                    } else {
                        id = R.id.fragment_player_more_info_image_view;
                    }
                } else {
                    id = R.id.fragment_player_more_info_second_text;
                }
            } else {
                id = R.id.fragment_player_more_info_first_text;
            }
        } else {
            // For example, if badges is missing, no later lookup runs and the message reports the
            // badges resource name.
            id = R.id.fragment_player_more_info_badges;
        }
        // Every failing path reaches this throw with id naming the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPlayerMoreInfoBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentPlayerMoreInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates detached, so the branch below alone decides whether the root joins
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_player_more_info, viewGroup, false);
        if (attachToParent) {
            // attachToParent set to true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
