/*
 * Packs the arguments of one of several composable calls into six untyped slots and replays that
 * call when Compose invokes it with a composer and change flags. A constructor stores its
 * arguments and a kind byte. invoke switches on kind, casts the slots back and forwards them, so
 * each case must read the slots in the layout its constructor wrote. Kinds 1, 3 and 5 have their
 * own constructors, while kinds 0, 2 and 4 are reachable only through the constructor that takes
 * kind explicitly. Kind 3 is composed inline here, and every other kind delegates to one
 * composable function and returns NoResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.ui.onboarding.profile.ProfilesScreenState;
import net.soldenia.android.ui.search.IUiSearchViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ComposeScreenLambda implements Function2 {
    /**
     * The constructor that wrote a slot decides which argument it carries, not the field name. For
     * example, the explicit-kind constructor puts its sixth argument in third.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Selects the branch in invoke. Values other than 0 to 4 fall to the default branch, which
     * expects the kind 5 layout.
     */
    public final byte kind;

    /**
     * Kind 5 layout: the arguments go into first through sixth in order, matching the default
     * branch. The trailing int is not stored, and the default branch passes its own constant
     * through updateChangedFlags instead.
     */
    public ComposeScreenLambda(Modifier modifier, ProgramDetailsInteractor paddingValues, androidx.compose.runtime.internal.ComposableLambda onLiveClick, Function0 onProgramDetailsClick, Function0 onChannelClick, ClickHandler onRestartClick, int changed) {
      this.kind = 5;
      this.first = modifier;
      this.second = paddingValues;
      this.third = onLiveClick;
      this.fourth = onProgramDetailsClick;
      this.fifth = onChannelClick;
      this.sixth = onRestartClick;
    }

    /**
     * Kind 1 layout: the arguments land in second, first, fourth, fifth, sixth and third. Case 1
     * forwards the slots in that same order, which restores the constructor's argument order for
     * ProgramGrid.
     */
    public ComposeScreenLambda(List items, Modifier header, ContentPadding programItem, Function1 modifier, Function1 verticalAlignment, TextStyleProvider paddingValues, int it) {
      this.kind = 1;
      this.second = items;
      this.first = header;
      this.fourth = programItem;
      this.fifth = modifier;
      this.sixth = verticalAlignment;
      this.third = paddingValues;
    }

    /**
     * Kind 3 layout: the loading holder is stored in third and read back there as a State. The
     * other arguments keep their order in first, second, fourth, fifth and sixth.
     */
    public ComposeScreenLambda(State itemsState, IUiSearchViewModel viewModel, Function1 callback, Function1 textTransform, ErrorButton errorButton, LoadingStateHolder loadingState) {
      this.kind = 3;
      this.first = itemsState;
      this.second = viewModel;
      this.fourth = callback;
      this.fifth = textTransform;
      this.sixth = errorButton;
      this.third = loadingState;
    }

    /**
     * Needed for kinds 0, 2 and 4, which no other constructor sets. Arguments one to five fill
     * first, second, fourth, fifth and sixth, and the SlotValue fills third, so each case forwards
     * the slots in that order. The int is not stored.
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

    /**
     * composer must be a Composer. Only kind 3 reads changedFlags, which must then be an Integer,
     * while the other kinds pass fixed flags to the function they call.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
      byte kind = this.kind;
      NoResult unit = NoResult.INSTANCE;
        switch (kind) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                SessionFactory sessionFactory = (SessionFactory) this.second;
                SessionStateSlot stateSlot = (SessionStateSlot) this.fourth;
                SessionEventSlot eventSlot = (SessionEventSlot) this.fifth;
                SessionOptions options = (SessionOptions) this.sixth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer scope = (Composer) composer;
                ContextUtil.sessionContent(modifier, sessionFactory, stateSlot, eventSlot, options, content, scope, RecomposeScopeImplKt.updateChangedFlags(196609));
                return unit;
            }
            case 1: {
                List items = (List) this.second;
                Modifier header = (Modifier) this.first;
                ContentPadding programItem = (ContentPadding) this.fourth;
                Function1 modifier = (Function1) this.fifth;
                Function1 verticalAlignment = (Function1) this.sixth;
                TextStyleProvider paddingValues = (TextStyleProvider) this.third;
                Composer scope = (Composer) composer;
                UiHelpers2.ProgramGrid(items, header, programItem, modifier, verticalAlignment, paddingValues, scope, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                Function0 onDismiss = (Function0) this.first;
                String title = (String) this.second;
                ErrorText errorText = (ErrorText) this.fourth;
                TextEdit textEdit = (TextEdit) this.fifth;
                Function1 onConfirm = (Function1) this.sixth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Composer scope = (Composer) composer;
                SideSheetLayout.TextInputSheet(onDismiss, title, errorText, textEdit, onConfirm, content, scope, RecomposeScopeImplKt.updateChangedFlags(513));
                return unit;
            }
            case 3: {
                State itemsState = (State) this.first;
                IUiSearchViewModel viewModel = (IUiSearchViewModel) this.second;
                Function1 callback = (Function1) this.fourth;
                Function1 textTransform = (Function1) this.fifth;
                ErrorButton errorButton = (ErrorButton) this.sixth;
                State loadingState = (State) this.third;
                Composer scope = (Composer) composer;
                int flags = (Integer) changedFlags;
                // The body may be skipped only when the low two bits equal 2 and the composer
                // reports it is skipping. For example, flags 2 gives changed false, so a skipping
                // composer jumps to the group end, while flags 3 or 0 force the body to run.
                boolean changed = (flags & 3) != 2;
                int forceFlag = flags & 1;
                Composer runtime = (Composer) scope;
                if ((changed || !runtime.getSkipping())) {
                    // An empty list shows the empty-channel placeholder instead of the grid and
                    // button. Each branch sits in its own replace group with a distinct key, so
                    // Compose can tell the two structures apart when the list switches between
                    // empty and non-empty.
                    if (((List) itemsState.getValue()).isEmpty()) {
                        runtime.startReplaceGroup(1889846087);
                        ViewUtils.EmptyChannelList(runtime, 0);
                        runtime.endReplaceGroup();
                    } else {
                        runtime.startReplaceGroup(1889933166);
                        // The context is read here because the error button's label is resolved
                        // against it further down.
                        Context context = (Context) runtime.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        // The grid's scroll state is remembered across recompositions and also
                        // handed to observeSettings together with the settings composition local.
                        LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, runtime, 0, 3);
                        UiHelpers3.observeSettings(gridState, (ObservedSettings) runtime.consume(CompositionErrors.settingsLocal), runtime, 0);
                        // Builds a Column by hand: top arrangement and start alignment, then a
                        // layout node whose measure policy, composition locals, key hash and
                        // modifier are written through ComposeUpdater.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), runtime, 0);
                        int keyHash = runtime.getCompoundKeyHash();
                        CompositionLocalMap locals = runtime.getCurrentCompositionLocalMap();
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier modifier = ComposedModifierKt.materializeModifier(runtime, emptyModifier);
                        runtime.startReusableNode();
                        // A node is created only while the composer is inserting. On recomposition
                        // the existing node is reused.
                        if (runtime.getInserting()) {
                            runtime.createNode(UiNode.FACTORY);
                        } else {
                            runtime.useNode();
                        }

                        ComposeUpdater.set(runtime, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(runtime, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer boxedKeyHash = keyHash;
                        ComposeUpdater.set(runtime, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
                        ComposeUpdater.set(runtime, ComposeUiNode.Companion.getSetModifier(), modifier);
                        // Weight 1 with fill lets the grid take whatever height the column has
                        // left after the error button.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        List items = (List) itemsState.getValue();
                        ContentPadding paddingValues = PaddingModifier.paddingValues(0.0F, 0.0F, 3);
                        // The click lambda is rebuilt only when the view model instance or the
                        // callback changes, or on first composition, when the remembered slot
                        // still holds the empty marker. Otherwise the same instance is reused, so
                        // the grid receives a stable argument.
                        boolean callbackChanged = runtime.changedInstance(viewModel) | runtime.changed(callback);
                        Object onItemClick = runtime.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (callbackChanged || onItemClick == empty) {
                            onItemClick = new MultiCaseFunction2(viewModel, callback, (byte) 8);
                            runtime.updateRememberedValue(onItemClick);
                        }
                        Function1 itemClick = (Function1) onItemClick;
                        boolean transformChanged = runtime.changed(textTransform);
                        Object onTransform = runtime.rememberedValue();
                        // Same remember pattern for the text transform wrapper, keyed only on
                        // textTransform.
                        if (transformChanged || onTransform == empty) {
                            onTransform = new CallbackAdapter(textTransform, (byte) 24);
                            runtime.updateRememberedValue(onTransform);
                        }

                        UiHelpers2.ProgramGrid(items, weight, paddingValues, itemClick, (Function1) onTransform, gridState, runtime, 384);
                        // The button appears only when an ErrorButton was supplied. The else
                        // branch still opens and closes an empty group, so both branches occupy a
                        // group at this position.
                        if (errorButton != null) {
                            runtime.startReplaceGroup(-2139587802);
                            Modifier buttonModifier = PaddingModifier.padding(emptyModifier, 16.0F, 30.0F);
                            // Reading the State value here subscribes this composition to it, so
                            // the button's loading flag follows later changes.
                            boolean loading = ((LoadState) loadingState.getValue()).isLoading;
                            String label = errorButton.label.resolve(context);
                            BaseLayout buttonStyle = errorButton.buttonStyle;
                            boolean buttonChanged = runtime.changedInstance(errorButton);
                            Object onClick = runtime.rememberedValue();
                            if (buttonChanged || onClick == empty) {
                                onClick = new ActionDispatcher4(errorButton, (byte) 2);
                                runtime.updateRememberedValue(onClick);
                            }

                            ActionButtons.button((Function0) onClick, buttonModifier, null, buttonStyle, label, loading, false, null, null, 0.0F, null, null, 0, runtime, 48, 0, 8132);
                            runtime.endReplaceGroup();
                        } else {
                            runtime.startReplaceGroup(-2139125003);
                            runtime.endReplaceGroup();
                        }

                        // Closes the column node before the outer replace group, the reverse of
                        // the order in which they were opened.
                        runtime.endNode();
                        runtime.endReplaceGroup();
                    }
                } else {
                    // Skipping leaves the previously composed output in place.
                    runtime.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ProfilesScreenState state = (ProfilesScreenState) this.first;
                Function0 onBack = (Function0) this.second;
                Function1 onProfileClick = (Function1) this.fourth;
                Function1 onProfileEdit = (Function1) this.fifth;
                Function0 onAdd = (Function0) this.sixth;
                Function0 onManage = (Function0) this.third;
                Composer scope = (Composer) composer;
                CoroutineDelay.renderProfilesState(state, onBack, onProfileClick, onProfileEdit, onAdd, onManage, scope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) this.first;
                ProgramDetailsInteractor interactor = (ProgramDetailsInteractor) this.second;
                androidx.compose.runtime.internal.ComposableLambda onLiveClick = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Function0 onProgramDetailsClick = (Function0) this.fourth;
                Function0 onChannelClick = (Function0) this.fifth;
                ClickHandler onRestartClick = (ClickHandler) this.sixth;
                Composer scope = (Composer) composer;
                CoroutineDelay.renderProgramContent(modifier, interactor, onLiveClick, onProgramDetailsClick, onChannelClick, onRestartClick, scope, RecomposeScopeImplKt.updateChangedFlags(449));
                return unit;
            }
        }
    }
}
