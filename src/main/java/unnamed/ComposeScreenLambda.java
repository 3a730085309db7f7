package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState;
import net.soldenia.android.ui.search.IUiSearchViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One lambda class serves several screens. kind picks the branch in invoke, and what each of the
 * six fields holds depends on kind.
 */
public final class ComposeScreenLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public final byte kind;

    /**
     * Uses kind 5, which is handled by the default branch of invoke.
     */
    public ComposeScreenLambda(UiModifier modifier, ProgramDetailsInteractor paddingValues, ComposableLambda2 onLiveClick, Action onProgramDetailsClick, Action onChannelClick, ClickHandler onRestartClick, int changed) {
      this.kind = 5;
      this.first = modifier;
      this.second = paddingValues;
      this.third = onLiveClick;
      this.fourth = onProgramDetailsClick;
      this.fifth = onChannelClick;
      this.sixth = onRestartClick;
    }

    /**
     * The fields are filled out of argument order. Case 1 of invoke reads them back with this same
     * mapping, so the two must change together.
     */
    public ComposeScreenLambda(List items, UiModifier header, ContentPadding programItem, Function1 modifier, Function1 verticalAlignment, TextStyleProvider paddingValues, int it) {
      this.kind = 1;
      this.second = items;
      this.first = header;
      this.fourth = programItem;
      this.fifth = modifier;
      this.sixth = verticalAlignment;
      this.third = paddingValues;
    }

    /**
     * Uses kind 3. The field mapping must match case 3 of invoke.
     */
    public ComposeScreenLambda(FlowSourceHolder itemsState, IUiSearchViewModel viewModel, Function1 callback, Function1 textTransform, ErrorButton errorButton, LoadingStateHolder loadingState) {
      this.kind = 3;
      this.first = itemsState;
      this.second = viewModel;
      this.fourth = callback;
      this.fifth = textTransform;
      this.sixth = errorButton;
      this.third = loadingState;
    }

    /**
     * The caller supplies the kind. The argument types must match the casts in that kind's branch,
     * or invoke throws ClassCastException.
     */
    public ComposeScreenLambda(Object selectedSheet, Object title, Object message, Object confirmLabel, Object dismissLabel, SlotValue onDismissRequest, int it, byte kind) {
      this.kind = kind;
      this.first = selectedSheet;
      this.second = title;
      this.fourth = message;
      this.fifth = confirmLabel;
      this.sixth = dismissLabel;
      this.third = onDismissRequest;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
      byte kind = this.kind;
      NoResult unit = NoResult.INSTANCE;
        switch (kind) {
            case 0: {
                UiModifier modifier = (UiModifier) this.first;
                SessionFactory sessionFactory = (SessionFactory) this.second;
                SessionStateSlot stateSlot = (SessionStateSlot) this.fourth;
                SessionEventSlot eventSlot = (SessionEventSlot) this.fifth;
                SessionOptions options = (SessionOptions) this.sixth;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                ComposeScope scope = (ComposeScope) composer;
                ContextUtil.sessionContent(modifier, sessionFactory, stateSlot, eventSlot, options, content, scope, IntHelper.changedFlags(196609));
                return unit;
            }
            case 1: {
                List items = (List) this.second;
                UiModifier header = (UiModifier) this.first;
                ContentPadding programItem = (ContentPadding) this.fourth;
                Function1 modifier = (Function1) this.fifth;
                Function1 verticalAlignment = (Function1) this.sixth;
                TextStyleProvider paddingValues = (TextStyleProvider) this.third;
                ComposeScope scope = (ComposeScope) composer;
                UiHelpers2.ProgramGrid(items, header, programItem, modifier, verticalAlignment, paddingValues, scope, IntHelper.changedFlags(385));
                return unit;
            }
            case 2: {
                Action onDismiss = (Action) this.first;
                String title = (String) this.second;
                ErrorText errorText = (ErrorText) this.fourth;
                TextEdit textEdit = (TextEdit) this.fifth;
                Function1 onConfirm = (Function1) this.sixth;
                ComposableLambda2 content = (ComposableLambda2) this.third;
                ComposeScope scope = (ComposeScope) composer;
                SideSheetLayout.TextInputSheet(onDismiss, title, errorText, textEdit, onConfirm, content, scope, IntHelper.changedFlags(513));
                return unit;
            }
            case 3: {
                FlowSourceHolder itemsState = (FlowSourceHolder) this.first;
                IUiSearchViewModel viewModel = (IUiSearchViewModel) this.second;
                Function1 callback = (Function1) this.fourth;
                Function1 textTransform = (Function1) this.fifth;
                ErrorButton errorButton = (ErrorButton) this.sixth;
                FlowSourceHolder loadingState = (FlowSourceHolder) this.third;
                ComposeScope scope = (ComposeScope) composer;
                int flags = (Integer) changedFlags;
                // When the low two bits equal 2, no input has changed, and the runtime may skip
                // the body. skipToGroupEnd then keeps the slot table aligned.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                ComposeRuntime runtime = (ComposeRuntime) scope;
                if (runtime.shouldExecute(forceFlag, changed)) {
                    // An empty item list shows only the empty-results content and no grid or
                    // button.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        // The two branches use different group keys, so switching between empty
                        // and non-empty never reuses the other branch's slots.
                        runtime.startGroup(1889846087);
                        ViewUtils.emptyResults(runtime, 0);
                        runtime.endGroup(false);
                    } else {
                        runtime.startGroup(1889933166);
                        Context context = (Context) runtime.consume(AndroidCompositionLocals_androidKt.b);
                        TextStyleProvider gridState = PlayerDefaults.rememberDefaultLayout(0, runtime, 0, 3);
                        UiHelpers3.observeSettings(gridState, (ObservedSettings) runtime.consume(CompositionErrors.settingsLocal), runtime, 0);
                        ColumnPolicy measurePolicy = ColumnPolicies.columnPolicy(Arrangements.top, SettingsStore.start, runtime, 0);
                        int keyHash = Long.hashCode(runtime.compoundKeyHash);
                        LocalsMap locals = runtime.currentLocals();
                        ColorScheme3 emptyModifier = ColorScheme3.INSTANCE;
                        UiModifier modifier = ActionRunner.materialize(runtime, emptyModifier);
                        // The node is created only while inserting. On recomposition the existing
                        // node is reused, and the setters below update it.
                        runtime.startNode();
                        if (runtime.inserting) {
                            runtime.createNode(UiNode.FACTORY);
                        } else {
                            runtime.useNode();
                        }

                        NodeUpdater.set(runtime, NodeSetters.measurePolicy, measurePolicy);
                        NodeUpdater.set(runtime, NodeSetters.locals, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater.set(runtime, NodeSetters.keyHash, boxedKeyHash);
                        NodeUpdater.finishKeyHash(runtime);
                        NodeUpdater.set(runtime, NodeSetters.modifier, modifier);
                        AmountVisibleElement weight = new AmountVisibleElement(1.0F, true);
                        List items = (List) itemsState.getValue();
                        ContentPadding paddingValues = PaddingModifier.paddingValues(0.0F, 0.0F, 3);
                        // The bitwise | makes both checks run, because each changed call records
                        // its value in the slot table.
                        boolean callbackChanged = runtime.changedInstance(viewModel) | runtime.changed(callback);
                        Object onItemClick = runtime.rememberedValue();
                        RememberSentinel empty = EmptyState2.EMPTY;
                        // The click handler is rebuilt only when its inputs change or nothing has
                        // been remembered yet. This gives ProgramGrid a stable instance across
                        // recompositions.
                        if (callbackChanged || onItemClick == empty) {
                            onItemClick = new MultiCaseFunction2(viewModel, callback, (byte) 8);
                            runtime.updateRememberedValue(onItemClick);
                        }
                        Function1 itemClick = (Function1) onItemClick;
                        boolean transformChanged = runtime.changed(textTransform);
                        Object onTransform = runtime.rememberedValue();
                        if (transformChanged || onTransform == empty) {
                            onTransform = new CallbackAdapter(textTransform, (byte) 24);
                            runtime.updateRememberedValue(onTransform);
                        }

                        UiHelpers2.ProgramGrid(items, weight, paddingValues, itemClick, (Function1) onTransform, gridState, runtime, 384);
                        // Without a button, an empty group with its own key still opens. This
                        // keeps the group structure distinct for the two cases.
                        if (errorButton != null) {
                            runtime.startGroup(-2139587802);
                            UiModifier buttonModifier = PaddingModifier.padding(emptyModifier, 16.0F, 30.0F);
                            boolean loading = ((LoadState) loadingState.getValue()).isLoading;
                            String label = errorButton.label.resolve(context);
                            BaseLayout buttonStyle = errorButton.buttonStyle;
                            boolean buttonChanged = runtime.changedInstance(errorButton);
                            Object onClick = runtime.rememberedValue();
                            if (buttonChanged || onClick == empty) {
                                onClick = new ActionDispatcher4(errorButton, (byte) 2);
                                runtime.updateRememberedValue(onClick);
                            }

                            ActionButtons.button((Action) onClick, buttonModifier, null, buttonStyle, label, loading, false, null, null, 0.0F, null, null, 0, runtime, 48, 0, 8132);
                            runtime.endGroup(false);
                        } else {
                            runtime.startGroup(-2139125003);
                            runtime.endGroup(false);
                        }

                        // This closes the node started above, then the non-empty branch group.
                        runtime.endGroup(true);
                        runtime.endGroup(false);
                    }
                } else {
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ProfilesScreenState state = (ProfilesScreenState) this.first;
                Action onBack = (Action) this.second;
                Function1 onProfileClick = (Function1) this.fourth;
                Function1 onProfileEdit = (Function1) this.fifth;
                Action onAdd = (Action) this.sixth;
                Action onManage = (Action) this.third;
                ComposeScope scope = (ComposeScope) composer;
                CoroutineDelay.renderProfilesState(state, onBack, onProfileClick, onProfileEdit, onAdd, onManage, scope, IntHelper.changedFlags(1));
                return unit;
            }
            // Kind 5 and any unlisted kind render the program content.
            default: {
                UiModifier modifier = (UiModifier) this.first;
                ProgramDetailsInteractor interactor = (ProgramDetailsInteractor) this.second;
                ComposableLambda2 onLiveClick = (ComposableLambda2) this.third;
                Action onProgramDetailsClick = (Action) this.fourth;
                Action onChannelClick = (Action) this.fifth;
                ClickHandler onRestartClick = (ClickHandler) this.sixth;
                ComposeScope scope = (ComposeScope) composer;
                CoroutineDelay.renderProgramContent(modifier, interactor, onLiveClick, onProgramDetailsClick, onChannelClick, onRestartClick, scope, IntHelper.changedFlags(449));
                return unit;
            }
        }
    }
}
