package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;

import java.util.List;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.uicomponentcore.ui.interoperability.DisplayChannelMessageComposeView;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Variant selects which lambda body runs, and target must have the type that case casts it to, or
 * a ClassCastException follows. Variants 0 to 28 have their own cases, and every other value runs
 * the default case.
 */
public final class ContentLambda3 implements Function2 {
    public final byte variant;
    public final Object target;

    /**
     * This constructor always selects variant 20, so the context must be usable as that case's
     * Context. The playbackHelper argument is not stored.
     */
    public ContentLambda3(PlaybackHelper playbackHelper, Context context) {
        this.variant = (byte) 20;
        this.target = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        // Each variant holds the body of a different two-argument lambda; target is its captured value.
        switch (this.variant) {
            case 0: {
                ContentRenderer contentRenderer = (ContentRenderer) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits decide whether to compose. For changed = 2, shouldCompose
                // is false and forced is 0, so the composer may skip. For changed = 3 or 6,
                // shouldCompose is true.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    contentRenderer.render(composerImpl, 0);
                } else {
                    // When shouldExecute refuses, the group is skipped and render is not called
                    // for this pass.
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 1: {
                ScrollAnimator scrollAnimator = (ScrollAnimator) object;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // The launch does not wait for the scroll job, so true is returned before the
                // scroll to the two offsets has finished.
                BuildersKt.launch(scrollAnimator.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToOffsetJob(scrollAnimator, floatValue, floatValue2, null));
                return Boolean.TRUE;
            }
            case 2: {
                ErrorLogger2 overlapDetector = (ErrorLogger2) object;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                FloatRect currentRect = ContextUtil.toRect(rectF);
                FloatRect targetRect = ContextUtil.toRect(rectF2);
                boolean matches;
                // Mode 8 accepts any overlap. Every other mode needs the centre of the current
                // rect inside the target rect. For example, current (0,0,10,10) has centre (5,5).
                // Target (6,6,20,20) overlaps it but does not contain (5,5), so it matches only in
                // mode 8.
                switch (overlapDetector.mode) {
                    case 8:
                        matches = currentRect.intersects(targetRect);
                        break;
                    default:
                        matches = targetRect.contains(currentRect.center());
                        break;
                }
                return matches;
            }
            case 3: {
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) object;
                long seconds = ((Long) obj).longValue();
                int playbackState = ((Integer) obj2).intValue();
                // The position arrives as a Long in seconds and is forwarded with the integer
                // playback state, unchanged.
                castPlayerActivity.getPresenter().onPositionUpdate(castPlayerActivity, seconds, playbackState);
                return unit;
            }
            case 4: {
                ClockDialModifierNode clockDialModifierNode = (ClockDialModifierNode) object;
                BuildersKt.launch(clockDialModifierNode.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OffsetCoroutine(clockDialModifierNode, (LongValue) obj2, null, (byte) 0));
                return unit;
            }
            case 5: {
                ComposableRenderer composableRenderer = (ComposableRenderer) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only unboxed. The flags passed on are always derived
                // from 1, not from the caller's value.
                composableRenderer.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 6: {
                Composer composeScope = (Composer) object;
                Alignment alignment = (Alignment) obj;
                Alignment modifier = (Modifier) obj2;
                // Only a ComposableWrapper is replaced. Its three-argument content is run with the
                // scope, and the result is wrapped before being chained. Any other modifier is
                // chained as it is.
                if (modifier instanceof ComposableWrapper) {
                    Function3 callback = ((ComposableWrapper) modifier).content;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 3);
                    modifier = ActionRunner.wrap(composeScope, (Alignment) callback.invoke(Modifier.Companion, composeScope, 0));
                }
                // The receiver comes first in the chain, so the alignment precedes the modifier.
                return alignment.then(modifier);
            }
            case 7: {
                NodeState nodeState = (NodeState) object;
                ((Integer) obj).intValue();
                if (obj2 instanceof NodeListener) {
                    NodeListener nodeListener = (NodeListener) obj2;
                    Registry registry = (Registry) nodeState.registry;
                    // The registry is created on the first listener and stored on nodeState, so
                    // later listeners go into the same instance.
                    if (registry == null) {
                        Registry keySet = RegistryDefaults.INSTANCE;
                        Registry defaultRegistry = new Registry();
                        nodeState.registry = defaultRegistry;
                        registry = defaultRegistry;
                    }
                    // A listener is recorded in both the registry and the node list.
                    registry.add(nodeListener);
                    ((ItemList2) nodeState.nodes).add(nodeListener);
                }
                // These checks are independent, not else-if, so one object can be a listener, a
                // remember observer and a scope update at the same time and receive all three
                // treatments.
                if (obj2 instanceof RememberObserver) {
                    nodeState.track((RememberObserver) obj2);
                }
                if (obj2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) obj2).apply();
                }
                return unit;
            }
            case 8: {
                Releasable releasable = (Releasable) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                AbstractMarkerBase.release(releasable, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 9: {
                CreateProfileActivity createProfileActivity = (CreateProfileActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // Cases 16, 17, 21, 23, 24, 25 and 27 have the same shape. Each differs only
                    // in the remember key, the captured activity and the ComposeActivityLambda
                    // variant, which is 9 here.
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(784908166, true, new ComposeActivityLambda(createProfileActivity, (byte) 9), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 10: {
                AnimationSpec spring = (AnimationSpec) object;
                AnimationKey initialValue = (AnimationKey) obj;
                AnimationKey targetValue = (AnimationKey) obj2;
                // The captured spec is returned whatever the initial and target values are.
                return spring;
            }
            case 11: {
                TitleHolder titleHolder = (TitleHolder) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composeScope;
                // Reading the title is wrapped in a start/end group pair, and the pair must stay
                // balanced. This case returns the String itself, not unit.
                composerImpl.startReplaceableGroup(666084174);
                String str = titleHolder.text;
                composerImpl.endReplaceGroup();
                return str;
            }
            case 12: {
                DialogNavigator dialogNavigator = (DialogNavigator) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogHelper.show(dialogNavigator, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 13: {
                ComposableRenderer2 composableRenderer2 = (ComposableRenderer2) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                composableRenderer2.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 14: {
                DisplayChannelMessageComposeView displayChannelMessageComposeView = (DisplayChannelMessageComposeView) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                displayChannelMessageComposeView.ChannelMessageContent(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                AbstractComposeView emptyContentComposeView = (EmptyContentComposeView) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                emptyContentComposeView.Content(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 16: {
                EpgActivity epgActivity = (EpgActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(260656109, true, new ComposeActivityLambda(epgActivity, (byte) 11), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 17: {
                ErrorActivity errorActivity = (ErrorActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(69081698, true, new ComposeActivityLambda(errorActivity, (byte) 12), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 18: {
                UiStateBase entry = (UiStateBase) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                ChannelFactory.createChannel(entry, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 19: {
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    throw null;
                }
                composerImpl.skipCurrentGroup();
                return unit;
            }
            case 20: {
                Context context = (Context) object;
                CategoryRow category = (CategoryRow) obj;
                int position = ((Integer) obj2).intValue();
                // These getClass calls act as null checks: a null category or context throws
                // NullPointerException before anything else runs.
                category.getClass();
                context.getClass();

                ErrorText errorText = category.title;
                // If no Activity can be found from the context, nothing is started and unit is
                // returned.
                Activity activity = ContextUtil.findActivity(context);
                if (activity != null) {
                    List pendingItems = ShowMoreActivity.pendingItems;
                    String text = errorText.getText(context);
                    List items = category.items;
                    SizeSpec sizeSpec = category.spec;
                    sizeSpec.getClass();
                    AdSize adSize;
                    // Both landscape specs map to AdSize.LANDSCAPE. Any spec not listed goes
                    // through noWhenBranchMatched, and if that returns, invoke returns null
                    // instead of unit.
                    if (sizeSpec.equals(BannerSpec.INSTANCE)) {
                        adSize = AdSize.BANNER;
                    } else if (sizeSpec.equals(SquareSpec.INSTANCE)) {
                        adSize = AdSize.SQUARE;
                    } else if (sizeSpec.equals(PortraitSpec.INSTANCE)) {
                        adSize = AdSize.PORTRAIT;
                    } else if (sizeSpec.equals(PortraitSmallSpec.INSTANCE)) {
                        adSize = AdSize.PORTRAIT_SMALL;
                    } else {
                        if (!sizeSpec.equals(LandscapeSpec.INSTANCE) && !sizeSpec.equals(LandscapeSmallSpec.INSTANCE)) {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }

                        adSize = AdSize.LANDSCAPE;
                    }

                    // The title text is resolved from the context twice: once as the text argument
                    // and once inside the TitledList. The position is passed through unchanged.
                    activity.startActivity(PlayerActionsHelper.buildShowMoreIntent(position,
                            adSize, new TitledList(errorText.getText(context)), context, text, items, false, false));
                }
                return unit;
            }
            case 21: {
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1925344215, true, new ComposeActivityLambda(inAppPurchaseActivity, (byte) 13), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 22: {
                ComposableRenderer3 composableRenderer3 = (ComposableRenderer3) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                composableRenderer3.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                LanguageSettingsActivity languageSettingsActivity = (LanguageSettingsActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1807521823, true, new ComposeActivityLambda(languageSettingsActivity, (byte) 14), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 24: {
                LoginActivity loginActivity = (LoginActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1318216419, true, new ComposeActivityLambda(loginActivity, (byte) 15), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 25: {
                LoginErrorActivity loginErrorActivity = (LoginErrorActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(246802802, true, new ComposeActivityLambda(loginErrorActivity, (byte) 16), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 26: {
                ActionSink actionSink = (ActionSink) object;
                PointerEvent pointerEvent = (PointerEvent) obj;
                // The pointer event is not used; only the long carried by the LongValue is
                // submitted.
                long addr = ((LongValue) obj2).value;
                actionSink.submit(addr);
                return unit;
            }
            case 27: {
                MainActivity mainActivity = (MainActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ComposeScaffold.Scaffold(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-927688357, true, new ComposeActivityLambda(mainActivity, (byte) 18), composerImpl, 54), composerImpl, 0x6000, 0xf);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            case 28: {
                OqeeTopLevelDestination oqeeTopLevelDestination = (OqeeTopLevelDestination) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // The label comes from the destination's string resource, and the style is
                    // read from the theme local on each composition.
                    String label = StringResources_androidKt.stringResource(oqeeTopLevelDestination.getIconTextId(), composerImpl, 0);
                    TextStyle labelStyle = ((TextStyleHolder) composerImpl.consume(ThemeLocals.INSTANCE)).textStyle;
                    IconHost.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
            default: {
                ManageAccountActivity manageAccountActivity = (ManageAccountActivity) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // This Scaffold is the only one whose fourth argument varies. It is true only
                    // on API level 30 and above, and this call passes different flag arguments
                    // from the other screens.
                    ComposeScaffold.Scaffold(0L, 0L, null, Build.VERSION.SDK_INT >= 30,
                            ComposableLambdaKt.rememberComposableLambda(-1387642484, true, new ComposeActivityLambda(manageAccountActivity, (byte) 20), composerImpl, 54), composerImpl, 27648, 7);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            }
        }
    }

    public ContentLambda3(Object obj, byte variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * The tag is accepted but not stored.
     */
    public ContentLambda3(Object obj, int tag, byte variant) {
        this.variant = variant;
        this.target = obj;
    }
}
