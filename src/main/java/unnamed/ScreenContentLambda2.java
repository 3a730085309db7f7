package unnamed;

import android.os.BaseBundle;

import java.util.List;
import java.util.WeakHashMap;

import net.soldenia.android.ui.main.home.vod.ContentLayout;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.model.SplashscreenData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Composable content bodies of several screens; {@link #caseId} selects which one runs.
 */
public final class ScreenContentLambda2 implements Function3 {
    /**
     * Selects the branch that invoke runs. Each value expects a different receiver type, so a
     * receiver built for one case throws ClassCastException in another.
     */
    public final byte caseId;
    /**
     * Object captured for the selected case, such as an activity, a card, a builder or a tracker.
     * Each branch casts it back at its top.
     */
    public final Object receiver;

    public ScreenContentLambda2(Object receiver, byte caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /**
     * Runs the branch chosen by caseId. In the screen cases the arguments are a scope, the
     * composer and an int of change flags. Case 4 takes an index, a label and a parameter type,
     * case 6 takes an error, a result and a call context, and case 13 takes a modifier. Every
     * branch returns Unit.INSTANCE except case 13, which returns the built modifier, and the
     * paths that return null after a failure.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.caseId) {
            case 5: {
                SelectStartProfileActivity activity = (SelectStartProfileActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    activity.screenContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11:
                // This screen's body is composed in a static method on the activity; this case
                // only forwards the four arguments.
                SubscriptionDetailsActivity.screenContent((SubscriptionDetailsActivity) this.receiver,
                        (ContentScope) first, (Composer) second, (Integer) third);
                return Unit.INSTANCE;
            default: {
                VodPortalActivity activity = (VodPortalActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = VodPortalActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                // Skipping returns early, so the rest of this branch runs only when the body
                // executes.
                if (!(shouldRun || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean changed = composerImpl.changedInstance(activity);
                Object initCached = composerImpl.rememberedValue();
                // The initializer is remembered before the view model is resolved and is passed in
                // through the extras.
                if (changed || initCached == Composer.Companion.getEmpty()) {
                    initCached = new PortalActions(activity, (byte) 1);
                    composerImpl.updateRememberedValue(initCached);
                }
                Function1 initializer = (Function1) initCached;
                StoreOwner storeOwner = LocalStoreOwner.current(composerImpl);
                // Without a store owner the branch returns null instead of UnitResult.
                if (storeOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                ModelStore store = ComposeTools.rememberStore(StoreOwners.store(storeOwner), composerImpl);
                InitializedExtras extras = Widgets.withInitializer(StoreOwners.extras(storeOwner), initializer);
                HomeVodViewModel model = (HomeVodViewModel) ModelResolver.resolve(
                        Reflection.FACTORY.classOf(HomeVodViewModel.class), storeOwner, store, extras, composerImpl);
                // The portal name is read from the intent extras only on the first pass, because
                // this slot has no key. A missing bundle or a missing PORTAL_NAME_KEY yields an
                // empty string.
                Object nameCached = composerImpl.rememberedValue();
                if (nameCached == Composer.Companion.getEmpty()) {
                    BaseBundle bundle = activity.getIntent().getExtras();
                    String name;
                    if (bundle != null) {
                        name = bundle.getString("PORTAL_NAME_KEY");
                    } else {
                        name = null;
                    }
                    nameCached = SnapshotStateKt.mutableStateOf(name != null ? name : "", SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(nameCached);
                }
                State portalName = (MutableState) nameCached;
                Object splashCached = composerImpl.rememberedValue();
                // Splash data starts null and changes only through the setter handed to
                // portalContent.
                if (splashCached == Composer.Companion.getEmpty()) {
                    splashCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(splashCached);
                }
                MutableState splashData = (MutableState) splashCached;
                State vodState = SnapshotStateKt.collectAsState(model.vodState, null, composerImpl, 0, 1);
                EventStream searchResults = model.searchResults;
                Object setterCached = composerImpl.rememberedValue();
                if (setterCached == Composer.Companion.getEmpty()) {
                    setterCached = new ValueSetter(splashData, (byte) 29);
                    composerImpl.updateRememberedValue(setterCached);
                }
                // portalContent receives the search results stream and the setter that fills
                // splashData.
                activity.portalContent(searchResults, (Function1) setterCached, composerImpl, 48);
                Modifier fill = Sizing.fillSize(Modifier.Companion, 1.0F);
                WeakHashMap insetsCache = InsetsHolder.CACHE;
                // Column fills the screen and is padded for the system bars.
                Modifier columnModifier = CardParts.windowPadding(fill, Insets.current(composerImpl).systemBars);
                ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int compoundHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                UiNodeFactory.registry.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer hashValue = compoundHash;
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                TopBars.bar(ComposableBlocks.create(803420535, composerImpl, new PortalTopBarContent(activity, (byte) 1)),
                        (String) portalName.getValue(), null, 0L, null, null, 0, 0, null, 0L, false, composerImpl, 6,
                        0, 2044);
                // The search hint combines a string resource with the current portal name.
                SearchHint searchHint = new SearchHint(R.string.vod_portal_search_hint, (String) portalName.getValue());
                ContentLayout layout = ((VodState) vodState.getValue()).layout;
                SearchState searchState = ((VodState) vodState.getValue()).searchState;
                List items = ((VodState) vodState.getValue()).items;
                List history = ((VodState) vodState.getValue()).history;
                // Every model-bound callback here is rebuilt only when the resolved view model
                // instance changes.
                boolean changed1 = composerImpl.changedInstance(model);
                Object clearCached = composerImpl.rememberedValue();
                if (changed1 || clearCached == Composer.Companion.getEmpty()) {
                    clearCached = new MethodRef0(0, model, HomeVodViewModel.class, "clearSearchHistory",
                            "clearSearchHistory()V", 0, (byte) 5);
                    composerImpl.updateRememberedValue(clearCached);
                }
                KFunction clearSearchHistory = (KFunction) clearCached;
                boolean isLoading = ((VodState) vodState.getValue()).isLoading;
                boolean changed2 = composerImpl.changedInstance(model);
                Object searchCached = composerImpl.rememberedValue();
                if (changed2 || searchCached == Composer.Companion.getEmpty()) {
                    searchCached = new VodActions(model, (byte) 2);
                    composerImpl.updateRememberedValue(searchCached);
                }
                Function1 onSearch = (Function1) searchCached;
                boolean changed3 = composerImpl.changedInstance(model);
                Object actionCached = composerImpl.rememberedValue();
                if (changed3 || actionCached == Composer.Companion.getEmpty()) {
                    actionCached = new VodAction(model, (byte) 1);
                    composerImpl.updateRememberedValue(actionCached);
                }
                Function0 onAction = (Function0) actionCached;
                boolean changed4 = composerImpl.changedInstance(model);
                Object thirdCached = composerImpl.rememberedValue();
                if (changed4 || thirdCached == Composer.Companion.getEmpty()) {
                    thirdCached = new VodActions(model, (byte) 3);
                    composerImpl.updateRememberedValue(thirdCached);
                }
                Function1 onHistoryClick = (Function1) thirdCached;
                boolean changed5 = composerImpl.changedInstance(model);
                Object fourthCached = composerImpl.rememberedValue();
                if (changed5 || fourthCached == Composer.Companion.getEmpty()) {
                    fourthCached = new VodActions(model, (byte) 4);
                    composerImpl.updateRememberedValue(fourthCached);
                }
                Function1 onHistoryRemove = (Function1) fourthCached;
                boolean changed6 = composerImpl.changedInstance(model);
                Object itemCached = composerImpl.rememberedValue();
                if (changed6 || itemCached == Composer.Companion.getEmpty()) {
                    itemCached = new VodActions(model, (byte) 0);
                    composerImpl.updateRememberedValue(itemCached);
                }
                // Layout, search state, items, history and the loading flag are all taken from the
                // current VodState value.
                VodPortalScreen.content(null, searchHint, layout, searchState, items, history, null, isLoading,
                        onSearch, onAction, onHistoryClick, onHistoryRemove, (Function1) itemCached,
                        (Function0) clearSearchHistory, ComposableBlocks.create(1426017910, composerImpl,
                                new PortalItemContent(model, activity, portalName, (byte) 11)),
                        composerImpl, 64);
                // Closes the column, so the partner splash and snackbar host are placed after it,
                // not inside it.
                composerImpl.endNode();
                SplashscreenData value = (SplashscreenData) splashData.getValue();
                // The partner splash appears only once splashData holds a value. The null branch
                // still opens an empty group with its own key.
                if (value == null) {
                    composerImpl.startReplaceGroup(-973998934);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-973998933);
                    String partnerName = activity.partnerName;
                    boolean changed7 = composerImpl.changedInstance(activity);
                    Object dismissCached = composerImpl.rememberedValue();
                    if (changed7 || dismissCached == Composer.Companion.getEmpty()) {
                        dismissCached = new PortalActions(activity, (byte) 0);
                        composerImpl.updateRememberedValue(dismissCached);
                    }
                    net.soldenia.android.ui.vod.partner.PartnerSplash.content(value, partnerName, null,
                            (Function1) dismissCached, composerImpl, SplashscreenData.$stable);
                    composerImpl.endReplaceGroup();
                }
                boolean changed8 = composerImpl.changedInstance(model);
                Object snackbarCached = composerImpl.rememberedValue();
                if (changed8 || snackbarCached == Composer.Companion.getEmpty()) {
                    snackbarCached = new VodActions(model, (byte) 1);
                    composerImpl.updateRememberedValue(snackbarCached);
                }
                // Snackbar host and event handling come last, after the optional splash.
                Snackbars.host(null, (Function1) snackbarCached, composerImpl, 6);
                activity.handleEvents(model.events, composerImpl, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
