/*
 * Composes one row. It builds a Box node that aligns its content by SettingsStore.PRIMARY, fills
 * it with ListRenderer output over the items, and can nest a translucent overlay box after that
 * output. It then places text labels for the first and last item relative to the box, using refs
 * taken from the PagerState snapshot. Each run that is not skipped first pushes Unit into the
 * StateFlow and records the PagerState version before calling refresh. After everything is
 * emitted, a changed version triggers ApplyScaffoldInsets with the insets callback.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.State;
import kotlin.Pair;
import androidx.compose.ui.layout.ContentScale;

public final class ItemRowContent extends Lambda implements Function2 {

    public final StateFlow stateFlow;

    public final PagerState pagerState;

    public final Function0 insetsCallback;

    /**
     * Pairs whose second component is a String. The whole list goes to ListRenderer, and the first
     * and last pairs supply the two labels.
     */
    public final List items;

    public final ChannelListController controller;

    public final int index;

    public final Function1 clickAction;

    public final Function1 valueAction;

    public final Function1 extraAction;

    /**
     * When true, an extra aligned box with a 0.95-alpha surface background is nested inside the
     * row's box after the list content.
     */
    public final boolean showOverlay;

    /**
     * Used only inside ValueHandler, together with valueAction.
     */
    public final FloatHolder floatHolder;

    /**
     * Read on every composition for the color of both labels; its value is cast to Color2.
     */
    public final State textColorSource;

    public ItemRowContent(StateFlow stateFlow, PagerState pagerState, Function0 insetsCallback, List items, ChannelListController controller, int index, Function1 clickAction, Function1 valueAction, Function1 extraAction, boolean showOverlay, FloatHolder floatHolder, State textColorSource) {
        // Arity 2 matches invoke, which receives the Composer and the changed-bits int.
        super(2);
        this.stateFlow = stateFlow;
        this.pagerState = pagerState;
        this.insetsCallback = insetsCallback;
        this.items = items;
        this.controller = controller;
        this.index = index;
        this.clickAction = clickAction;
        this.valueAction = valueAction;
        this.extraAction = extraAction;
        this.showOverlay = showOverlay;
        this.floatHolder = floatHolder;
        this.textColorSource = textColorSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Skips only when the low two bits of the changed int equal 2 and the composer reports
        // skipping. Example: changed 2 with isSkipping true jumps to skipToGroupEnd, while changed
        // 3 always recomposes.
        if ((((Number) obj2).intValue() & 3) != 2 || !((Composer) obj).isSkipping()) {
            // Runs on every composition that is not skipped, before anything is emitted.
            this.stateFlow.setValue(Unit.INSTANCE);
            PagerState pagerState = this.pagerState;
            // Captured before refresh so the comparison at the end can tell whether the version
            // moved during this composition.
            int version = pagerState.version;
            pagerState.refresh();
            Composer composerImpl = (Composer) obj;
            composerImpl.startReplaceableGroup(159777339);
            // The three refs come from the snapshot's value, not from pagerState itself. boxRef is
            // the anchor that both labels reference later.
            PagerState refs = (PagerState) pagerState.snapshot().value;
            PaddingValues firstRef = refs.createRef();
            PaddingValues lastRef = refs.createRef();
            PaddingValues boxRef = refs.createRef();
            Modifier base = Modifier.Companion;
            Modifier boxAlignment = SizeModifier.height(SizeKt.fillMaxWidth(base, 1.0f), 16.0f);
            // The constraint lambda is a shared static value, so it is stored only when the slot
            // is empty and never replaced.
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = Lambdas.boxConstraints;
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Modifier alignmentLayout = PagerState.layout(boxAlignment, boxRef, (Function1) objRememberedValue);
            SettingsEntry primaryEntry = SettingsStore.PRIMARY;
            MeasurePolicy boxBrush = BoxKt.maybeCachedBoxMeasurePolicy(primaryEntry, false);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, alignmentLayout);
            ComposerHolder.instance.getClass();
            // Creates a UI node on first insertion or reuses the existing one on recomposition. It
            // then sets measure policy, locals, key hash and modifier before any children are
            // emitted.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxBrush);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMapCurrentCompositionLocalScope);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Function1 clickAction = this.clickAction;
            // When clickAction differs from the last composition, a new ClickHandler is built;
            // otherwise the stored one keeps its identity.
            boolean zChanged = composerImpl.changed(clickAction);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new ClickHandler(clickAction, (byte) 3);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Function1 clickHandler = (Function1) objRememberedValue2;
            Function1 valueAction = this.valueAction;
            boolean zChanged2 = composerImpl.changed(valueAction);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                // Only valueAction is checked here, so a different floatHolder alone does not
                // rebuild this handler.
                objRememberedValue3 = new ValueHandler(valueAction, this.floatHolder, (byte) 12);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // Emits into the outer box using the remembered handlers; extraAction is passed
            // through without wrapping.
            ListRenderer.render(null, this.controller, this.items, this.index, clickHandler, (Function1) objRememberedValue3, this.extraAction, 0.0f, composerImpl, 0);
            if (this.showOverlay) {
                // Different group keys on the two branches keep the slot table aligned when
                // showOverlay flips between compositions.
                composerImpl.startReplaceableGroup(-2022810373);
                Modifier overlayBackground = ResultKt.background(SizeKt.fillMaxWidth(base, 1.0f), ComposeColors.withAlpha(ColorDefaults.surface, 0.95f), ClientIdProvider.SHAPE);
                Modifier overlayAligned = BackgroundHelpers.INSTANCE.align(overlayBackground, primaryEntry);
                Modifier alignmentPadding = PaddingModifier.padding(overlayAligned, 4.0f);
                MeasurePolicy overlayBrush = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.SECONDARY, false);
                int overlayKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap persistentCompositionLocalMapCurrentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayModifier = ComposedModifierKt.materializeModifier(composerImpl, alignmentPadding);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), overlayBrush);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), persistentCompositionLocalMapCurrentCompositionLocalScope2);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), overlayKeyHash);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), overlayModifier);
                // Fills the overlay box with a crop-scaled ClipColor background built from
                // ColorDefaults.background.
                BoxKt.Box(ResultKt.brushBackground(SizeKt.fillMaxSize(base, 1.0f), new ClipColor(ColorDefaults.background), ContentScale.Companion.getCrop(), 4), composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-2022200138);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box node, so the labels below are its siblings rather than its
            // children.
            composerImpl.endNode();
            List list = this.items;
            // first and last would throw on an empty list, so labels are composed only when items
            // exist. With one item, both labels show the same string.
            if (!list.isEmpty()) {
                composerImpl.startReplaceableGroup(161192891);
                // Both offset handlers are checked against boxRef, so they are rebuilt whenever a
                // new ref object appears. Byte argument 8 goes to the first label's handler and 9
                // to the last.
                boolean zChanged3 = composerImpl.changed(boxRef);
                Object objRememberedValue4 = composerImpl.rememberedValue();
                if (zChanged3 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    objRememberedValue4 = new OffsetHandler(boxRef, (byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue4);
                }
                Modifier alignmentLayout2 = PagerState.layout(base, firstRef, (Function1) objRememberedValue4);
                // Example: for items [(x, "0"), (y, "10")] the first label reads "0" and the last
                // reads "10".
                String str = (String) ((Pair) CollectionsKt.first(list)).getSecond();
                LocalKey localKey = LocalsHolder.LocalTextStyle;
                // Both labels use the current LocalTextStyle from the composition and the color
                // held by textColorSource.
                Texts.text(str, alignmentLayout2, ((Color2) this.textColorSource.getValue()).value, ((TextStyleHolder) composerImpl.consume(localKey)).style, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2032);
                boolean zChanged4 = composerImpl.changed(boxRef);
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (zChanged4 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    objRememberedValue5 = new OffsetHandler(boxRef, (byte) 9);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                Modifier alignmentLayout3 = PagerState.layout(base, lastRef, (Function1) objRememberedValue5);
                String str2 = (String) ((Pair) CollectionsKt.last(list)).getSecond();
                State textColorSource = this.textColorSource;
                Texts.text(str2, alignmentLayout3, ((Color2) textColorSource.getValue()).value, ((TextStyleHolder) composerImpl.consume(localKey)).style, 0L, 0, 0, 0, 0, null, null, composerImpl, 0, 2032);
                composerImpl.endReplaceGroup();
            } else {
                // An empty group keeps the same slot structure as the label branch when the list
                // becomes empty.
                composerImpl.startReplaceableGroup(162012624);
                composerImpl.endReplaceGroup();
            }
            // Closes the group opened before the refs were created, enclosing the box and both
            // label branches.
            composerImpl.endReplaceGroup();
            // Example: if version was 3 when recorded and is 4 now, the insets callback is
            // applied; if it is still 3, nothing more is emitted.
            if (pagerState.version != version) {
                AppHelpers.ApplyScaffoldInsets(this.insetsCallback, composerImpl);
            }
        } else {
            ((Composer) obj).skipToGroupEnd();
        }
        // Both branches return Unit; the skipped path keeps the previously emitted content through
        // skipToGroupEnd.
        return Unit.INSTANCE;
    }
}
