/*
 * Chooses media tracks and keeps the selection parameters they are chosen with. Parameters are
 * read and replaced under lock. Any change that should trigger a new selection is announced by
 * sending an empty message to the invalidation listener's handler, always after the lock is
 * released. The static helpers do the selection work: addOverridesFor merges per-type overrides,
 * scoreLanguage and emptyToNull rank language matches, and selectTracksForType groups eligible
 * candidates across the renderers of one type and picks the best group with a caller's comparator.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public final class TrackSelector implements TrackSelectorCallback {
    public final Context appContext;
    public BandwidthEstimator bandwidthMeter;
    public Invalidator invalidationListener;
    public final boolean isSpatialAudioSupported;
    public AudioAttributesHolder audioAttributes;
    public static final TrackComparator DEFAULT_ORDER = new ComparatorWrapper(new ComparatorFactory((byte) 8));
    /**
     * Guards parameters; getParameters, updateSpatializerState and setParametersInternal take it
     * before reading or swapping the field.
     */
    public final Object lock = new Object();
    public SelectorParameters parameters;
    public final TrackSet tracks;
    public SpatializerHolder spatializer;

    public TrackSelector(Context context, TrackSet manager) {
        this(
                new SelectorParameters(new SelectorParametersBuilder(context)), manager, context);
    }

    public TrackSelector(SelectorParameters parameters, TrackSet manager, Context context) {
        // Keeps the application context rather than the one given; a null context stays null,
        // which setParametersInternal later warns about when channel count constraints are
        // requested.
        this.appContext = context != null ? context.getApplicationContext() : null;
        this.tracks = manager;
        this.parameters = parameters;
        this.audioAttributes = AudioAttributesHolder.DEFAULT;
        boolean isTv;
        if (context != null && BuildInfo.isTv(context)) {
            isTv = true;
        } else {
            isTv = false;
        }

        // The flag is true only on TV devices. The spatializer helper is created only when the
        // flag is false, a context exists and the SDK level is at least 32, so spatializer may
        // stay null.
        this.isSpatialAudioSupported = isTv;
        if (!isTv && context != null && BuildInfo.SDK_INT >= 32) {
            this.spatializer = SpatializerHolder.create(context);
        }

        // Only a warning is logged; construction still completes.
        if (this.parameters.constrainAudioChannelCount && context == null) {
            AppLog.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
        }
    }

    // Keeps one override per track type, preferring overrides that select tracks.
    public static void addOverridesFor(TrackGroupList group, SelectionParameters parameters, HashMap overridesByMediaId) {
        for (int i = 0; i < group.length; ++i) {
            MediaTrackGroup trackGroup = group.get(i);
            // Overrides are looked up by the group in the list but stored under the type of the
            // override's own group.
            TrackOverride override = (TrackOverride) parameters.overrides.get(trackGroup);

            if (override != null) {
                MediaTrackGroup mediaTrackGroup = override.mediaTrackGroup;
                TrackOverride existingOverride = (TrackOverride) overridesByMediaId.get(mediaTrackGroup.type);

                // Example: if the existing override for a type selects no tracks and this one
                // selects two, this one replaces it; otherwise the first override seen for a type
                // is kept.
                if (existingOverride == null || existingOverride.trackIndices.isEmpty() && !override.trackIndices.isEmpty()) {
                    overridesByMediaId.put(mediaTrackGroup.type, override);
                }
            }
        }

    }

    /**
     * Scores how well a format's language matches the requested one, from 4 down to 0. Example: en
     * against en-US scores 3 by prefix, en-GB against en-US scores 2 by the shared subtag en, and
     * fr against en scores 0. The exact test runs before emptyToNull, so und against und still
     * scores 4. When either side is empty or und, the score is 1 only if bool is set and the
     * format has no language.
     */
    public static int scoreLanguage(Format2 format, String language, boolean bool) {
        if (!TextUtils.isEmpty(language) && language.equals(format.language)) {
            return 4;
        }

        String normalizedLanguage = emptyToNull(language);
        String formatLanguage = emptyToNull(format.language);

        // Partial match: one tag is a prefix of the other, or the primary subtags agree.
        if (formatLanguage != null && normalizedLanguage != null) {
            if (formatLanguage.startsWith(normalizedLanguage) || normalizedLanguage.startsWith(formatLanguage)) {
                return 3;
            }

            int i = BuildInfo.SDK_INT;
            String formatLanguagePart = formatLanguage.split("-", 2)[0];
            String normalizedLanguagePart = normalizedLanguage.split("-", 2)[0];
            if (formatLanguagePart.equals(normalizedLanguagePart)) {
                return 2;
            }
            return 0;
        }

        if (bool && formatLanguage == null) {
            return 1;
        }
        return 0;
    }

    /**
     * Treats null, the empty string and und alike, so callers only need to test for null.
     */
    public static String emptyToNull(String str) {
        if (!TextUtils.isEmpty(str) && !TextUtils.equals(str, "und")) {
            return str;
        }
        return null;
    }

    // Groups the eligible candidates of the given track type and picks the best group.
    public static Pair selectTracksForType(int trackType, RendererTrackInfo trackInfo, int[][][] formatSupport, TrackEvaluator evaluator, Comparator comparator) {
        ArrayList candidateGroups = new ArrayList<>();
        int rendererCount = trackInfo.rendererCount;
        // Only renderers whose track type equals trackType contribute; formatSupport is indexed by
        // renderer, then by group, and each group's row goes to the evaluator.
        for (int rendererIndex = 0; rendererIndex < rendererCount; rendererIndex++) {
            if (trackType == trackInfo.trackTypes[rendererIndex]) {
                TrackGroupList groups = trackInfo.trackGroups[rendererIndex];
                for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                    MediaTrackGroup trackGroup = groups.get(groupIndex);
                    CandidateList candidates = evaluator.evaluate(rendererIndex, trackGroup, formatSupport[rendererIndex][groupIndex]);
                    int length = trackGroup.length;
                    boolean[] used = new boolean[length];
                    for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                        TrackCandidate candidate = (TrackCandidate) candidates.get(trackIndex);
                        int eligibility = candidate.eligibility();
                        // Eligibility 0 drops a candidate, 1 makes it a group of its own, and 2
                        // starts an adaptive group; tracks already absorbed into an earlier
                        // adaptive group are marked used and skipped.
                        if (!used[trackIndex] && eligibility != 0) {
                            AbstractCollection collection;
                            if (eligibility == 1) {
                                collection = ListFactory.of(candidate);
                            } else {
                                ArrayList adaptiveCandidates = new ArrayList<>();
                                adaptiveCandidates.add(candidate);
                                // Only later tracks of the same group are checked, and each must
                                // be eligibility 2 and compatible with the first. Example: tracks
                                // 0, 1, 2 with eligibility 2, 2, 1, where 0 is compatible with 1,
                                // give the groups [0, 1] and [2].
                                for (int otherIndex = trackIndex + 1; otherIndex < length; otherIndex++) {
                                    TrackCandidate other = (TrackCandidate) candidates.get(otherIndex);
                                    if (other.eligibility() == 2 && candidate.isCompatibleWith(other)) {
                                        adaptiveCandidates.add(other);
                                        used[otherIndex] = true;
                                    }
                                }
                                collection = adaptiveCandidates;
                            }
                            candidateGroups.add(collection);
                        }
                    }
                }
            }
        }
        // When no renderer of this type has an eligible candidate, the result is null instead of a
        // selection.
        if (candidateGroups.isEmpty()) {
            return null;
        }
        // The comparator ranks whole groups. The result takes its track group and renderer from
        // the first candidate, which every member shares because each group is built inside one
        // track group.
        List best = (List) Collections.max(candidateGroups, comparator);
        int[] trackIndices = new int[best.size()];
        for (int i = 0; i < best.size(); i++) {
            trackIndices[i] = ((TrackCandidate) best.get(i)).trackIndex;
        }
        TrackCandidate first = (TrackCandidate) best.get(0);
        return Pair.create(new SelectionDefinition(0, first.trackGroup, trackIndices), first.rendererIndex);
    }


    public final SelectorParameters getParameters() {
        synchronized (this.lock) {
            return this.parameters;
        }
    }

    public final void updateSpatializerState() {
        boolean shouldNotify = false;
        synchronized (this.lock) {
            SpatializerHolder holder;
            // A new selection is requested only when the channel count is constrained,
            // isSpatialAudioSupported is false, the SDK level is at least 32 and a supported
            // spatializer exists. The decision is made under the lock, and the message is sent
            // after the lock is released.
            if (this.parameters.constrainAudioChannelCount && !this.isSpatialAudioSupported && BuildInfo.SDK_INT >= 32
                    && (holder = this.spatializer) != null && holder.supported) {
                shouldNotify = true;
            }
        }
        if (shouldNotify) {
            Invalidator invalidator = this.invalidationListener;
            if (invalidator != null) {
                invalidator.handler.sendEmptyMessage(10);
            }
        }
    }

    public final void setParameters(SelectionParameters py) {
        if (py instanceof SelectorParameters) {
            this.setParametersInternal((SelectorParameters) py);
        }

        // A builder seeded with the current parameters has py applied to it, and the rebuilt
        // parameters are then stored.
        SelectorParametersBuilder builder = new SelectorParametersBuilder(this.getParameters());
        builder.set(py);
        this.setParametersInternal(new SelectorParameters(builder));
    }

    public final void setParametersInternal(SelectorParameters newParameters) {
        boolean shouldNotify = false;
        synchronized (this.lock) {
            // shouldNotify here holds whether nothing changed. Equal parameters are still stored,
            // but the warning and the invalidation message below run only when the new parameters
            // differ.
            shouldNotify = this.parameters.equals(newParameters);
            this.parameters = newParameters;
        }
        if (!shouldNotify) {
            if (newParameters.constrainAudioChannelCount && this.appContext == null) {
                AppLog.warn("DefaultTrackSelector", "Audio channel count constraints cannot be applied without reference to Context. Build the track selector instance with one of the non-deprecated constructors that take a Context argument.");
            }
            Invalidator invalidator = this.invalidationListener;
            if (invalidator != null) {
                invalidator.handler.sendEmptyMessage(10);
            }
        }
    }
}
