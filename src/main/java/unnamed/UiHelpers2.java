/*
 * Builds Jetpack Compose screens for a program catalogue and a recording form. The catalogue part
 * draws a program list with an app bar and an orientation-dependent grid, a plain program grid,
 * and tiles that pick a landscape or portrait poster card. The recording part switches on a
 * loading, error or loaded state and shows a panel with title, date, margin stepper and quota
 * text. Every restartable composable follows one pattern. It opens a restart group, builds a
 * change bitmask from its arguments, and skips when every slot reports "same". It then registers a
 * lambda that reruns it with the force bit set. Group starts and ends, node starts and ends, and
 * remembered-value reads must stay in the same order on every composition, or the slot table no
 * longer lines up.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import inet.ipaddr.HostIdentifierException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.KotlinNullPointerException;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.RecordQuota;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;

/**
 * Static helpers and composables.
 */
public abstract class UiHelpers2 {
    /**
     * Assigned in the static initializer rather than inline, so unlike ZERO_B and ZERO_C it is not
     * a compile-time constant and its reads are not folded into other classes.
     */
    public static final int ZERO_A;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;

    /**
     * Built once when the class loads, so every composition that uses it shares one instance; the
     * int passed beside it is the key Compose uses to identify the lambda's group.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda emptyTokenBox;
    public static final androidx.compose.runtime.internal.ComposableLambda emptyTokenBoxAlt;

    static {
        int i0 = 0;
        ZERO_A = i0;

        ComposeSlotLambda lazyCallable = new ComposeSlotLambda((byte) 5);
        // The lambda is created with tracking off, so Compose does not record its reads as a
        // restartable scope of their own.
        emptyTokenBox = ComposableLambdaKt.composableLambdaInstance(1822617374, false, lazyCallable);

        ComposeSlotLambda lazyCallable2 = new ComposeSlotLambda((byte) 6);
        // A second shared instance built the same way, with its own key and its own
        // ComposeSlotLambda selector, so its group never collides with the first one.
        emptyTokenBoxAlt = ComposableLambdaKt.composableLambdaInstance(1634535752, false, lazyCallable2);

    }

    /**
     * Full-screen column holding a 56-high top app bar and a lazy grid of programs whose column
     * count follows the screen orientation. flags carries the caller's change bitmask, with bit 0
     * as the force flag.
     */
    public static final void ProgramList(
            List programs,
            Function1 onProgramClick,
            Function0 header,
            Composer parent,
            int flags
    ) {
        // getClass() on a null reference throws NullPointerException, so these calls reject null
        // arguments before any group is opened, and no start/end call is left unbalanced.
        programs.getClass();
        onProgramClick.getClass();
        header.getClass();

        Composer composer = (Composer) parent;
        // Every path below must reach endRestartGroup, or the slot table is left with an open
        // group.
        composer.startRestartGroup(-1515418574);

        // Bit 0 is the force flag and each parameter owns a three-bit slot from bit 1 up: programs
        // bits 1-3, onProgramClick bits 4-6, header bits 7-9. A slot value of 2, 16 or 128 means
        // "same" and 4, 32 or 256 means "changed". programs is compared with equals, and the
        // callbacks are compared by identity.
        int changedFlags = flags
                | (composer.changed(programs) ? 4 : 2)
                | (composer.changedInstance(onProgramClick) ? 32 : 16)
                | (composer.changedInstance(header) ? 256 : 128);

        int maskedFlags = changedFlags & 1;
        // 147 is 1+2+16+128, the force bit plus the "same" bit of each slot. The result equals 146
        // only when force is clear and all three slots say "same", and only then may the body be
        // skipped while the composer is skipping.
        boolean shouldStart = (changedFlags & 147) != 146;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(size, 1.0f);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(),
                    composer,
                    0
            );
            // The key hash, composition locals and materialized modifier describe this position in
            // the tree. They are read before the node starts because they are pushed into it right
            // after.
            int hash1 = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fill);
            composer.startReusableNode();

            // On first composition a new layout node is created here. On recomposition the node
            // already at this position is reused, so the setters below only update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            // Pushes measure policy, locals, key hash and modifier into the current node. These
            // calls must sit between startReusableNode and endNode.
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer updateHash = hash1;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), updateHash);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // The app bar spans the full width at a fixed height of 56.
            Modifier sized = SizeKt.fillMaxWidth(
                    SizeModifier.height(size, 56.0f),
                    1.0f
            );
            String title = StringResources_androidKt.stringResource(R.string.activity_adult_vod_title, composer, 0);
            // rememberComposableLambda keeps one lambda instance per call site and swaps in the
            // new header each composition, so the app bar sees a stable actions argument.
            androidx.compose.runtime.internal.ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(-1689224732, true, new ContentLambda2(header, (byte) 0), composer, 54);
            TopAppBars.topAppBar(
                    actions,
                    title,
                    sized,
                    0L,
                    null,
                    null,
                    0,
                    0,
                    null,
                    0L,
                    false,
                    composer,
                    390,
                    0,
                    2040
            );

            // Reading LocalConfiguration ties this scope to configuration changes, so a rotation
            // recomposes it.
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            boolean orientationChanged = composer.changed(configuration.orientation);
            Object existing = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            ActionCallback callback;
            // The column count is recomputed only on the first composition or when the orientation
            // differs from the last one. Orientation 2 is Configuration.ORIENTATION_LANDSCAPE and
            // gives 5 columns; portrait or undefined gives 3. Example: rotating to landscape makes
            // changed(2) true, so the count becomes 5.
            if (orientationChanged || existing == empty) {
                int columns = configuration.orientation == 2 ? 5 : 3;
                existing = ModifierHashing.rememberColumns(columns, composer);
            }
            // The remembered object must be both an ActionCallback and an IntHolder, or one of the
            // casts here or below throws ClassCastException.
            callback = (ActionCallback) existing;

            Modifier rowFill = SizeKt.fillMaxSize(size, 1.0f);
            Modifier horizontallyPadded = PaddingModifier.padding(rowFill, 16.0f, 0.0f, 2);
            PaddingSpec padding = PaddingModifier.paddingValues(0.0f, 16.0f, 1);
            // The column count read from the holder becomes the first, cell-describing argument of
            // lazyGrid.
            ScrollPosition scrollPosition = new ScrollPosition(((IntHolder) callback).getValue());
            // Two separate 16-unit arrangements, one for each spacing argument of lazyGrid. Both
            // are rebuilt on every composition rather than remembered.
            SpacedArrangement top = new SpacedArrangement(16.0f, true, new Logger3((byte) 0));
            SpacedArrangement bottom = new SpacedArrangement(16.0f, true, new Logger3((byte) 0));

            // The item builder is rebuilt only when programs changed (slot value 4 under mask 14),
            // when onProgramClick changed (32 under mask 112), or on first composition. A new
            // header alone keeps the old builder. Example: changedFlags 0b100100 has programs at
            // 4, so it rebuilds.
            boolean rebuildVisible = (changedFlags & 14) == 4;
            int itemsChanged = (changedFlags & 112) == 32 ? 1 : 0;
            Object itemsExisting = composer.rememberedValue();
            if (rebuildVisible | (itemsChanged != 0 || itemsExisting == empty)) {
                itemsExisting = new ProgramListLambda(programs, onProgramClick, (byte) 1);
                composer.updateRememberedValue(itemsExisting);
            }
            LayoutHelper.lazyGrid(
                    scrollPosition,
                    horizontallyPadded,
                    null,
                    padding,
                    top,
                    bottom,
                    null,
                    false,
                    null,
                    (Function1) itemsExisting,
                    composer,
                    1772592,
                    916
            );

            // Closes the column node; the app bar and grid emitted above became its children.
            composer.endNode();
        } else {
            // Nothing changed, so the output recorded for this group last time is kept unchanged.
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when the group read nothing that can invalidate it.
        // Otherwise the lambda reruns just this function with the original arguments and flags |
        // 1, the force bit, passed through updateChangedFlags.
        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final List restart0 = programs;
            final Function1 restart1 = onProgramClick;
            final Function0 restart2 = header;
            final int restart3 = flags;
            update.updateScope((restartComposer, restartForce) -> { ProgramList(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Centered column with a 185-wide primary schedule button, an 8-unit gap, and a 185-wide
     * secondary cancel button. Each button calls its own callback.
     */
    public static final void RecordScheduleButtons(
            Function0 onSchedule,
            Function0 onCancel,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-170286615);

        // onSchedule owns bits 1-3 and onCancel bits 4-6. Both are compared by identity, so a new
        // lambda object from the parent counts as a change.
        int changedFlags = flags | (composer.changedInstance(onSchedule) ? 4 : 2) | (composer.changedInstance(onCancel) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        // 19 is 1+2+16, the force bit plus the "same" bit of both slots. The value equals 18 only
        // when force is clear and neither callback changed.
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal arrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(),
                    arrangement,
                    composer,
                    48
            );
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier byNode = ComposedModifierKt.materializeModifier(composer, paddedFill);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), byNode);

            Modifier scheduleButton = SizeModifier.width(size, 185.0f);
            String scheduleLabel = StringResources_androidKt.stringResource(R.string.recording_schedule, composer, 0);
            // changedFlags & 14 is onSchedule's slot, and it already sits at bits 1-3, the
            // button's first parameter. The button can therefore skip when the callback is
            // unchanged.
            AppButtons.button(
                    onSchedule,
                    scheduleButton,
                    null,
                    PrimaryButtonStyle.INSTANCE,
                    scheduleLabel,
                    false,
                    false,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    0,
                    composer,
                    (changedFlags & 14) | 3120,
                    0,
                    8164
            );

            // An 8-unit vertical gap between the two buttons.
            SpacerKt.Spacer(SizeModifier.height(size, 8.0f), composer, 0);

            Modifier cancelButton = SizeModifier.width(size, 185.0f);
            Modifier cancelPadded = PaddingModifier.padding(cancelButton, 0.0f, 0.0f, 0.0f, 24.0f, 7);
            String cancelLabel = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
            // onCancel's slot sits at bits 4-6. Shifting right by 3 and masking with 14 moves it
            // to bits 1-3, the button's first slot. Example: a changed onCancel sets 32, and
            // (32>>3)&14 = 4, which is "changed" for the button.
            AppButtons.button(
                    onCancel,
                    cancelPadded,
                    null,
                    SecondaryButtonStyle.INSTANCE,
                    cancelLabel,
                    false,
                    false,
                    null,
                    null,
                    0.0f,
                    null,
                    null,
                    0,
                    composer,
                    ((changedFlags >> 3) & 14) | 3120,
                    0,
                    8164
            );

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Function0 restart0 = onSchedule;
            final Function0 restart1 = onCancel;
            final int restart2 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordScheduleButtons(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart2 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lazy grid of programs using 8- and 16-unit arrangements, with the modifier, content padding
     * and color provider taken from the caller. Item clicks and carousel visibility go to the two
     * callbacks.
     */
    public static final void ProgramGrid(
            List programs,
            Modifier modifier,
            PaddingSpec spacing,
            Function1 onProgramClick,
            Function1 onCarouselVisible,
            ColorProviderHolder colorProvider,
            Composer parent,
            int flags
    ) {
        // Only programs is null-checked; the other references are passed on as received.
        programs.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(167218267);

        // Slots: programs bits 1-3 and modifier bits 4-6 compared with equals, spacing bits 7-9
        // not compared here, onProgramClick bits 10-12 and onCarouselVisible bits 13-15 by
        // identity, colorProvider bits 16-18 with equals.
        int changedFlags = flags
                | (composer.changed(programs) ? 4 : 2)
                | (composer.changed(modifier) ? 32 : 16)
                | (composer.changedInstance(onProgramClick) ? 2048 : 1024)
                | (composer.changedInstance(onCarouselVisible) ? 16384 : 8192)
                | (composer.changed(colorProvider) ? 131072 : 65536);

        int carouselBit = 1;
        int maskedFlags = changedFlags & 1;
        // 0x12493 picks the force bit and the low bit of each of six slots, and 74898 is that mask
        // without the force bit. Skipping needs all six to say "same". That includes spacing,
        // whose slot holds only what the caller supplied.
        boolean shouldStart = (changedFlags & 0x12493) != 74898;
        if ((shouldStart || !composer.getSkipping())) {
            composer.startDefaults();
            if ((flags & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();

            Default2 cells = new Default2((byte) 24);
            if (FloatComparisons.compare(167.0f, 0.0f) <= 0) {
                String message = ListToStringAppender.concat(
                        "Provided min size ",
                        FloatComparisons.formatFloat(167.0f),
                        " should be larger than zero."
                );
                Logger3.error(message);
                return;
            }

            // An 8-unit and a 16-unit arrangement; lazyGrid receives the 16-unit one in the
            // position before the 8-unit one.
            SpacedArrangement horizontal = new SpacedArrangement(8.0f, true, new Logger3((byte) 0));
            SpacedArrangement vertical = new SpacedArrangement(16.0f, true, new Logger3((byte) 0));

            // The item builder captures programs and both callbacks, so a change in any of them
            // rebuilds it: 4 under mask 14, 2048 under mask 7168, or 16384 under mask 57344.
            // modifier, spacing and colorProvider go straight to lazyGrid and do not affect it.
            int itemsChanged = ((changedFlags & 14) != 4 ? 0 : 1)
                    | ((changedFlags & 7168) == 2048 ? 1 : 0)
                    | ((changedFlags & 57344) != 16384 ? 0 : carouselBit);
            Object itemsExisting = composer.rememberedValue();
            if (itemsChanged != 0 || itemsExisting == Composer.Companion.getEmpty()) {
                itemsExisting = new ProgramGridLambda(programs, onProgramClick, onCarouselVisible, (byte) 0);
                composer.updateRememberedValue(itemsExisting);
            }
            // colorProvider's slot (bits 16-18, mask 0x70000) shifted right by 9 lands in 0x380,
            // lazyGrid's third slot. changedFlags & 0x70 keeps modifier in the second slot.
            // Example: colorProvider changed gives 131072, and 131072>>9 = 256, "changed" in slot
            // three.
            LayoutHelper.lazyGrid(
                    cells,
                    modifier,
                    colorProvider,
                    spacing,
                    vertical,
                    horizontal,
                    null,
                    false,
                    null,
                    (Function1) itemsExisting,
                    composer,
                    ((changedFlags >> 9) & 0x380) | (changedFlags & 0x70 | 0x1b0000) | 0xc00,
                    912
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final List restart0 = programs;
            final Modifier restart1 = modifier;
            final PaddingSpec restart2 = spacing;
            final Function1 restart3 = onProgramClick;
            final Function1 restart4 = onCarouselVisible;
            final ColorProviderHolder restart5 = colorProvider;
            final int restart6 = flags;
            update.updateScope((restartComposer, restartForce) -> { ProgramGrid(restart0, restart1, restart2, restart3, restart4, restart5, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart6 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one program tile as a landscape or a portrait poster, chosen by data.orientation, with
     * a content lambda built from data.
     */
    public static final void ProgramTileItem(Modifier modifier, PageData data, Composer parent, int flags) {
        // getClass() throws on a null data before the restart group opens, so no group is left
        // unbalanced.
        data.getClass();
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2050209529);

        // modifier is compared with equals into bits 1-3 and data by identity into bits 4-6. 19 is
        // the force bit plus both "same" bits.
        int changedFlags = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changedInstance(data) ? 32 : 16);
        int maskedFlags = changedFlags & 1;
        boolean shouldStart = (changedFlags & 19) != 18;
        if ((shouldStart || !composer.getSkipping())) {
            // rememberComposableLambda keeps one instance per call site and updates its captured
            // data each composition. Passing it down therefore does not look like a new argument.
            androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(439401790, true, new TileLambda(data), composer, 54);

            boolean isLandscape = data.orientation == UiProgram.ImageOrientation.LANDSCAPE;
            if (isLandscape) {
                // Each branch has its own replace-group key. Flipping orientation discards the
                // other branch's slots instead of reusing them with a different shape.
                composer.startReplaceGroup(938116390);
                // Keeps the modifier slot and sets 0xc00 (3<<10), marking the content slot static.
                // defaultMask 16 tells ProgramPoster to use its default overlay.
                ProgramPoster(modifier, data.imageUrl, data.description, content, null, composer, (changedFlags & 14) | 0xc00, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(938365351);
                // Same flags as the landscape branch. ProgramPosterPortrait reads only defaultMask
                // bits 1 and 8, so 16 changes nothing there and content comes from this tile.
                ProgramPosterPortrait(modifier, data.imageUrl, data.description, content, null, composer, (changedFlags & 14) | 0xc00, 16);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Modifier restart0 = modifier;
            final PageData restart1 = data;
            final int restart2 = flags;
            update.updateScope((restartComposer, restartForce) -> { ProgramTileItem(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart2 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-width card whose height wraps its content, centered vertically, showing imageUrl.
     * width, height, the third argument, content and overlay are captured by the card's inner
     * lambda. Callers in this class pass the description as the third argument.
     */
    public static final void ProgramCard(
            Modifier modifier,
            String imageUrl,
            String placeholderUrl,
            float width,
            float height,
            Function2 content,
            Function2 overlay,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(2050083276);

        int changedFlags = flags;
        // Each parameter is compared only when the caller left its slot at 0, "uncertain". A
        // caller that already knows the slot passes it in and the comparison is skipped. Example:
        // ProgramPoster marks width and height static (0xc00 and 0x6000), so those two changed()
        // calls never run from there.
        if ((flags & 6) == 0) {
            changedFlags |= (composer.changed(modifier) ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(imageUrl) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(placeholderUrl) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changed(width) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changed(height) ? 16384 : 8192);
        }
        if ((flags & 196608) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 131072 : 65536);
        }
        if ((flags & 1572864) == 0) {
            changedFlags |= (composer.changedInstance(overlay) ? 1048576 : 524288);
        }

        int maskedFlags = changedFlags & 1;
        // 599187 is the force bit plus the low bit of all seven slots; equality with 599186 means
        // force is clear and every argument is "same".
        boolean shouldStart = (changedFlags & 599187) != 599186;
        if ((shouldStart || !composer.getSkipping())) {
            Modifier fill = SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier size = SizeKt.wrapContentHeight(fill, Alignment.Companion.getCenterVertically(), false);
            // Only imageUrl's slot (mask 112) is forwarded, since it is the second parameter of
            // both functions. The inner lambda is remembered per call site and refreshed with the
            // current width, height, third argument, content and overlay.
            ChipHelper.card(
                    size,
                    imageUrl,
                    0,
                    2.0f,
                    FlowExtensions.CARD_SLOT,
                    Alignment.Companion.getTopCenter(),
                    ComposableLambdaKt.rememberComposableLambda(1102617580, true, new CardLambda(width, height, placeholderUrl, content, overlay, (byte) 0), composer, 54),
                    composer,
                    (changedFlags & 112) | 0xd86c00,
                    36
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Modifier restart0 = modifier;
            final String restart1 = imageUrl;
            final String restart2 = placeholderUrl;
            final float restart3 = width;
            final float restart4 = height;
            final Function2 restart5 = content;
            final Function2 restart6 = overlay;
            final int restart7 = flags;
            update.updateScope((restartComposer, restartForce) -> { ProgramCard(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart7 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Paints source into a childless layout node sized by the painter's intrinsic size, with an
     * optional accessibility description. defaultMask bits 4, 8, 16, 32 and 64 make modifier,
     * alignment, contentScale, alpha and filter fall back to Modifier, center, Fit, 1.0 and no
     * filter.
     */
    public static final void ClickableLabel(
            Painter source,
            String description,
            Modifier modifier,
            Alignment alignment,
            ContentScale contentScale,
            float alpha,
            ColorFilter filter,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1142754848);

        int changedFlags;
        if ((flags & 6) == 0) {
            // Bit 8 in the source slot chooses identity comparison over equals for the painter.
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags = (sourceChanged ? 4 : 2) | flags;
        } else {
            changedFlags = flags;
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(description) ? 32 : 16);
        }

        // A defaulted argument gets its slot set to static (here 384 = 3<<7). The default never
        // changes between compositions, so it is never compared.
        int modifierDefault = defaultMask & 4;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags |= 384;
            changedModifier = modifier;
        } else if ((flags & 384) == 0) {
            changedModifier = modifier;
            changedFlags |= (composer.changed(modifier) ? 256 : 128);
        } else {
            changedModifier = modifier;
        }

        int alignmentDefault = defaultMask & 8;
        if (alignmentDefault != 0) {
            changedFlags |= 3072;
        } else if ((flags & 3072) == 0) {
            changedFlags |= (composer.changed(alignment) ? 2048 : 1024);
        }

        int contentScaleDefault = defaultMask & 16;
        ContentScale changedContentScale;
        if (contentScaleDefault != 0) {
            changedFlags |= 24576;
            changedContentScale = contentScale;
        } else if ((flags & 24576) == 0) {
            changedContentScale = contentScale;
            changedFlags |= (composer.changed(contentScale) ? 16384 : 8192);
        } else {
            changedContentScale = contentScale;
        }

        int alphaDefault = defaultMask & 32;
        if (alphaDefault != 0) {
            changedFlags |= 196608;
        } else if ((flags & 196608) == 0) {
            changedFlags |= (composer.changed(alpha) ? 131072 : 65536);
        }

        int filterDefault = defaultMask & 64;
        ColorFilter changedColorFilter;
        if (filterDefault != 0) {
            changedFlags |= 1572864;
            changedColorFilter = filter;
        } else if ((flags & 1572864) == 0) {
            changedColorFilter = filter;
            changedFlags |= (composer.changed(filter) ? 1048576 : 524288);
        } else {
            changedColorFilter = filter;
        }

        Alignment changedAlignment;
        // Seven parameter slots are checked here, so the same 599187/599186 test as ProgramCard
        // applies.
        if (((changedFlags & 599187) != 599186 || !composer.getSkipping())) {
            Modifier semanticsModifier = Modifier.Companion;
            // Defaults are resolved only on the composing path. The restart lambda gets these
            // resolved values plus the same defaultMask, so a restart resolves to the same values
            // again.
            if (modifierDefault != 0) {
                changedModifier = semanticsModifier;
            }
            if (alignmentDefault != 0) {
                changedAlignment = Alignment.Companion.getCenter();
            } else {
                changedAlignment = alignment;
            }
            if (contentScaleDefault != 0) {
                changedContentScale = ContentScale.Companion.getFit();
            }
            if (alphaDefault != 0) {
                alpha = 1.0f;
            }
            if (filterDefault != 0) {
                changedColorFilter = null;
            }

            Object empty = Composer.Companion.getEmpty();
            // With a description, a semantics lambda built from it is remembered and rebuilt only
            // when the description slot reads 32. The empty replace group in the other branch
            // keeps both paths at one group.
            if (description != null) {
                composer.startReplaceGroup(1899222916);
                boolean descriptionChanged = (changedFlags & 112) == 32;
                Object descriptionHandler = composer.rememberedValue();
                if (descriptionChanged || descriptionHandler == empty) {
                    descriptionHandler = new EmailItemText(description, (byte) 19);
                    composer.updateRememberedValue(descriptionHandler);
                }
                semanticsModifier = SemanticsModifierKt.semantics(semanticsModifier, false, (Function1) descriptionHandler);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1899381698);
                composer.endReplaceGroup();
            }

            // paint is called with sizeToIntrinsics true, so without other size constraints the
            // node takes the painter's intrinsic size. Semantics is applied after the caller's
            // modifier.
            Modifier componentModifier = PainterModifierKt.paint(
                    ComposeSizeHelper.boundsModifier(changedModifier.then(semanticsModifier)),
                    source, true, changedAlignment, changedContentScale, alpha, changedColorFilter);
            // The measure policy is remembered once without a key and reused on every later
            // composition.
            Object existingPolicy = composer.rememberedValue();
            if (existingPolicy == empty) {
                existingPolicy = BrushDefaults.DEFAULT;
                composer.updateRememberedValue(existingPolicy);
            }
            MeasurePolicy layoutPolicy = (MeasurePolicy) existingPolicy;

            int hash = composer.getCompoundKeyHash();
            Modifier paintedModifier = ComposedModifierKt.materializeModifier(composer, componentModifier);
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), paintedModifier);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            composer.endNode();
        } else {
            // On the skip path nothing was resolved, so the alignment argument is carried to the
            // restart lambda as given.
            composer.skipToGroupEnd();
            changedAlignment = alignment;
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Painter restart0 = source;
            final String restart1 = description;
            final Modifier restart2 = changedModifier;
            final Alignment restart3 = changedAlignment;
            final ContentScale restart4 = changedContentScale;
            final float restart5 = alpha;
            final ColorFilter restart6 = changedColorFilter;
            final int restart7 = flags;
            final int restart8 = defaultMask;
            update.updateScope((restartComposer, restartForce) -> { ClickableLabel(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart7 | 1), restart8); return Unit.INSTANCE; });
        }
    }

    /**
     * Converts source into a painter remembered per source and draws it through ClickableLabel
     * with center alignment, Fit scaling, full alpha and no filter. There is no restart group
     * here, so this runs inside the caller's group.
     */
    public static final void ChannelLabel(
            BitmapHolder source,
            String description,
            Modifier modifier,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Alignment alignment = Alignment.Companion.getCenter();
        Composer composer = (Composer) parent;

        // A new painter is built only when source differs from the last composition or on first
        // composition. Otherwise the same Painter object is passed on, and ClickableLabel sees it
        // as unchanged.
        boolean changed = composer.changed(source);
        Object existing = composer.rememberedValue();
        if (changed || existing == Composer.Companion.getEmpty()) {
            existing = ComposeSizeHelper.painterFor(source, 1);
            composer.updateRememberedValue(existing);
        }

        // Forwards the description (0x70) and modifier (0x380) slots and ORs 8 into the painter
        // slot, so ClickableLabel compares the painter by identity. defaultMask 0 means every
        // argument is explicit.
        ClickableLabel((Painter) existing, description, modifier, alignment, ContentScale.Companion.getFit(), 1.0f, null, composer,
                flags & 0x70 | 8 | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags | 0x70000 & flags | 0x380000 & flags, 0);
    }

    /**
     * Landscape poster at 224 by 126 that delegates to ProgramCard. modifier defaults to Modifier
     * (defaultMask bit 1) and overlay to FlowExtensions.LANDSCAPE_OVERLAY (bit 16).
     */
    public static final void ProgramPoster(
            Modifier modifier,
            String url,
            String description,
            androidx.compose.runtime.internal.ComposableLambda content,
            Function2 overlay,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-2035657333);

        int modifierDefault = defaultMask & 1;
        int changedFlags;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags = flags | 6;
            changedModifier = modifier;
        } else if ((flags & 6) == 0) {
            changedModifier = modifier;
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            changedModifier = modifier;
            changedFlags = flags;
        }

        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(url) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(description) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(content) ? 2048 : 1024);
        }

        int overlayDefault = defaultMask & 16;
        Function2 changedOverlay;
        if (overlayDefault != 0) {
            changedFlags |= 24576;
            changedOverlay = overlay;
        } else if ((flags & 24576) == 0) {
            changedOverlay = overlay;
            changedFlags |= (composer.changedInstance(overlay) ? 16384 : 8192);
        } else {
            changedOverlay = overlay;
        }

        // 0x2493 is the force bit plus five slot bits, and 9362 is the same without force, so
        // skipping needs all five arguments "same".
        if (((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                changedModifier = Modifier.Companion;
            }
            if (overlayDefault != 0) {
                changedOverlay = FlowExtensions.LANDSCAPE_OVERLAY;
            }

            // Shifting by 6 moves content (bits 10-12) to bits 16-18 and overlay (bits 13-15) to
            // bits 19-21, ProgramCard's sixth and seventh slots. 0x6c00 marks width and height
            // static. The low three masks pass modifier, url and description through. Example:
            // content changed, 2048<<6 = 131072.
            int innerFlags = changedFlags << 6;
            ProgramCard(changedModifier, url, description, 224.0f, 126.0f, content, changedOverlay, composer,
                    changedFlags & 0xe | 0x6c00 | changedFlags & 0x70 | changedFlags & 0x380 | 0x70000 & innerFlags | innerFlags & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Modifier restart0 = changedModifier;
            final String restart1 = url;
            final String restart2 = description;
            final androidx.compose.runtime.internal.ComposableLambda restart3 = content;
            final Function2 restart4 = changedOverlay;
            final int restart5 = flags;
            final int restart6 = defaultMask;
            update.updateScope((restartComposer, restartForce) -> { ProgramPoster(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1), restart6); return Unit.INSTANCE; });
        }
    }

    /**
     * Portrait poster at 120 by 160 that delegates to ProgramCard. modifier defaults to Modifier
     * (bit 1) and content to FlowExtensions.PORTRAIT_CONTENT (bit 8).
     */
    public static final void ProgramPosterPortrait(
            Modifier modifier,
            String url,
            String description,
            Function2 content,
            Function2 overlay,
            Composer parent,
            int flags,
            int defaultMask
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-344794105);

        int modifierDefault = defaultMask & 1;
        int changedFlags;
        Modifier changedModifier;
        if (modifierDefault != 0) {
            changedFlags = flags | 6;
            changedModifier = modifier;
        } else if ((flags & 6) == 0) {
            changedModifier = modifier;
            changedFlags = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            changedModifier = modifier;
            changedFlags = flags;
        }

        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(url) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changed(description) ? 256 : 128);
        }

        int contentDefault = defaultMask & 8;
        Function2 changedContent;
        if (contentDefault != 0) {
            changedFlags |= 3072;
            changedContent = content;
        } else if ((flags & 3072) == 0) {
            changedContent = content;
            changedFlags |= (composer.changedInstance(content) ? 2048 : 1024);
        } else {
            changedContent = content;
        }

        // Setting 0x6000 marks the overlay slot static. The composing path does not draw the
        // overlay argument, so it never blocks skipping.
        int allFlags = changedFlags | 0x6000;
        Function2 usedOverlay;
        if (((allFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            if (modifierDefault != 0) {
                changedModifier = Modifier.Companion;
            }
            if (contentDefault != 0) {
                changedContent = FlowExtensions.PORTRAIT_CONTENT;
            }
            // FlowExtensions.PORTRAIT_OVERLAY is drawn on every composing pass, whatever overlay
            // was passed in. The argument only reaches the restart lambda from the skip path.
            androidx.compose.runtime.internal.ComposableLambda fallbackOverlay = FlowExtensions.PORTRAIT_OVERLAY;
            int innerFlags = allFlags << 6;
            // Same slot mapping as ProgramPoster: 0x6c00 makes width and height static, and the
            // shift by 6 moves content and overlay to ProgramCard's sixth and seventh slots.
            ProgramCard(changedModifier, url, description, 120.0f, 160.0f, changedContent, fallbackOverlay, composer,
                    allFlags & 0xe | 0x6c00 | allFlags & 0x70 | allFlags & 0x380 | 0x70000 & innerFlags | innerFlags & 0x380000);
            usedOverlay = fallbackOverlay;
        } else {
            composer.skipToGroupEnd();
            usedOverlay = overlay;
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final Modifier restart0 = changedModifier;
            final String restart1 = url;
            final String restart2 = description;
            final Function2 restart3 = changedContent;
            final Function2 restart4 = usedOverlay;
            final int restart5 = flags;
            final int restart6 = defaultMask;
            update.updateScope((restartComposer, restartForce) -> { ProgramPosterPortrait(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1), restart6); return Unit.INSTANCE; });
        }
    }

    /**
     * Row with top padding holding a 48-unit logo with a progress ring over the recording's time
     * range, an 8-unit gap, and the recording label.
     */
    public static final void RecordingDateInfo(SourceHolder source, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1215051882);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }

        // Reads inverted: it skips only when the force bit is clear, the source slot is "same" and
        // the composer is skipping.
        if (!((changedFlags & 3) != 2 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier paddedFill = PaddingModifier.padding(size, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // img, start, end and color all come from source.recording.imageUrlHolder.
            ProgressRingData recording = source.recording.imageUrlHolder;
            String imageUrl = recording.getImg();

            // This replace group stays open across the URL, the logo and the spacer, and closes
            // after the spacer.
            composer.startReplaceGroup(-516964034);
            boolean urlChanged = composer.changed(imageUrl);
            Object existingUrl = composer.rememberedValue();
            // The formatted URL is cached against the raw one. A null raw URL or a null formatted
            // value becomes "", so the logo always gets a non-null string.
            if (urlChanged || existingUrl == Composer.Companion.getEmpty()) {
                String value;
                if (imageUrl != null && (value = new FormattedImgUrl(imageUrl, ImageSize.H44, null).getValue()) != null) {
                    existingUrl = value;
                } else {
                    existingUrl = "";
                }
                composer.updateRememberedValue(existingUrl);
            }
            String formattedUrl = (String) existingUrl;

            Modifier imageSize = SizeModifier.size(size, 48.0f);
            Date start = recording.getStart();
            // A missing start or end becomes the current time. Example: start null and end at
            // 10:00 gives a range from now to 10:00, and both null give a range of near-zero
            // length.
            if (start == null) {
                start = new Date();
            }
            Date end = recording.getEnd();
            if (end == null) {
                end = new Date();
            }
            DateRange range = new DateRange(start, end);

            // When the color string parses, its value is the border color. Otherwise the theme's
            // color from ColorDefaults.LOCAL_COLORS is used. Each branch keeps its own replace
            // group.
            StarValue parsedColor = ColorParser.parseColor(recording.getColor());
            long borderColor;
            if (parsedColor == null) {
                composer.startReplaceGroup(849013749);
                borderColor = ((ThemeColors) composer.consume(ColorDefaults.LOCAL_COLORS)).getColorValue();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(849012416);
                composer.endReplaceGroup();
                borderColor = parsedColor.value;
            }

            ColorUtil.logoWithProgress(imageSize, formattedUrl, 0.0f, null, borderColor, range, "", composer, 1835014, 12);
            SpacerKt.Spacer(SizeModifier.size(size, 8.0f), composer, 0);
            composer.endReplaceGroup();

            String labelValue = source.recording.label;
            // A null label is shown as empty text.
            String label = labelValue == null ? "" : labelValue;
            TextStyle subtitleStyle = ((TypographyHolder) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).subtitle;
            Texts.text(label, null, ColorDefaults.TEXT, subtitleStyle, 0L, 0, 0, 0, 0, null, null, composer, 0, 2034);

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final SourceHolder restart0 = source;
            final int restart1 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordingDateInfo(restart0, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart1 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Centered column with the recording title, optional scheduled date and subtitle, a
     * margin-after stepper bound to onToggle, an info caption and a free-quota caption.
     */
    public static final void RecordingDetails(SourceHolder source, Function1 onToggle, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1449390218);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 32 : 16);
        }

        // Two slots: source in bits 1-3 and onToggle in bits 4-6, compared by identity. 19 is the
        // force bit plus both "same" bits.
        if (!((changedFlags & 19) != 18 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 0.0f, 24.0f, 0.0f, 0.0f, 13);
            Alignment.Horizontal horizontalArrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalArrangement, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            RecordingInfo recording = source.recording;
            RecordQuota quota = source.quota;

            ErrorText title = recording.title;
            composer.startReplaceGroup(-422824258);
            CompositionLocal contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            // The title is resolved with the Context from LocalContext, so it follows the current
            // locale resources.
            String titleText = title.resolve((Context) composer.consume(contextKey));
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle bodyStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
            long textColor = ColorDefaults.TEXT;
            Texts.text(titleText, null, textColor, bodyStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
            composer.endReplaceGroup();

            // A null scheduled time leaves only an empty group. Otherwise it is formatted by
            // DurationFormatter.formatDate and inserted into the program_recording_date string.
            Number scheduledTime = recording.scheduledTime;
            if (scheduledTime == null) {
                composer.startReplaceGroup(-422506540);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-422506539);
                String dateText = DurationFormatter.formatDate(scheduledTime.longValue());
                String scheduledText = StringResources_androidKt.stringResource(R.string.program_recording_date, new Object[]{dateText}, composer, 0);
                TextStyle scheduledStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
                Texts.text(scheduledText, null, textColor, scheduledStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
                composer.endReplaceGroup();
            }

            // The subtitle is optional and resolved the same way as the title.
            ErrorText subtitle = recording.subtitle;
            if (subtitle == null) {
                composer.startReplaceGroup(-422097185);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-422097184);
                String subtitleText = subtitle.resolve((Context) composer.consume(contextKey));
                TextStyle subtitleStyle = ((TypographyHolder) composer.consume(typographyKey)).body;
                Texts.text(subtitleText, null, textColor, subtitleStyle, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);
                composer.endReplaceGroup();
            }

            SpacerKt.Spacer(SizeModifier.height(size, 16.0f), composer, 0);
            Texts.text(StringResources_androidKt.stringResource(R.string.recording_margin_after, composer, 0), null, textColor, ((TypographyHolder) composer.consume(typographyKey)).label, 0L, 3, 0, 0, 0, null, null, composer, 0, 2002);

            SpacerKt.Spacer(SizeModifier.height(size, 8.0f), composer, 0);
            int marginAfter = source.marginAfter;
            int marginMax = source.marginMax;
            TextStyle captionStyle = ((TypographyHolder) composer.consume(typographyKey)).caption;
            Modifier stepperModifier = PaddingModifier.padding(size, 0.0f, 8.0f, 0.0f, 0.0f, 13)
                    .then(new HorizontalAlignModifier(horizontalArrangement));
            // Both step lambdas wrap onToggle and are rebuilt only when its slot reads 32. Each
            // rememberedValue call takes the next slot in order, so the two must stay in this
            // order and never be made conditional.
            int toggleFlags = changedFlags & 0x70;
            int decreaseChanged = toggleFlags == 32 ? 1 : 0;
            Object decreaseExisting = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (decreaseChanged != 0 || decreaseExisting == empty) {
                decreaseExisting = new MarginStepLambda(onToggle, (byte) 14);
                composer.updateRememberedValue(decreaseExisting);
            }
            Function0 onDecrease = (Function0) decreaseExisting;
            int increaseChanged = toggleFlags == 32 ? 1 : 0;
            Object increaseExisting = composer.rememberedValue();
            if (increaseChanged != 0 || increaseExisting == empty) {
                increaseExisting = new MarginStepLambda(onToggle, (byte) 15);
                composer.updateRememberedValue(increaseExisting);
            }
            // The stepper shows marginAfter with marginMax as its upper value, and calls
            // onDecrease or the increase lambda.
            ValueStepper.stepper(marginAfter, stepperModifier, marginMax, captionStyle, onDecrease, (Function0) increaseExisting, composer, 0, 0);

            SpacerKt.Spacer(SizeModifier.height(size, 8.0f), composer, 0);
            String infoText = StringResources_androidKt.stringResource(R.string.recording_info, composer, 0);
            Modifier fillWidth = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier padding = PaddingModifier.padding(fillWidth, 0.0f, 28.0f, 0.0f, 0.0f, 13);
            long secondaryTextColor = ColorDefaults.TEXT_SECONDARY;
            Texts.text(infoText, padding, secondaryTextColor, ((TypographyHolder) composer.consume(typographyKey)).caption, 0L, 5, 0, 0, 0, null, null, composer, 48, 2000);

            // free is in seconds and is turned into whole hours by integer division. Example: 9000
            // gives 2, and 3599 gives 0. A null free counts as 0.
            Integer free = quota.getFree();
            Integer freeHours = (free != null ? free.intValue() : 0) / 3600;
            Integer pricePerHour = quota.getPricePerHourCt();
            // The price is in cents and divided by 100.0F into a float. Example: 250 becomes 2.5.
            // A null price shows as 0.0.
            String freeText = StringResources_androidKt.stringResource(R.string.record_free_limit,
                    new Object[]{freeHours, (pricePerHour != null ? pricePerHour.intValue() : 0) / 100.0F}, composer, 0);
            Modifier fillWidthContent = SizeKt.fillMaxWidth(size, 1.0f);
            Modifier paddedContent = PaddingModifier.padding(fillWidthContent, 0.0f, 8.0f, 0.0f, 0.0f, 13);
            Texts.text(freeText, paddedContent, secondaryTextColor, ((TypographyHolder) composer.consume(typographyKey)).caption, 0L, 5, 0, 0, 0, null, null, composer, 48, 2000);

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final SourceHolder restart0 = source;
            final Function1 restart1 = onToggle;
            final int restart2 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordingDetails(restart0, restart1, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart2 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Column with 16-unit horizontal padding. It shows a divider row when showDetails is true,
     * followed by a RecordingPanel with the same five arguments.
     */
    public static final void RecordingContent(
            SourceHolder source,
            boolean showDetails,
            Function1 onToggle,
            Function0 a,
            Function0 b,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(1928318079);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(showDetails) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(a) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changedInstance(b) ? 16384 : 8192);
        }

        // Five slots are checked, so 0x2493 and 9362 work as in ProgramPoster.
        if (!((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Modifier size = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(size, 1.0f);
            Modifier paddedFill = PaddingModifier.padding(fill, 16.0f, 0.0f, 2);
            Alignment.Horizontal horizontalArrangement = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalArrangement, composer, 48);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedFill);
            composer.startReusableNode();

            // The node constructor and setters are kept in locals so the nested divider row below
            // can reuse them.
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, setContext, context);
            Integer hashValue = hash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composer, setHash, hashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composer, setModifier, materialized);

            // The divider row is a separate node nested inside the column. When showDetails is
            // false, an empty replace group keeps the group count the same.
            if (showDetails) {
                composer.startReplaceGroup(1642303351);
                Modifier dividerPadding = PaddingModifier.padding(size, 0.0f, 8.0f, 1);
                MeasurePolicy rowPolicyEnd = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                int hashEnd = composer.getCompoundKeyHash();
                CompositionLocalMap contextEnd = composer.getCurrentCompositionLocalMap();
                Modifier materializedEnd = ComposedModifierKt.materializeModifier(composer, dividerPadding);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, rowPolicyEnd);
                ComposeUpdater.set(composer, setContext, contextEnd);
                ComposeUpdater.set(composer, setHash, hashEnd);
                ComposeUpdater.set(composer, setModifier, materializedEnd);
                DividerHelper.divider(composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1642416749);
                composer.endReplaceGroup();
            }

            // RecordingPanel takes the same parameters in the same order, so all five slots pass
            // through at their own masks, combined with SourceHolder.FLAGS.
            RecordingPanel(source, showDetails, onToggle, a, b, composer,
                    SourceHolder.FLAGS | (changedFlags & 14) | (changedFlags & 112) | (changedFlags & 896) | (changedFlags & 7168) | (changedFlags & 57344));
            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final SourceHolder restart0 = source;
            final boolean restart1 = showDetails;
            final Function1 restart2 = onToggle;
            final Function0 restart3 = a;
            final Function0 restart4 = b;
            final int restart5 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordingContent(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Box that fills the screen and switches on the state type: a loading indicator, a centered
     * error message, or RecordingContent for loaded data.
     */
    public static final void RecordingState(
            UiStateBase state,
            Function1 onToggle,
            Function0 a,
            Function0 b,
            Composer parent,
            int flags
    ) {
        // All four arguments are null-checked by getClass() before the restart group opens.
        state.getClass();
        onToggle.getClass();
        a.getClass();
        b.getClass();

        Composer composer = (Composer) parent;
        composer.startRestartGroup(1859742782);

        int changedFlags = flags
                | (composer.changed(state) ? 4 : 2)
                | (composer.changedInstance(onToggle) ? 32 : 16)
                | (composer.changedInstance(a) ? 256 : 128)
                | (composer.changedInstance(b) ? 2048 : 1024);

        // 1171 is 1+2+16+128+1024, the force bit plus four slot bits. Equality with 1170 means
        // every argument is "same".
        if (!((changedFlags & 1171) != 1170 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
        } else {
            Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            int orientation = configuration.orientation;
            // The derived state is created only on first composition, from the orientation read
            // then. It has no key, so later configuration changes do not rebuild it.
            Object existingState = composer.rememberedValue();
            if (existingState == Composer.Companion.getEmpty()) {
                existingState = SnapshotStateKt.derivedStateOf(new OrientationCalculator(orientation, (byte) 7));
                composer.updateRememberedValue(existingState);
            }
            State orientationState = (State) existingState;

            Modifier size = Modifier.Companion;
            Modifier sizedModifier = SizeKt.fillMaxSize(size, 1.0f);
            MeasurePolicy boxPolicy = ComposeInternals.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap context = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), context);
            Integer hashValue = hash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);

            // Each state type gets its own replace group. Any other subtype throws through
            // ComposeSupport.invalidBranch instead of composing nothing.
            if (state instanceof LoadingState) {
                composer.startReplaceGroup(-31294265);
                LoadingIndicator.indicator(composer, 0);
                composer.endReplaceGroup();
            } else if (state instanceof ErrorState2) {
                composer.startReplaceGroup(-970064367);
                String message = ((ErrorState2) state).error.resolve((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                // The error text has horizontal padding of 16 and is centered in the box through
                // BoxScopeInstance.align.
                Modifier paddedWidth = PaddingModifier.padding(size, 16.0f, 0.0f, 2);
                Alignment center = Alignment.Companion.getCenter();
                Texts.text(message, BoxScopeInstance.INSTANCE.align(paddedWidth, center), 0L, null, 0L, 0, 0, 0, 0, null, null, composer, 0, 2044);
                composer.endReplaceGroup();
            } else {
                if (!(state instanceof LoadedState)) {
                    throw ComposeSupport.invalidBranch(composer, -31295148, false);
                }
                composer.startReplaceGroup(-969717446);
                SourceHolder loadedSource = (SourceHolder) ((LoadedState) state).value;
                // The derived state's value is unboxed as a Boolean and becomes RecordingContent's
                // showDetails.
                boolean isExpanded = (Boolean) orientationState.getValue();
                int loadedFlags = SourceHolder.FLAGS;
                // Shifting by 3 moves onToggle (bits 4-6) to 7-9, a (7-9) to 10-12 and b (10-12)
                // to 13-15, one slot right of their positions here. The source and showDetails
                // slots are not forwarded. Example: a changed, 256<<3 = 2048.
                int shiftedFlags = changedFlags << 3;
                RecordingContent(loadedSource, isExpanded, onToggle, a, b, composer, loadedFlags | (shiftedFlags & 896) | (shiftedFlags & 7168) | (shiftedFlags & 57344));
                composer.endReplaceGroup();
            }

            composer.endNode();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final UiStateBase restart0 = state;
            final Function1 restart1 = onToggle;
            final Function0 restart2 = a;
            final Function0 restart3 = b;
            final int restart4 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordingState(restart0, restart1, restart2, restart3, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart4 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Full-screen surface whose content lambda captures all five arguments. The lambda is
     * remembered per call site and refreshed each composition.
     */
    public static final void RecordingPanel(
            SourceHolder source,
            boolean showDetails,
            Function1 onToggle,
            Function0 a,
            Function0 b,
            Composer parent,
            int flags
    ) {
        Composer composer = (Composer) parent;
        composer.startRestartGroup(-105722490);

        int changedFlags = flags;
        if ((flags & 6) == 0) {
            boolean sourceChanged = (flags & 8) == 0 ? composer.changed(source) : composer.changedInstance(source);
            changedFlags |= (sourceChanged ? 4 : 2);
        }
        if ((flags & 48) == 0) {
            changedFlags |= (composer.changed(showDetails) ? 32 : 16);
        }
        if ((flags & 384) == 0) {
            changedFlags |= (composer.changedInstance(onToggle) ? 256 : 128);
        }
        if ((flags & 3072) == 0) {
            changedFlags |= (composer.changedInstance(a) ? 2048 : 1024);
        }
        if ((flags & 24576) == 0) {
            changedFlags |= (composer.changedInstance(b) ? 16384 : 8192);
        }

        // Five slots, so skipping uses the same 0x2493/9362 test as RecordingContent.
        if (((changedFlags & 0x2493) != 9362 || !composer.getSkipping())) {
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            UiRuntime.surface(fill, null, ComposableLambdaKt.rememberComposableLambda(-1075126564, true, new PanelContentLambda((byte) 4, source, onToggle, a, b, showDetails), composer, 54), composer, 3078, 6);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope update = composer.endRestartGroup();
        if (update != null) {
            final SourceHolder restart0 = source;
            final boolean restart1 = showDetails;
            final Function1 restart2 = onToggle;
            final Function0 restart3 = a;
            final Function0 restart4 = b;
            final int restart5 = flags;
            update.updateScope((restartComposer, restartForce) -> { RecordingPanel(restart0, restart1, restart2, restart3, restart4, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart5 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Returns a remembered boolean flag that starts false, and starts an effect keyed on
     * flagHolder that is given the flag. With no restart group of its own, it relies on the
     * caller's group, and its two remembered slots must keep this order.
     */
    public static final MutableFlag rememberFlag(FlagHolder flagHolder, Composer parent, int flags) {
        Composer composer = (Composer) parent;
        Object existingFlow = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();

        // The flag is created once per call position and returned unchanged on every later call.
        if (existingFlow == emptyState) {
            existingFlow = StateFactory.create(Boolean.FALSE);
            composer.updateRememberedValue(existingFlow);
        }
        MutableFlag flow = (MutableFlag) existingFlow;

        // & binds tighter than ^, so this is ((flags & 14) ^ 6) > 4. Slot 0 gives 6 and slot 8
        // gives 14, both of which compare flagHolder. Slot 2 gives 4 and slot 6 gives 0, which are
        // false. Slot 4 gives 2 but matches (flags & 6) == 4, which is "changed".
        boolean changedFlag = (flags & 14 ^ 6) > 4 && composer.changed(flagHolder) || (flags & 6) == 4;

        Object effectBlock = composer.rememberedValue();
        // The effect block holds both flagHolder and the flag. It is rebuilt when flagHolder
        // changed or on first call, so it never keeps a stale holder.
        if (changedFlag || effectBlock == emptyState) {
            effectBlock = new StateLambda(flagHolder, flow, null, (byte) 0);
            composer.updateRememberedValue(effectBlock);
        }

        // flagHolder is also passed as the launch key next to the block.
        EffectLauncher.launch(composer, (Function2) effectBlock, flagHolder);
        return flow;
    }

}
