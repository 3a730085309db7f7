/*
 * Renders the replay home tab in Jetpack Compose. ReplayScreen fetches a HomeReplayViewModel from
 * the current ViewModelStoreOwner when the caller leaves it to defaults, sends the PAST screen
 * event and collects the model's state flow. A loading state shows a spinner, and an error shows
 * an error view whose retry is bound to the model. A loaded list goes to ReplayList and to
 * ReplayEventsEffect, which works with the model's event flow, the navigation handle and the
 * Context. Each composable packs per-parameter change flags into a dirty int, three bits per
 * parameter, and skips its body when every compared parameter reports unchanged and the composer
 * allows skipping.
 */
package net.soldenia.android.ui.main.home.replay;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import unnamed.AlignmentLambda;
import unnamed.CommonComposables;
import unnamed.ComposeSupport;
import unnamed.EffectRestartLambda;
import unnamed.ErrorComposables;
import unnamed.TextResource;
import unnamed.ErrorState2;
import unnamed.Failures;
import unnamed.FourValueSuspendLambda;
import unnamed.IntStates;
import unnamed.ListRestartLambda;
import unnamed.UiStateBase;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.ModelRestartLambda;
import unnamed.NavHandle;
import unnamed.OneValueLambda;
import unnamed.ReplayModelLambda;
import unnamed.ScrollConnections;
import unnamed.SpacedArrangement;
import unnamed.StatelessLambda;
import unnamed.StoreOwners;
import unnamed.TwoValueLambda;
import unnamed.TwoValueSuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.DispatchLambda;
import unnamed.PaddingModifier;
import unnamed.ScreenName;

public abstract class ReplayScreenKt {
    /**
     * Lays the items out in a lazy vertical grid with 16 spacing between rows and columns; grid
     * state and column count are remembered, and a LaunchedEffect keyed on the list and grid state
     * receives both, so it restarts when either changes.
     */
    public static final void ReplayList(List list, Function1 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(1321419916);
        // Bits 1-3 hold the list's slot (4 changed, 2 same) and bits 4-6 hold onItemClick's (32
        // changed, 16 same), OR-ed with the caller's flags; for example, the same list with a new
        // lambda gives 2 | 32 = 34.
        int dirty = (composer.changed(list) ? 4 : 2) | changed | (composer.changedInstance(onItemClick) ? 32 : 16);
        // The body is skipped only when the masked value is 18 (2 | 16, both same, bit 0 clear)
        // and the composer permits skipping; the value 34 from the example above runs the body.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            LazyGridState gridState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
            Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // Passing the orientation through changed() makes a rotation throw away the remembered
            // column state and build it again from the new orientation: orientation 2 gives 5
            // columns, 1 gives 3.
            boolean orientationChanged = composer.changed(configuration.orientation);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Five columns in landscape, three otherwise
            MutableIntState columns = (MutableIntState) (orientationChanged || remembered == empty ? IntStates.rememberIntState(configuration.orientation == 2 ? 5 : 3, composer) : remembered);
            // listFlags equals 4 exactly when the list was reported changed.
            int listFlags = dirty & 0xe;
            // The non-short-circuit | keeps composer.changed(gridState) evaluated on every pass,
            // so the remembered-slot reads stay in the same order.
            boolean scrollKeysChanged = listFlags == 4 | composer.changed(gridState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollKeysChanged || scrollEffect == empty) {
                scrollEffect = new TwoValueSuspendLambda(list, gridState, null, (byte) 5);
                composer.updateRememberedValue(scrollEffect);
            }
            EffectsKt.LaunchedEffect(list, gridState, (Function2) scrollEffect, composer, 0);
            Modifier paddedModifier = PaddingModifier.padding(Modifier.Companion, 16.0F, 0.0F, 2);
            Object connectionFactory = composer.rememberedValue();
            // Remembered with no keys, so the nested-scroll connection factory is built once and
            // then reused on every pass.
            if (connectionFactory == empty) {
                connectionFactory = new StatelessLambda((byte) 15);
                composer.updateRememberedValue(connectionFactory);
            }
            Modifier gridModifier = NestedScrollModifierKt.nestedScroll(paddedModifier, ScrollConnections.remember((Function0) connectionFactory, composer), null);
            // Vertical content padding of 16 with no horizontal padding, the same form the VOD
            // screen uses for its default of 12.
            PaddingValues contentPadding = PaddingModifier.paddingValues(0.0F, 16.0F, 1);
            // Reading columns here subscribes this scope, so a new column count recomposes the
            // grid.
            GridCells.Fixed cells = new GridCells.Fixed(columns.getIntValue());
            SpacedArrangement verticalSpacing = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 0));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 0));
            // The item builder is rebuilt when the list changed (listFlags 4) or the click
            // callback changed ((dirty & 0x70) == 32).
            int itemsChanged = (listFlags != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object gridContent = composer.rememberedValue();
            if (itemsChanged != 0 || gridContent == empty) {
                gridContent = new TwoValueLambda(list, onItemClick, (byte) 3);
                composer.updateRememberedValue(gridContent);
            }
            // reverseLayout is false and user scrolling is enabled.
            LazyGridDslKt.LazyVerticalGrid(cells, gridModifier, gridState, contentPadding, false, verticalSpacing, horizontalSpacing, null, true, (Function1) gridContent, composer, 0, 128);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When the scope is invalidated, the restart lambda calls this function again with the
            // same list, callback and original flags.
            scope.updateScope(new ListRestartLambda(list, onItemClick, changed, (byte) 26));
        }
    }

    /**
     * When the model is left to defaults, a Hilt-backed view model is fetched from the current
     * store owner before any UI is emitted.
     */
    public static final void ReplayScreen(HomeReplayViewModel model, NavHandle navHandle, Composer composer, int changed) {
        composer.startRestartGroup(-1152540226);
        int dirty;
        if ((changed & 6) == 0) {
            // The model slot is never compared; it is set to 2 (same), so navHandle alone decides
            // whether the body can skip.
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 asks for an identity comparison of navHandle instead of an equals()
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(navHandle) : composer.changedInstance(navHandle)) ? 32 : 16;
        }
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // Bit 1 of changed, with defaults still valid, means the defaults were resolved on an
            // earlier pass, so the model that was passed in is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default view model obtained from the current store owner
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The initializer lambda has no keys and is created once.
                    remembered = new DispatchLambda((byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                Function1 initializer = (Function1) remembered;
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (owner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The Hilt factory and the creation extras carrying the initializer both come from
                // the same owner; obtainViewModel then fetches the model by its Kotlin class.
                ViewModelProvider.Factory creationData = HiltViewModelKt.createHiltViewModelFactory(StoreOwners.creationSource(owner), composer, 0);
                CreationExtras factory = CommonComposables.withInitializer(StoreOwners.factorySource(owner), initializer);
                model = (HomeReplayViewModel) ComposeSupport.obtainViewModel(Reflection.getOrCreateKotlinClass(HomeReplayViewModel.class), owner, creationData, factory, composer);
            }
            // Clears the model slot, so the callees below never treat the model as known-changed
            // or known-same.
            int effectFlags = dirty & ~0xe;
            composer.endDefaults();
            ComposeSupport.sendScreenEvent(ScreenName.PAST, null, composer, 6);
            // Calling getValue() here subscribes this scope, so each new state recomposes the
            // screen and chooses one of the branches below.
            UiStateBase value = SnapshotStateKt.collectAsState(model.stateFlow, null, composer, 0, 1).getValue();
            if (value instanceof LoadingState) {
                composer.startReplaceGroup(510419341);
                CommonComposables.showLoading(composer, 0);
                composer.endReplaceGroup();
            } else if (value instanceof LoadedState) {
                composer.startReplaceGroup(-1356811548);
                // Loaded data is cast to a List without a check, so a LoadedState from this model
                // has to carry a List.
                List items = (List) ((LoadedState) value).data;
                boolean modelChanged = composer.changedInstance(model);
                Object remembered = composer.rememberedValue();
                // The click callback is rebuilt only when the model instance changes.
                if (modelChanged || remembered == empty) {
                    remembered = new OneValueLambda(model, (byte) 17);
                    composer.updateRememberedValue(remembered);
                }
                ReplayList(items, (Function1) remembered, composer, 0);
                StateFlow events = model.eventFlow;
                boolean modelChangedForEvents = composer.changedInstance(model);
                Object eventHandler = composer.rememberedValue();
                if (modelChangedForEvents || eventHandler == empty) {
                    eventHandler = new ReplayModelLambda(model, (byte) 0);
                    composer.updateRememberedValue(eventHandler);
                }
                // Only the navHandle slot (effectFlags & 0x70) is forwarded; events and onEvent
                // get slot 0, so ReplayEventsEffect compares them itself. The effect exists only
                // inside the loaded group, so leaving that state removes it and cancels its
                // coroutine.
                ReplayEventsEffect(events, navHandle, (Function0) eventHandler, composer, effectFlags & 0x70);
                composer.endReplaceGroup();
            } else {
                // Any UiStateBase other than loading, loaded or failed ends composition with an
                // error.
                if (!(value instanceof ErrorState2)) {
                    throw ComposeSupport.invalidBranch(composer, 510417808, false);
                }
                composer.startReplaceGroup(510434201);
                TextResource error = ((ErrorState2) value).error;
                boolean modelChanged = composer.changedInstance(model);
                Object remembered = composer.rememberedValue();
                // The retry action is rebuilt only when the model instance changes.
                if (modelChanged || remembered == empty) {
                    remembered = new ReplayModelLambda(model, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                ErrorComposables.showError(error, (Function0) remembered, composer, 8, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the model as resolved on this pass, together with the
            // caller's original flags.
            scope.updateScope(new ModelRestartLambda(model, navHandle, changed, (byte) 12));
        }
    }

    /**
     * Starts one coroutine that receives the event flow, the navigation handle, the current
     * Context and onEvent; it is keyed on Unit, so it starts when this composable enters
     * composition and is cancelled when it leaves.
     */
    public static final void ReplayEventsEffect(StateFlow events, NavHandle navHandle, Function0 onEvent, Composer composer, int changed) {
        composer.startRestartGroup(881230338);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 selects an identity comparison for events, in the same way that 0x40 does for
            // navHandle.
            dirty = (((changed & 8) == 0 ? composer.changed(events) : composer.changedInstance(events)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(navHandle) : composer.changedInstance(navHandle)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        boolean noChange = false;
        // The body is skipped when all three slots report same: 146 = 2 | 16 | 128.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any changed key, including a new Context, produces a fresh lambda; the | operators
            // keep every changedInstance call evaluated.
            boolean keysChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(events))
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(navHandle)) | composer.changedInstance(context)
                    | ((dirty & 0x380) == 256 ? true : noChange);
            Object remembered = composer.rememberedValue();
            if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                FourValueSuspendLambda effect = new FourValueSuspendLambda(events, navHandle, context, onEvent, null, (byte) 12);
                composer.updateRememberedValue(effect);
                remembered = effect;
            }
            // Because the key is Unit, a freshly remembered lambda does not restart the running
            // coroutine; the latest lambda only runs on a new entry into composition.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EffectRestartLambda(events, navHandle, onEvent, changed, (byte) 13));
        }
    }
}
