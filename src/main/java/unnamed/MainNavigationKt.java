/*
 * Builds the main navigation screen as Compose functions: MainScreen resolves the current profile,
 * remembers a nav controller, wraps it in OqeeNavigationActions and hands everything to
 * MainContent, which reads the latest back-stack destination and passes it to MainScaffold.
 * MainScaffold picks the highlighted destination and stacks a scaffold, a divider and BottomBar in
 * a column, while ProfileHeader draws a top bar. HomeNavigation separately hosts the navigation
 * graph starting at Route.HomePager. Each composable packs per-argument change states into an int,
 * skips its body when nothing changed, and registers itself to be re-run with the same arguments.
 */
package unnamed;

import android.app.Activity;

import java.util.Iterator;
import java.util.List;

import net.soldenia.android.ui.main.navigation.OqeeNavigationActions;
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.android.ui.main.navigation.Route;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.Profile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

public abstract class MainNavigationKt {
    /**
     * Bar palette built once in the static initializer: surface for the first two colours, accent
     * for the third, onSurface for the last four.
     */
    public static final NavigationColors bottomBarColors;
    /**
     * Five fixed destinations in list order; entry 0 is Route.HomePager, the same route
     * HomeNavigation starts at.
     */
    public static final List<OqeeTopLevelDestination> topLevelDestinations;

    /**
     * Hosts the navigation graph on navController, starting at Route.HomePager, with a graph
     * builder made from the destination list and the tablet flag. Each argument owns a three-bit
     * slot of changed after the force bit 0: navController 0xe, the list 0x70, modifier 0x380,
     * isTabletSize 0x1c00. A slot the caller already filled is kept; otherwise the composer is
     * asked and the slot gets its Same value (2, 16, 128, 1024) or its Different value (4, 32,
     * 256, 2048).
     */
    public static final void HomeNavigation(NavHostController navController, List<OqeeTopLevelDestination> topLevelDestinations, Modifier modifier, boolean isTabletSize, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1875358076);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(navController) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With the slot's top bit 0x40 set the list is compared by identity via
            // changedInstance, else by equality via changed.
            dirty |= ((changed & 0x40) == 0 ? composer.changed(topLevelDestinations) : composer.changedInstance(topLevelDestinations)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isTabletSize) ? 2048 : 1024;
        }
        // The mask keeps the force bit and each slot's Same bit. Example: all four unchanged gives
        // 2|16|128|1024 = 1170, so the body may skip when the composer allows; a changed
        // navController gives 4 instead of 2, the masked value drops to 1168 and the body runs.
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            Route.HomePager startRoute = Route.HomePager.INSTANCE;
            // The builder must be rebuilt when the list slot reads Different (32), or its top bit
            // asks for an identity check that reports a change, or the isTabletSize slot reads
            // Different (2048); Same slots keep the old builder.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(topLevelDestinations)) ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object graphBuilder = composer.rememberedValue();
            // The builder is also created on first composition, when rememberedValue is the Empty
            // marker, and stored so later passes reuse the same instance.
            if (invalid != 0 || graphBuilder == Composer.Companion.getEmpty()) {
                graphBuilder = new AnanasPlayerInitializer(topLevelDestinations, isTabletSize, (byte) 2);
                composer.updateRememberedValue(graphBuilder);
            }
            // Flags pass navController's slot as is, mark the startRoute slot 0x30 as known, and
            // keep modifier at 0x380 because it is the third argument in both calls.
            NavigationScaffoldKt.NavigationScaffold(navController, startRoute, modifier, null, null, null, null, null, null, null, null, (Function1) graphBuilder, composer, dirty & 0xe | 0x30 | dirty & 0x380, 8184);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when there is no scope to restart, in which case no
        // callback is registered.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    // ORing 1 sets the force bit so the re-run recomposes instead of skipping; the
                    // same arguments are replayed with the new Composer.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainNavigationKt.HomeNavigation(navController, topLevelDestinations, modifier, isTabletSize, (Composer) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Entry composable: resolves the profile, activity and navigation actions, renders
     * MainContent, and starts a one-time effect. Here dirty ORs each slot's composer result into
     * changed without first checking whether the caller had filled that slot.
     */
    public static final void MainScreen(final MainNavigationViewModel viewModel, final boolean isTabletSize, final Function0 onOpenSettings, final Function0 onProfileClick, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-636882166);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(isTabletSize) ? 32 : 16) | (composer.changedInstance(onOpenSettings) ? 256 : 128) | (composer.changedInstance(onProfileClick) ? 2048 : 1024);
        if (((dirty & 0x493) != 1170 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            State collectAsState = RememberState.collectState(viewModel.currentProfile, composer);
            // The activity comes from the LocalActivity composition local and is used only as a
            // key and an argument for the launched effect.
            Activity activity = (Activity) composer.consume(LocalActivity.provider);
            NavHostController rememberNavController = NavHelpers.rememberNavController(new Navigator[0], composer);
            boolean navControllerChanged = composer.changed(rememberNavController);
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The actions wrapper is rebuilt only when the remembered nav controller instance
            // changes, so the two stay paired.
            if (navControllerChanged || rememberedValue == empty) {
                rememberedValue = new OqeeNavigationActions(rememberNavController);
                composer.updateRememberedValue(rememberedValue);
            }
            OqeeNavigationActions oqeeNavigationActions = (OqeeNavigationActions) rememberedValue;
            Profile profile = (Profile) collectAsState.getValue();
            MutableItemList mutableItemList = viewModel.destinations;
            boolean actionsChanged = composer.changedInstance(oqeeNavigationActions);
            Object rememberedValue2 = composer.rememberedValue();
            if (actionsChanged || rememberedValue2 == empty) {
                // A bound reference to navigateTo on the current actions serves as
                // onDestinationClick; it and the back handler below are re-created whenever the
                // actions instance changes, so neither keeps calling an older controller.
                rememberedValue2 = new MethodReference(1, oqeeNavigationActions, OqeeNavigationActions.class, "navigateTo", "navigateTo(Lnet/soldenia/android/ui/main/navigation/OqeeTopLevelDestination;)V", 0, (byte) 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 suspendFunction1 = (Function1) (KFunction) rememberedValue2;
            boolean actionsChanged2 = composer.changedInstance(oqeeNavigationActions);
            Object rememberedValue3 = composer.rememberedValue();
            if (actionsChanged2 || rememberedValue3 == empty) {
                rememberedValue3 = new NavigationActionsLambda(oqeeNavigationActions, (byte) 21);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 onBackClick = (Function0) rememberedValue3;
            // Slot arithmetic for MainContent: the profile slot carries Profile.$stable;
            // isTabletSize moves from slot 1 (0x70) to slot 2 by << 3 (0x380); onOpenSettings and
            // onProfileClick move from 0x380 and 0x1c00 by << 12 to slots 6 and 7 (0x380000,
            // 0x1c00000). The remaining slots stay zero, so MainContent asks the composer for
            // them.
            int flags = Profile.$stable | dirty << 3 & 0x380;
            int shifted = dirty << 12;
            MainContent(profile, mutableItemList, isTabletSize, rememberNavController, suspendFunction1, onBackClick, onOpenSettings, onProfileClick, composer, flags | shifted & 0x380000 | shifted & 0x1c00000);
            // viewModel counts as changed when its slot reads Different (4), or when the slot is
            // uncertain and an identity check reports a change; a Same slot (2) skips the check.
            // The non-short-circuit | then runs both remaining identity checks on every pass.
            boolean effectChanged = ((dirty & 0xe ^ 6) > 4 && composer.changedInstance(viewModel) || (dirty & 6) == 4) | composer.changedInstance(oqeeNavigationActions) | composer.changedInstance(activity);
            Object rememberedValue4 = composer.rememberedValue();
            if (effectChanged || rememberedValue4 == empty) {
                ActivityEffectLambda effect = new ActivityEffectLambda(viewModel, oqeeNavigationActions, activity, null, (byte) 11);
                composer.updateRememberedValue(effect);
                rememberedValue4 = effect;
            }
            // Keyed on Unit, the effect starts once when MainScreen enters composition; a newer
            // remembered lambda does not relaunch it while MainScreen stays composed.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue4, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new Function2() {
            public final Object invoke(Object obj, Object obj2) {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MainNavigationKt.MainScreen(viewModel, isTabletSize, onOpenSettings, onProfileClick, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
            }
        });
    }

    static {
        long surface = ColorDefaults.surface;
        int level = ColorCodes.level;
        long accent = ColorCodes.accent;
        long onSurface = ColorDefaults.onSurface;
        bottomBarColors = new NavigationColors(surface, surface, accent, onSurface, onSurface, onSurface, onSurface);
        // Each destination pairs a route with a filled and an outlined icon, a label string and a
        // TopLevelDestinationLambda tagged 1 to 5; the array order is the list order that
        // MainScaffold's prefix search follows.
        OqeeTopLevelDestination[] destinations = new OqeeTopLevelDestination[5];
        destinations[0] = new OqeeTopLevelDestination(Route.HomePager.INSTANCE, R.drawable.ic_home_full, R.drawable.ic_home, R.string.main_menu_home, null, new TopLevelDestinationLambda((byte) 1), 16, null);
        destinations[1] = new OqeeTopLevelDestination(new Route.Channels(false, 1, null), R.drawable.ic_live_full, R.drawable.ic_live, R.string.main_menu_channels, null, new TopLevelDestinationLambda((byte) 2), 16, null);
        destinations[2] = new OqeeTopLevelDestination(Route.OqeeCine.INSTANCE, R.drawable.ic_oqee_cine_full, R.drawable.ic_oqee_cine, R.string.main_menu_oqee_cine, null, new TopLevelDestinationLambda((byte) 3), 16, null);
        destinations[3] = new OqeeTopLevelDestination(Route.HomeSearch.INSTANCE, R.drawable.ic_search_fill, R.drawable.ic_search_bar, R.string.main_menu_search, null, new TopLevelDestinationLambda((byte) 4), 16, null);
        destinations[4] = new OqeeTopLevelDestination(Route.MyList.INSTANCE, R.drawable.ic_my_list_full, R.drawable.ic_my_list, R.string.main_menu_my_list, null, new TopLevelDestinationLambda((byte) 5), 16, null);
        topLevelDestinations = ArraysKt.asList(destinations);
    }

    /**
     * Reads the current back-stack destination and builds the scaffold around a content lambda
     * holding the nav host inputs. Slots follow argument order from 0xe (profile) to 0x1c00000
     * (onProfileClick); the profile and list slots switch to identity checks when their top bits 8
     * and 0x40 are set.
     */
    public static final void MainContent(final Profile profile, final List<OqeeTopLevelDestination> topLevelDestinations, final boolean isTabletSize, final NavHostController navController, final Function1 onDestinationClick, final Function0 onBackClick, final Function0 onOpenSettings, final Function0 onProfileClick, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-341881418);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(profile) : composer.changedInstance(profile)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(topLevelDestinations) : composer.changedInstance(topLevelDestinations)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isTabletSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(navController) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDestinationClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onBackClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onProfileClick) ? 8388608 : 4194304;
        }
        // 0x492493 keeps the force bit plus the Same bit of all eight slots; only when each reads
        // Same (sum 4793490) and the composer allows skipping is the body skipped.
        if (((0x492493 & dirty) != 4793490 || !composer.getSkipping())) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The flow at navController.b.z is collected with a null initial value, so before any
            // entry arrives destination is null and MainScaffold falls back to the list's first
            // destination.
            NavBackEntry backEntry = (NavBackEntry) StateHolders.collectAsState(FlowKt.asStateFlow(navController.b.z), null, composer, 48, 2).getValue();
            NavDestination destination = backEntry != null ? backEntry.destination : null;
            // The content lambda captures the nav controller, list, tablet flag and back handler,
            // so onBackClick and navController reach the screen only through it and not through
            // MainScaffold.
            androidx.compose.runtime.internal.ComposableLambda content = TypeResolver.composableLambda(998349908, composer, new ContentLambda(navController, topLevelDestinations, isTabletSize, onBackClick, (byte) 1));
            // Slot remap for MainScaffold, which takes navDestination first: profile 0xe << 3 to
            // 0x70, isTabletSize stays at 0x380, the list 0x70 << 6 to 0x1c00, onDestinationClick
            // stays at 0xe000; 0xc00000 marks content's slot 7 as known and Profile.$stable << 3
            // lands in the profile slot.
            int flags = Profile.$stable << 3 | 0xc00000 | dirty << 3 & 0x70 | dirty & 0x380 | dirty << 6 & 0x1c00 | 0xe000 & dirty;
            // Shifting right by 3 moves onOpenSettings from 0x380000 to 0x70000 and onProfileClick
            // from 0x1c00000 to 0x380000, one slot down each; navDestination's slot stays zero
            // because it is computed here.
            int shifted = dirty >> 3;
            MainScaffold(destination, profile, isTabletSize, topLevelDestinations, onDestinationClick, onOpenSettings, onProfileClick, content, composer, shifted & 0x380000 | (flags | 0x70000 & shifted));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainNavigationKt.MainContent(profile, topLevelDestinations, isTabletSize, navController, onDestinationClick, onBackClick, onOpenSettings, onProfileClick, (Composer) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a top bar with avatar, label and profile actions inside a background Box, then
     * optionally a full-width strip whose height is held in a remembered state. Slots: avatarId
     * 0xe, labelId 0x70, profile 0x380 with an identity check when 0x200 is set, then hideDivider
     * and onProfileClick in the two slots after 0xc00.
     */
    public static final void ProfileHeader(final Integer avatarId, final Integer labelId, final Profile profile, final boolean hideDivider, final Function0 onProfileClick, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1919686999);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(avatarId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(labelId) ? 32 : 16;
        }
        // Slot 0xc00 is always filled with both low bits without asking the composer, so in the
        // skip test below it always reads as Same.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (((changed & 0x200) == 0 ? composer.changed(profile) : composer.changedInstance(profile)) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changed(hideDivider) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.changedInstance(onProfileClick) ? 131072 : 65536;
        }
        // Skip only when the force bit is clear and the Same bit of each of the six slots is set:
        // 2+16+128+1024+8192+65536 = 74898.
        if (((0x12493 & dirtyAll) != 74898 || !composer.getSkipping())) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The height state is remembered without keys, so it survives recompositions and
            // starts at 0 until something stores a new value.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotStateKt.mutableStateOf(new FloatComparisons(0.0F));
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState heightState = (MutableState) rememberedValue;
            // Density is passed to the layout callback below, and a change of density re-creates
            // that callback.
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocalsKt.getLocalDensity());
            CompositionLocal contentColorKey = ColorDefaults.localContentColor;
            long backgroundColor = ((TypeHolder) composer.consume(contentColorKey)).getColor();
            ShapeSpec shape = ClientIdProvider.defaultShape;
            Modifier emptyModifier = Modifier.Companion;
            Modifier boxModifier = BackgroundModifiers.background(emptyModifier, backgroundColor, shape);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            // Inlined Box: the node is created on first insertion and reused afterwards, and
            // measure policy, locals, key hash and modifier are set before the children run;
            // endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            boolean densityChanged = composer.changed(density);
            Object rememberedValue2 = composer.rememberedValue();
            if (densityChanged || rememberedValue2 == empty) {
                // Apart from the strip below, which reads it, the height state reaches only this
                // callback.
                rememberedValue2 = new ProfileHeaderLambda(density, heightState, (byte) 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier measuredModifier = LayoutModifiers.onLayout(emptyModifier, (Function1) rememberedValue2);
            ColorSchemeImpl colorScheme = (ColorSchemeImpl) composer.consume(ThemeColors.localColorScheme);
            TopBarColors defaults = colorScheme.cachedTopBarColors;
            // Default top bar colours are built once per colour scheme from six tokens and cached
            // on the scheme object, so later calls reuse them.
            if (defaults == null) {
                defaults = new TopBarColors(ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.containerToken), ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.scrolledContainerToken), ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.navigationIconToken), ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.titleToken), ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.actionIconToken), ThemeColors.fromToken(colorScheme, ComposeFunctionHelper.subtitleToken));
                colorScheme.cachedTopBarColors = defaults;
            }
            long a2 = ((TypeHolder) composer.consume(contentColorKey)).getColor();
            long a3 = ((TypeHolder) composer.consume(contentColorKey)).getColor();
            long j = defaults.navigationIconColor;
            long j2 = defaults.titleColor;
            long j3 = defaults.actionIconColor;
            long j4 = defaults.subtitleColor;
            // 16 is the unspecified color value, which falls back to the theme default
            long j5 = a2 == 16L ? defaults.containerColor : a2;
            // Both reads above return the same content-colour local, so either both container
            // colours fall back to the defaults or neither does.
            long j6 = a3 != 16L ? a3 : defaults.scrolledContainerColor;
            TopBarColors colors = new TopBarColors(j5, j6, j, j2, j3, j4);
            // Three composable slots for the bar: the avatar and label each wrap one nullable
            // resource id, the actions wrap the profile and click handler; fixed keys keep each
            // slot's identity across passes.
            androidx.compose.runtime.internal.ComposableLambda avatarContent = TypeResolver.composableLambda(31420885, composer, new IntegerLambda(avatarId, (byte) 0));
            androidx.compose.runtime.internal.ComposableLambda labelContent = TypeResolver.composableLambda(154702551, composer, new IntegerLambda(labelId, (byte) 1));
            androidx.compose.runtime.internal.ComposableLambda profileContent = TypeResolver.composableLambda(1469166336, composer, new ProfileActionsLambda(profile, onProfileClick, (byte) 9));
            State heightValue = heightState;
            Pair3.topBar(avatarContent, measuredModifier, labelContent, profileContent, 0.0F, null, colors, composer, dirtyAll << 12 & 0x1c00000 | 0xd86);
            // Separate replace groups with distinct keys keep the two branches apart in the slot
            // table; the empty group still balances the structure when the strip is hidden.
            if (!hideDivider) {
                composer.startReplaceGroup(-1898324378);
                // Reading the height state here subscribes this scope, so a new height recomposes
                // the header; the strip spans the full width with the background colour and the
                // shared shape.
                BoxKt.Box(BackgroundModifiers.background(SizeModifier.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), ((FloatComparisons) heightValue.getValue()).value), ColorDefaults.background, shape), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1898129295);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainNavigationKt.ProfileHeader(avatarId, labelId, profile, hideDivider, onProfileClick, (Composer) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Lays out the bar at full width on the surfaceVariant colour when compact, else on the
     * background colour, with its items built by BottomBarLambda from all five arguments. Skip
     * test: 0x2493 must equal 9362, the Same bits of five slots with the force bit clear.
     */
    public static final void BottomBar(final NavDestination navDestination, final boolean isCompact, final List<OqeeTopLevelDestination> topLevelDestinations, final Function0 onOpenSettings, final Function1 onDestinationClick, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(1163886524);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(navDestination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isCompact) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(topLevelDestinations) : composer.changedInstance(topLevelDestinations)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDestinationClick) ? 16384 : 8192;
        }
        if (((dirty & 0x2493) != 9362 || !composer.getSkipping())) {
            TabBar.layout(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), isCompact ? ColorDefaults.surfaceVariant : ColorDefaults.background, 0L, null, TypeResolver.composableLambda(-1112504779, composer, new BottomBarLambda((byte) 3, topLevelDestinations, navDestination, onOpenSettings, onDestinationClick, isCompact)), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainNavigationKt.BottomBar(navDestination, isCompact, topLevelDestinations, onOpenSettings, onDestinationClick, (Composer) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Picks the highlighted destination, then lays out a column: the scaffold takes the remaining
     * height, then a divider, then the bottom bar. Slots run in argument order from navDestination
     * (0xe) to content (0xc00000); profile and the list use identity checks when 0x40 or 0x1000 is
     * set.
     */
    public static final void MainScaffold(final NavDestination navDestination, final Profile profile, final boolean isTabletSize, final List<OqeeTopLevelDestination> topLevelDestinations, final Function1 onDestinationClick, final Function0 onOpenSettings, final Function0 onProfileClick, final androidx.compose.runtime.internal.ComposableLambda content, Composer scope, final int changed) {
        Composer composer = (Composer) scope;
        composer.startRestartGroup(-919052414);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(navDestination) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(profile) : composer.changedInstance(profile)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isTabletSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(topLevelDestinations) : composer.changedInstance(topLevelDestinations)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDestinationClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onOpenSettings) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onProfileClick) ? 1048576 : 524288;
        }
        int dirtyAll = (0xc00000 & changed) == 0 ? dirty | (composer.changedInstance(content) ? 8388608 : 4194304) : dirty;
        if (((0x492493 & dirtyAll) != 4793490 || !composer.getSkipping())) {
            boolean destinationChanged = composer.changed(navDestination);
            Object rememberedValue = composer.rememberedValue();
            // The selection is remembered under the navDestination key alone, so it is recomputed
            // when the destination changes, not when only the list changes.
            if (destinationChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Selects the destination whose route class matches the current route, else the first one
                Iterator<OqeeTopLevelDestination> it = topLevelDestinations.iterator();
                Object result;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // result briefly holds the route string, so it is reset at the top of each
                    // pass; the exit through !hasNext leaves it null, which the cast below relies
                    // on.
                    result = null;
                    if (!hasNext) {
                        break;
                    }
                    OqeeTopLevelDestination next = it.next();
                    if (navDestination != null) {
                        // With no destination nothing is read, the pair is absent and no entry
                        // matches, so the fallback applies.
                        result = (String) navDestination.b.b;
                    }
                    Class routeClass = next.getRoute().getClass();
                    Pair2 pair = PairUtils.pairOfNonNull(result, KClassMapper.INSTANCE.kotlinClass(routeClass).qualifiedName());
                    // A plain case-sensitive prefix test: the first entry in list order whose
                    // route class qualified name is a prefix of the string wins, so a string
                    // starting with Route.MyList's name selects that entry only if no earlier
                    // entry's name is also a prefix of it.
                    if (pair != null ? StringsKt.startsWith((String) pair.first, (String) pair.second, false) : false) {
                        result = next;
                        break;
                    }
                }
                OqeeTopLevelDestination oqeeTopLevelDestination = (OqeeTopLevelDestination) result;
                if (oqeeTopLevelDestination == null) {
                    // No match falls back to the list's first entry; an empty list makes first
                    // throw.
                    rememberedValue = (OqeeTopLevelDestination) CollectionsKt.first(topLevelDestinations);
                } else {
                    rememberedValue = oqeeTopLevelDestination;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            OqeeTopLevelDestination selectedDestination = (OqeeTopLevelDestination) rememberedValue;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Weight 1 with fill makes the scaffold take the column height left after the divider
            // and bottom bar, with the default insets applied.
            Modifier contentModifier = RememberState.applyInsets(SizeKt.fillMaxSize(emptyModifier, 1.0F).then(new LayoutWeightElement(1.0F, true)), RememberState.defaultInsets);
            // The top lambda gets the selected destination, profile, tablet flag and profile
            // click; the body lambda wraps the content lambda from MainContent.
            ScaffoldLayout.scaffold(TypeResolver.composableLambda(143546726, composer, new ContentLambda(selectedDestination, profile, isTabletSize, onProfileClick, (byte) 2)), TypeResolver.composableLambda(-857509145, composer, new ComposeActivityLambda(content, (byte) 19)), contentModifier, composer, 54, 0);
            DividerHelper.divider(emptyModifier, composer, 6);
            // The bar is compact exactly when isTabletSize is false. Flag remap: navDestination
            // stays at 0xe, the list moves 0x1c00 >> 3 to 0x380, onOpenSettings 0x70000 >> 6 to
            // 0x1c00, onDestinationClick stays at 0xe000; isCompact's slot stays zero because it
            // is derived here.
            BottomBar(navDestination, !isTabletSize, topLevelDestinations, onOpenSettings, onDestinationClick, composer, dirtyAll & 0xe | dirtyAll >> 3 & 0x380 | dirtyAll >> 6 & 0x1c00 | 0xe000 & dirtyAll);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                public final Object invoke(Object obj, Object obj2) {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainNavigationKt.MainScaffold(navDestination, profile, isTabletSize, topLevelDestinations, onDestinationClick, onOpenSettings, onProfileClick, content, (Composer) obj, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
