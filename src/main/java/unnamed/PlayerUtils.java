/*
 * Builds the time bar part of a player overlay in Jetpack Compose, plus a small video player and a
 * helper that opens the system media output panel. PlayerTimeBarSection emits a column holding a
 * row (back-to-start button or spacer, the weighted time bar, back-to-live button or spacer) and
 * the time labels below it, and hands most of its inputs to OverlayControlBar. OverlayControlBar
 * keeps one remembered TimeBarState per contentId, pushes the latest props into it on each
 * composition, installs step and release actions into the shared TimeBarController, and draws
 * through TimeBarView.TimeBar with a style from defaultTimeBarStyle. VideoPlayer builds a player
 * once, binds it to the lifecycle owner through a disposable effect and hosts it in an
 * AndroidView. Every composable opens a restart group, computes per-parameter change flags, skips
 * its body when nothing changed, and registers a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.soldenia.androidmobile.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Abstract and made only of static members, so it acts as a holder of functions and is never
 * instantiated itself.
 */
public abstract class PlayerUtils {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Row with the "back to start" button, the time bar and the "back to live" button,
     * followed by the time labels.
     */
    public static final void PlayerTimeBarSection(TimeBarUiState uiState, BackButtonsState backButtons, boolean highlighted,
            TimeBarController controller, Function1 onPositionChange, OverlayMode mode, Function1 onSeek,
            Function1 onScrubbing, Function0 modeProvider, Function1 onSeekRequest, Function0 onBackStart,
            Function0 onBackLive, Modifier modifier, Composer composer, int changed) {
        // The getClass calls make a null argument fail with a NullPointerException before any
        // group is opened on the composer; modifier is the one object argument left unchecked.
        uiState.getClass();
        PlaybackProgress progress = uiState.progress;
        backButtons.getClass();
        BackButtonState backLive = backButtons.backLive;
        BackButtonState backStart = backButtons.backStart;
        controller.getClass();
        onPositionChange.getClass();
        mode.getClass();
        onSeek.getClass();
        onScrubbing.getClass();
        modeProvider.getClass();
        onSeekRequest.getClass();
        onBackStart.getClass();
        onBackLive.getClass();
        Composer composerImpl = (Composer) composer;
        // Opens the restart group that endRestartGroup closes at the end; both paths below reach
        // it, so the group tree stays balanced and the returned scope can re-run this call alone.
        composerImpl.startRestartGroup(121758705);
        // Each parameter gets a 3-bit slot in the flags; a compared argument sets the upper bit
        // when it differs from last time and the lower bit when equal. For example an unchanged
        // uiState gives 2, a new one gives 4. Bits passed in through changed are ORed in.
        int flags = changed | (composerImpl.changed(uiState) ? 4 : 2);
        int dirty = flags | (composerImpl.changed(backButtons) ? 32 : 16)
                | (composerImpl.changed(highlighted) ? 256 : 128)
                | (composerImpl.changedInstance(controller) ? 2048 : 1024)
                | (composerImpl.changedInstance(onPositionChange) ? 16384 : 8192)
                | (composerImpl.changed(mode) ? 131072 : 65536)
                | (composerImpl.changedInstance(onSeek) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onScrubbing) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(modeProvider) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onSeekRequest) ? 536870912 : 268435456);
        // onBackStart and onBackLive fill the first two slots of a second word; 0x180 fills the
        // modifier slot without comparing it, so modifier alone never forces this body to run.
        int dirty1 = (!composerImpl.changedInstance(onBackStart) ? 2 : 4)
                | (composerImpl.changedInstance(onBackLive) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // The body runs unless every slot in both words reads "unchanged" and the composer allows
        // skipping; when skipped, the earlier output stays and the passed modifier is kept for the
        // restart lambda.
        if (((dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Resolved on each run and used below as the semantics description of the time bar.
            String description = StringResources_androidKt.stringResource(R.string.player_overlay_time_bar_description, composerImpl, 0);
            Modifier emptyModifier = Modifier.Companion;
            // The padding applies to the outer column only; the row, spacers and labels below all
            // start from the bare Modifier.Companion.
            Modifier paddedModifier = PaddingModifier.padding(emptyModifier, 4.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composerImpl, 0);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            UiNodeFactory.COMPANION.getClass();
            // Emits the column node: start a reusable node, create or reuse it, set measure
            // policy, locals, key hash and modifier, then emit children and close with endNode.
            // The row node nests inside it the same way, and the endNode calls must mirror these
            // starts.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = LayoutNodes.CONSTRUCTOR;
            // Inserting is true on the first composition of this position, so a node is created;
            // later runs reuse the existing node and only update what changed.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, columnLocals);
            Integer columnKey = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, columnKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, columnModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centres its children vertically, so the buttons, spacers and bar share one
            // centre line.
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, rowLocals);
            ComposeUpdater.set(composerImpl, setKeyHash, rowKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, rowModifier);
            // The back-to-start button shows only when its availability is active and the mode is
            // not compact; otherwise a spacer takes its place.
            boolean backStartAvailable = backStart.availability.isActive();
            CompactOverlayMode compactMode = CompactOverlayMode.INSTANCE;
            if (backStartAvailable && !mode.equals(compactMode)) {
                // Each branch has its own replace group key so the composer can tell a button from
                // a spacer when the condition flips between runs.
                composerImpl.startReplaceGroup(23653714);
                OverlayButtons.BackButton(backStart.availability, onBackStart, R.drawable.ic_player_back_start,
                        R.string.player_menu_back_start, null, null, composerImpl, dirty1 << 3 & 0x70, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(23562729);
                // A hidden button still reserves a width of 44 beside the bar, the same value used
                // on the back-live side.
                Spacers.Spacer(SizeModifier.width(emptyModifier, 44.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // Weight 1 with fill true gives the time bar all width left over after the two side
            // items.
            WeightModifier weight = new WeightModifier(1.0F, true);
            boolean descriptionChanged = composerImpl.changed(description);
            Object semanticsBlock = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerCompanion.EMPTY;
            // The semantics lambda is remembered and rebuilt only on the first run or when the
            // description string changes.
            if (descriptionChanged || semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambdas(description, (byte) 2);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier timeBarModifier = SemanticsModifiers.semantics(weight, false, (Function1) semanticsBlock);
            boolean enabled = ActiveOverlay.DEFAULT.isActive();
            String contentId = progress.contentId;
            boolean primaryStyle = uiState.primaryStyle;
            boolean seekEnabled = progress.seekEnabled;
            long position = progress.position;
            long duration = progress.duration;
            TimeRange range = progress.range;
            TimeBarMarkers markers = progress.markers;
            // Markers are drawn highlighted when either the markers themselves or the caller's
            // flag asks for it.
            boolean markersHighlighted = markers.highlighted || highlighted;
            Function1 onSeekFinished = progress.onSeekFinished;
            ThumbVisibility thumbVisibility = uiState.thumbVisibility;
            TimeBarVariant variant = uiState.variant;
            long liveEdge = uiState.liveEdge;
            Function1 onScrubStart = progress.onScrubStart;
            Function1 onScrubEnd = progress.onScrubEnd;
            boolean scrubbingAllowed;
            // modeProvider is called during composition; in a LockedOverlayMode scrubbing is off
            // even when progress allows it. For example, locked with progress.scrubbingAllowed
            // true gives false.
            if (!(modeProvider.invoke() instanceof LockedOverlayMode) && progress.scrubbingAllowed) {
                scrubbingAllowed = true;
            } else {
                scrubbingAllowed = false;
            }
            Function0 onScrubCancel = progress.onScrubCancel;
            // The seek callback is rebuilt only when the slot of onSeek (0x380000), modeProvider
            // (0xe000000) or onSeekRequest (0x70000000) reads changed. Otherwise the remembered
            // instance is passed on.
            int callbacksChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0x70000000) == 536870912 ? 1 : 0)
                    | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            // Each rememberedValue call reads the next slot in order, so the remember blocks here
            // must keep the same order on every run; the branching ones are wrapped in replace
            // groups for that reason.
            Object seekCallback = composerImpl.rememberedValue();
            if (callbacksChanged != 0 || seekCallback == empty) {
                seekCallback = new SeekCallback(modeProvider, onSeekRequest, onSeek);
                composerImpl.updateRememberedValue(seekCallback);
            }
            Function1 onSeekCallback = (Function1) seekCallback;
            // Shifts flag slots into the positions OverlayControlBar expects. For example
            // onPositionChange's 8192 or 16384 becomes 2 or 4 in changed1, mode's 65536 becomes 16
            // in changed, controller's 1024 shifted left by 18 lands in 0x70000000, and
            // onScrubbing's 4194304 shifted right by 21 becomes 2 in changed2.
            int shiftedFlags = dirty >> 12;
            OverlayControlBar(contentId, mode, primaryStyle, seekEnabled, position, duration, range, markersHighlighted,
                    markers, controller, onPositionChange, onSeekFinished, thumbVisibility, variant, liveEdge,
                    onSeekCallback, onScrubStart, onScrubEnd, scrubbingAllowed, onScrubCancel, onScrubbing,
                    timeBarModifier, enabled, composerImpl,
                    shiftedFlags & 0x70 | 0x40000000 | dirty << 18 & 0x70000000, shiftedFlags & 0xe, dirty >> 21 & 0xe);
            // Same rule as the back-to-start button: active availability and a non-compact mode,
            // or else a 44-wide spacer.
            if (backLive.availability.isActive() && !mode.equals(compactMode)) {
                composerImpl.startReplaceGroup(26496662);
                OverlayButtons.BackButton(backLive.availability, onBackLive, R.drawable.ic_player_back_live,
                        R.string.player_menu_back_live, null, null, composerImpl, dirty1 & 0x70, 48);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(26405801);
                Spacers.Spacer(SizeModifier.width(emptyModifier, 44.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The labels sit below the row inside the column, shifted by -10. Flags: mode's 65536
            // shifted right by 15 gives 2 for the first slot, uiState's 2 or 4 shifted left by 3
            // gives 16 or 32 for the second, and 0x180 fixes the modifier slot.
            OverlayLabels.TimeLabels(mode, uiState, OffsetModifiers.offset(emptyModifier, -10.0F), composerImpl,
                    dirty >> 15 & 0xe | 0x180 | dirty << 3 & 0x70);
            composerImpl.endNode();
            resultModifier = emptyModifier;
        } else {
            composerImpl.skipToGroupEnd();
            // On a skipped run nothing is emitted; skipToGroupEnd keeps the earlier nodes in
            // place.
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read here can invalidate the group; otherwise
        // the lambda re-runs this call with the same arguments and the original changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerTimeBarSectionRestart(uiState, backButtons, highlighted, controller,
                    onPositionChange, mode, onSeek, onScrubbing, modeProvider, onSeekRequest, onBackStart, onBackLive,
                    resultModifier, changed));
        }
    }

    /**
     * Draws and drives one time bar. Range fields are read before the group opens, so a null range
     * fails early. The TimeBarState is remembered per contentId, receives the newest props on
     * every run, and the controller gets fresh step and release actions bound to that state.
     */
    public static final void OverlayControlBar(String contentId, OverlayMode mode, boolean primaryStyle,
            boolean seekEnabled, long position, long duration, TimeRange range, boolean highlighted,
            TimeBarMarkers markers, TimeBarController controller, Function1 onPositionChange, Function1 onSeekFinished,
            ThumbVisibility thumbVisibility, TimeBarVariant variant, long liveEdge, Function1 onSeek,
            Function1 onScrubStart, Function1 onScrubEnd, boolean scrubbingAllowed, Function0 onScrubCancel,
            Function1 onScrubbing, Modifier modifier, boolean enabled, Composer composer, int changed, int changed1,
            int changed2) {
        long rangeEnd = range.end;
        long rangeStart = range.start;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1222961228);
        int dirty;
        // A non-zero incoming slot means the caller already knows whether the argument changed, so
        // it is compared here only when its slot is zero. PlayerTimeBarSection always fills the
        // mode slot, so mode is not compared again for that caller.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(contentId) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the mode slot picks identity comparison (changedInstance) over equality
            // (changed).
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(mode) : composerImpl.changedInstance(mode)) ? 32 : 16;
        }
        // These locals hold the "unchanged" bit of each slot position and are reused for the
        // matching slots of the second word.
        int defaultFlag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(primaryStyle) ? 256 : 128;
        }
        int defaultFlag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(seekEnabled) ? 2048 : 1024;
        }
        int defaultFlag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(position) ? 16384 : 8192;
        }
        int defaultFlag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(duration) ? 131072 : 65536;
        }
        int defaultFlag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(range) ? 1048576 : 524288;
        }
        int defaultFlag8388608 = 8388608;
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 8388608 : 4194304;
        }
        int defaultFlag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(markers) ? 67108864 : 33554432;
        }
        int defaultFlag268435456 = 268435456;
        if ((changed & 0x30000000) == 0) {
            // PlayerTimeBarSection always passes controller bits in this slot together with
            // 0x40000000, so for that caller this comparison does not run.
            dirty |= ((changed & 0x40000000) == 0 ? composerImpl.changed(controller)
                    : composerImpl.changedInstance(controller)) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onPositionChange) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeekFinished) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(thumbVisibility) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(variant) ? 2048 : defaultFlag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changed(liveEdge) ? 16384 : defaultFlag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeek) ? 131072 : defaultFlag65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onScrubStart) ? 1048576 : defaultFlag524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            // Written with the test negated, yet the result matches the other slots: 4194304 when
            // equal, 8388608 when changed.
            dirty1 |= !composerImpl.changedInstance(onScrubEnd) ? 4194304 : defaultFlag8388608;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changed(scrubbingAllowed) ? 67108864 : defaultFlag33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onScrubCancel) ? 536870912 : defaultFlag268435456;
        }
        int dirty2;
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composerImpl.changedInstance(onScrubbing) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int dirty2Final = (changed2 & 0x180) == 0 ? dirty2 | (composerImpl.changed(enabled) ? 256 : defaultFlag128)
                : dirty2;
        // Runs the body unless all three flag words read "unchanged" and the composer may skip.
        if (((dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2Final & 0x93) != 146 || !composerImpl.getSkipping())) {
            // contentIdFlags equals 4 only when contentId changed, which resets the interacting
            // flag and, below, the whole TimeBarState. For example, switching contentId from one
            // item to another starts again with interacting false.
            int contentIdFlags = dirty & 0xe;
            int contentIdChanged = contentIdFlags == 4 ? 1 : 0;
            Object interactingHolder = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerCompanion.EMPTY;
            if (contentIdChanged != 0 || interactingHolder == empty) {
                interactingHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(interactingHolder);
            }
            MutableState interacting = (MutableState) interactingHolder;
            // Reading interacting's value here also subscribes this run to it; the derived thumb
            // state is rebuilt when that value or the mode slot reads changed.
            boolean thumbKeyChanged = composerImpl.changed((Boolean) interacting.getValue())
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changed(mode));
            Object thumbHolder = composerImpl.rememberedValue();
            if (thumbKeyChanged || thumbHolder == empty) {
                // derivedStateOf recomputes only when the states read inside the lambda change, so
                // readers of thumbVisible are not notified when the value stays the same.
                thumbHolder = DerivedStates.derivedStateOf(new StateLambdas(mode, interacting, (byte) 16));
                composerImpl.updateRememberedValue(thumbHolder);
            }
            State thumbVisible = (State) thumbHolder;
            int contentIdChanged1 = contentIdFlags == 4 ? 1 : 0;
            Object stateHolder = composerImpl.rememberedValue();
            SecondaryTimeBarLayout secondaryLayout = SecondaryTimeBarLayout.INSTANCE;
            SecondaryTimeBarVariant secondaryVariant = SecondaryTimeBarVariant.INSTANCE;
            PrimaryTimeBarLayout primaryLayout = PrimaryTimeBarLayout.INSTANCE;
            PrimaryTimeBarVariant primaryVariant = PrimaryTimeBarVariant.INSTANCE;
            ThumbVisibleWhenActive visibleWhenActive = ThumbVisibleWhenActive.INSTANCE;
            ThumbAlwaysVisible alwaysVisible = ThumbAlwaysVisible.INSTANCE;
            // Created once per contentId. The callbacks wrapped here are captured at creation, so
            // later runs with the same contentId keep these instances, while the fields set after
            // this block are refreshed on each run.
            if (contentIdChanged1 != 0 || stateHolder == empty) {
                // Long times become floats, which hold whole numbers exactly only up to
                // 16,777,216; larger positions are rounded.
                float initialPosition = position;
                FloatRange initialRange = new FloatRange(rangeStart, rangeEnd);
                float initialDuration = duration;
                float initialLiveEdge = liveEdge;
                boolean initialThumbVisible;
                // AlwaysVisible gives true; VisibleWhenActive takes the derived state's current
                // value.
                if (thumbVisibility.equals(alwaysVisible)) {
                    initialThumbVisible = true;
                } else {
                    if (!thumbVisibility.equals(visibleWhenActive)) {
                        // Any other thumb visibility goes to Errors.noWhenBranchMatched, and the
                        // return follows it; the same pattern guards each mapping below.
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    initialThumbVisible = (Boolean) thumbVisible.getValue();
                }
                TimeBarLayout initialLayout;
                // The primary variant maps to the primary layout and the secondary variant to the
                // secondary one.
                if (variant.equals(primaryVariant)) {
                    initialLayout = primaryLayout;
                } else {
                    if (!variant.equals(secondaryVariant)) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    initialLayout = secondaryLayout;
                }
                // The same interacting state goes both into the seek wrapper and into the derived
                // thumb state, linking seeking to thumb visibility.
                stateHolder = new TimeBarState(contentId, initialPosition, initialRange, initialDuration,
                        initialThumbVisible, initialLayout, initialLiveEdge, seekEnabled, controller,
                        new CallbackLambdas(onPositionChange, (byte) 1),
                        new StateCallbackLambdas(onSeek, interacting, (byte) 9),
                        new CallbackLambdas(onScrubbing, (byte) 2), new MarkerLambdas(markers, (byte) 28),
                        onScrubCancel, new CallbackLambdas(onScrubStart, (byte) 3), onScrubEnd);
                composerImpl.updateRememberedValue(stateHolder);
            }
            TimeBarState timeBarState = (TimeBarState) stateHolder;
            // A plain field rather than a snapshot state, set on each run before the scrubbing
            // check below.
            timeBarState.scrubbingAllowed = scrubbingAllowed;
            // Duration stays a long in its state, while the range is stored as floats.
            timeBarState.durationState.setLongValue(duration);
            FloatRange currentRange = new FloatRange(rangeStart, rangeEnd);
            timeBarState.rangeState.setValue(currentRange);
            timeBarState.setPosition(position);
            boolean thumbShown;
            if (thumbVisibility.equals(alwaysVisible)) {
                thumbShown = true;
            } else {
                if (!thumbVisibility.equals(visibleWhenActive)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                thumbShown = (Boolean) thumbVisible.getValue();
            }
            // Recomputes thumb visibility with the same mapping as at creation, so the state
            // follows later visibility changes.
            timeBarState.thumbVisibleState.setValue(thumbShown);
            Object layout;
            if (variant.equals(primaryVariant)) {
                layout = primaryLayout;
            } else {
                if (!variant.equals(secondaryVariant)) {
                    Errors.noWhenBranchMatched();
                    return;
                }
                layout = secondaryLayout;
            }
            timeBarState.layoutState.setValue(layout);
            timeBarState.highlightedState.setValue(highlighted);
            // Only PrimarySegments feed the primary marker list; any other kind leaves it empty.
            // For example, primary ranges (0, 1000) and (5000, 6000) become two FloatRanges, and
            // the secondary list stays empty.
            TimeBarSegments segments = markers.segments;
            PrimarySegments primarySegments;
            if (segments instanceof PrimarySegments) {
                primarySegments = (PrimarySegments) segments;
            } else {
                primarySegments = null;
            }
            // emptyList doubles as the secondary result: it stays EmptyList unless the segments
            // are SecondarySegments, when it is replaced by the converted list.
            Object emptyList = EmptyList.INSTANCE;
            Object primaryRanges;
            if (primarySegments != null) {
                Iterable ranges = primarySegments.ranges;
                // collectionSizeOrDefault sizes the list from a Collection and falls back to 10
                // for other iterables.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                primaryRanges = list;
                for (TimeRange segment : (Iterable<TimeRange>) ranges) {
                    float start = segment.start;
                    float end = segment.end;
                    list.add(new FloatRange(start, end));
                    primaryRanges = list;
                }
            } else {
                primaryRanges = emptyList;
            }
            timeBarState.primaryMarkersState.setValue(primaryRanges);
            TimeBarSegments otherSegments = markers.segments;
            SecondarySegments secondarySegments;
            if (otherSegments instanceof SecondarySegments) {
                secondarySegments = (SecondarySegments) otherSegments;
            } else {
                secondarySegments = null;
            }
            if (secondarySegments != null) {
                ArrayList ranges = secondarySegments.ranges;
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ranges, 10));
                emptyList = list;
                for (TimeRange segment : (ArrayList<TimeRange>) ranges) {
                    float start = segment.start;
                    float end = segment.end;
                    list.add(new FloatRange(start, end));
                }
            }
            timeBarState.secondaryMarkersState.setValue(emptyList);
            // Each action is remembered and rebuilt only when the TimeBarState instance changes,
            // and the three use separate slots in a fixed order.
            boolean stateChanged = composerImpl.changedInstance(timeBarState);
            Object backwardAction = composerImpl.rememberedValue();
            if (stateChanged || backwardAction == empty) {
                backwardAction = new TimeBarActions(timeBarState, (byte) 0);
                composerImpl.updateRememberedValue(backwardAction);
            }
            // The controller's fields are overwritten on each non-skipped run, so callers of
            // stepBackward, stepForward and release reach the state of the bar composed last with
            // this controller.
            controller.stepBackward = (Function0) backwardAction;
            boolean stateChanged1 = composerImpl.changedInstance(timeBarState);
            Object forwardAction = composerImpl.rememberedValue();
            // trueFlag becomes 1 on both branches; it only serves the seek-finished check below.
            int trueFlag;
            if (!stateChanged1 && forwardAction != empty) {
                trueFlag = 1;
            } else {
                trueFlag = 1;
                forwardAction = new TimeBarActions(timeBarState, (byte) 1);
                composerImpl.updateRememberedValue(forwardAction);
            }
            controller.stepForward = (Function0) forwardAction;
            boolean stateChanged2 = composerImpl.changedInstance(timeBarState);
            Object releaseAction = composerImpl.rememberedValue();
            if (stateChanged2 || releaseAction == empty) {
                releaseAction = new TimeBarActions(timeBarState, (byte) 2);
                composerImpl.updateRememberedValue(releaseAction);
            }
            controller.release = (Function0) releaseAction;
            // When the bar is disabled or scrubbing is not allowed, any scrubbing in progress is
            // switched off on this run.
            if (!enabled || !scrubbingAllowed) {
                timeBarState.setScrubbing(false, false);
            }
            TimeBarStyle style;
            // The primary style uses the default palette; otherwise the alternate palette is
            // combined with the default dimensions.
            if (primaryStyle) {
                composerImpl.startReplaceGroup(-964815124);
                style = defaultTimeBarStyle(composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-964767539);
                TimeBarStyle baseStyle = defaultTimeBarStyle(composerImpl);
                TimeBarColors colors = TimeBarColors.INSTANCE;
                TimeBarPalette palette = TimeBarColors.alternatePalette();
                TimeBarDimensions dimensions = (TimeBarDimensions) baseStyle.dimensions;
                style = new TimeBarStyle(palette, dimensions);
                composerImpl.endReplaceGroup();
            }
            // The seek-finished wrapper is rebuilt when onSeekFinished's slot reads 32 (changed)
            // or on the first run.
            int seekFinishedChanged = (dirty1 & 0x70) != 32 ? 0 : trueFlag;
            Object seekFinishedCallback = composerImpl.rememberedValue();
            if (seekFinishedChanged != 0 || seekFinishedCallback == empty) {
                seekFinishedCallback = new CallbackLambdas(onSeekFinished, (byte) 0);
                composerImpl.updateRememberedValue(seekFinishedCallback);
            }
            Function1 onFinished = (Function1) seekFinishedCallback;
            // The modifier slot, 16 or 32, shifted left by 6 gives 1024 or 2048 for TimeBar's
            // fourth slot, and enabled's 128 or 256 becomes 8192 or 16384 for the fifth.
            int shiftedFlags = dirty2Final << 6;
            TimeBarView.TimeBar(timeBarState, onFinished, style, modifier, enabled, null, composerImpl,
                    shiftedFlags & 0x1c00 | 8 | shiftedFlags & 0xe000);
        } else {
            // On a skipped run the controller keeps the actions installed by the last full run.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition of this scope replays the call with the same arguments and flags.
            scope.updateScope(new OverlayControlBarRestart(contentId, mode, primaryStyle, seekEnabled, position, duration,
                    range, highlighted, markers, controller, onPositionChange, onSeekFinished, thumbVisibility, variant,
                    liveEdge, onSeek, onScrubStart, onScrubEnd, scrubbingAllowed, onScrubCancel, onScrubbing, modifier,
                    enabled, changed, changed1, changed2));
        }
    }

    /**
     * Plays the given uri in an Android view; the player is created once and started right away.
     */
    public static final void VideoPlayer(Modifier modifier, Uri uri, Function0 onEnded, Composer composer, int changed) {
        // Null modifier or onEnded fails here; uri is not checked.
        modifier.getClass();
        onEnded.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(76954947);
        int flags;
        // Same slot scheme as above for modifier, uri and onEnded.
        if ((changed & 6) == 0) {
            flags = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composerImpl.changedInstance(uri) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? flags | (composerImpl.changedInstance(onEnded) ? 256 : 128) : flags;
        // The body runs unless all three slots read "unchanged" and skipping is allowed.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            // Both values come from composition locals, so this run is invalidated when either
            // provider changes.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerImpl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object remembered = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerCompanion.EMPTY;
            // Built only when the slot is empty, so one player belongs to this composition
            // position; a later uri or onEnded does not rebuild it or its listener.
            if (remembered == empty) {
                PlayerImpl newPlayer = new PlayerBuilder(context).build();
                ClippingBuilder clipping = new ClippingBuilder();
                DrmBuilder drm = new DrmBuilder();
                // Empty stream keys, subtitles and request metadata, with fresh clipping, DRM and
                // live builders, leave those options at their defaults.
                List streamKeys = Collections.EMPTY_LIST;
                ImmutableListBase emptyImmutableList = ImmutableLists.EMPTY;
                RegularImmutableList subtitles = RegularImmutableList.EMPTY;
                LiveConfigBuilder liveConfig = new LiveConfigBuilder();
                RequestMetadata requestMetadata = RequestMetadata.EMPTY;
                // A DRM license URI is only allowed together with a scheme; both are unset on this
                // fresh builder.
                Assertions.checkState((Uri) drm.licenseUri == null || (UUID) drm.scheme != null);
                LocalConfiguration localConfiguration;
                // A DRM configuration is attached only when a scheme is set, so here the item
                // plays without one.
                LocalConfiguration configuration = localConfiguration = new LocalConfiguration(uri, null,
                        (UUID) drm.scheme != null ? new DrmConfiguration(drm) : null, null, streamKeys, null, subtitles,
                        null, -9223372036854775807L);
                // The single media item has an empty media id.
                RegularImmutableList items = ImmutableLists.of(new MediaItem("", new ClippingProperties(clipping),
                        configuration, new LiveConfiguration(liveConfig), MediaMetadata.EMPTY, requestMetadata));
                // Checks that the call comes from the player's application thread before the media
                // sources are created and set.
                newPlayer.verifyApplicationThread();
                ArrayList mediaSources = newPlayer.createMediaSources(items);
                newPlayer.verifyApplicationThread();
                // The start index -1 and the unset time give no explicit start item or position,
                // and true resets the position.
                newPlayer.setMediaSourcesInternal(mediaSources, -1, -9223372036854775807L, true);
                // The listener is added before prepare, so it is in place for the first state
                // changes prepare causes.
                PlayerEndListener endListener = new PlayerEndListener(newPlayer, onEnded);
                newPlayer.listeners.add(endListener);
                newPlayer.prepare();
                // With playWhenReady true, playback starts as soon as the player is ready, with no
                // separate play call.
                newPlayer.setPlayWhenReady(true);
                composerImpl.updateRememberedValue(newPlayer);
                remembered = newPlayer;
            }
            ExoPlayer player = (ExoPlayer) remembered;
            player.getClass();
            // The effect lambda is rebuilt when the player or lifecycle owner instance changes.
            boolean lifecycleChanged = composerImpl.changedInstance(player) | composerImpl.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composerImpl.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new PlayerEffects(lifecycleOwner, player, (byte) 5);
                composerImpl.updateRememberedValue(lifecycleEffect);
            }
            // The disposable effect is keyed on lifecycleOwner, so it is disposed and started
            // again when the owner changes.
            ComposeUtils.disposableEffect(lifecycleOwner, (Function1) lifecycleEffect, composerImpl);
            boolean factoryChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(player);
            Object viewFactory = composerImpl.rememberedValue();
            if (factoryChanged || viewFactory == empty) {
                // The factory captures context and player; AndroidView calls it when it creates
                // the view.
                viewFactory = new PlayerEffects(context, player, (byte) 6);
                composerImpl.updateRememberedValue(viewFactory);
            }
            // The modifier's slot, 2 or 4, shifted left by 3 becomes the second slot of
            // AndroidView's flags.
            AndroidViews.AndroidView((Function1) viewFactory, modifier, null, composerImpl, dirty << 3 & 0x70, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VideoPlayerRestart(modifier, uri, onEnded, changed));
        }
    }


    /** Opens the media output panel if a system app handles it. */
    public static boolean openMediaOutputSettings(final Context context) {
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which lets the panel start from a context
        // that is not an activity.
        final Intent addFlags = new Intent().addFlags(268435456);
        addFlags.setAction("com.android.settings.panel.action.MEDIA_OUTPUT");
        // The extra names this app's package for the panel.
        addFlags.putExtra("com.android.settings.panel.extra.PACKAGE_NAME", context.getPackageName());
        // Only the first match from a system or updated system app is used; an empty result falls
        // through to false.
        for (final ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(addFlags, 0)) {
            final ActivityInfo activityInfo = resolveInfo.activityInfo;
            if (activityInfo != null) {
                final ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                if (applicationInfo != null) {
                    // 0x81 covers ApplicationInfo.FLAG_SYSTEM and FLAG_UPDATED_SYSTEM_APP;
                    // setPackage then aims the intent at that package alone.
                    if ((applicationInfo.flags & 0x81) != 0x0) {
                        addFlags.setPackage(applicationInfo.packageName);
                        context.startActivity(addFlags);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads typography from a composition local, so it must be called while composing;
     * OverlayControlBar calls it on both style branches.
     */
    public static final TimeBarStyle defaultTimeBarStyle(Composer composer) {
        TimeBarColors colors = TimeBarColors.INSTANCE;
        TimeBarPalette palette = TimeBarColors.defaultPalette();
        RoundedShape thumbShape = Shapes.rounded(5.0F);
        // The normal and pressed thumb sizes are both 16 by 16, so pressing does not resize the
        // thumb.
        long thumbSize = ComposeUtils.packFloats(16.0F, 16.0F);
        long pressedThumbSize = ComposeUtils.packFloats(16.0F, 16.0F);
        ThemeLocal typographyLocal = ThemeLocals.LOCAL_TYPOGRAPHY;
        TextStyle baseStyle = ((Typography) ((Composer) composer).consume(typographyLocal)).labelStyle;
        long labelColor = Colors.LABEL_COLOR;
        // The label text is the theme's label style copied with LABEL_COLOR.
        TextStyle labelStyle = TextStyles.copy(baseStyle, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
        RoundedShape labelShape = Shapes.rounded(4.0F);
        // Marker text uses the same color at 8 sp.
        TextStyle markerStyle = TextStyles.textStyle(null, labelColor, TextUnits.sp(8), 1);
        long labelPadding = ComposeUtils.packFloats(4.0F, 3.0F);
        TimeBarDimensions dimensions = new TimeBarDimensions(thumbShape, thumbSize, pressedThumbSize, labelStyle,
                labelShape, markerStyle, labelPadding);
        // The palette and dimensions are joined here; the non-primary branch of OverlayControlBar
        // keeps these dimensions and swaps only the palette.
        return new TimeBarStyle(palette, dimensions);
    }


}
