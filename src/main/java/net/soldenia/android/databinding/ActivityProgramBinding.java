/*
 * Binds the activity_program layout and exposes twenty-one child views plus the root as final
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind checks
 * twenty-four ids in a fixed order, breaks out at the first one not found and throws a
 * NullPointerException carrying that id's resource name. When all are found, bind casts the root
 * to ConstraintLayout and passes every kept view to the constructor in parameter order. getRoot
 * returns that root unchanged.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;


import net.soldenia.android.ui.views.ActionsButtonBar;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.badge.Badges;
import net.soldenia.uicomponentcore.progressring.ProgressRing;
import net.soldenia.uicomponetmobile.BigImagePortraitToLandscapeView;

/**
 * A helper class binding a {@link View} to the UI Components.
 */
public final class ActivityProgramBinding implements ViewBinding {
    /**
     * The same view bind received, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    public final ActionsButtonBar actions;

    public final TextView audioTracks;

    public final Badges badges;

    public final TextView description;

    public final TextView fullCasting;

    public final TextView genre;

    public final ImageView headerImage;

    public final BigImagePortraitToLandscapeView headerPoster;

    /**
     * A nested ConstraintLayout found by its own id, separate from rootView.
     */
    public final ConstraintLayout headerTrailer;

    public final ImageView parentalImage;

    /**
     * Plain FrameLayout found by R.id.player_container.
     */
    public final FrameLayout playerContainer;

    public final ProgressRing progressRing;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group providersGroup;

    /**
     * Found by R.id.providers_rv; the field name differs from the id.
     */
    public final RecyclerView providersRecyclerView;

    public final ScrollView scrollView;

    public final ImageView soundImage;

    public final TextView subtitle;

    public final TextView subtitleTracks;

    public final TextView timingInfo;

    public final TextView title;

    public final Toolbar toolbar;

    /**
     * Assigns each parameter to the field of the same name, with no null checks. bind calls it
     * only after all lookups returned non-null, so a direct caller must keep that guarantee.
     */
    public ActivityProgramBinding(final ConstraintLayout rootView,
                                  final ActionsButtonBar actions, final TextView audioTracks,
                                  final Badges badges, final TextView description,
                                  final TextView fullCasting, final TextView genre,
                                  final ImageView headerImage,
                                  final BigImagePortraitToLandscapeView headerPoster,
                                  final ConstraintLayout headerTrailer,
                                  final ImageView parentalImage,
                                  final FrameLayout playerContainer,
                                  final ProgressRing progressRing,
                                  final Group providersGroup,
                                  final RecyclerView providersRecyclerView,
                                  final ScrollView scrollView, final ImageView soundImage,
                                  final TextView subtitle, final TextView subtitleTracks,
                                  final TextView timingInfo, final TextView title,
                                  final Toolbar toolbar) {
        this.rootView = rootView;
        this.actions = actions;
        this.audioTracks = audioTracks;
        this.badges = badges;
        this.description = description;
        this.fullCasting = fullCasting;
        this.genre = genre;
        this.headerImage = headerImage;
        this.headerPoster = headerPoster;
        this.headerTrailer = headerTrailer;
        this.parentalImage = parentalImage;
        this.playerContainer = playerContainer;
        this.progressRing = progressRing;
        this.providersGroup = providersGroup;
        this.providersRecyclerView = providersRecyclerView;
        this.scrollView = scrollView;
        this.soundImage = soundImage;
        this.subtitle = subtitle;
        this.subtitleTracks = subtitleTracks;
        this.timingInfo = timingInfo;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given layout parameters from
     * a container.
     */
    public static ActivityProgramBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProgramBinding inflate(final LayoutInflater inflater,
                                                 final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the layout's root; a non-null
        // parent still shapes its layout parameters.
        final View root = inflater.inflate(net.soldenia.androidmobile.R.layout.activity_program,
                parent, false);
        // Attachment happens here instead; attachToParent true with a null parent throws at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every id below to resolve under rootView, including three that get no field.
     */
    public static ActivityProgramBinding bind(final View rootView) {
        // Each lookup records its id so that the first missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that id, and full
        // success returns from inside.
        missingId:
        {
            id = R.id.actions;
            final ActionsButtonBar actions = ViewBindings.findChildViewById(rootView, id);
            if (actions == null) {
                break missingId;
            }

            id = R.id.audio_tracks;
            final TextView audioTracks = ViewBindings.findChildViewById(rootView, id);
            if (audioTracks == null) {
                break missingId;
            }

            id = R.id.badges;
            final Badges badges = ViewBindings.findChildViewById(rootView, id);
            if (badges == null) {
                break missingId;
            }

            id = R.id.description;
            final TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.full_casting;
            final TextView fullCasting = ViewBindings.findChildViewById(rootView, id);
            if (fullCasting == null) {
                break missingId;
            }

            id = R.id.genre;
            final TextView genre = ViewBindings.findChildViewById(rootView, id);
            if (genre == null) {
                break missingId;
            }

            // Neither guideline is stored, yet bind still requires both, so removing one from the
            // layout makes bind throw.
            id = R.id.guide_content_end;
            final Guideline guideContentEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideContentEnd == null) {
                break missingId;
            }

            id = R.id.guide_content_start;
            final Guideline guideContentStart = ViewBindings.findChildViewById(rootView, id);
            if (guideContentStart == null) {
                break missingId;
            }

            id = R.id.header_image;
            final ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = R.id.header_poster;
            final BigImagePortraitToLandscapeView headerPoster = ViewBindings.findChildViewById(rootView, id);
            if (headerPoster == null) {
                break missingId;
            }

            id = R.id.header_trailer;
            final ConstraintLayout headerTrailer = ViewBindings.findChildViewById(rootView, id);
            if (headerTrailer == null) {
                break missingId;
            }

            id = R.id.parental_image;
            final ImageView parentalImage = ViewBindings.findChildViewById(rootView, id);
            if (parentalImage == null) {
                break missingId;
            }

            id = R.id.player_container;
            final FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            // The cast follows thirteen lookups, so a missing view above it surfaces as a
            // NullPointerException before any ClassCastException for a wrong root type.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.progress_ring;
            final ProgressRing progressRing = ViewBindings.findChildViewById(rootView, id);
            if (progressRing == null) {
                break missingId;
            }

            // The providers TextView is required but not kept; it is separate from providersGroup
            // and providersRecyclerView.
            id = R.id.providers;
            final TextView providers = ViewBindings.findChildViewById(rootView, id);
            if (providers == null) {
                break missingId;
            }

            id = R.id.providers_group;
            final Group providersGroup = ViewBindings.findChildViewById(rootView, id);
            if (providersGroup == null) {
                break missingId;
            }

            id = R.id.providers_rv;
            final RecyclerView providersRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (providersRecyclerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            final ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sound_image;
            final ImageView soundImage = ViewBindings.findChildViewById(rootView, id);
            if (soundImage == null) {
                break missingId;
            }

            id = R.id.subtitle;
            final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.subtitle_tracks;
            final TextView subtitleTracks = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTracks == null) {
                break missingId;
            }

            id = R.id.timing_info;
            final TextView timingInfo = ViewBindings.findChildViewById(rootView, id);
            if (timingInfo == null) {
                break missingId;
            }

            id = R.id.title;
            final TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Several neighbouring arguments share a type, such as the TextViews subtitle,
            // subtitleTracks, timingInfo and title, so a swap in this list would still compile.
            // Keep the list in the constructor's parameter order.
            return new ActivityProgramBinding(constraintLayout, actions, audioTracks,
                    badges, description, fullCasting, genre, headerImage, headerPoster, headerTrailer,
                    parentalImage, playerContainer, progressRing, providersGroup,
                    providersRecyclerView, scrollView, soundImage, subtitle, subtitleTracks,
                    timingInfo, title, toolbar);
        }
        // Example: with every lookup up to scroll_view found and sound_image absent, id equals
        // R.id.sound_image, and the message ends with the resource name for id/sound_image.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
