/*
 * Home screen UI made of Compose composables that take positional change flags and register
 * themselves for restart after each run. ViewModelSection resolves a Hilt HomeSelectionViewModel
 * and collects its home content. While that content is loading it shows
 * CommonComposables.showLoading; otherwise it builds remembered callbacks and hands them to
 * ScreenSection and ContentSection. ScreenSection lays the state out in a LazyColumn with a
 * nested-scroll connection and a list-state effect. ContentSection launches a NavigationEffect
 * over the pending-navigation flow. Every composable packs a few bits per parameter into an int
 * and uses them both to skip work and to decide which remembered objects to rebuild.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.soldenia.core.repository.model.ChannelType;
import net.soldenia.core.repository.model.RecordInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.EffectsKt;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/**
 * This class holds the home screen composables.
 */
public abstract class HomeContent {

    /**
     * Each parameter owns a three-bit slot in flags and dirty, from 0xe for content up to
     * 0x1c00000 for itemContent. A zero slot means the caller did not know whether the argument
     * changed, so it is compared here. A changed argument sets the slot's 4-multiple (4, 32, 256,
     * ...) and an unchanged one sets its 2-multiple (2, 16, 128, ...).
     */
    public static final void ScreenSection(HomeUiState content, boolean areRecommendationsEnabled, Function1 onRecommendationUpdate, Function1 onClick, Function1 onItemClick, Function2 footer, Function0 placeholder, Function1 itemContent, Composer composer, int flags) {
        composer.startRestartGroup(870608455);
        int dirty;
        if ((flags & 6) == 0) {
            // For content, bit 8 of flags chooses identity comparison through changedInstance
            // instead of changed.
            dirty = (((flags & 8) == 0 ? composer.changed(content) : composer.changedInstance(content)) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(areRecommendationsEnabled) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(onRecommendationUpdate) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composer.changedInstance(footer) ? 131072 : 65536;
        }
        if ((flags & 0x180000) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 1048576 : 524288;
        }
        if ((flags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(itemContent) ? 8388608 : 4194304;
        }
        // 0x492492 is the sum of every slot's unchanged value (2, 16, 128, 1024, 8192, 65536,
        // 524288, 4194304). The body is skipped only when all eight arguments report unchanged,
        // bit 0 is clear and the composer allows skipping.
        if (((dirty & 0x492493) != 4793490 || !composer.getSkipping())) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean listStateChanged = composer.changed(listState);
            Object listTask = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The list-state task is rebuilt only when the remembered listState instance changes.
            if (listStateChanged || listTask == empty) {
                listTask = new ListStateTask(listState, null, (byte) 2);
                composer.updateRememberedValue(listTask);
            }
            // The key is the constant false, so the effect is launched when this group enters
            // composition and is not restarted by later recompositions.
            EffectsKt.LaunchedEffect(false, (Function2) listTask, composer, 0);
            // No key guards this value, so the factory lambda is created once for the life of the
            // group.
            Object holderFactory = composer.rememberedValue();
            if (holderFactory == empty) {
                holderFactory = new StatelessLambda((byte) 18);
                composer.updateRememberedValue(holderFactory);
            }
            NestedScrollConnection holder = ScrollConnections.remember((Function0) holderFactory, composer);
            Modifier modifier = NestedScrollModifierKt.nestedScroll(Modifier.Companion, holder, null);
            PaddingValues padding = PaddingModifier.paddingValues(0.0F, 0.0F, 0.0F, 18.0F, 7);
            SpacedArrangement config = new SpacedArrangement(18.0F, true, new AlignmentLambda((byte) 0));
            // Any of the eight arguments reported as changed forces a rebuild. For example, dirty
            // holding 2048 in the 0x1c00 slot means onClick changed, which makes invalid 1 and
            // replaces the row content.
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(content)) ? 0 : 1) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            // Caching the row-content lambda hands LazyColumn the same instance across
            // recompositions in which no argument changed.
            Object rowContent = composer.rememberedValue();
            if (invalid != 0 || rowContent == empty) {
                ScreenSectionContent sectionContent = new ScreenSectionContent(content, itemContent, areRecommendationsEnabled, onClick, onItemClick, placeholder, onRecommendationUpdate, footer);
                composer.updateRememberedValue(sectionContent);
                rowContent = sectionContent;
            }
            LazyDslKt.LazyColumn(modifier, listState, padding, false, config, null, null, true, (Function1) rowContent, composer, 0, 96);
        } else {
            // Skipping keeps the output and remembered slots from the previous run of this group.
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, a ScreenSectionBlock built from the same arguments
        // and the original flags is registered as the way to re-run this group alone.
        ScopeUpdateScope groupScope = composer.endRestartGroup();
        if (groupScope != null) {
            groupScope.updateScope(new ScreenSectionBlock(content, areRecommendationsEnabled, onRecommendationUpdate, onClick, onItemClick, footer, placeholder, itemContent, flags));
        }
    }

    /**
     * Only the slots for playbackHelper (0xe) and areRecommendationsEnabled (0x70) are computed.
     * The viewModel slot is forced to its unchanged value 0x80 because a missing viewModel is
     * resolved here as a default.
     */
    public static final void ViewModelSection(NavigationHost playbackHelper, boolean areRecommendationsEnabled, HomeSelectionViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(646180604);
        int dirty = ((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(playbackHelper) : composer.changedInstance(playbackHelper)) ? 4 : 2) | changed : changed) | (composer.changed(areRecommendationsEnabled) ? 32 : 16) | 0x80;
        HomeSelectionViewModel currentViewModel;
        // The body is skipped only when both computed slots report unchanged, bit 0 is clear and
        // the composer allows skipping.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            composer.startDefaults();
            int sectionDirty;
            // With bit 0 of changed set and defaults still valid, the viewModel argument is reused
            // as is. Otherwise it is resolved from the current ViewModelStoreOwner through a Hilt
            // factory and creation extras.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                sectionDirty = dirty & ~0x380;
                currentViewModel = viewModel;
            } else {
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a store owner no view model can be resolved, so the method stops after
                // reporting through Errors.illegalState.
                if (storeOwner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                CreationExtras extras = StoreOwners.factorySource(storeOwner);
                currentViewModel = (HomeSelectionViewModel) ComposeSupport.obtainViewModel(Reflection.getOrCreateKotlinClass(HomeSelectionViewModel.class), storeOwner, factory, extras, composer);
                // Clearing the viewModel slot leaves sectionDirty holding only the two computed
                // slots that are forwarded below.
                sectionDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            ComposeSupport.sendScreenEvent(ScreenName.USER_HOME, null, composer, 6);
            // Collecting the flow as State makes a new home content value re-run this group.
            State homeState = SnapshotStateKt.collectAsState(currentViewModel.getHomeContent(), null, composer, 0, 1);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            HomeUiState value = (HomeUiState) homeState.getValue();
            // Each state uses its own replace group key so their slots never mix.
            if (value.isLoading()) {
                composer.startReplaceGroup(-1790681621);
                CommonComposables.showLoading(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(323535646);
                HomeUiState uiState = value;
                // Each rememberedValue call reads the next slot of this replace group. The
                // remember blocks must keep the same order on every run, or a callback would be
                // read from another callback's slot.
                boolean recommendationChanged = composer.changedInstance(currentViewModel);
                Object recommendationAction = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (recommendationChanged || recommendationAction == empty) {
                    recommendationAction = new ViewModelAction(currentViewModel, (byte) 0);
                    composer.updateRememberedValue(recommendationAction);
                }
                Function1 onRecommendationUpdate = (Function1) recommendationAction;
                boolean clickChanged = composer.changedInstance(currentViewModel);
                Object clickAction = composer.rememberedValue();
                if (clickChanged || clickAction == empty) {
                    clickAction = new ViewModelAction(currentViewModel, (byte) 1);
                    composer.updateRememberedValue(clickAction);
                }
                Function1 onClick = (Function1) clickAction;
                boolean itemClickChanged = composer.changedInstance(currentViewModel);
                Object itemClickAction = composer.rememberedValue();
                if (itemClickChanged || itemClickAction == empty) {
                    itemClickAction = new ViewModelAction(currentViewModel, (byte) 2);
                    composer.updateRememberedValue(itemClickAction);
                }
                Function1 onItemClick = (Function1) itemClickAction;
                // A helperFlags value of 4 means playbackHelper was reported as changed. The
                // footer action is rebuilt on that change or when the Android context instance
                // changes.
                int helperFlags = sectionDirty & 0xe;
                boolean playbackChanged = (helperFlags == 4 || (sectionDirty & 8) != 0 && composer.changedInstance(playbackHelper)) | composer.changedInstance(context);
                Object playbackAction = composer.rememberedValue();
                if (playbackChanged || playbackAction == empty) {
                    playbackAction = new RowShowMoreAction(playbackHelper, context);
                    composer.updateRememberedValue(playbackAction);
                }
                Function2 footer = (Function2) playbackAction;
                boolean callbackChanged = composer.changedInstance(currentViewModel);
                Object viewModelCallback = composer.rememberedValue();
                if (callbackChanged || viewModelCallback == empty) {
                    viewModelCallback = new ViewModelCallback(currentViewModel, (byte) 0);
                    composer.updateRememberedValue(viewModelCallback);
                }
                Function0 placeholder = (Function0) viewModelCallback;
                // The item action captures the helper, the context and the view model, so a change
                // in any of the three rebuilds it.
                boolean helperChanged = helperFlags == 4 || (sectionDirty & 8) != 0 && composer.changedInstance(playbackHelper);
                boolean itemChanged = composer.changedInstance(context) | helperChanged | composer.changedInstance(currentViewModel);
                Object itemAction = composer.rememberedValue();
                if (itemChanged || itemAction == empty) {
                    itemAction = new PlaybackItemAction(playbackHelper, context, currentViewModel);
                    composer.updateRememberedValue(itemAction);
                }
                // Only the areRecommendationsEnabled slot (0x70) is forwarded; the other slots are
                // zero, so ScreenSection compares those arguments itself.
                ScreenSection(uiState, areRecommendationsEnabled, onRecommendationUpdate, onClick, onItemClick, footer, placeholder, (Function1) itemAction, composer, sectionDirty & 0x70);
                StateFlow pendingNavigation = currentViewModel.getPendingNavigationFlow();
                boolean consumedChanged = composer.changedInstance(currentViewModel);
                Object consumedCallback = composer.rememberedValue();
                if (consumedChanged || consumedCallback == empty) {
                    consumedCallback = new ViewModelCallback(currentViewModel, (byte) 1);
                    composer.updateRememberedValue(consumedCallback);
                }
                // Shifting by 3 moves playbackHelper's slot from bits 1 to 3 into ContentSection's
                // playback slot 0x70. For example, a changed helper value of 4 becomes 32,
                // ContentSection's changed value for playback.
                ContentSection(pendingNavigation, playbackHelper, (Function0) consumedCallback, composer, sectionDirty << 3 & 0x70);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            // When the group is skipped, the incoming viewModel is kept so that the restart block
            // re-runs with the same instance.
            currentViewModel = viewModel;
        }
        ScopeUpdateScope groupScope = composer.endRestartGroup();
        if (groupScope != null) {
            // The restart block receives the original changed flags, not dirty, so the next run
            // repeats the same default handling.
            groupScope.updateScope(new ViewModelSectionBlock(playbackHelper, areRecommendationsEnabled, currentViewModel, changed));
        }
    }

    /**
     * Slots are 0xe for state, 0x70 for playback and 0x380 for onConsumed. For state, bit 8
     * selects identity comparison, and for playback bit 0x40 does.
     */
    public static final void ContentSection(StateFlow state, NavigationHost playback, Function0 onConsumed, Composer composer, int changed) {
        composer.startRestartGroup(1396039430);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(playback) : composer.changedInstance(playback)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onConsumed) ? 256 : 128;
        }
        boolean fallback = false;
        // 146 is the sum of the three unchanged values (2, 16, 128). Work is skipped only when all
        // three report unchanged and skipping is allowed.
        if (((dirty & 0x93) != 146 || !composer.getSkipping())) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A new effect object is built when state, playback, onConsumed or the current Android
            // context changes.
            boolean invalid = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(state))
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(playback)) | composer.changedInstance(context)
                    | ((dirty & 0x380) == 256 ? true : fallback);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                NavigationEffect navigationEffect = new NavigationEffect(state, playback, context, onConsumed, null, (byte) 13);
                composer.updateRememberedValue(navigationEffect);
                effect = navigationEffect;
            }
            // Keyed on Unit, the effect is launched when the group enters composition and is not
            // restarted while the group stays composed.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope groupScope = composer.endRestartGroup();
        if (groupScope != null) {
            groupScope.updateScope(new ContentSectionBlock(state, playback, onConsumed, changed, (byte) 14));
        }
    }
}
