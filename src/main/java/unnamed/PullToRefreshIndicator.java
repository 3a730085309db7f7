package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PullToRefreshIndicator implements Function2 {
    public final LayoutContext transition;
    public final BaseLayout alignmentConfig;
    public final float indicatorSize;
    public final boolean showLoadingIndicator;
    public final SessionLoader colors;
    public final Callback drawIndicator;
    public final ComposableLambda2 drawProgress;
    public final FlowSourceHolder triggeredState;
    public final FlowSourceHolder progressState;
    public final FlowSourceHolder indicatorOffset;

    public PullToRefreshIndicator(LayoutContext layoutContext, BaseLayout baseLayout, float f, boolean z, SessionLoader sessionLoader, Callback callback, ComposableLambda2 composableLambda2, FlowSourceHolder flowSourceHolder, FlowSourceHolder flowSourceHolder2, FlowSourceHolder flowSourceHolder3) {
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
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        Integer zero = 0;
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerBackend composer = (ComposerBackend) composeScope;
        if (composer.shouldExecute(forceFlag, changed)) {
            boolean fillWidth = this.transition instanceof FixedLayoutContext;
            ColorScheme3 scheme = ColorScheme3.DEFAULT;
            ModifierChain modifier = fillWidth ? SizeModifier.fillMaxWidth(scheme, 1.0F) : SizeModifier.wrapContent(scheme, 3);
            BaseLayout baseLayout = this.alignmentConfig;
            InsetValues padding = baseLayout.padding;
            IndicatorPosition indicatorPosition = baseLayout.position;
            ModifierChain modifier2 = PaddingModifier.padding(modifier, padding);
            ColorValue center = SettingsStore.center;
            BackgroundBrush boxPolicy = BorderPainter.boxMeasurePolicy(center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentLocals();
            ModifierChain boxModifier = ActionRunner.materialize(composer, modifier2);
            NodeConstructors.DEFAULT.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            CompositionDefaults constructor = TypeHolder.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SetterLambda setMeasurePolicy = ModifierConstructor.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            SetterLambda setLocals = ModifierConstructor.setCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer boxedHash = hashCode;
            SetterLambda setKeyHash = ModifierConstructor.setCompositeKeyHash;
            NodeUpdater.set(composer, setKeyHash, boxedHash);
            NodeUpdater.applyCompositeKeyHash(composer);
            SetterLambda setModifier = ModifierConstructor.setModifier;
            NodeUpdater.set(composer, setModifier, boxModifier);
            IndicatorPosition end = IndicatorPosition.END;
            int compareTo = indicatorPosition.compareTo(end);
            float indicatorSize = this.indicatorSize;
            SessionLoader colors = this.colors;
            Callback drawIndicator = this.drawIndicator;
            ComposableLambda2 drawProgress = this.drawProgress;
            FlowSourceHolder triggeredState = this.triggeredState;
            FlowSourceHolder progressState = this.progressState;
            // START and END lay the indicator out in a row, TOP and BOTTOM in a column
            if (compareTo <= 0) {
                composer.startReplaceGroup(168233822);
                RowPolicy rowPolicy = RowPolicyFactory.rowMeasurePolicy(new ArrangementSpec(indicatorSize, true, new SpacingSpec((byte) 0)), SettingsStore.centerVertically, composer, 48);
                int hashCodeRow = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals rowLocals = composer.currentLocals();
                ModifierChain modifier3 = ActionRunner.materialize(composer, scheme);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, setLocals, rowLocals);
                StringToStringAppender.setCompositeKeyHash(hashCodeRow, composer, setKeyHash, composer);
                NodeUpdater.set(composer, setModifier, modifier3);
                ColorCodes value4 = (ColorCodes) baseLayout.resolveColors((Boolean) triggeredState.getValue(), colors, composer).color.getValue();
                long color = value4.packed;
                if (indicatorPosition == IndicatorPosition.START) {
                    composer.startReplaceGroup(-1948519050);
                    drawIndicator.invoke(value4, composer, zero);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1948446975);
                    composer.end(false);
                }
                drawProgress.invoke(Float.valueOf(((Number) progressState.getValue()).floatValue()), composer, zero);
                if (indicatorPosition == end) {
                    composer.startReplaceGroup(-1948347434);
                    drawIndicator.invoke(value4, composer, zero);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1948275359);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(169003800);
                ColumnPolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(new ArrangementSpec(indicatorSize, true, new SpacingSpec((byte) 0)), SettingsStore.centerHorizontally, composer, 48);
                int hashCodeColumn = Long.hashCode(composer.compoundKeyHash);
                CompositionLocals columnLocals = composer.currentLocals();
                ModifierChain modifier4 = ActionRunner.materialize(composer, scheme);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                NodeUpdater.set(composer, setLocals, columnLocals);
                StringToStringAppender.setCompositeKeyHash(hashCodeColumn, composer, setKeyHash, composer);
                NodeUpdater.set(composer, setModifier, modifier4);
                ColorCodes value5 = (ColorCodes) baseLayout.resolveColors((Boolean) triggeredState.getValue(), colors, composer).color.getValue();
                long color2 = value5.packed;
                if (indicatorPosition == IndicatorPosition.TOP) {
                    composer.startReplaceGroup(126104123);
                    drawIndicator.invoke(value5, composer, zero);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(126176198);
                    composer.end(false);
                }
                drawProgress.invoke(Float.valueOf(((Number) progressState.getValue()).floatValue()), composer, zero);
                if (indicatorPosition == IndicatorPosition.BOTTOM) {
                    composer.startReplaceGroup(126278715);
                    drawIndicator.invoke(value5, composer, zero);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(126350790);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            }
            if (this.showLoadingIndicator) {
                composer.startReplaceGroup(169796005);
                ModifierChain modifier5 = ChannelFactory.offset(SizeModifier.size(ThreadUtils.testTag(scheme, "loading indicator"), 24.0F), ((Number) this.indicatorOffset.getValue()).floatValue());
                ProgressIndicators.circularIndicator(ModifierFactory.INSTANCE.align(modifier5, center), ColorDefaults.indicatorColor, 2.0F, 0L, 0, 0.0F, composer, 384, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(170252480);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
