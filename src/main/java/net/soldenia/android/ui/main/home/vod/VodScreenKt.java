/*
 * Renders the VOD home tab in Compose. VodScreen fetches a HomeVodViewModel from the current
 * ViewModelStoreOwner when the caller leaves it to defaults, chooses a default content padding,
 * registers an ON_RESUME callback and collects the model's state, then passes the state and the
 * callbacks to VodContent. VodContent shows a spinner while loading, or an error view whose retry
 * calls back into the model. For loaded VodContentData it shows an optional named screen event, a
 * single effect with onSelect, and the item rows from VodRows. Both functions pack per-parameter
 * change flags, three bits per slot, and skip when every compared slot is unchanged.
 */
package net.soldenia.android.ui.main.home.vod;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import unnamed.CommonComposables;
import unnamed.ComposeSupport;
import unnamed.ContentRestartLambda;
import unnamed.ErrorComposables;
import unnamed.TextResource;
import unnamed.ErrorState2;
import unnamed.Failures;
import unnamed.FlowStates;
import unnamed.UiStateBase;
import unnamed.LoadedState;
import unnamed.LoadingState;
import unnamed.NamedScreenEvent;
import unnamed.NavigationHost;
import unnamed.DispatchLambda;
import unnamed.StatelessLambda;
import unnamed.StoreOwners;
import unnamed.ThreeValueActionLambda;
import unnamed.ThreeValueLambda;
import unnamed.UiEventCoroutine;
import unnamed.VodContentData;
import unnamed.VodRows;
import unnamed.PaddingModifier;
import unnamed.VodModelLambda;
import unnamed.VodScreenRestartLambda;
import unnamed.WrappedCallbackLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public abstract class VodScreenKt {
    /**
     * Six parameters get compared slots: state 0xe, navigationHost 0x70, isTv 0x380,
     * contentPadding 0x1c00, onSelect 0xe000 and onRetry 0x70000; in each slot the higher value
     * means changed and the lower value means same.
     */
    public static final void VodContent(UiStateBase state, NavigationHost navigationHost, boolean isTv, PaddingValues contentPadding, Function1 onSelect, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-1760349169);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(navigationHost) : composer.changedInstance(navigationHost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isTv) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(contentPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 131072 : 65536;
        }
        // The body is skipped only when every slot reads same: 74898 = 2 + 16 + 128 + 1024 + 8192
        // + 65536.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            if (state instanceof LoadingState) {
                composer.startReplaceGroup(521573822);
                CommonComposables.showLoading(composer, 0);
                composer.endReplaceGroup();
            } else {
                boolean loaded = state instanceof LoadedState;
                Object empty = Composer.Companion.getEmpty();
                if (loaded) {
                    composer.startReplaceGroup(-1010996566);
                    VodContentData content = (VodContentData) ((LoadedState) state).data;
                    String label = content.label;
                    // An empty label becomes null, so it takes the branch that sends no event.
                    if (label.length() <= 0) {
                        label = null;
                    }
                    // The screen event is only sent for a non-empty label
                    if (label == null) {
                        // An empty replace group keeps this branch's slot position separate from
                        // the branch that sends the event.
                        composer.startReplaceGroup(-1010968357);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1010968356);
                        ComposeSupport.sendScreenEvent(new NamedScreenEvent(label), null, composer, 8);
                        composer.endReplaceGroup();
                    }
                    int selectChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
                    int stateFlags = dirty & 0xe;
                    // The effect lambda is rebuilt when state or onSelect changed, but because the
                    // LaunchedEffect key is Unit, the coroutine itself starts only once for each
                    // entry into the loaded group.
                    int effectKeysChanged = (stateFlags != 4 && ((dirty & 8) == 0 || !composer.changedInstance(state)) ? 0 : 1) | selectChanged;
                    Object remembered = composer.rememberedValue();
                    if (effectKeysChanged != 0 || remembered == empty) {
                        remembered = new UiEventCoroutine(onSelect, state, null, (byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) remembered, composer, 6);
                    List items = content.items;
                    int navigationFlags = dirty & 0x70;
                    // The click handler and the item action share the same keys (navigationHost,
                    // context and state), so a change in any one of them rebuilds both.
                    boolean clickKeysChanged = (navigationFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(navigationHost)) | composer.changedInstance(context)
                            | (stateFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                    Object clickHandler = composer.rememberedValue();
                    if (clickKeysChanged || clickHandler == empty) {
                        clickHandler = new ThreeValueLambda(navigationHost, context, state, (byte) 15);
                        composer.updateRememberedValue(clickHandler);
                    }
                    Function1 onItemClick = (Function1) clickHandler;
                    boolean actionKeysChanged = (navigationFlags == 32 || (dirty & 0x40) != 0 && composer.changedInstance(navigationHost)) | composer.changedInstance(context)
                            | (stateFlags == 4 || (dirty & 8) != 0 && composer.changedInstance(state));
                    Object itemAction = composer.rememberedValue();
                    if (actionKeysChanged || itemAction == empty) {
                        itemAction = new ThreeValueActionLambda(navigationHost, context, state, (byte) 11);
                        composer.updateRememberedValue(itemAction);
                    }
                    // dirty & 0x1f80 forwards only the isTv and contentPadding slots, which line
                    // up with those values as the third and fourth arguments here.
                    VodRows.show(items, null, isTv, contentPadding, null, null, onItemClick, (Function2) itemAction, composer, dirty & 0x1f80, 50);
                    composer.endReplaceGroup();
                } else {
                    if (!(state instanceof ErrorState2)) {
                        throw ComposeSupport.invalidBranch(composer, 521573727, false);
                    }
                    composer.startReplaceGroup(521615602);
                    TextResource error = ((ErrorState2) state).error;
                    // The retry wrapper is rebuilt only when onRetry reported changed, which is
                    // 131072 in its slot.
                    int retryChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                    Object remembered = composer.rememberedValue();
                    if (retryChanged != 0 || remembered == empty) {
                        remembered = new WrappedCallbackLambda(onRetry, (byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    ErrorComposables.showError(error, (Function0) remembered, composer, 8, 0);
                    composer.endReplaceGroup();
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls VodContent again with the same arguments and the caller's
            // original flags.
            scope.updateScope(new ContentRestartLambda(state, navigationHost, isTv, contentPadding, onSelect, onRetry, changed, (byte) 2));
        }
    }

    /**
     * Bit 1 of defaults means the model was left to defaults. The slots here are model 0xe,
     * navigationHost 0x70, onSelect 0x380, isTv 0x1c00 and contentPadding 0xe000.
     */
    public static final void VodScreen(HomeVodViewModel model, NavigationHost navigationHost, Function1 onSelect, boolean isTv, PaddingValues contentPadding, Composer composer, int changed, int defaults) {
        HomeVodViewModel viewModel = model;
        composer.startRestartGroup(764591411);
        int dirty;
        if ((changed & 6) == 0) {
            // A defaulted model is not compared and gets 2 (same).
            dirty = ((defaults & 1) == 0 && ((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(navigationHost) : composer.changedInstance(navigationHost)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 256 : 128;
        }
        // The contentPadding slot is compared like the others, so a new padding reruns the body.
        int flags = ((changed & 0xc00) == 0 ? dirty | (composer.changed(isTv) ? 2048 : 1024) : dirty);
        if ((changed & 0x6000) == 0) {
            flags |= composer.changed(contentPadding) ? 16384 : 8192;
        }
        int changedMarker = 1;
        PaddingValues padding;
        // 9362 = 2 + 16 + 128 + 1024 + 8192, meaning every slot reads same.
        if (((flags & 0x2493) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // On both paths the model slot is cleared whenever the model is defaulted, so
                    // the retry check below compares the model by instance.
                    flags &= ~0xe;
                }
                // On this skip path the caller's contentPadding is kept.
                padding = contentPadding;
            } else {
                if ((defaults & 1) != 0) {
                    // Default view model obtained from the current store owner
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DispatchLambda((byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 initializer = (Function1) remembered;
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                    if (owner == null) {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelProvider.Factory creationData = HiltViewModelKt.createHiltViewModelFactory(StoreOwners.creationSource(owner), composer, 0);
                    CreationExtras factory = CommonComposables.withInitializer(StoreOwners.factorySource(owner), initializer);
                    viewModel = (HomeVodViewModel) ComposeSupport.obtainViewModel(Reflection.getOrCreateKotlinClass(HomeVodViewModel.class), owner, creationData, factory, composer);
                    flags &= ~0xe;
                }
                // Outside the skip path, the caller's contentPadding is used; without one, padding
                // is vertical 12 with no horizontal padding.
                padding = contentPadding != null ? contentPadding : PaddingModifier.paddingValues(0.0F, 12.0F, 1);
            }
            composer.endDefaults();
            Lifecycle.Event event = Lifecycle.Event.ON_RESUME;
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                // The resume callback is remembered with no keys and built once; the null
                // lifecycle-owner argument is left to its default.
                remembered = new StatelessLambda((byte) 19);
                composer.updateRememberedValue(remembered);
            }
            LifecycleEffectKt.LifecycleEventEffect(event, null, (Function0) remembered, composer, 390, 2);
            // Calling getValue() here subscribes this scope, so each emitted state recomposes
            // VodScreen and is passed on to VodContent.
            UiStateBase value = FlowStates.collectAsState(viewModel.getStateFlow(), composer).getValue();
            // Decides whether the model changed from its slot. Slot 4 gives 4 ^ 6 = 2, then (4 &
            // 6) == 4, so the result is 1. Slot 2 gives 4 and 2 != 4, so the result is 0. Slot 0,
            // a cleared default, gives 6 > 4, so changedInstance decides.
            int modelChanged = ((flags & 0xe ^ 6) <= 4 || !composer.changedInstance(viewModel)) && (flags & 6) != 4 ? 0 : changedMarker;
            Object retryHolder = composer.rememberedValue();
            if (modelChanged != 0 || retryHolder == empty) {
                retryHolder = new VodModelLambda(viewModel, (byte) 0);
                composer.updateRememberedValue(retryHolder);
            }
            Function0 onRetry = (Function0) retryHolder;
            int shifted = flags >> 3;
            // Moves each slot to VodContent's layout: navigationHost stays at 0x70, isTv 0x1c00
            // and padding 0xe000 shift right by 3, and onSelect 0x380 shifts left by 6 to 0xe000;
            // state and onRetry are left at 0, so VodContent compares them itself.
            VodContent(value, navigationHost, isTv, padding, onSelect, onRetry, composer, flags << 6 & 0xe000 | (flags & 0x70 | shifted & 0x380 | shifted & 0x1c00));
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's padding is kept for the restart.
            padding = contentPadding;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved view model and padding with the caller's
            // original flags and defaults.
            scope.updateScope(new VodScreenRestartLambda(viewModel, navigationHost, onSelect, isTv, padding, changed, defaults));
        }
    }
}
