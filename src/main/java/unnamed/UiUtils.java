/*
 * Jetpack Compose screens written directly against the Composer API. They cover a full-size item
 * detail with top bar, texts, image and close button; a wrapper that shows it only for a
 * ListItemData; a styled selectable row; and a labelled switch row built on that row. Each
 * function opens a restart group and folds the caller's changed bits with its own checks into a
 * mask, skipping the body when every slot reads unchanged and nothing forces a rerun. Layout nodes
 * are created on insertion or reused otherwise, then given measure policy, locals, key hash and
 * modifier in that order. Each function then registers a restart lambda that calls it again with
 * the same arguments and the force bit set.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.Collection;

import net.soldenia.androidmobile.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.text.StringsKt;

public abstract class UiUtils {
    public static MeasurementFlag instance;

    /**
     * Draws a full-size column: a weighted inner column with top bar, title, subtitle, image and
     * description, followed by a padded button that runs onClose. In the mask i, bit 0 forces a
     * rerun and each parameter owns three bits starting at bit 1.
     */
    public static final void ListItemContent(ListItemData listItemData, Function0 onClose, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1980870385);
        int dirty;
        // If the caller left listItemData's bits clear, an instance check decides: 4 means changed
        // and 2 means unchanged; otherwise the caller's verdict is kept. onClose and onClick
        // follow the same pattern with 32/16 and 256/128.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(listItemData) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bit of each of the three slots. Only 2|16|128 = 146
        // lets a skipping composer jump the body: dirty 0x92 skips, while 0x94 (listItemData
        // changed) redraws.
        if (((dirty & 0x93) != 146 || !composerImpl.getSkipping())) {
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created while inserting; otherwise the node already at this
            // position is reused and the setters below update it.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocals, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Weight 1 with fill true gives the inner column all the height the button leaves, so
            // the button sits below it.
            Modifier innerModifier = columnScope.weight(modifier, 1.0F, true);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
            int innerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set(composerImpl, setLocals, innerLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, innerKeyHash);
            ComposeUpdater.set(composerImpl, setModifier, innerMaterialized);
            // The top bar's content is a remembered composable lambda that wraps onClick; its
            // fixed key keeps the same lambda across recompositions.
            TopAppBars.topAppBar(ComposableLambdaKt.rememberComposableLambda(1427423641, true, new CallbackContent(onClick, (byte) 18), composerImpl, 54), "", null, 0L, null, null, 0, 0, null, TopBarDefaults.zeroInsets, false,
                    composerImpl, 805306422, 0, 1532);
            CompositionLocal typographyLocal = TypographyLocalsKt.LocalTypography;
            TextStyle titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).title;
            String title = listItemData.title;
            // A null title is shown as an empty string; subtitle and description below use the
            // same fallback.
            Texts.text(title == null ? "" : title, null, 0L, titleStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2038);
            Modifier subtitleModifier = PaddingModifier.padding(modifier, 22.0F, 2.0F);
            TextStyle subtitleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).subtitle;
            String subtitle = listItemData.subtitle;
            Texts.text(subtitle == null ? "" : subtitle, subtitleModifier, 0L, subtitleStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 0, 2004);
            // The image also takes weight 1 inside the inner column, so it absorbs the height the
            // texts leave free.
            Modifier imageModifier = columnScope.weight(PaddingModifier.padding(modifier, 32.0F, 0.0F, 2), 1.0F, true);
            ImageKt.image(listItemData.image, null, imageModifier, null, null, null, null, null, composerImpl, 32816, 0, 32744);
            Modifier descriptionModifier = PaddingModifier.padding(PaddingModifier.padding(modifier, 0.0F, 13.85F, 0.0F, 0.0F, 13), 15.0F, 0.0F, 2);
            TextStyle bodyStyle = ((AppTypography) composerImpl.consume(typographyLocal)).body;
            String description = listItemData.description;
            Texts.text(description == null ? "" : description, descriptionModifier, 0L, bodyStyle, 0L, 3, 0, 0, 0, null, null, composerImpl, 48, 2004);
            // Closes the inner column; the button that follows is the outer column's second child.
            composerImpl.endNode();
            Modifier buttonModifier = PaddingModifier.padding(modifier, 0.0F, 40.0F, 0.0F, 40.0F, 5);
            SecondaryButtonStyle buttonType = SecondaryButtonStyle.INSTANCE;
            String buttonText = listItemData.buttonText;
            int i4;
            // Each branch opens its own replace-group key, so moving between a supplied text and
            // the close resource replaces the group's slots instead of mixing them.
            if (buttonText == null) {
                composerImpl.startReplaceGroup(976468554);
                buttonText = StringResources_androidKt.stringResource(R.string.close, composerImpl, 0);
                i4 = 0;
            } else {
                i4 = 0;
                composerImpl.startReplaceGroup(976467996);
            }
            composerImpl.endReplaceGroup();
            // This is 1 only when onClose's slot holds the changed value 32. With 16 (unchanged),
            // the remembered click action is reused unless the slot is still empty on first
            // composition.
            int onCloseChanged = (dirty & 0x70) == 32 ? 1 : i4;
            Object onCloseAction = composerImpl.rememberedValue();
            if (onCloseChanged != 0 || onCloseAction == Composer.Companion.getEmpty()) {
                onCloseAction = new CallbackInvoker(onClose, (byte) 24);
                composerImpl.updateRememberedValue(onCloseAction);
            }
            AppButtons.button((Function0) onCloseAction, buttonModifier, null, buttonType, buttonText, false, false, null, null, 0.0F, null, null, 0, composerImpl, 3072, 0, 8164);
            // Closes the outer column opened at the top of the body.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the group can be invalidated. The stored lambda reruns this
        // function with the original arguments and i|1, which sets the force bit.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final ListItemData restart0 = listItemData;
            final Function0 restart1 = onClose;
            final Function0 restart2 = onClick;
            final int restart3 = i;
            recomposeScope.updateScope((restartComposer, restartForce) -> { ListItemContent(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows ListItemContent only when listItemData is a ListItemData instance; null fails the
     * instanceof check and leaves an empty replace group.
     */
    public static final void OptionalListItemContent(ListItemData listItemData, Function0 onClose, Function0 onClick, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(649601642);
        // Here all three instance checks run whatever the caller's bits say, and the caller's mask
        // is ORed in beside them.
        int iA0 = (composerImpl.changedInstance(listItemData) ? 4 : 2) | i | (composerImpl.changedInstance(onClose) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        if (((iA0 & 0x93) != 146 || !composerImpl.getSkipping())) {
            if (listItemData instanceof ListItemData) {
                composerImpl.startReplaceGroup(1496926279);
                // The three parameter slots are passed on as they are, plus
                // ListItemData.stability, because both functions take the same parameters in the
                // same order.
                ListItemContent(listItemData, onClose, onClick, composerImpl, iA0 & 0x380 | (ListItemData.stability | iA0 & 0xe | iA0 & 0x70));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1496931694);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final ListItemData restart0 = listItemData;
            final Function0 restart1 = onClose;
            final Function0 restart2 = onClick;
            final int restart3 = i;
            recomposeScope.updateScope((restartComposer, restartForce) -> { OptionalListItemContent(restart0, restart1, restart2, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart3 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Resolves shape, layout, the z flag and the session loader, then draws SelectableRowBody
     * under the button text style with all resolved values captured. Slots run in parameter order:
     * function1 at 0xE, modifier 0x70, shape 0x380, baseLayout 0x1C00, text 0xE000, z 0x70000, z2
     * 0x380000 and sessionLoader 0x1C00000.
     */
    public static final void SelectableRow(Function1 function1, Modifier modifier, Shape shape, BaseLayout baseLayout, CharSequence text, boolean z, boolean z2, SessionLoader sessionLoader,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(933462438);
        int i1;
        if ((i & 6) == 0) {
            i1 = (composerImpl.changedInstance(function1) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        // Shape's slot gets its low bit 0x80, and baseLayout, z and sessionLoader get fixed bits
        // (0xc00, 0x30000, 0xc00000) instead of change checks. Only function1, modifier, text and
        // z2 are actually compared.
        int i2 = ((i & 0x180) == 0 ? i1 | 0x80 : i1) | 0xc00;
        // Bit 0x8000 of the caller's mask decides whether text is compared with changed or with
        // changedInstance.
        int i3 = ((i & 0x6000) == 0 ? i2 | (((0x8000 & i) == 0 ? composerImpl.changed(text) : composerImpl.changedInstance(text)) ? 16384 : 8192) : i2)
                | 0x30000;
        int i4 = ((0x180000 & i) == 0 ? i3 | (composerImpl.changed(z2) ? 1048576 : 524288) : i3) | 0xc00000;
        BaseLayout baseLayout2;
        SessionLoader sessionLoader2;
        Shape shape2;
        // 0x492493 is bit 0 plus the low bit of all eight slots. Skipping needs each of those low
        // bits set and the force bit clear, i.e. 0x492492.
        if (((0x492493 & i4) != 4793490 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // Restarts pass i|1 (see the lambda below), so values resolved on an earlier run are
            // kept. On other calls, shape becomes the pill shape from LocalShapes, baseLayout the
            // default and z true, whatever the caller passed. For example, switchRow's null shape
            // and false z turn into the pill shape and true.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                sessionLoader2 = sessionLoader;
            } else {
                shape = ((ShapeSet) composerImpl.consume(AppShapes.LocalShapes)).pill;
                baseLayout = BaseLayoutDefaults.Default;
                Object remembered = composerImpl.rememberedValue();
                // The session loader comes from the remembered slot, or from
                // ComposeSupport.rememberSessionLoader when that slot is still empty.
                sessionLoader2 = (SessionLoader) (remembered == Composer.Companion.getEmpty() ? ComposeSupport.rememberSessionLoader(composerImpl) : remembered);
                z = true;
            }
            shape2 = shape;
            baseLayout2 = baseLayout;
            composerImpl.endDefaults();
            TextKt.ProvideTextStyle(((AppTypography) composerImpl.consume(TypographyLocalsKt.LocalTypography)).button,
                    ComposableLambdaKt.rememberComposableLambda(1342164759, true, new SelectableRowBody(function1, shape2, baseLayout2, text, z, modifier, sessionLoader2, z2), composerImpl, 54), composerImpl,
                    48);
        } else {
            composerImpl.skipToGroupEnd();
            shape2 = shape;
            baseLayout2 = baseLayout;
            sessionLoader2 = sessionLoader;
        }
        // The lambda captures the resolved shape, layout and loader, so a restarted call replays
        // the values chosen here rather than the caller's originals.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final Function1 restart0 = function1;
            final Modifier restart1 = modifier;
            final Shape restart2 = shape2;
            final BaseLayout restart3 = baseLayout2;
            final CharSequence restart4 = text;
            final boolean restart5 = z;
            final boolean restart6 = z2;
            final SessionLoader restart7 = sessionLoader2;
            final int restart8 = i;
            recomposeScope.updateScope((restartComposer, restartForce) -> { SelectableRow(restart0, restart1, restart2, restart3, restart4, restart5, restart6, restart7, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart8 | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds a full-width row described for accessibility by a state label. It holds a
     * SelectableRow toggle titled by resource i3 and a caption from resource i4. The slots are z
     * 0xE, onCheckedChange 0x70, then i, i2, i3 and i4.
     */
    public static final void switchRow(boolean z, Function1 onCheckedChange, int i, int i2, int i3, int i4, Composer composer, int i5) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(659351368);
        int iA0;
        if ((i5 & 6) == 0) {
            iA0 = (composerImpl.changed(z) ? 4 : 2) | i5;
        } else {
            iA0 = i5;
        }
        if ((i5 & 0x30) == 0) {
            iA0 |= composerImpl.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if ((i5 & 0x180) == 0) {
            iA0 |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((i5 & 0xc00) == 0) {
            iA0 |= composerImpl.changed(i2) ? 2048 : 1024;
        }
        if ((i5 & 0x6000) == 0) {
            iA0 |= composerImpl.changed(i3) ? 16384 : 8192;
        }
        if ((0x30000 & i5) == 0) {
            iA0 |= composerImpl.changed(i4) ? 131072 : 65536;
        }
        if (((0x12493 & iA0) != 74898 || !composerImpl.getSkipping())) {
            // The label is resource i when z is true and i2 otherwise; switching z swaps the
            // description read out for the row.
            String label = StringResources_androidKt.stringResource(z ? i : i2, composerImpl, 0);
            Modifier modifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            boolean labelChanged = composerImpl.changed(label);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block is rebuilt only when the label text changes; otherwise the
            // remembered one is reused.
            if (labelChanged || semanticsBlock == Composer.Companion.getEmpty()) {
                semanticsBlock = new DescriptionSemantics(label, (byte) 7);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(rowModifier, false, (Function1) semanticsBlock);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, semanticsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The mask moves onCheckedChange's bits down to slot 0 (iA0 >> 3 & 0xe) and z's slot-0
            // bits up to z2's slot (0xE << 18 = 0x380000). It also adds fixed bits 0x30 for the
            // test-tagged modifier. Null shape, layout and loader are replaced inside
            // SelectableRow.
            SelectableRow(onCheckedChange, TestTagKt.testTag(modifier, "TOGGLE_BUTTON_WITH_DESCRIPTION"), null, null, StringResources_androidKt.stringResource(i3, composerImpl, 0), false, z, null, composerImpl,
                    iA0 >> 3 & 0xe | 0x30 | iA0 << 18 & 0x380000);
            Modifier descriptionModifier = PaddingModifier.padding(modifier, 16.0F);
            String description = StringResources_androidKt.stringResource(i4, composerImpl, 0);
            TextStyle captionStyle = ((AppTypography) composerImpl.consume(TypographyLocalsKt.LocalTypography)).caption;
            // The caption from i4 is drawn below the toggle in the secondary text color with the
            // caption style, padded by 16.
            Texts.text(description, descriptionModifier, ColorDefaults.secondaryText, captionStyle, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2032);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            final boolean restart0 = z;
            final Function1 restart1 = onCheckedChange;
            final int restart2 = i;
            final int restart3 = i2;
            final int restart4 = i3;
            final int restart5 = i4;
            final int restart6 = i5;
            // Reruns switchRow with the same six values and the force bit set, as the other
            // functions do.
            recomposeScope.updateScope((restartComposer, restartForce) -> { switchRow(restart0, restart1, restart2, restart3, restart4, restart5, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart6 | 1)); return Unit.INSTANCE; });
        }
    }

}
