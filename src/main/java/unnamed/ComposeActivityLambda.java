/*
 * Runs one of several bodies chosen by a byte tag fixed at construction, casting the captured
 * target and the three arguments to the types that body expects. Tag 4 inflates the cast
 * mini-controller binding and connects the controller's visibility to a captured state object. The
 * other tags are composable content blocks that take a scope, a Composer and change flags, and
 * either render an activity's screen or skip their group. The composable bodies keep callbacks in
 * the composer's remembered slots and rebuild them only when the activity or view model changed,
 * so the order of their changed and rememberedValue calls must stay the same on every
 * recomposition.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import net.soldenia.android.ui.settings.profile.ProfileItem;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.soldenia.android.databinding.FragmentCastMiniControllerBinding;
import net.soldenia.android.ui.cast.CustomCastMiniController;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.error.NoNetworkErrorActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Lazy;

/**
 * The tag and target are both final, so one instance runs the same case every time it is invoked.
 */
public final class ComposeActivityLambda implements Function3 {
    /**
     * Selects the switch case in invoke; the values with a case here are 4, 12, 13, 15, 16, 19 and
     * 24, and any other value throws when invoked.
     */
    public final byte tag;
    /**
     * The receiver captured for the chosen case; its runtime type must match that case's cast, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ComposeActivityLambda(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte tag = this.tag;
        Modifier modifier = Modifier.Companion;
        // Only case 13 uses this, to hold the intent extras once they are known to contain the
        // consents key.
        Bundle consentsExtras = null;
        // Starts null; case 13 sets it to the extras as a marker that the consents key exists, and
        // later sets it to Unit before returning it.
        Object result = null;
        // Sentinel compared with rememberedValue: seeing it means the slot has never been filled,
        // as on the first composition.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean handled = true;
        // Because this is false, the ternary in case 19 reduces to the same change test as the
        // other cases.
        boolean fallback = false;
        switch (tag) {
// case 4 (from ComposeActivityLambda.invoke)
            case 4:
                {
                    CastVisibilityState visibilityState = (CastVisibilityState) target;
                    LayoutInflater inflater = (LayoutInflater) p1;
                    ViewGroup group = (ViewGroup) p2;
                    boolean attach = (Boolean) p3;
                    // The getClass calls serve as null checks; a null inflater or group throws
                    // NullPointerException before inflation.
                    inflater.getClass();
                    group.getClass();
                    FragmentCastMiniControllerBinding binding = FragmentCastMiniControllerBinding.inflate(inflater,
                            group, attach);
                    binding.getClass();
                    // The binding's root view leads to the fragment that owns it, which must be a
                    // CustomCastMiniController or the cast fails. The new listener wraps the
                    // captured state, is stored on the controller, and is called at once with the
                    // controller's current visible value so the state is correct before any later
                    // change arrives.
                    CustomCastMiniController controller = (CustomCastMiniController) androidx.fragment.app.FragmentManager.findFragment(binding.rootView);
                    (controller.visibilityListener = new CastVisibilityListener(visibilityState))
                            .onControllerVisibilityChanged(controller.visible);
                    // Unlike the other cases, this returns the binding rather than Unit, so
                    // callers receive the inflated view hierarchy.
                    return binding;
                }

            case 12:
                {
                    ErrorActivity activity = (ErrorActivity) target;
                    // The view model is fetched before the skip test, so it happens on every
                    // invoke, even when the group is skipped.
                    BaseErrorViewModel viewModel = activity.getViewModel();
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    // Only bits 0 and 4 of the flags are tested. Example: flags 16 masks to 16, so
                    // nothing changed and the body may be skipped; flags 17 masks to 17 and flags
                    // 0 masks to 0, and both count as changed.
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    // The body runs when inputs changed or the composer is not skipping; otherwise
                    // skipToGroupEnd keeps the previous output of this group.
                    if ((changed || !composer.getSkipping())) {
                        // The collected state's current value is read each time this runs, so a
                        // new value in errorFlow drives a recomposition that re-renders the error
                        // content.
                        State state = SnapshotStateKt.collectAsState(viewModel.errorFlow, null, composer, 0, 1);
                        activity.renderEvents(viewModel.errors, composer, 0);
                        ChannelFactory.errorContent((UiStateBase) state.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    InAppPurchaseActivity activity = (InAppPurchaseActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if ((changed || !composer.getSkipping())) {
                        // A composition without a ViewModelStoreOwner cannot create the view
                        // model, so this path stops before any view model work.
                        ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                        if (owner == null) {
                            Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                            return result;
                        }
                        // The factory comes from Hilt and the creation extras come from the owner
                        // when it supplies defaults, else the empty extras; both are passed to
                        // viewModel below.
                        ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
                        CreationExtras creationExtras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                        // The view model is looked up by class with a null key, so repeated
                        // compositions under the same owner get the same instance from its store.
                        SubscriptionOffersViewModel viewModel = (SubscriptionOffersViewModel) ViewModelKt.viewModel(
                                Reflection.getOrCreateKotlinClass(SubscriptionOffersViewModel.class), owner, null, factory, creationExtras,
                                composer, 0, 0);
                        // The effect object is rebuilt only when the view model instance changed
                        // or the slot is empty, so a recomposition with the same model reuses the
                        // remembered effect.
                        boolean changedModel = composer.changed(viewModel);
                        Object effect = composer.rememberedValue();
                        if (changedModel || effect == empty) {
                            effect = new PurchaseEffect(viewModel, null, (byte) 0);
                            composer.updateRememberedValue(effect);
                        }
                        // The effect runs under the composer's effect scope, not inside this
                        // block's own execution.
                        EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 0);
                        // PurchaseContent receives the view model's event flow, and it is called
                        // on every non-skipped pass before the UI state is read.
                        activity.PurchaseContent(viewModel.getEventFlow(), composer, 0);
                        State state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1);
                        UiStateBase value = (UiStateBase) state.getValue();
                        // A loading state shows only the loader; the two branches use different
                        // replace-group keys so the composer treats them as separate groups when
                        // the state switches.
                        if (LoadingState.INSTANCE.equals(value)) {
                            composer.startReplaceGroup(-1358357292);
                            LoadingComposables.loader(composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1358265656);
                            // The state is re-read for each field, and every read must be a
                            // OffersUiState. Any non-loading state of another type fails
                            // the cast.
                            UiStateBase messageState = (UiStateBase) state.getValue();
                            messageState.getClass();
                            // The header is resolved against the Context taken from the
                            // composition's LocalContext.
                            String message = ((OffersUiState) messageState).header
                                    .resolve(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            UiStateBase itemsState = (UiStateBase) state.getValue();
                            itemsState.getClass();
                            List items = ((OffersUiState) itemsState).offers;
                            UiStateBase purchasingState = (UiStateBase) state.getValue();
                            purchasingState.getClass();
                            boolean purchasing = ((OffersUiState) purchasingState).loading;
                            // fromConsents is false when the intent has no extras or the extras
                            // lack the key; otherwise it is the stored boolean. Example: extras
                            // holding the key with true give true.
                            Bundle intentExtras = activity.getIntent().getExtras();
                            boolean fromConsents;
                            if (intentExtras != null) {
                                if (intentExtras.containsKey("FROM_CONSENTS_CODE_KEY")) {
                                    consentsExtras = intentExtras;
                                    result = consentsExtras;
                                }
                                // result is non-null only if the key check above succeeded, so
                                // this test is the same as asking whether the key is present.
                                if (result != null) {
                                    fromConsents = consentsExtras.getBoolean("FROM_CONSENTS_CODE_KEY");
                                } else {
                                    fromConsents = false;
                                }
                            } else {
                                fromConsents = false;
                            }
                            // Both changed calls are always evaluated because the operator is
                            // non-short-circuit |. Each call advances the composer's change
                            // tracking, so switching to || would shift later comparisons.
                            boolean changedBoth = composer.changed(viewModel) | composer.changed(activity);
                            Object first = composer.rememberedValue();
                            if (changedBoth || first == empty) {
                                // PurchaseAction with tag 0 captures both the view model and the
                                // activity, which is why either one changing rebuilds it.
                                first = new PurchaseAction(viewModel, activity, (byte) 0);
                                composer.updateRememberedValue(first);
                            }
                            Function1 onPurchase = (Function1) first;
                            // The next two callbacks depend only on the activity; the same class
                            // with tags 0 and 1 yields two distinct callbacks, each in its own
                            // remembered slot.
                            boolean changedSecond = composer.changed(activity);
                            Object second = composer.rememberedValue();
                            if (changedSecond || second == empty) {
                                second = new PurchaseCallback(activity, (byte) 0);
                                composer.updateRememberedValue(second);
                            }
                            Function0 onSecond = (Function0) second;
                            boolean changedThird = composer.changed(activity);
                            Object third = composer.rememberedValue();
                            if (changedThird || third == empty) {
                                third = new PurchaseCallback(activity, (byte) 1);
                                composer.updateRememberedValue(third);
                            }
                            // The resolved header, offer list, loading flag, consents flag and the
                            // three remembered callbacks are handed to the subscription screen in
                            // this order.
                            AppHelpers.InAppSubscriptionScreen(message, items, purchasing, fromConsents, onPurchase, onSecond,
                                    (Function0) third, composer, 0);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    // Overwrites the extras marker so the case returns Unit rather than the
                    // Bundle.
                    result = unit;
                    return result;
                }
            case 15:
                {
                    LoginActivity activity = (LoginActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if ((changed || !composer.getSkipping())) {
                        // Four LoginCallback instances with tags 0 to 3 are remembered in four
                        // consecutive slots, each rebuilt only when the activity changes.
                        composer.startReplaceGroup(2099435578);
                        boolean changedFirst = composer.changed(activity);
                        Object first = composer.rememberedValue();
                        if (changedFirst || first == empty) {
                            first = new LoginCallback(activity, (byte) 0);
                            composer.updateRememberedValue(first);
                        }
                        Function0 onFirst = (Function0) first;
                        boolean changedSecond = composer.changed(activity);
                        Object second = composer.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new LoginCallback(activity, (byte) 1);
                            composer.updateRememberedValue(second);
                        }
                        Function0 onSecond = (Function0) second;
                        boolean changedThird = composer.changed(activity);
                        Object third = composer.rememberedValue();
                        if (changedThird || third == empty) {
                            third = new LoginCallback(activity, (byte) 2);
                            composer.updateRememberedValue(third);
                        }
                        Function0 onThird = (Function0) third;
                        boolean changedFourth = composer.changed(activity);
                        Object fourth = composer.rememberedValue();
                        if (changedFourth || fourth == empty) {
                            fourth = new LoginCallback(activity, (byte) 3);
                            composer.updateRememberedValue(fourth);
                        }
                        // The callbacks reach loginScreen in tag order 0, 1, 2, 3, so the slot
                        // order and argument order line up.
                        LoginComposables.loginScreen(onFirst, onSecond, onThird, (Function0) fourth, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    LoginErrorActivity activity = (LoginErrorActivity) target;
                    // Same flow as case 12, except that rendering goes to the activity's own
                    // LoginErrorContent.
                    BaseErrorViewModel viewModel = activity.getViewModel();
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if ((changed || !composer.getSkipping())) {
                        State state = SnapshotStateKt.collectAsState(viewModel.errorFlow, null, composer, 0, 1);
                        activity.renderEvents(viewModel.errors, composer, 0);
                        activity.LoginErrorContent((UiStateBase) state.getValue(), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // The target here is a composable lambda supplied from elsewhere, not an
                    // activity.
                    androidx.compose.runtime.internal.ComposableLambda slot = (androidx.compose.runtime.internal.ComposableLambda) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    if ((changed || !composer.getSkipping())) {
                        // The wrapped lambda gets the bare Modifier and 6 as its change flags,
                        // rather than this block's own flags.
                        slot.invoke(modifier, composer, Integer.valueOf(6));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    NotificationPermissionActivity activity = (NotificationPermissionActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    if ((changed || !composer.getSkipping())) {
                        // Reading the Lazy's value creates the view model on first access; its
                        // topic flow feeds the activity's permission effect on every non-skipped
                        // pass.
                        activity.permissionEffect(activity.getViewModelLazy().getValue().getTopicFlow(),
                                composer, 0);
                        boolean changedFirst = composer.changed(activity);
                        Object first = composer.rememberedValue();
                        if (changedFirst || first == empty) {
                            // EntryMapper with tag 9 becomes the permission result callback,
                            // remembered and keyed on the activity.
                            first = new EntryMapper(activity, (byte) 9);
                            composer.updateRememberedValue(first);
                        }
                        Function1 onResult = (Function1) first;
                        boolean changedSecond = composer.changed(activity);
                        Object second = composer.rememberedValue();
                        if (changedSecond || second == empty) {
                            // The dismiss callback finishes the activity and returns Unit, as
                            // Function0 requires.
                            second = (Function0) () -> { activity.finish(); return Unit.INSTANCE; };
                            composer.updateRememberedValue(second);
                        }
                        CollectionUtils.RequestPermission(onResult, (Function0) second, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // no file creates another tag (their cases stand in src/unreached)
            default:
                // The tag appears in the message, so a construction with an unhandled tag is
                // visible when it fails.
                throw new IllegalStateException("No ComposeActivityLambda of tag " + tag);
        }
    }
}
