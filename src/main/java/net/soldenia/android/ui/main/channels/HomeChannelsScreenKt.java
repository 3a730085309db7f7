/*
 * Compose UI for the home channels screen, written directly against the Composer API.
 * HomeChannelsPage sets up a nav controller, a saveable filter-menu flag and remembered callbacks,
 * hands them to HomeChannelsNavHost, and starts HomeChannelsEffect to react to the events flow.
 * HomeChannelsContent draws three things from a HomeChannelsUiState: a tab row, a row holding
 * either the search bar or the favorites edit button, and the category filter menu while its own
 * saveable flag is open. Each composable computes change flags for each parameter, skips its body
 * when nothing changed, and registers a restart lambda that calls it again with the same
 * arguments. addHomeChannelsDestination registers the screen in a navigation graph.
 */
package net.soldenia.android.ui.main.channels;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab;
import net.soldenia.android.ui.main.navigation.Route;
import net.soldenia.androidmobile.R;

import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsTab;
import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsTabsKt;
import androidx.compose.ui.text.input.TextFieldValue;
import unnamed.HomeChannelsDestination;
import unnamed.ComposeUpdater;
import unnamed.PaddingModifier;
import unnamed.SizeModifier;
import unnamed.ComposeModifiers;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import unnamed.ErrorText;
import androidx.navigation.NavGraphBuilder;
import unnamed.RawText;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.navigation.NavHostController;
import kotlin.collections.MapsKt;
import androidx.navigation.compose.NavHostControllerKt;
import kotlinx.coroutines.flow.SharedFlow;
import unnamed.ResourceText;
import unnamed.ChannelCategoryFilter;
import kotlin.jvm.functions.Function4;
import unnamed.ColorDefaults;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import net.soldenia.android.ui.main.channels.components.HomeChannelsFilterMenuKt;
import net.soldenia.android.ui.main.channels.components.HomeChannelsEditButtonKt;
import net.soldenia.android.ui.main.channels.components.HomeChannelsSearchFieldKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;
import androidx.navigation.Navigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

public abstract class HomeChannelsScreenKt {
    /**
     * Draws the header for one uiState in order: the tabs, then a 45-high row, then the filter
     * menu after the column. The menu's open flag is kept here, so callers learn of a filter
     * choice only through onCategoryFilterSelected.
     */
    public static final void HomeChannelsContent(HomeChannelsUiState uiState, boolean showEditFavorites, TextFieldValue searchState,
            Function1 onSearch, Function0 onIncludedClick, Function0 onLiveClick, Function0 onFavoritesClick, Function1 onCategoryFilterSelected,
            Function0 onEpgClick, Function0 onEditFavoritesClick, Modifier modifier, Composer composer, int changed) {
        // Opens the restartable group that endRestartGroup closes at the bottom; both the run path
        // and the skip path must leave every group and node between them balanced.
        composer.startRestartGroup(833712962);
        // Packs three bits per parameter into its slot, where 4 means changed and 2 means same:
        // uiState uses 2/4, showEditFavorites 16/32, searchState 128/256, and so on up to
        // onEditFavoritesClick at 2^28/2^29. Bit 8 of changed selects an identity check for
        // uiState instead of an equals check.
        int dirty = changed | (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2)
                | (composer.changed(showEditFavorites) ? 32 : 16) | (composer.changed(searchState) ? 256 : 128)
                | (composer.changedInstance(onSearch) ? 2048 : 1024) | (composer.changedInstance(onIncludedClick) ? 16384 : 8192)
                | (composer.changedInstance(onLiveClick) ? 131072 : 65536)
                | (composer.changedInstance(onFavoritesClick) ? 1048576 : 524288)
                | (composer.changedInstance(onCategoryFilterSelected) ? 8388608 : 4194304)
                | (composer.changedInstance(onEpgClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onEditFavoritesClick) ? 536870912 : 268435456);
        // modifier is the eleventh argument, so its flags sit in a separate int whose first slot
        // again uses 2/4.
        int dirtyModifier = composer.changed(modifier) ? 4 : 2;
        // Mask 0x12492493 keeps bit 0 and the "same" bit of each slot, so the body is skipped only
        // when all ten slots read 2 (together 306783378), modifier reads 2, bit 0 is clear and the
        // composer allows skipping. Example: a new searchState sets 256 instead of 128, the masked
        // value drops by 128, and the body runs.
        if (((dirty & 0x12492493) != 306783378 || (dirtyModifier & 3) != 2 || !composer.getSkipping())) {
            Object[] inputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedInit == empty) {
                // The initializer is remembered so rememberSaveable gets the same function on
                // every pass; it supplies false, so the menu starts closed when nothing was saved.
                cachedInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedInit);
            }
            // Whether the category filter list is expanded
            MutableState filterMenuExpanded = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) (Function0) cachedInit, composer, 48, 6);
            // The outer layout is a column with top arrangement and start alignment.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // Opens the column's layout node, creating it on first composition and reusing it
            // afterwards. Then its measure policy, composition locals, key hash and modifier are
            // pushed into it.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composer, setMeasurePolicy, columnMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composer, setLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composer, setCompositeKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composer, setModifier, materializedModifier);
            // The tab list is assembled inside its own replace group, so the branch groups below
            // nest inside it.
            composer.startReplaceGroup(1679751998);
            List tabs = CollectionsKt.createListBuilder();
            // The three fields are read once into locals, and the filter menu block at the end
            // reuses selectedCategoryFilter from here.
            boolean showIncludedChannels = uiState.showIncludedChannels;
            ChannelCategoryFilter selectedCategoryFilter = uiState.selectedCategoryFilter;
            HomeChannelsViewModel.HeaderItem selectedHeaderItem = uiState.selectedHeaderItem;
            // With included channels shown, the header gets Included and Live tabs and no filter
            // tab. Example: true yields four tabs (Included, Live, Favorites, EPG), and false
            // yields three (Filter, Favorites, EPG).
            if (showIncludedChannels) {
                // An empty replace group is opened and closed, so this branch also carries its own
                // group key next to the other branch's.
                composer.startReplaceGroup(300659002);
                composer.endReplaceGroup();
                tabs.add(new HomeChannelsTab.Destination(HomeChannelsMenuTab.INCLUDED_CHANNELS.getTitle(),
                        selectedHeaderItem == HomeChannelsViewModel.HeaderItem.INCLUDED, onIncludedClick));
                tabs.add(new HomeChannelsTab.Destination(new ResourceText(R.string.channel_list),
                        selectedHeaderItem == HomeChannelsViewModel.HeaderItem.LIVE, onLiveClick));
            } else {
                composer.startReplaceGroup(301359633);
                // The filter tab shows the chosen category's name, or the channel_list string when
                // no category is selected.
                ErrorText filterTitle = selectedCategoryFilter != null ? new RawText(selectedCategoryFilter.name)
                        : new ResourceText(R.string.channel_list);
                // The filter tab is highlighted while its menu is open, and also when the view
                // model marks FILTER.
                boolean filterSelected = (Boolean) filterMenuExpanded.getValue()
                        || selectedHeaderItem == HomeChannelsViewModel.HeaderItem.FILTER;
                boolean stateChanged = composer.changed(filterMenuExpanded);
                Object cachedToggle = composer.rememberedValue();
                // The toggle is rebuilt only when the state object itself changes, so the tab row
                // otherwise sees the same callback instance. Remembered values are read back by
                // position, so these remember steps must keep their order.
                if (stateChanged || cachedToggle == empty) {
                    cachedToggle = (Function0) () -> { filterMenuExpanded.setValue(!(Boolean) filterMenuExpanded.getValue()); return Unit.INSTANCE; };
                    composer.updateRememberedValue(cachedToggle);
                }
                Function0 onFilterTabClick = (Function0) cachedToggle;
                tabs.add(new HomeChannelsTab.Filter(filterTitle, filterSelected, onFilterTabClick));
                composer.endReplaceGroup();
            }
            // Favorites is added in both branches. EPG comes last as an action tab that has no
            // selected state.
            tabs.add(new HomeChannelsTab.Destination(HomeChannelsMenuTab.FAVORITE_CHANNELS.getTitle(),
                    selectedHeaderItem == HomeChannelsViewModel.HeaderItem.FAVORITES, onFavoritesClick));
            tabs.add(new HomeChannelsTab.Action(HomeChannelsMenuTab.EPG.getTitle(), onEpgClick));
            // The builder is turned into the final list that HomeChannelsTabRow receives.
            List builtTabs = CollectionsKt.build(tabs);
            composer.endReplaceGroup();
            Modifier baseModifier = Modifier.Companion;
            // The tab row spans the full width on a gray9 rectangle background.
            HomeChannelsTabsKt.HomeChannelsTabRow(builtTabs, PaddingModifier.padding(ComposeModifiers.background(SizeKt.fillMaxWidth(baseModifier, 1.0F), ColorDefaults.gray9, RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, 0.0F, 16.0F, 7), 0.0F,
                    composer, 0, 4);
            // The column's second child is a 45-high row whose content depends on currentScreen.
            // It reuses the node factory and setters taken for the column.
            Modifier rowModifier = SizeModifier.height(baseModifier, 45.0F);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, setMeasurePolicy, rowMeasurePolicy);
            ComposeUpdater.set(composer, setLocalMap, rowLocalMap);
            ComposeUpdater.set(composer, setCompositeKeyHash, rowKeyHash);
            ComposeUpdater.set(composer, setModifier, rowMaterializedModifier);
            HomeChannelsViewModel.ChannelScreen currentScreen = uiState.currentScreen;
            // LIVE and INCLUDED show the search bar. FAVORITES shows the edit button only when
            // showEditFavorites is true and otherwise leaves the row empty. Any other value throws
            // NoWhenBranchMatchedException.
            switch (currentScreen) {
                case LIVE:
                case INCLUDED:
                    composer.startReplaceGroup(141391877);
                    // dirty >> 6 & 0x7e moves the searchState flags (128/256) and the onSearch
                    // flags (1024/2048) into the callee's first two slots. Example: a changed
                    // searchState gives 256 >> 6 = 4, which is the changed value
                    // HomeChannelsSearchBar tests for.
                    HomeChannelsSearchBar(searchState, onSearch, composer, dirty >> 6 & 0x7e);
                    composer.endReplaceGroup();
                    break;
                case FAVORITES:
                    composer.startReplaceGroup(88378518);
                    if (showEditFavorites) {
                        composer.startReplaceGroup(88432737);
                        // dirty >> 18 & 0x1c00 moves the onEditFavoritesClick flags from 2^28/2^29
                        // to 1024/2048, its fourth slot, which matches its position in this call.
                        HomeChannelsEditButtonKt.HomeChannelsEditButton(R.string.favorite_channels_edit, null, R.drawable.ic_edit, onEditFavoritesClick,
                                composer, dirty >> 18 & 0x1c00, 2);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(88702778);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Closes the row and then the column, so the filter menu that follows is emitted after
            // the column rather than inside it.
            composer.endNode();
            composer.endNode();
            // Even if the saved flag is still true, the menu is not drawn while included channels
            // are shown.
            if (!uiState.showIncludedChannels && (Boolean) filterMenuExpanded.getValue()) {
                composer.startReplaceGroup(-649293919);
                // One entry with a null id and the channel_list title is appended after the view
                // model's filters. Example: filters A and B give [A, B, channel_list].
                List allChannelsFilter = CollectionsKt.listOf(new ChannelCategoryFilter(null, StringResources_androidKt.stringResource(R.string.channel_list, composer, 0)));
                List filters = CollectionsKt.plus((java.util.Collection) uiState.categoryFilters, (Iterable) allChannelsFilter);
                // Null when no category is chosen.
                String selectedFilterId = selectedCategoryFilter != null ? selectedCategoryFilter.id : null;
                boolean stateChanged = composer.changed(filterMenuExpanded);
                Object cachedDismiss = composer.rememberedValue();
                if (stateChanged || cachedDismiss == empty) {
                    // Dismissing only closes the menu; no filter callback runs.
                    cachedDismiss = (Function0) () -> { filterMenuExpanded.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismissFilters = (Function0) cachedDismiss;
                // The select lambda is also rebuilt when the onCategoryFilterSelected slot reads
                // changed (8388608 within mask 0x1c00000), so a new callback from the caller
                // replaces the cached one.
                boolean selectInvalid = composer.changed(filterMenuExpanded) | ((dirty & 0x1c00000) == 8388608);
                Object cachedSelect = composer.rememberedValue();
                if (selectInvalid || cachedSelect == empty) {
                    // The caller is notified first, and then the menu is closed.
                    cachedSelect = (Function1) filter -> { onCategoryFilterSelected.invoke(filter); filterMenuExpanded.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(cachedSelect);
                }
                // Both the dismiss and select callbacks are remembered, so the menu gets stable
                // instances across passes while their inputs stay the same.
                HomeChannelsFilterMenuKt.HomeChannelsFilterMenu(filters, selectedFilterId, onDismissFilters, (Function1) cachedSelect, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-648710592);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the whole group, including both nodes
            // and the remembered state, is kept from the previous pass.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the lambda re-runs this function with the same arguments.
        // changed | 1 sets bit 0, which fails the skip test at the top, so the body runs again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> { HomeChannelsContent(uiState, showEditFavorites, searchState, onSearch, onIncludedClick, onLiveClick,
                    onFavoritesClick, onCategoryFilterSelected, onEpgClick, onEditFavoritesClick, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Hosts the channel navigation. It builds the navigator and callbacks, passes them and its
     * saved filter-menu flag to HomeChannelsNavHost, then starts HomeChannelsEffect on events.
     * This flag is separate from the one HomeChannelsContent keeps.
     */
    public static final void HomeChannelsPage(HomeChannelsUiState uiState, HomeChannelsDestination startDestination, String selected,
            SharedFlow events, Function1 onEdit, Function1 onAdd, Composer composer, int changed) {
        composer.startRestartGroup(-1121230241);
        int dirty;
        // A slot's flags are computed only when the caller left that slot at 0; otherwise the
        // caller's value passes through. Example: changed = 4 in the uiState slot skips the
        // comparison and keeps 4.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(uiState) : composer.changedInstance(uiState)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(startDestination) : composer.changedInstance(startDestination)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(events) : composer.changedInstance(events)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEdit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAdd) ? 131072 : 65536;
        }
        // Skips only when all six slots read same (together 0x12492 = 74898), bit 0 is clear and
        // the composer allows skipping.
        if (((0x12493 & dirty) != 74898 || !composer.getSkipping())) {
            // One controller is kept across passes, and the ChannelsNavigator wrapping it is
            // rebuilt only when that controller object changes.
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            boolean navControllerChanged = composer.changed(navController);
            Object cachedNavigator = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navControllerChanged || cachedNavigator == empty) {
                cachedNavigator = new ChannelsNavigator(navController);
                composer.updateRememberedValue(cachedNavigator);
            }
            ChannelsNavigator navigator = (ChannelsNavigator) cachedNavigator;
            Object[] inputs = new Object[0];
            Object cachedInit = composer.rememberedValue();
            if (cachedInit == empty) {
                cachedInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cachedInit);
            }
            // Starts false. It reaches the nav host as filterMenuOpen, and it is changed through
            // filterAction and the close callback given to HomeChannelsEffect.
            MutableState filterMenuExpanded = (MutableState) RememberSaveableKt.<Object>rememberSaveable(inputs, null, null, (Function0<Object>) (Function0) cachedInit, composer, 48, 6);
            // Read here so the focus-clearing callback below closes over the current FocusManager.
            FocusManager focusManager = composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasurePolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // This page reads uiState only for this value; selectedFilterId is null when no
            // category is chosen.
            ChannelCategoryFilter selectedCategoryFilter = uiState.selectedCategoryFilter;
            String selectedFilterId = selectedCategoryFilter != null ? selectedCategoryFilter.id : null;
            // Read once here and passed to HomeChannelsNavHost as a plain boolean.
            boolean filterMenuOpen = (Boolean) filterMenuExpanded.getValue();
            // The empty callback is remembered once, so it keeps the same identity while this page
            // stays in composition.
            Object cachedNoOp = composer.rememberedValue();
            if (cachedNoOp == empty) {
                cachedNoOp = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(cachedNoOp);
            }
            Function0 noOpAction = (Function0) cachedNoOp;
            // A new ContextMessage is built when the Context instance changes, compared by
            // identity.
            boolean contextChanged = composer.changedInstance(context);
            Object cachedContextAction = composer.rememberedValue();
            if (contextChanged || cachedContextAction == empty) {
                cachedContextAction = new ContextMessage(context);
                composer.updateRememberedValue(cachedContextAction);
            }
            Function1 contextAction = (Function1) cachedContextAction;
            boolean focusManagerChanged = composer.changedInstance(focusManager);
            Object cachedFocusAction = composer.rememberedValue();
            if (focusManagerChanged || cachedFocusAction == empty) {
                // Clears focus without forcing it and is handed to the nav host as one of its
                // actions.
                cachedFocusAction = (Function0) () -> { focusManager.clearFocus(false); return Unit.INSTANCE; };
                composer.updateRememberedValue(cachedFocusAction);
            }
            Function0 focusAction = (Function0) cachedFocusAction;
            boolean stateChanged = composer.changed(filterMenuExpanded);
            Object cachedFilterAction = composer.rememberedValue();
            if (stateChanged || cachedFilterAction == empty) {
                // Toggles this page's flag; the nav host gets both this toggle and the value read
                // earlier in this pass.
                cachedFilterAction = (Function0) () -> { filterMenuExpanded.setValue(!(Boolean) filterMenuExpanded.getValue()); return Unit.INSTANCE; };
                composer.updateRememberedValue(cachedFilterAction);
            }
            Function0 filterAction = (Function0) cachedFilterAction;
            // The flag ints put each forwarded parameter's bits in the callee's slot.
            // startDestination (0x70) and selected (0x380) keep their positions. onEdit moves up 3
            // bits, from 0xe000 to 0x70000. onAdd, the eleventh argument, moves down 15 bits, from
            // 0x70000 to 0xe, in the second int.
            HomeChannelsNavigationKt.HomeChannelsNavHost(navigator, startDestination, selected, selectedFilterId, filterMenuOpen, onEdit, noOpAction,
                    contextAction, focusAction, filterAction, onAdd, composer,
                    0x180040 | dirty & 0x70 | dirty & 0x380 | dirty << 3 & 0x70000, dirty >> 15 & 0xe, 0);
            // Events are routed to this navigator through ChannelsEventNavigation, which is
            // rebuilt when the navigator changes.
            boolean navigatorChanged = composer.changed(navigator);
            Object cachedNavigate = composer.rememberedValue();
            if (navigatorChanged || cachedNavigate == empty) {
                cachedNavigate = new ChannelsEventNavigation(navigator);
                composer.updateRememberedValue(cachedNavigate);
            }
            Function1 onNavigate = (Function1) cachedNavigate;
            boolean stateChangedAgain = composer.changed(filterMenuExpanded);
            Object cachedClose = composer.rememberedValue();
            if (stateChangedAgain || cachedClose == empty) {
                // Becomes HomeChannelsEffect's close callback, and it only sets the flag to false.
                cachedClose = (Function0) () -> { filterMenuExpanded.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                composer.updateRememberedValue(cachedClose);
            }
            // exit is passed as null, so HomeChannelsEffect makes its own ChannelsExit. dirty >> 9
            // & 0xe moves the events flags (1024/2048) into the first slot.
            HomeChannelsEffect(events, onNavigate, (Function0) cachedClose, null, composer, dirty >> 9 & 0xe);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> { HomeChannelsPage(uiState, startDestination, selected, events, onEdit, onAdd, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Builds one channelsEventsEffect from events, the resolved exit, the context and both callbacks, and runs it
     * in a LaunchedEffect keyed on Unit.INSTANCE.
     */
    public static final void HomeChannelsEffect(SharedFlow events, Function1 onEvent, Function0 onClose, ChannelsExit exit, Composer composer,
            int changed) {
        composer.startRestartGroup(-2050185570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(events) : composer.changedInstance(events)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        // When the caller leaves exit's slot at 0, the slot is marked same (0x400) without any
        // comparison.
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        ChannelsExit resolvedExit;
        // 0x492 = 1170 is the all-same value for the four slots with bit 0 clear.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            // The defaults group decides resolvedExit, and endDefaults must close it before
            // anything else is composed.
            composer.startDefaults();
            int dirtyWithDefaults;
            // The passed exit is kept only when bit 0 of changed is set and x() returns false.
            // Every other run replaces it with a new ChannelsExit, even a non-null one.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both paths clear exit's slot bits, so the test below checks resolvedExit by
                // identity instead.
                dirtyWithDefaults = dirty & ~0x1c00;
                resolvedExit = exit;
            } else {
                resolvedExit = new ChannelsExit();
                dirtyWithDefaults = dirty & ~0x1c00;
            }
            composer.endDefaults();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The effect block is rebuilt when any input changed. events is judged by its flags,
            // or by identity when bit 8 is set; resolvedExit and context are judged by identity;
            // onEvent and onClose count as changed when their slots read 32 and 256. A pass that
            // builds a new ChannelsExit therefore also rebuilds the block.
            boolean invalid = ((dirtyWithDefaults & 0xe) == 4 || (dirtyWithDefaults & 8) != 0 && composer.changedInstance(events))
                    | composer.changedInstance(resolvedExit) | composer.changedInstance(context) | ((dirtyWithDefaults & 0x70) == 32)
                    | ((dirtyWithDefaults & 0x380) == 256);
            Object cachedEffect = composer.rememberedValue();
            if (invalid || cachedEffect == Composer.Companion.getEmpty()) {
                Function2 effect = HomeChannelsNavigationKt.channelsEventsEffect(events, resolvedExit, context, onEvent, onClose);
                composer.updateRememberedValue(effect);
                cachedEffect = effect;
            }
            // Keyed on the constant Unit, the coroutine starts once when this enters composition
            // and is not restarted when a later pass stores a rebuilt block.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cachedEffect, composer, 6);
        } else {
            composer.skipToGroupEnd();
            // A skipped pass keeps the passed exit, so the restart lambda can hand it back.
            resolvedExit = exit;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A restart sets bit 0 and passes this same ChannelsExit back, and the defaults block
            // keeps it unless defaults are invalid.
            final ChannelsExit restartExit = resolvedExit;
            scope.updateScope((c, n) -> { HomeChannelsEffect(events, onEvent, onClose, restartExit, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Search field with the to_search placeholder, whose submit action goes through clearSearch
     * around onSearch.
     */
    public static final void HomeChannelsSearchBar(TextFieldValue searchState, Function1 onSearch, Composer composer, int changed) {
        composer.startRestartGroup(-1474568364);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(searchState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSearch) ? 32 : 16;
        }
        // Mask 0x13 keeps bit 0 and both same bits. Example: unchanged searchState and onSearch
        // give 2 + 16 = 18, so the body can be skipped. A new searchState gives 4 instead, leaving
        // 16 after masking, so the body runs.
        if (((dirty & 0x13) != 18 || !composer.getSkipping())) {
            Modifier modifier = PaddingModifier.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 16.0F, 0.0F, 16.0F, 8.0F, 2);
            ResourceText placeholder = new ResourceText(R.string.to_search);
            // True when the onSearch slot reads changed (32); the submit callback is then rebuilt
            // around the new onSearch.
            boolean onSearchChanged = (dirty & 0x70) == 32;
            Object cachedSubmit = composer.rememberedValue();
            if (onSearchChanged || cachedSubmit == Composer.Companion.getEmpty()) {
                cachedSubmit = HomeChannelsNavigationKt.clearSearch(onSearch);
                composer.updateRememberedValue(cachedSubmit);
            }
            Function0 onSubmit = (Function0) cachedSubmit;
            // Shifting by 3 moves each flag one slot along, because the field takes modifier
            // first: searchState's 2/4 become 16/32, and onSearch's 16/32 become 128/256.
            int shiftedDirty = dirty << 3;
            HomeChannelsSearchFieldKt.HomeChannelsSearchField(modifier, searchState, onSearch, placeholder, onSubmit, composer,
                    shiftedDirty & 0x380 | (shiftedDirty & 0x70 | 6) | 0x1000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, n) -> { HomeChannelsSearchBar(searchState, onSearch, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Registers the channels screen for Route.Channels. showIncluded is captured in the content (channelsScreenContent) once, when
     * this destination is added.
     */
    public static final void addHomeChannelsDestination(NavGraphBuilder navGraphBuilder, boolean showIncluded) {
        Function4 content = HomeChannelsNavigationKt.channelsScreenContent(showIncluded);
        // channelsScreenContent's lambda is a composable lambda already (a second wrap fails its arity check): handed on as it is
        HomeChannelsNavigationKt.channelsDestination(navGraphBuilder, content);
    }
}
