/*
 * Puts seven composable screen bodies behind one three-argument callback. Each constructor stores
 * a kind byte and up to five captured values in the fields first to fifth, and invoke switches on
 * that byte, casts the fields back to the types that constructor stored, and emits the matching
 * UI. Every branch first checks the Compose changed bits and the composer's skipping state, and
 * then either jumps to the group end or builds its content. Content is built by remembering
 * objects in positional slots, by opening and closing layout nodes by hand, and by calling
 * composables such as dialogs, top bars, text fields and item lists. What each field means differs
 * per kind, so a constructor and its case must agree on which slot holds which value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

/**
 * Implements Callback so the composition can call invoke with a receiver, the Composer and the
 * changed flags. The constructors set kind to 0 through 6. Kinds 0 to 5 each have their own case,
 * and kind 6 falls to the default branch.
 */
public final class ScreenContentLambda4 implements Callback {
    // selects which composable body invoke runs; each constructor sets its own kind
    public final byte kind;
    /**
     * Captured values whose type depends on kind. For example, first is a MutableState read as a
     * title for kind 0, a Configuration for kind 1 and a ToolbarState for kind 6, so every read in
     * invoke must cast to the type its constructor stored.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 3 builds a search-bar row. The visibility condition decides whether the clear button
     * follows the text length or the boolean held in flow.
     */
    public ScreenContentLambda4(VisibilityCondition visibility, TextEdit textEdit, Function0 onClick, ErrorText errorText, MutableState flow) {
        this.kind = (byte) 3;
        this.second = visibility;
        this.third = textEdit;
        this.fifth = onClick;
        this.fourth = errorText;
        this.first = flow;
    }

    /**
     * Returns Unit on every path that completes. The only other result is the null after the
     * unreachable helper in kind 3, for a condition ordinal other than 0 or 1.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changed) {
        byte kind = this.kind;
        // Values shared by several cases are fetched once before the switch. emptyMarker is the
        // sentinel rememberedValue returns for a slot that has never been written, and nodeFactory
        // builds a layout node whenever the composer is inserting.
        Dimensions dimensions = LayoutDefaults.DIMENSIONS;
        Modifier emptyModifier = Modifier.Companion;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object emptyMarker = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Object fifth = this.fifth;
        switch (kind) {
            case 0: {
                MutableState title = (MutableState) first;
                String[] keys = (String[]) third;
                MutableState selected = (MutableState) second;
                Function2 onConfirm = (Function2) fourth;
                Function0 onCancel = (Function0) fifth;
                DialogContentScope dialogScope = (DialogContentScope) receiver;
                // Calling getClass on the receiver dereferences it, so a null receiver fails here
                // with a NullPointerException before anything is emitted.
                int flags = (Integer) changed;
                dialogScope.getClass();
                // Skipping is possible only when bit 0 is clear and bit 4 is set. Flags 16 give 16
                // & 17 = 16, so this is false; flags 17 or 0 give 17 or 0, so the body runs.
                boolean changedFlagSatisfied = (flags & 17) != 16;
                Composer composer = (Composer) composerObj;
                // The body is skipped only when the flags allow it and the composer also reports
                // that it is skipping. During a forced recomposition getSkipping is false, so the
                // body runs.
                if (!(changedFlagSatisfied || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = PaddingModifier.padding(emptyModifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    AdaptiveLayout layout = AdaptiveLayout.ADAPTIVE;
                    // The confirm action is rebuilt whenever any of its four captured inputs
                    // compares changed, so it never holds stale keys, selection or callback.
                    // Otherwise the remembered instance is reused, which keeps the button's lambda
                    // identity stable across recompositions.
                    boolean changedCleanup = composer.changed(title) | composer.changed(keys) | composer.changed(selected) | composer.changed(onConfirm);
                    Object value = composer.rememberedValue();
                    // On first composition the slot holds emptyMarker, so the action is always
                    // created once even when nothing compares changed.
                    if (changedCleanup || value == emptyMarker) {
                        DispatchRunnable3 action = new DispatchRunnable3(keys, onConfirm, title, selected, (byte) 4);
                        composer.updateRememberedValue(action);
                        value = action;
                    }
                    Function0 confirmAction = (Function0) value;
                    // the confirm button is only enabled once a value is present
                    boolean hasTitle = (String) title.getValue() != null;
                    // Shows a dialog whose two buttons follow list order: continue, bound to the
                    // remembered confirm action and gated by hasTitle, then cancel, which pairs
                    // Actions.DISMISS with the caller's onCancel.
                    AlertDialogs.show(modifier,
                            CollectionsKt.listOf(new ErrorButton[]{new ErrorButton(R.string.continue_label, layout, confirmAction, hasTitle),
                            new ErrorButton(R.string.cancel, Actions.DISMISS, onCancel)}), null, null, composer, 70, 12);
                }
                return unit;
            }
            case 1: {
                // Kind 1 lays out the same title, subtitle and lists in one of two ways, chosen by
                // the device orientation.
                Configuration configuration = (Configuration) first;
                String title = (String) second;
                String subtitle = (String) third;
                List items = (List) fourth;
                List selectedItems = (List) fifth;
                Composer composeScope = (Composer) receiver;
                int flags = (Integer) changed;
                composeScope.getClass();
                boolean changedFlagSatisfied = (flags & 17) != 16;
                Composer composer = (Composer) composerObj;
                if ((changedFlagSatisfied || !composer.getSkipping())) {
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Landscape, undefined
                    // and any other value all take the else branch.
                    if (configuration.orientation == 1) {
                        // Each orientation opens a replaceable group with its own key. Rotating
                        // therefore replaces the whole subtree, and slots from the other layout
                        // are never reused.
                        composer.startReplaceableGroup(-595670575);
                        Modifier modifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Three groups are opened here and one is closed at once. The two still
                        // open are closed by the two endReplaceGroup calls at the end of this
                        // branch, innermost first.
                        composer.startReplaceableGroup(-1003410150);
                        composer.startReplaceableGroup(212064437);
                        composer.endReplaceGroup();
                        // Reads the current density from CompositionErrors.LOCAL_DENSITY. Only the
                        // first read is kept, because the holder below is created only when its
                        // slot is empty.
                        DrmConfig density = (DrmConfig) composer.consume(CompositionErrors.LOCAL_DENSITY);
                        // Slots are positional. The density holder, item holder, loading flag,
                        // focus holder and collector are read in this fixed order on every pass,
                        // so adding, removing or reordering a remember call shifts every later
                        // slot.
                        Object densityObj = composer.rememberedValue();
                        if (densityObj == emptyMarker) {
                            densityObj = new DensityHolder(density);
                            composer.updateRememberedValue(densityObj);
                        }
                        DensityHolder densityHolder = (DensityHolder) densityObj;
                        Object itemObj = composer.rememberedValue();
                        if (itemObj == emptyMarker) {
                            itemObj = new ItemHolder();
                            composer.updateRememberedValue(itemObj);
                        }
                        ItemHolder itemHolder = (ItemHolder) itemObj;
                        Object isLoadingObj = composer.rememberedValue();
                        if (isLoadingObj == emptyMarker) {
                            // The loading flag starts false. With structural equality, writing an
                            // equal Boolean does not trigger recomposition.
                            isLoadingObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(isLoadingObj);
                        }
                        MutableState isLoading = (MutableState) isLoadingObj;
                        Object focusObj = composer.rememberedValue();
                        if (focusObj == emptyMarker) {
                            // The focus holder wraps the same remembered item holder, so both
                            // refer to one instance for the life of this composition position.
                            focusObj = new FocusHolder(itemHolder);
                            composer.updateRememberedValue(focusObj);
                        }
                        FocusHolder focusHolder = (FocusHolder) focusObj;
                        Object collectorObj = composer.rememberedValue();
                        if (collectorObj == emptyMarker) {
                            // The collector is created once, with Unit and
                            // ProfileCodec.VALUE_EIGHTEEN. It is then read as a MutableState, so
                            // CollectorState must be one.
                            ProfileCodec codec = ProfileCodec.VALUE_EIGHTEEN;
                            CollectorState collector = new CollectorState(unit, codec);
                            composer.updateRememberedValue(collector);
                            collectorObj = collector;
                        }
                        MutableState collectorState = (MutableState) collectorObj;
                        // The second changed call compares the constant 257 with its own slot,
                        // which differs only on first composition. After that, the brush is
                        // rebuilt only when the density holder compares different.
                        boolean changedAny = composer.changed(densityHolder) | composer.changed(257);
                        Object brushObj = composer.rememberedValue();
                        if (changedAny || brushObj == emptyMarker) {
                            // The brush bundles the collector, density holder, focus holder and
                            // loading flag. It is passed to the surface as its background.
                            brushObj = new LazyItemBuilder(collectorState, densityHolder, focusHolder, isLoading, (byte) 3);
                            composer.updateRememberedValue(brushObj);
                        }
                        BackgroundBrush brush = (BackgroundBrush) brushObj;
                        Object actionObj = composer.rememberedValue();
                        if (actionObj == emptyMarker) {
                            // The retry action has no keys, so it keeps the loading flag and focus
                            // holder from first composition. Those are remembered without keys
                            // too, so the captured instances stay the ones this branch uses.
                            actionObj = new ActionFactory(isLoading, focusHolder, (byte) 3);
                            composer.updateRememberedValue(actionObj);
                        }
                        Function0 onRetry = (Function0) actionObj;
                        // The click handler is keyed on the density holder alone. It is rebuilt
                        // together with the brush whenever that holder compares changed.
                        boolean changedClick = composer.changed(densityHolder);
                        Object clickObj = composer.rememberedValue();
                        if (changedClick || clickObj == emptyMarker) {
                            clickObj = new ClickFactory(densityHolder, (byte) 3);
                            composer.updateRememberedValue(clickObj);
                        }
                        // The content lambda is remembered under key 1200550679 with tracking on.
                        // A new ProgramScreenContent built on each pass updates the captured
                        // title, subtitle and lists without replacing the lambda instance.
                        Surfaces.surface(Clickables.clickable(modifier, false, (Function1) clickObj),
                                ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ProgramScreenContent(collectorState, itemHolder, onRetry, title, subtitle, items, selectedItems, (byte) 1), composer, 54),
                                brush, composer,
                                48);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else {
                        // In the non-portrait layout, a box node wraps an inner node that calls
                        // the screen composable directly, with no surface or remembered helpers.
                        composer.startReplaceableGroup(-594659882);
                        Modifier modifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                        // Builds a box measure policy that takes SettingsStore.SURFACE_BRUSH as
                        // its content alignment, with propagateMinConstraints off.
                        MeasurePolicy brush = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.SURFACE_BRUSH, false);
                        // The key hash, composition locals and materialized modifier are captured
                        // before the node opens. They are then applied to it through the setter
                        // functions after the node is created or reused.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, modifier);
                        ComposeUiNode.Companion.getConstructor().getClass();
                        composer.startReusableNode();
                        // When inserting, meaning the first composition of this position, a fresh
                        // node is created from nodeFactory. Otherwise the existing node is reused
                        // and the set calls below update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeUpdater.set(composer, measurePolicyKey, brush);
                        Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeUpdater.set(composer, localsKey, locals);
                        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        Integer hashValue = keyHash;
                        ComposeUpdater.set(composer, hashKey, hashValue);
                        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                        ComposeUpdater.set(composer, modifierKey, modifier1);
                        // The inner node uses a policy built from a 48-unit MeasureConfig and the
                        // default style.
                        MeasurePolicy measurePolicy = MeasurePolicies.create(new MeasureConfig(48.0F, true, new MeasureOption((byte) 0)), SettingsStore.DEFAULT_STYLE, composer, 6);
                        // Hash and locals are read again because the compound key inside the box
                        // differs from the one outside it.
                        int keyHash1 = composer.getCompoundKeyHash();
                        CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(composer, measurePolicyKey, measurePolicy);
                        ComposeUpdater.set(composer, localsKey, locals1);
                        ComposeUpdater.set(composer, hashKey, keyHash1);
                        ComposeUpdater.set(composer, modifierKey, modifier2);
                        // Passes null for the first two parameters and forwards the title,
                        // subtitle and both lists. The last argument, 3, sits where a default mask
                        // would go.
                        NodeUtils.showScreen(null, null, title, subtitle, items, selectedItems, composer, 0, 3);
                        // The two endNode calls close the inner node first and then the box,
                        // matching the two startReusableNode calls in reverse order.
                        composer.endNode();
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ItemState item = (ItemState) first;
                TextStyleProvider style = (TextStyleProvider) second;
                Function1 onSelect = (Function1) third;
                Function0 onBack = (Function0) fifth;
                Function0 onDelete = (Function0) fourth;
                ScreenScope scope = (ScreenScope) receiver;
                int flags = (Integer) changed;
                scope.getClass();
                // When bits 1 and 2 carry no information about the receiver, it is compared here.
                // A changed scope adds 4 and an unchanged one adds 2.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composerObj).changed(scope) ? 4 : 2;
                }
                // Skipping needs bit 0 clear and bits 1 and 4 set. For example, flags 16 with an
                // unchanged scope become 18, and 18 & 19 = 18, so the body may skip. A changed
                // scope gives 20, and 20 & 19 = 16, so the body runs.
                boolean changedFlagSatisfied = (flags & 19) != 18;
                Composer composer = (Composer) composerObj;
                if (!(changedFlagSatisfied || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // The derived state is recreated when the scope's alignment compares changed.
                    // Otherwise the same derived instance is kept, so readers of state.getValue
                    // are invalidated only when the derived result itself changes.
                    boolean changedAlign = composer.changed(scope.alignment());
                    Object stateObj = composer.rememberedValue();
                    if (changedAlign || stateObj == emptyMarker) {
                        stateObj = SnapshotStateKt.derivedStateOf(new CompositionBuilder(scope, (byte) 2));
                        composer.updateRememberedValue(stateObj);
                    }
                    State state = (State) stateObj;
                    Modifier base = Modifier.Companion;
                    Modifier fill = SizeKt.fillMaxWidth(base, 1.0F);
                    long surface = ColorDefaults.SURFACE_COLOR;
                    ShapeSpec shape = ClientIdProvider.SHAPE;
                    // The outer node gets full width and the surface colour in
                    // ClientIdProvider.SHAPE. Everything up to the final endNode is laid out
                    // inside it.
                    Modifier background = ModifierExtensions.background(fill, surface, shape);
                    MeasurePolicy measurePolicy = MeasurePolicies.create(dimensions, SettingsStore.DEFAULT_STYLE, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUpdater.set(composer, measurePolicyKey, measurePolicy);
                    Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUpdater.set(composer, localsKey, locals);
                    Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer hashValue = keyHash;
                    ComposeUpdater.set(composer, hashKey, hashValue);
                    Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                    ComposeUpdater.set(composer, modifierKey, modifier2);
                    // The top bar's trailing content is a remembered lambda under key -1805050567,
                    // built from a ContentLambda2 that captures onBack.
                    androidx.compose.runtime.internal.ComposableLambda trailingContent = ComposableLambdaKt.rememberComposableLambda(-1805050567, true, new ContentLambda2(onBack,
                            (byte) 14), composer, 54);
                    ErrorText label = item.label;
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    // The label is resolved with the Context read from LocalContext, so the shown
                    // text follows whatever Context the composition currently provides.
                    TopAppBars.topBar(trailingContent, label.getString((Context) composer.consume(localContext)), null, 0L, null, null, 0, 0, null, 0L, false,
                            composer, 6, 0, 2044);
                    // Weight 1 with fill true makes the text field take the space its parent has
                    // left over. The test tag lets UI tests find this field.
                    Modifier testTagged = ModifierExtensions.testTag(new LayoutWeightElement(1.0F, true), "RECORDINGS_DELETE_SCREEN_ITEMS_TEST_TAG");
                    // The field text is taken from the derived state's current value, so this line
                    // subscribes the scope to changes of that value.
                    AnnotatedText searchText = new AnnotatedText(((FloatComparisons) state.getValue()).text);
                    PaddingValuesImpl paddings = new PaddingValuesImpl(8.0F, 16.0F, 8.0F, 16.0F);
                    MeasureConfig leading = new MeasureConfig(8.0F, true, new MeasureOption((byte) 1));
                    MeasureConfig trailing = new MeasureConfig(16.0F, true, new MeasureOption((byte) 0));
                    // The select handler is rebuilt when the item or onSelect compares changed, so
                    // it never forwards to an outdated callback or item.
                    boolean changedItemSelect = composer.changed(item) | composer.changed(onSelect);
                    Object selectValue = composer.rememberedValue();
                    if (changedItemSelect || selectValue == emptyMarker) {
                        selectValue = new MultiCaseFunction2(item, onSelect, (byte) 3);
                        composer.updateRememberedValue(selectValue);
                    }
                    ActionRunner.textField(searchText, testTagged, style, paddings, trailing, leading, null, false, null, (Function1) selectValue,
                            composer, 1772544, 912);
                    // The second row fills the height with the same colour and shape, and adds a
                    // 16-unit padding value.
                    Modifier row2 = PaddingModifier.padding(ModifierExtensions.background(SizeKt.fillMaxHeight(base, 1.0F), surface, shape), 0.0F,
                            16.0F, 1);
                    // The description text and the delete button are placed inside this nested
                    // node.
                    MeasurePolicy measurePolicy2 = MeasurePolicies.create(dimensions, SettingsStore.ITEM_STYLE, composer, 48);
                    int keyHash1 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier row3 = ComposedModifierKt.materializeModifier(composer, row2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicyKey, measurePolicy2);
                    ComposeUpdater.set(composer, localsKey, locals1);
                    ComposeUpdater.set(composer, hashKey, keyHash1);
                    ComposeUpdater.set(composer, modifierKey, row3);
                    Modifier buttonModifier = PaddingModifier.padding(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    // Resolves the description and, below, the caption with the same LocalContext
                    // lookup used for the label, so all three strings come from one Context.
                    String description = item.description.getString((Context) composer.consume(localContext));
                    long tint = ColorDefaults.TINT;
                    TypographyValues labelTypography = (TypographyValues) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY);
                    TextFields.text(description, buttonModifier, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            labelTypography.body, composer, 48, 0, 131064);
                    Modifier iconModifier = PaddingModifier.padding(base, 16.0F);
                    ButtonVariant colors = ButtonVariant.DEFAULT;
                    String caption = item.caption.getString((Context) composer.consume(localContext));
                    boolean enabled = item.enabled;
                    // The delete button calls onDelete. Its enabled state comes straight from
                    // item.enabled, so a disabled item shows the button without letting it fire.
                    Surfaces.button(onDelete, iconModifier, null, colors, caption, enabled, false, null, null, 0.0F, null, null, 0, composer, 3120, 0, 8132);
                    // The first endNode closes the inner row and the second closes the outer node.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                VisibilityCondition condition = (VisibilityCondition) second;
                TextEdit textEdit = (TextEdit) third;
                Function0 onClear = (Function0) fifth;
                ErrorText errorText = (ErrorText) fourth;
                MutableState flow = (MutableState) first;
                Function2 content = (Function2) receiver;
                int flags = (Integer) changed;
                content.getClass();
                // Uses the same receiver check as kind 2. Here the receiver is the caller's
                // content lambda rather than a scope.
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composerObj).changed(content) ? 4 : 2;
                }
                boolean changedFlagSatisfied = (flags & 19) != 18;
                int executeFlag = flags & 1;
                Composer composer = (Composer) composerObj;
                if (!(changedFlagSatisfied || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    long background = ColorDefaults.BACKGROUND;
                    // The row is drawn on the background colour with corners rounded by 10 units,
                    // and padding is applied outside that background.
                    CornerShape corner = Corners.rounded(10.0F);
                    Modifier base = Modifier.Companion;
                    Modifier padding = PaddingModifier.padding(ModifierExtensions.background(base, background, corner), 8.0F, 6.0F);
                    Alignment.Vertical vAlign = SettingsStore.VERTICAL_ALIGNMENT;
                    // Children are placed from the start, with the vertical alignment taken from
                    // SettingsStore.VERTICAL_ALIGNMENT.
                    RowMeasurePolicy rowPolicy = RowPolicies.create(LayoutDefaults.START_ARRANGEMENT, vAlign, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier1 = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUpdater.set(composer, measurePolicyKey, rowPolicy);
                    Function2 localsKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUpdater.set(composer, localsKey, locals);
                    Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer hashValue = keyHash;
                    ComposeUpdater.set(composer, hashKey, hashValue);
                    Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
                    ComposeUpdater.set(composer, modifierKey, modifier1);
                    // The search icon comes first in the row and is not weighted, so it keeps its
                    // own width.
                    UiHelpers2.ClickableLabel(ChannelFactory.painterResource(R.drawable.ic_search_bar, 0, composer), null, PaddingModifier.padding(base, 0.0F, 0.0F, 8.0F, 0.0F, 11), null,
                            null, 0.0F, null, composer, 440, 120);
                    // Weight 1 with fill true makes the box take the width the row has left after
                    // its unweighted children, which are the icon and the clear button.
                    LayoutWeightElement searchMod = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy brush = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.PRIMARY_BRUSH, false);
                    int keyHash1 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, searchMod);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, measurePolicyKey, brush);
                    ComposeUpdater.set(composer, localsKey, locals1);
                    ComposeUpdater.set(composer, hashKey, keyHash1);
                    ComposeUpdater.set(composer, modifierKey, modifier2);
                    // placeholder is shown only while the field is empty
                    if (textEdit.value.text.length() == 0) {
                        // Reads the placeholder string through LocalContext, inside its own group.
                        composer.startReplaceableGroup(-1041660194);
                        Object mergedText = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        String placeholder = errorText.getString((Context) mergedText);
                        long placeholderColor = ColorDefaults.PLACEHOLDER;
                        TextStyle textStyle = (TextStyle) composer.consume(Inputs.LOCAL_TEXT_STYLE);
                        // The placeholder uses the ambient style from Inputs.LOCAL_TEXT_STYLE and
                        // passes ColorDefaults.PLACEHOLDER as the colour argument of the copy.
                        Inputs.placeholder(placeholder, null, 0L, TextStyles.copy(textStyle, placeholderColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                                0L, 0, 0, 1, 0, null, null, composer, 12582912, 1910);
                        composer.endReplaceGroup();
                    } else {
                        // The empty group with its own key keeps the two outcomes structurally
                        // distinct, so toggling between empty and non-empty text replaces only
                        // this group.
                        composer.startReplaceableGroup(-1041361602);
                        composer.endReplaceGroup();
                    }
                    // Passes only bits 1 to 3, which hold the content's change state computed
                    // above. 0xE is 14, so flags 20 become 4 and flags 18 become 2.
                    content.invoke(composer, flags & 0xE);
                    // Closes the box here so that the clear button lands in the row rather than
                    // inside the box.
                    composer.endNode();
                    boolean visible;
                    // Ordinal 0 ties visibility to non-empty text. Ordinal 1 reads the boolean in
                    // flow, so the button can show while the text is empty.
                    switch (condition.ordinal()) {
                        case 0:
                            visible = textEdit.value.text.length() > 0;
                            break;
                        case 1:
                            visible = (Boolean) flow.getValue();
                            break;
                        default:
                            CoroutineErrors.throwUnreachable();
                            return null;
                    }
                    // The clear button receives the computed visibility and onClear.
                    MemberSignature.clearButton(visible, onClear, composer, 0);
                    // Closes the row node opened at the start of this branch.
                    composer.endNode();
                }
                return unit;
            }
            case 4: {
                ProgramBase programBase = (ProgramBase) first;
                ScrollStateHolder scrollState = (ScrollStateHolder) second;
                ActionCallback onPrimary = (ActionCallback) third;
                ActionCallback onSecondary = (ActionCallback) fourth;
                Function0 onBack = (Function0) fifth;
                ScreenScope scope = (ScreenScope) receiver;
                int flags = (Integer) changed;
                scope.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((Composer) composerObj).changed(scope) ? 4 : 2;
                }
                boolean changedFlagSatisfied = (flags & 19) != 18;
                int executeFlag = flags & 1;
                Composer composer = (Composer) composerObj;
                if (!(changedFlagSatisfied || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // Repeats the remember sequence of kind 1's portrait layout in the same slot
                    // order, but passes selector 15 instead of 3 to LazyItemBuilder, ActionFactory
                    // and ClickFactory.
                    Modifier fillModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                    // The inner group is opened and closed at once. The outer one stays open until
                    // after the surface is emitted.
                    composer.startReplaceableGroup(-1003410150);
                    composer.startReplaceableGroup(212064437);
                    composer.endReplaceGroup();
                    DrmConfig density = (DrmConfig) composer.consume(CompositionErrors.LOCAL_DENSITY);
                    Object densityObj = composer.rememberedValue();
                    if (densityObj == emptyMarker) {
                        densityObj = new DensityHolder(density);
                        composer.updateRememberedValue(densityObj);
                    }
                    DensityHolder densityHolder = (DensityHolder) densityObj;
                    Object itemObj = composer.rememberedValue();
                    if (itemObj == emptyMarker) {
                        itemObj = new ItemHolder();
                        composer.updateRememberedValue(itemObj);
                    }
                    ItemHolder itemHolder = (ItemHolder) itemObj;
                    Object isLoadingObj = composer.rememberedValue();
                    if (isLoadingObj == emptyMarker) {
                        isLoadingObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(isLoadingObj);
                    }
                    MutableState isLoading = (MutableState) isLoadingObj;
                    Object focusObj = composer.rememberedValue();
                    if (focusObj == emptyMarker) {
                        focusObj = new FocusHolder(itemHolder);
                        composer.updateRememberedValue(focusObj);
                    }
                    FocusHolder focusHolder = (FocusHolder) focusObj;
                    Object collectorObj = composer.rememberedValue();
                    if (collectorObj == emptyMarker) {
                        ProfileCodec codec = ProfileCodec.VALUE_EIGHTEEN;
                        CollectorState collector = new CollectorState(unit, codec);
                        composer.updateRememberedValue(collector);
                        collectorObj = collector;
                    }
                    MutableState collectorState = (MutableState) collectorObj;
                    boolean changedAny = composer.changed(densityHolder) | composer.changed(257);
                    Object brushObj = composer.rememberedValue();
                    if (changedAny || brushObj == emptyMarker) {
                        brushObj = new LazyItemBuilder(collectorState, densityHolder, focusHolder, isLoading, (byte) 15);
                        composer.updateRememberedValue(brushObj);
                    }
                    BackgroundBrush brush = (BackgroundBrush) brushObj;
                    Object actionObj = composer.rememberedValue();
                    if (actionObj == emptyMarker) {
                        actionObj = new ActionFactory(isLoading, focusHolder, (byte) 15);
                        composer.updateRememberedValue(actionObj);
                    }
                    Function0 onRetry = (Function0) actionObj;
                    boolean changedClick = composer.changed(densityHolder);
                    Object clickObj = composer.rememberedValue();
                    if (changedClick || clickObj == emptyMarker) {
                        clickObj = new ClickFactory(densityHolder, (byte) 15);
                        composer.updateRememberedValue(clickObj);
                    }
                    // The content lambda uses the same key as kind 1's portrait layout. It also
                    // captures the scroll state, scope, program and onSecondary.
                    Surfaces.surface(Clickables.clickable(fillModifier, false, (Function1) clickObj),
                            ComposableLambdaKt.rememberComposableLambda(1200550679, true, new ProgramScreenContent(collectorState, itemHolder, onRetry, scrollState, scope, programBase, onSecondary,
                                    (byte) 2), composer, 54),
                            brush, composer, 48);
                    composer.endReplaceGroup();
                    // The click listener has no keys, so it keeps the onPrimary captured on first
                    // composition even if a later pass supplies another instance.
                    Object clickListenerObj = composer.rememberedValue();
                    if (clickListenerObj == emptyMarker) {
                        clickListenerObj = new ClickListener(onPrimary, (byte) 2);
                        composer.updateRememberedValue(clickListenerObj);
                    }
                    Modifier withSemantics = Equality.withSemantics(emptyModifier, (Function1) clickListenerObj);
                    String title = programBase.title();
                    Modifier backButtonModifier = TopAppBars.backButtonModifier;
                    // These getClass calls fail with a NullPointerException on a null scroll state
                    // or callback before the colour providers capture them.
                    scrollState.getClass();
                    onPrimary.getClass();
                    onSecondary.getClass();
                    // Both colour providers are keyed on scrollState alone. Selector 1 builds the
                    // background provider and selector 0 builds the title provider.
                    boolean changedDf = composer.changed(scrollState);
                    Object topColorObj = composer.rememberedValue();
                    if (changedDf || topColorObj == emptyMarker) {
                        topColorObj = new TopBarColorProvider(scrollState, onSecondary, onPrimary, (byte) 1);
                        composer.updateRememberedValue(topColorObj);
                    }
                    // Reads the current background colour from the returned state and unboxes it
                    // to a long. The title colour below is read the same way.
                    long backgroundColor = ComposeColors.unbox(TopAppBars.backgroundColorState(onSecondary, (Function0) topColorObj, composer, 6).getValue());
                    boolean changedDf2 = composer.changed(scrollState);
                    Object titleColorObj = composer.rememberedValue();
                    if (changedDf2 || titleColorObj == emptyMarker) {
                        titleColorObj = new TopBarColorProvider(scrollState, onSecondary, onPrimary, (byte) 0);
                        composer.updateRememberedValue(titleColorObj);
                    }
                    long titleColor = ComposeColors.unbox(TopAppBars.titleColorState(onPrimary, onSecondary, (Function0) titleColorObj, composer, 54).getValue());
                    // The top bar gets a back-button lambda built from onBack, the program title,
                    // the semantics modifier and both colours, with true passed as its last flag.
                    TopAppBars.topBar(ComposableLambdaKt.rememberComposableLambda(654171977, true, new ContentLambda2(onBack, (byte) 17), composer, 54), title, withSemantics, backgroundColor, null, null, 0, 0, ComposableLambdas.emptyCacheKey, titleColor,
                            true, composer, 100663686, 6, 240);
                }
                return unit;
            }
            case 5: {
                State valueState = (State) first;
                Function2 onAction = (Function2) fourth;
                Function0 onDismiss = (Function0) fifth;
                State secondState = (State) second;
                Function1 onSelect = (Function1) third;
                ContentOwner owner = (ContentOwner) receiver;
                int flags = (Integer) changed;
                owner.getClass();
                boolean changedFlagSatisfied = (flags & 17) != 16;
                int executeFlag = flags & 1;
                Composer composer = (Composer) composerObj;
                if (!(changedFlagSatisfied || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                } else {
                    // A null first list yields an empty group with key -50645154, and a list
                    // yields key -50645153. The two shapes never share slots.
                    ItemList value = (ItemList) valueState.getValue();
                    if (value == null) {
                        composer.startReplaceableGroup(-50645154);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-50645153);
                        ItemLists.showItems(null, value.items, onAction, onDismiss, composer, 0);
                        composer.endReplaceGroup();
                    }
                    // The second list follows the same pattern with its own pair of keys, so
                    // either list can appear or vanish independently of the other.
                    ItemList value1 = (ItemList) secondState.getValue();
                    if (value1 == null) {
                        composer.startReplaceableGroup(-50421334);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-50421333);
                        List items = value1.items;
                        // The mapper wrapping onSelect is rebuilt only when onSelect compares
                        // changed. It is passed in the position where the first list receives
                        // onDismiss.
                        boolean changedSelect = composer.changed(onSelect);
                        Object itemMapperObj = composer.rememberedValue();
                        if (changedSelect || itemMapperObj == emptyMarker) {
                            itemMapperObj = new ItemMapper(onSelect, (byte) 18);
                            composer.updateRememberedValue(itemMapperObj);
                        }
                        ItemLists.showItems(null, items, onAction, (Function0) itemMapperObj, composer, 0);
                        composer.endReplaceGroup();
                    }
                }
                return unit;
            }
            default: {
                // Kind 6 is the only value the constructors set that no case names, so it lands
                // here.
                Function0 onBack = (Function0) fifth;
                ToolbarState toolbarState = (ToolbarState) first;
                Function1 onFirst = (Function1) second;
                Function1 onSecond = (Function1) third;
                Function1 onThird = (Function1) fourth;
                Composer composeScope = (Composer) receiver;
                int flags = (Integer) changed;
                composeScope.getClass();
                // The receiver here is a Composer, so no extra receiver check runs. Only bits 0
                // and 4 decide skipping, as in kind 0.
                boolean changedFlagSatisfied = (flags & 17) != 16;
                int executeFlag = flags & 1;
                Composer composer = (Composer) composerObj;
                if ((changedFlagSatisfied || !composer.getSkipping())) {
                    // One node holds both video-quality composables, measured with the shared
                    // dimensions and the default style.
                    MeasurePolicy measurePolicy = MeasurePolicies.create(dimensions, SettingsStore.DEFAULT_STYLE, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                    ComposeUiNode.Companion.getConstructor().getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hashValue = keyHash;
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The entry, which receives onBack, is emitted before the screen, so it comes
                    // first in the node's children.
                    VideoQualityComposables.VideoQualityEntry(onBack, composer, 0);
                    VideoQualityComposables.VideoQualityScreen(toolbarState, onFirst, onSecond, onThird, composer, 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 6: onBack goes to fifth, the toolbar state to first, and the three handlers to second
     * through fourth.
     */
    public ScreenContentLambda4(Function0 onBack, ToolbarState toolbarState, Function1 onFirst, Function1 onSecond, Function1 onThird) {
        this.kind = (byte) 6;
        this.fifth = onBack;
        this.first = toolbarState;
        this.second = onFirst;
        this.third = onSecond;
        this.fourth = onThird;
    }

    /**
     * Kind 0: the state passed as flow is read in invoke as the title whose non-null value enables
     * the confirm button.
     */
    public ScreenContentLambda4(MutableState flow, String[] keys, MutableState selected, Function2 onConfirm, Function0 onCancel) {
        this.kind = (byte) 0;
        this.first = flow;
        this.third = keys;
        this.second = selected;
        this.fourth = onConfirm;
        this.fifth = onCancel;
    }

    /**
     * Kind 2: onBack goes to fifth and onDelete to fourth. This is the reverse of their order in
     * the parameter list.
     */
    public ScreenContentLambda4(ItemState item, TextStyleProvider style, Function1 onSelect, Function0 onBack, Function0 onDelete) {
        this.kind = (byte) 2;
        this.first = item;
        this.second = style;
        this.third = onSelect;
        this.fifth = onBack;
        this.fourth = onDelete;
    }

    /**
     * Kind 5: the first state feeds the list shown with onDismiss, and the second feeds the list
     * whose callback wraps onSelect.
     */
    public ScreenContentLambda4(State valueState, Function2 onAction, Function0 onDismiss, State secondState, Function1 onSelect) {
        this.kind = (byte) 5;
        this.first = valueState;
        this.fourth = onAction;
        this.fifth = onDismiss;
        this.second = secondState;
        this.third = onSelect;
    }

    /**
     * Kind 4: the fields follow parameter order, with onBack kept in fifth for the top bar's back
     * button.
     */
    public ScreenContentLambda4(ProgramBase programBase, ScrollStateHolder scrollState, ActionCallback onPrimary, ActionCallback onSecondary, Function0 onBack) {
        this.kind = (byte) 4;
        this.first = programBase;
        this.second = scrollState;
        this.third = onPrimary;
        this.fourth = onSecondary;
        this.fifth = onBack;
    }

    /**
     * Kind 1: the configuration is read when invoke runs, so a newly created instance is needed
     * for an orientation change to reach the branch choice.
     */
    public ScreenContentLambda4(Configuration configuration, String title, String subtitle, List items, List selectedItems) {
        this.kind = (byte) 1;
        this.first = configuration;
        this.second = title;
        this.third = subtitle;
        this.fourth = items;
        this.fifth = selectedItems;
    }
}
