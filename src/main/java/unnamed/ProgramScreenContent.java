/*
 * Implements a composable body as a two-argument function of a Composer and change flags, where
 * caseId picks one of three layouts and each case casts the eight captured fields to its own
 * types. Case 0 renders one state of an animated screen transition: it derives enter and exit
 * transitions from a factory, remembers them, and passes them with a per-state item body to
 * TransitionHelper.render. Case 1 places two constrained blocks and passes strings and lists to
 * ViewTree.render. The default case builds a scrollable program detail layout under a divider,
 * emitting nested column nodes and showing each optional program section only when it has content.
 * Each case skips its work when the flags and composer allow it.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.EnterTransition;
import androidx.compose.runtime.MutableState;

/**
 * caseId is fixed at construction and chooses the branch in invoke; the fields are typed Object so
 * one class can carry the different captures of all three cases.
 */
public final class ProgramScreenContent extends Lambda implements Function2 {
    public final byte caseId;
    public final Object sharedState;
    public final Object uiState;
    public final Object navController;
    public final Object title;
    public final Object subtitle;
    public final Object items;
    public final Object onClick;

    public ProgramScreenContent(Object sharedState, Object uiState, Object navController, Object title, Object subtitle, Object items, Object onClick, byte caseId) {
        // The arity passed to Lambda is 2, matching invoke's composer and flags parameters.
        super(2);
        this.caseId = caseId;
        this.sharedState = sharedState;
        this.uiState = uiState;
        this.navController = navController;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte caseId = this.caseId;
        Object navController = this.navController;
        Object onClick = this.onClick;
        Object title = this.title;
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // below compares against it so its value is computed on first composition. Compose reads
        // remembered slots in call order, so the order of these blocks must stay the same on every
        // run.
        Object emptyMarker = Composer.Companion.getEmpty();
        Object sharedState = this.sharedState;
        Object items = this.items;
        Object subtitle = this.subtitle;
        Unit unit = Unit.INSTANCE;
        Object uiState = this.uiState;
        switch (caseId) {
            case 0: {
                Composer scope = (Composer) composer;
                int intValue = ((Number) flags).intValue();
                Function1 stateFactory = (Function1) title;
                ScreenEntry entry = (ScreenEntry) navController;
                NavContext navContext = (NavContext) subtitle;
                Transition2 transition = (Transition2) uiState;
                // The low two bits of flags equal 2 when the caller reports that no inputs
                // changed; only then may the composer skip this group, otherwise the body always
                // runs.
                boolean shouldRender = (intValue & 3) != 2;
                boolean enabled = true;
                Composer engine = (Composer) scope;
                if ((shouldRender || !engine.getSkipping())) {
                    StateHolder primaryState = transition.primary;
                    StateHolder secondaryState = transition.secondary;
                    // The cached spec is keyed on whether this state equals the primary value, so
                    // it is rebuilt on first composition or when that match flips.
                    boolean prevMatch = engine.changed(Intrinsics.areEqual(sharedState, primaryState.getValue()));
                    Object cachedValue = engine.rememberedValue();
                    if (prevMatch || cachedValue == emptyMarker) {
                        // Three sources for the spec: the primary state with an entry uses that
                        // entry; a state that is neither the segment's initial nor its target
                        // state gets a new entry from the initial state to this one; otherwise the
                        // factory receives the nav context alone.
                        if (Intrinsics.areEqual(sharedState, primaryState.getValue()) && entry != null) {
                            cachedValue = (ContentTransformSpec) stateFactory.invoke(entry);
                        } else if (!Intrinsics.areEqual(sharedState, transition.segment().initialState()) && !Intrinsics.areEqual(sharedState, transition.segment().targetState())) {
                            cachedValue = (ContentTransformSpec) stateFactory.invoke(new ScreenEntry(navContext, transition.segment().initialState(), sharedState));
                        } else {
                            cachedValue = (ContentTransformSpec) stateFactory.invoke(navContext);
                        }
                        engine.updateRememberedValue(cachedValue);
                    }
                    // The remembered value is always a ContentTransformSpec, because each branch
                    // above casts the factory result to it.
                    ContentTransformSpec transitionState = (ContentTransformSpec) cachedValue;
                    boolean isEndState = Intrinsics.areEqual(transition.segment().targetState(), sharedState);
                    boolean isStartState = Intrinsics.areEqual(sharedState, primaryState.getValue());
                    // Both flags are passed to changed so each one takes its own slot; a bitwise
                    // OR is used so neither call is cut short and the slot count stays fixed.
                    boolean dirty = engine.changed(isEndState) | engine.changed(isStartState);
                    Object exitValue = engine.rememberedValue();
                    if (dirty || exitValue == emptyMarker) {
                        // The target state, and the primary state when an entry exists, get no
                        // exit transition. Any other state takes the exit from a spec: for a state
                        // that is neither initial nor target, the entry runs from this state to
                        // the initial state, the reverse of the enter case above; otherwise the
                        // spec comes from the nav context.
                        exitValue = !Intrinsics.areEqual(transition.segment().targetState(), sharedState) && (!Intrinsics.areEqual(sharedState, primaryState.getValue()) || entry == null)
                                ? !Intrinsics.areEqual(sharedState, transition.segment().initialState()) && !Intrinsics.areEqual(sharedState, transition.segment().targetState())
                                        ? ((ContentTransformSpec) stateFactory.invoke(new ScreenEntry(navContext, sharedState, transition.segment().initialState()))).exit : ((ContentTransformSpec) stateFactory.invoke(navContext)).exit
                                : ExitTransition.Companion.getNone();
                        engine.updateRememberedValue(exitValue);
                    }
                    ExitTransition exitTransition = (ExitTransition) exitValue;
                    Object switchRaw = engine.rememberedValue();
                    if (switchRaw == emptyMarker) {
                        // Built once, holding whether this state is the secondary value; the
                        // writes below overwrite both flags on every run, so this starting value
                        // only applies before the first write.
                        switchRaw = new ContentStateFlags(Intrinsics.areEqual(sharedState, secondaryState.getValue()));
                        engine.updateRememberedValue(switchRaw);
                    }
                    ContentStateFlags switchState = (ContentStateFlags) switchRaw;
                    EnterTransition enterTransition = transitionState.enter;
                    Modifier alignment = new FloatValueKey(sharedState, transitionState.spec.floatValue());
                    boolean isSecondary = Intrinsics.areEqual(sharedState, secondaryState.getValue());
                    switchState.focusedState.setValue(isSecondary);
                    // Enabled only for the state that is primary, is not secondary and is not the
                    // transition's current value; for example, while the primary state is also
                    // current the flag is false.
                    boolean enabledValue = !Intrinsics.areEqual(sharedState, primaryState.getValue()) || Intrinsics.areEqual(sharedState, secondaryState.getValue()) || Intrinsics.areEqual(sharedState, transition.state.currentValue()) ? false
                            : enabled;
                    switchState.enabledState.setValue(enabledValue);
                    // The modifier carries this state and the spec's float value, with the flags
                    // in switchState chained after it.
                    Modifier modifier = alignment.then(switchState);
                    Transition2 transition2 = (Transition2) uiState;
                    boolean keyChanged = engine.changedInstance(sharedState);
                    Object keyFnRaw = engine.rememberedValue();
                    // The key selector is rebuilt only when a different sharedState instance
                    // arrives.
                    if (keyChanged || keyFnRaw == emptyMarker) {
                        keyFnRaw = new SelectorLambda(sharedState, (byte) 5);
                        engine.updateRememberedValue(keyFnRaw);
                    }
                    Function1 keyFn = (Function1) keyFnRaw;
                    boolean exitChanged = engine.changed(exitTransition);
                    Object exitLambda = engine.rememberedValue();
                    // The exit lambda is rebuilt whenever the remembered exit transition changes,
                    // so it never holds a stale transition.
                    if (exitChanged || exitLambda == emptyMarker) {
                        exitLambda = new ExitTransitionLambda(exitTransition);
                        engine.updateRememberedValue(exitLambda);
                    }
                    // The item body is wrapped in a remembered composable lambda with a fixed key,
                    // so ProgramItemContent is reused across recompositions rather than recreated.
                    TransitionHelper.render(transition2, keyFn, modifier, enterTransition, exitTransition, (Function2) exitLambda,
                            ComposableLambdaKt.rememberComposableLambda(1831990167, true, new ProgramItemContent(sharedState, (ProgramItems) items, navContext, (androidx.compose.runtime.internal.ComposableLambda) onClick), engine, 54), engine, 100663296);
                } else {
                    // Skipping moves the composer past this group's slots so the slot table stays
                    // aligned with the last full run.
                    engine.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer scope = (Composer) composer;
                int intValue = ((Number) flags).intValue();
                // In this case title and subtitle are strings, items and onClick are lists,
                // navController is a Function0 and sharedState is a MutableState.
                ChildState childState = (ChildState) uiState;
                Composer engine = (Composer) scope;
                if ((intValue & 3) != 2 || !engine.getSkipping()) {
                    ((MutableState) sharedState).setValue(unit);
                    // helpersHashCode is saved before reset, so a change made while composing the
                    // children can be detected after the group ends.
                    int savedFlags = childState.helpersHashCode;
                    childState.reset();
                    // A replace group with a fixed key wraps reference creation and the children,
                    // keeping their slots grouped across recompositions.
                    engine.startReplaceGroup(414838510);
                    ChildState childStateInner = (ChildState) childState.createRefs().scope;
                    // Two references are created in order; A constrains the first block and B the
                    // second.
                    NodeKey nodeKeyA = childStateInner.createRef();
                    NodeKey nodeKeyB = childStateInner.createRef();
                    Object lambdaA = engine.rememberedValue();
                    // The constraint lambdas are shared constants, so each is remembered once with
                    // no key.
                    if (lambdaA == emptyMarker) {
                        lambdaA = ContentLambdas.topConstraints;
                        engine.updateRememberedValue(lambdaA);
                    }
                    Function1 factoryA = (Function1) lambdaA;
                    Modifier colorScheme = Modifier.Companion;
                    // The first block fills the width; its constraint comes from reference A, and
                    // two padding passes use the values and masks shown.
                    Modifier paddedModifier = PaddingModifier.padding(PaddingModifier.padding(SizeKt.fillMaxWidth(ChildState.constrainAs(colorScheme, nodeKeyA, factoryA), 1.0F), 0.0F, 297.0F, 0.0F, 0.0F, 13), 20.0F, 0.0F, 2);
                    Object lambdaB = engine.rememberedValue();
                    if (lambdaB == emptyMarker) {
                        lambdaB = ContentLambdas.bottomConstraints;
                        engine.updateRememberedValue(lambdaB);
                    }
                    // ViewTree.render receives both modifiers with the two strings and the two
                    // lists; the second modifier follows the same pattern with reference B.
                    ViewTree.render(paddedModifier,
                            PaddingModifier.padding(PaddingModifier.padding(SizeKt.fillMaxWidth(ChildState.constrainAs(colorScheme, nodeKeyB, (Function1) lambdaB), 1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7), 30.0F, 0.0F,
                                    2),
                            (String) title, (String) subtitle, (List) items, (List) onClick, engine, 0, 0);
                    engine.endReplaceGroup();
                    // If the helpers changed while composing, the navController function is passed
                    // to AppHelpers.sideEffect.
                    if (childState.helpersHashCode != savedFlags) {
                        AppHelpers.sideEffect((Function0) navController, engine);
                    }
                } else {
                    engine.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer scope = (Composer) composer;
                int intValue = ((Number) flags).intValue();
                // Here subtitle is a BoxScope, uiState a ChildState, items the program, title a
                // ScrollStateHolder, onClick a ClickTarget and navController a Function0.
                BoxScope boxScope = (BoxScope) subtitle;
                ChildState childState = (ChildState) uiState;
                ProgramBase program = (ProgramBase) items;
                Composer engine = (Composer) scope;
                if ((intValue & 3) != 2 || !engine.getSkipping()) {
                    ((MutableState) sharedState).setValue(unit);
                    int savedFlags = childState.helpersHashCode;
                    childState.reset();
                    engine.startReplaceGroup(-90341569);
                    ChildState childStateInner = (ChildState) childState.createRefs().scope;
                    NodeKey nodeKeyA = childStateInner.createRef();
                    NodeKey nodeKeyB = childStateInner.createRef();
                    Object lambdaA = engine.rememberedValue();
                    if (lambdaA == emptyMarker) {
                        // The divider's constraint lambda is a shared constant and is remembered
                        // with no key.
                        lambdaA = Lambdas.dividerConstraints;
                        engine.updateRememberedValue(lambdaA);
                    }
                    Function1 factoryA = (Function1) lambdaA;
                    Modifier colorScheme = Modifier.Companion;
                    // The divider is drawn first, bound to reference A.
                    DividerHelper.render(ChildState.constrainAs(colorScheme, nodeKeyA, factoryA), engine, 0);
                    boolean refChanged = engine.changed(nodeKeyA);
                    Object lambdaB = engine.rememberedValue();
                    // The second block's constraint lambda captures reference A, so it is rebuilt
                    // when that reference changes, which lets B be placed relative to the divider.
                    if (refChanged || lambdaB == emptyMarker) {
                        lambdaB = new KeyedLambda(nodeKeyA, (byte) 23);
                        engine.updateRememberedValue(lambdaB);
                    }
                    // Scrolling is applied to the content bound to reference B, using the
                    // ScrollStateHolder carried in title.
                    Modifier scrollModifier = Assertions.withScroll(ChildState.constrainAs(colorScheme, nodeKeyB, (Function1) lambdaB), (ScrollStateHolder) title);
                    // For example, a maxWidth of 1000 gives a padding of (1000 − 700) / 2 = 150,
                    // while 700 or less gives 0.
                    float maxWidth = boxScope.maxWidth();
                    // Centers the content once the available width exceeds 700.
                    Modifier centeredModifier = PaddingModifier.padding(scrollModifier, FloatComparisons.compare(maxWidth, 700.0F) > 0 ? (maxWidth - 700.0F) / 2.0F : 0.0F, 0.0F, 2);
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    // The outer column stacks its children from the top and aligns them to the
                    // start.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, engine, 0);
                    int hashCode = engine.getCompoundKeyHash();
                    CompositionLocalMap locals = engine.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(engine, centeredModifier);
                    ComposeTools.Default.getClass();
                    // Emits the column's layout node by hand: a new node is created when the
                    // composer is inserting, otherwise the existing node is reused.
                    engine.startReusableNode();
                    boolean inserting = engine.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier are written to
                    // the node before any of its children are composed.
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer keyHash = hashCode;
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                    NodeApplier.emitNode(engine);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    boolean boxChanged = engine.changed(boxScope);
                    Object sizeCallback = engine.rememberedValue();
                    // The size callback captures the box scope and is rebuilt when the scope
                    // changes.
                    if (boxChanged || sizeCallback == emptyMarker) {
                        sizeCallback = new LambdaWithKind(boxScope, (byte) 1);
                        engine.updateRememberedValue(sizeCallback);
                    }
                    // The program image is the first child of the outer column.
                    UiHelpers2.ProgramImageItem(64, engine, ClientIdProvider.withCallback(colorScheme, (Callback) sizeCallback), program);
                    Modifier contentPadding = PaddingModifier.padding(colorScheme, 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    // The content column is padded by 16 on three sides, and its arrangement is a
                    // RoundedShape built with 16.
                    MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(new RoundedShape(16.0F, true, new ShapeKind((byte) 0)), horizontalAlignment, engine, 6);
                    int contentHash = engine.getCompoundKeyHash();
                    CompositionLocalMap contentLocals = engine.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(engine, contentPadding);
                    engine.startReusableNode();
                    if (engine.getInserting()) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), contentPolicy);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), contentLocals);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), contentHash);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetModifier(), contentModifier);
                    // The header column, nested in the content column, is built the same way with
                    // 4.
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(new RoundedShape(4.0F, true, new ShapeKind((byte) 0)), horizontalAlignment, engine, 6);
                    int headerHash = engine.getCompoundKeyHash();
                    CompositionLocalMap headerLocals = engine.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(engine, colorScheme);
                    engine.startReusableNode();
                    if (engine.getInserting()) {
                        engine.createNode(nodeFactory);
                    } else {
                        engine.useNode();
                    }
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetMeasurePolicy(), headerPolicy);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), headerLocals);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetCompositeKeyHash(), headerHash);
                    ComposeUpdater.set(engine, ComposeUiNode.Companion.getSetModifier(), headerModifier);
                    // The title appears only when it is non-empty. Each optional section below
                    // opens a replace group under its own key, and an empty group under a
                    // different key when the section is absent.
                    if (program.title().length() > 0) {
                        engine.startReplaceGroup(1909954004);
                        Texts.text(program.title(), null, ColorDefaults.PRIMARY, ((ColorPalette) engine.consume(LocalColors.CURRENT)).titleStyle, 0L, 0, 0, 0, 0, null, null, engine, 0, 2034);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(1910201942);
                        engine.endReplaceGroup();
                    }
                    if (program.subtitle().length() > 0) {
                        engine.startReplaceGroup(1910271816);
                        Texts.text(program.subtitle(), null, ColorDefaults.SECONDARY, ((ColorPalette) engine.consume(LocalColors.CURRENT)).bodyStyle, 0L, 0, 0, 0, 0, null, null, engine, 0, 2034);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(1910531286);
                        engine.endReplaceGroup();
                    }
                    Modifier spacerModifier = SizeModifier.height(colorScheme, 0.0F);
                    Object clickLambda = engine.rememberedValue();
                    // The click lambda is built on first composition only, wrapping the
                    // ClickTarget held in onClick.
                    if (clickLambda == emptyMarker) {
                        clickLambda = new LambdaWithKind2((ClickTarget) onClick, (byte) 1);
                        engine.updateRememberedValue(clickLambda);
                    }
                    // A zero-height spacer ends the header and carries the click decoration.
                    ScaffoldHelper.spacer(engine, ResultKt.decorate(spacerModifier, (Function1) clickLambda));
                    // Closes the header column; the following sections are children of the content
                    // column.
                    engine.endNode();
                    UiProgram.UiExpireTime expireTime;
                    // Expiration time shows only for a program of that subtype with a non-empty
                    // value.
                    if (program instanceof UiProgram.UiExpireTime && !(expireTime = (UiProgram.UiExpireTime) program).getExpirationTime().isEmpty()) {
                        engine.startReplaceGroup(-1574766205);
                        TypeResolver.Text(null, expireTime.getExpirationTime(), null, 0.0F, 0.0F, 0.0F, null, engine, 0, 125);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1574676832);
                        engine.endReplaceGroup();
                    }
                    if (!program.details().isEmpty()) {
                        engine.startReplaceGroup(-1574613530);
                        TypeResolver.Text(null, program.details(), null, 0.0F, 0.0F, 0.0F, null, engine, 0, 125);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1574527040);
                        engine.endReplaceGroup();
                    }
                    UiProgram.UiRemainingTime remainingTime;
                    // Remaining time follows the same rule as expiration time.
                    if (program instanceof UiProgram.UiRemainingTime && !(remainingTime = (UiProgram.UiRemainingTime) program).getRemainingTime().isEmpty()) {
                        engine.startReplaceGroup(-1574420028);
                        TypeResolver.Text(null, remainingTime.getRemainingTime(), null, 0.0F, 0.0F, 0.0F, null, engine, 0, 125);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1574331616);
                        engine.endReplaceGroup();
                    }
                    if (!program.tags().isEmpty()) {
                        engine.startReplaceGroup(-1574268283);
                        // Tags are shown as chips with a padding of 8.
                        BuildersKt.renderChips(6, engine, PaddingModifier.padding(colorScheme, 0.0F, 8.0F, 1), program.tags());
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1574057824);
                        engine.endReplaceGroup();
                    }
                    if (!program.description().isEmpty()) {
                        engine.startReplaceGroup(-1573993995);
                        // The description passes 4 where the other texts pass 0, along with its
                        // own mask and flags.
                        TypeResolver.Text(null, program.description(), null, 4.0F, 0.0F, 0.0F, null, engine, 3072, 117);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1573891168);
                        engine.endReplaceGroup();
                    }
                    if (program.summary().length() > 0) {
                        engine.startReplaceGroup(-1573827680);
                        AbstractMarkerBase.renderText(null, program.summary(), 0, 0, null, engine, 0);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1573735424);
                        engine.endReplaceGroup();
                    }
                    if (!program.credits().isEmpty()) {
                        engine.startReplaceGroup(-1573670851);
                        ResultKt.renderList(null, program.credits(), null, engine, 0);
                        engine.endReplaceGroup();
                    } else {
                        engine.startReplaceGroup(-1573575712);
                        engine.endReplaceGroup();
                    }
                    // Provider names and logos show only for a VodProgram whose list is non-empty;
                    // both absent cases open an empty group under the same key.
                    if (program instanceof VodProgram) {
                        VodProgram vodProgram = (VodProgram) program;
                        List providerNames = vodProgram.providerNamesAndLogos;
                        if (!providerNames.isEmpty()) {
                            engine.startReplaceGroup(-1573444272);
                            BundleUtil.renderProviders(null, providerNames, vodProgram.providersTitle, engine, 0);
                            engine.endReplaceGroup();
                        } else {
                            engine.startReplaceGroup(-1573253312);
                            engine.endReplaceGroup();
                        }
                    } else {
                        engine.startReplaceGroup(-1573253312);
                        engine.endReplaceGroup();
                    }
                    // The two endNode calls close the content column and then the outer column, in
                    // the reverse order of creation.
                    engine.endNode();
                    engine.endNode();
                    // Ends the replace group opened before the references were created.
                    engine.endReplaceGroup();
                    // A change to the helpers during this run is handled the same way as in case
                    // 1.
                    if (childState.helpersHashCode != savedFlags) {
                        AppHelpers.sideEffect((Function0) navController, engine);
                    }
                } else {
                    engine.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
