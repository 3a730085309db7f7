/*
 * Composable body for a refresh indicator. It emits a box, padded from alignmentConfig, that holds
 * a row or a column with the indicator and the progress content, optionally followed by a circular
 * loading indicator. The position from alignmentConfig picks row or column and whether
 * drawIndicator runs before or after drawProgress. Reading triggeredState, progressState and
 * indicatorOffset during composition ties recomposition to those states. Each node opened with
 * startReusableNode is closed by endNode, and each replace group by endReplaceGroup, in nested
 * order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class PullToRefreshIndicator implements Function2 {
    /**
     * An instance of FixedLayoutContext makes the box fill the width; anything else wraps its
     * content.
     */
    public final LayoutContext transition;
    public final BaseLayout alignmentConfig;
    /**
     * Fed to the ArrangementSpec of the row or column.
     */
    public final float indicatorSize;
    public final boolean showLoadingIndicator;
    public final SessionLoader colors;
    /**
     * Called with the resolved color, the composer and 0, either before or after drawProgress
     * depending on position.
     */
    public final Function3 drawIndicator;
    public final androidx.compose.runtime.internal.ComposableLambda drawProgress;
    public final State triggeredState;
    public final State progressState;
    /**
     * Read only when the loading indicator is drawn, and used as its offset.
     */
    public final State indicatorOffset;

    public PullToRefreshIndicator(LayoutContext layoutContext, BaseLayout baseLayout, float f, boolean z, SessionLoader sessionLoader, Function3 callback, androidx.compose.runtime.internal.ComposableLambda composableLambda2, State flowSourceHolder, State flowSourceHolder2, State flowSourceHolder3) {
        this.transition = layoutContext;
        this.alignmentConfig = baseLayout;
        this.indicatorSize = f;
        this.showLoadingIndicator = z;
        this.colors = sessionLoader;
        this.drawIndicator = callback;
        this.drawProgress = composableLambda2;
        this.triggeredState = flowSourceHolder;
        this.progressState = flowSourceHolder2;
        this.indicatorOffset = flowSourceHolder3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeScope = (Composer) obj;
        int intValue = (Integer) obj2;
        Integer zero = 0;
        // A value of 2 in the low two bits means nothing changed. With intValue 2 and a skipping
        // composer the body is skipped, while intValue 3 or 0 always composes.
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composeScope;
        if ((changed || !composer.getSkipping())) {
            boolean fillWidth = this.transition instanceof FixedLayoutContext;
            Modifier scheme = Modifier.Companion;
            Modifier modifier = fillWidth ? SizeKt.fillMaxWidth(scheme, 1.0F) : SizeModifier.wrapContent(scheme, 3);
            BaseLayout baseLayout = this.alignmentConfig;
            InsetValues padding = baseLayout.padding;
            IndicatorPosition indicatorPosition = baseLayout.position;
            Modifier modifier2 = PaddingModifier.padding(modifier, padding);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion.getConstructor().getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The box, the row and the column each get their measure policy, locals, key hash and
            // modifier through these four setters, in the same order.
            SetterLambda setMeasurePolicy = ModifierConstructor.setMeasurePolicy;
            ComposeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            SetterLambda setLocals = ModifierConstructor.setCompositionLocals;
            ComposeUpdater.set(composer, setLocals, locals);
            Integer boxedHash = hashCode;
            SetterLambda setKeyHash = ModifierConstructor.setCompositeKeyHash;
            ComposeUpdater.set(composer, setKeyHash, boxedHash);
            SetterLambda setModifier = ModifierConstructor.setModifier;
            ComposeUpdater.set(composer, setModifier, boxModifier);
            IndicatorPosition end = IndicatorPosition.END;
            // Positions ordered at or before END take the row branch, so reordering
            // IndicatorPosition's constants changes which positions use a row.
            int compareTo = indicatorPosition.compareTo(end);
            float indicatorSize = this.indicatorSize;
            SessionLoader colors = this.colors;
            Function3 drawIndicator = this.drawIndicator;
            androidx.compose.runtime.internal.ComposableLambda drawProgress = this.drawProgress;
            State triggeredState = this.triggeredState;
            State progressState = this.progressState;
            // START and END lay the indicator out in a row, TOP and BOTTOM in a column
            if (compareTo <= 0) {
                // Each branch opens a replace group under its own key, so switching between row
                // and column replaces that content instead of reusing it.
                composer.startReplaceGroup(168233822);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new ArrangementSpec(indicatorSize, true, new SpacingSpec((byte) 0)), Alignment.Companion.getCenterVertically(), composer, 48);
                int hashCodeRow = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier3 = ComposedModifierKt.materializeModifier(composer, scheme);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                ComposeUpdater.set(composer, setLocals, rowLocals);
                ComposeUpdater.set(composer, setKeyHash, hashCodeRow);
                ComposeUpdater.set(composer, setModifier, modifier3);
                // The color depends on the triggered state; this boxed value is what drawIndicator
                // receives.
                Object value4 = baseLayout.resolveColors((Boolean) triggeredState.getValue(), colors, composer).color.getValue();
                long color = ComposeColors.unbox(value4);
                // START draws the indicator before the progress and END draws it after; other
                // positions never reach this branch.
                if (indicatorPosition == IndicatorPosition.START) {
                    composer.startReplaceGroup(-1948519050);
                    drawIndicator.invoke(value4, composer, zero);
                    composer.endReplaceGroup();
                } else {
                    // The empty group keeps a group in this slot either way, so the group
                    // structure has the same shape whether or not the indicator is drawn.
                    composer.startReplaceGroup(-1948446975);
                    composer.endReplaceGroup();
                }
                // progressState must hold a Number; its float value is boxed for drawProgress.
                drawProgress.invoke(Float.valueOf(((Number) progressState.getValue()).floatValue()), composer, zero);
                if (indicatorPosition == end) {
                    composer.startReplaceGroup(-1948347434);
                    drawIndicator.invoke(value4, composer, zero);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1948275359);
                    composer.endReplaceGroup();
                }
                // Closes the row node; the following endReplaceGroup closes the branch group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(169003800);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new ArrangementSpec(indicatorSize, true, new SpacingSpec((byte) 0)), Alignment.Companion.getCenterHorizontally(), composer, 48);
                int hashCodeColumn = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifier4 = ComposedModifierKt.materializeModifier(composer, scheme);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                ComposeUpdater.set(composer, setLocals, columnLocals);
                ComposeUpdater.set(composer, setKeyHash, hashCodeColumn);
                ComposeUpdater.set(composer, setModifier, modifier4);
                Object value5 = baseLayout.resolveColors((Boolean) triggeredState.getValue(), colors, composer).color.getValue();
                long color2 = ComposeColors.unbox(value5);
                // TOP draws the indicator above the progress and BOTTOM draws it below.
                if (indicatorPosition == IndicatorPosition.TOP) {
                    composer.startReplaceGroup(126104123);
                    drawIndicator.invoke(value5, composer, zero);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(126176198);
                    composer.endReplaceGroup();
                }
                drawProgress.invoke(Float.valueOf(((Number) progressState.getValue()).floatValue()), composer, zero);
                if (indicatorPosition == IndicatorPosition.BOTTOM) {
                    composer.startReplaceGroup(126278715);
                    drawIndicator.invoke(value5, composer, zero);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(126350790);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The loading indicator is the box's last child: tagged "loading indicator" for tests,
            // sized 24 and aligned to the center.
            if (this.showLoadingIndicator) {
                composer.startReplaceGroup(169796005);
                Modifier modifier5 = ChannelFactory.offset(SizeModifier.size(ThreadUtils.testTag(scheme, "loading indicator"), 24.0F), ((Number) this.indicatorOffset.getValue()).floatValue());
                ProgressIndicators.circularIndicator(ModifierFactory.INSTANCE.align(modifier5, center), ColorDefaults.indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 384, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(170252480);
                composer.endReplaceGroup();
            }
            // Closes the outer box node opened before the branch.
            composer.endNode();
        } else {
            // Nothing changed and the composer allows skipping, so the stored content is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
