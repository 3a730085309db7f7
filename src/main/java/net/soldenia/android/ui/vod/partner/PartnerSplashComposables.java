/*
 * Renders a partner splash screen with Jetpack Compose. PartnerSplashRoute obtains a
 * PartnerSplashViewModel through Hilt and reads splashscreenData from its state flow. When that
 * data is present, it hands the data to SplashContent, together with a wrapped onFinished and the
 * view model's consumeSplash as the action. SplashContent applies standard system bars, gives the
 * data and both callbacks to a surface's content lambda, and launches an effect keyed on the
 * display time. PartnerSplashScreen lays out its content as an inline constraint layout over a
 * full-size black background padded by safe-drawing insets. Each function compares its arguments
 * with the previous pass and skips when none changed.
 */
package net.soldenia.android.ui.vod.partner;

import net.soldenia.core.repository.model.SplashscreenData;

import unnamed.AppBarSurface;
import unnamed.ColorDefaults;
import unnamed.ComposeLambda3;
import unnamed.CoroutineErrors;
import unnamed.EffectLambda;
import unnamed.LambdaInvoker;
import unnamed.MeasureLambda;
import unnamed.RequestLambda;
import unnamed.SemanticsLambda;
import unnamed.PartnerSplashState;
import unnamed.ReceiverInvoker2;
import unnamed.RouteRestartLambda;
import unnamed.SplashRestartLambda;
import unnamed.SplashScreenContent;
import unnamed.SystemBars;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer2;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import unnamed.ComposeModifiers;

/**
 * Composables of the partner splash screen.
 */
public abstract class PartnerSplashComposables {

    /**
     * Draws one splash frame. The changed word holds the caller's flags, three bits per argument
     * starting at bit 1, and a set bit 0 forces the body to run.
     */
    public static final void SplashContent(SplashscreenData splashData, Function1 onFinished, Function0 onAction, Composer composer, int changed) {
        int changed2;
        // Calling getClass on each argument throws NullPointerException for a null argument before
        // any composer group is opened.
        splashData.getClass();
        onFinished.getClass();
        onAction.getClass();
        composer.startRestartGroup(-1914316721);
        // When the caller left this argument's bits at zero, the argument is compared here: 4
        // means changed and 2 means same. Bit 8 switches from equals to identity comparison.
        if ((changed & 6) == 0) {
            changed2 = (((changed & 8) == 0 ? composer.changed(splashData) : composer.changedInstance(splashData)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(onFinished) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // The body is skipped only when every argument reports same and the composer allows
        // skipping. Flags 2|16|128 mask to 146 and skip. A changed onAction sets 256 instead of
        // 128, so 274 & 147 gives 18, which differs and recomposes.
        if (((changed2 & 147) != 146 || !composer.getSkipping())) {
            SystemBars.applyBarAppearance(SystemBars.STANDARD, null, composer, 6);
            AppBarSurface.surface(null, null, 0L, 0L, null, null, false, ComposableLambdaKt.rememberComposableLambda(-1130026390, true, new ComposeLambda3(splashData, onFinished, onAction, (byte) 17), composer, 54),
                    composer, 12582912, 127);
            Long displayTime = splashData.getDisplayTime();
            // the display effect restarts when the data or the action changes
            boolean changed4 = (changed2 & 14) == 4 || ((changed2 & 8) != 0 && composer.changedInstance(splashData));
            // When bits 896 equal 256, onAction was flagged changed, and this also forces a fresh
            // effect lambda.
            changed4 |= (changed2 & 896) == 256;
            Object rememberedValue = composer.rememberedValue();
            // A new EffectLambda is stored when either flag is set or the slot is still empty on
            // first composition; otherwise the earlier instance is reused.
            if (changed4 || rememberedValue == Composer.Companion.getEmpty()) {
                EffectLambda effect = new EffectLambda(splashData, onAction, null, (byte) 15);
                composer.updateRememberedValue(effect);
                rememberedValue = effect;
            }
            // LaunchedEffect takes the display time as its only key; the remembered lambda is the
            // body it runs.
            EffectsKt.LaunchedEffect(displayTime, (Function2)rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the restart lambda re-invokes this function with the same
        // arguments and the caller's original changed flags, not changed2.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SplashRestartLambda(splashData, onFinished, onAction, changed, (byte) 0));
        }
    }

    /**
     * Resolves the view model, observes its state and renders SplashContent only when the state's
     * splash data is non-null. The splashData and partnerCode arguments feed only the Hilt
     * creation callback, and the drawn content comes from the view model's state.
     */
    public static final void PartnerSplashRoute(SplashscreenData splashData, String partnerCode, PartnerSplashViewModel viewModel, Function1 onFinished, Composer composer, int changed) {
        int changed2;
        onFinished.getClass();
        composer.startRestartGroup(2098850954);
        if ((changed & 6) == 0) {
            changed2 = (((changed & 8) == 0 ? composer.changed(splashData) : composer.changedInstance(splashData)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(partnerCode) ? 32 : 16;
        }
        // Both viewModel bits are set unconditionally, so the skip test never sees that argument
        // as changed. The 0x580 below does the same for the next slot when the caller left it at
        // zero.
        changed2 |= 0x180;
        if ((changed & 3072) == 0) {
            changed2 |= 0x580;
        }
        if ((changed & 24576) == 0) {
            changed2 |= composer.changedInstance(onFinished) ? 16384 : 8192;
        }
        // 9362 is 8192|1024|128|16|2, meaning every tracked slot reports same; any other value, or
        // a set bit 0, runs the body.
        if (((changed2 & 9363) != 9362 || !composer.getSkipping())) {
            composer.startDefaults();
            Object localComposer = Composer.Companion.getEmpty();
            // When bit 0 is set and the composer says defaults are still valid, the default block
            // is skipped and the passed viewModel is kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Masking with -7169 clears bits 1024, 2048 and 4096 from the working flags.
                changed2 &= -7169;
            } else {
                boolean consumeOnFinishedRef = (changed2 & 14) == 4 || ((changed2 & 8) != 0 && composer.changedInstance(splashData));
                boolean dataOrCodeChanged = consumeOnFinishedRef | ((changed2 & 112) == 32);
                boolean viewModelArgChanged = (changed2 & 896) == 256;
                Object rememberedValue = composer.rememberedValue();
                // The creation callback is rebuilt when splashData, partnerCode or the viewModel
                // flag changes, or on first composition; otherwise Hilt gets the same instance.
                if (dataOrCodeChanged | viewModelArgChanged || rememberedValue == localComposer) {
                    LambdaInvoker kFunction2 = new LambdaInvoker(splashData, partnerCode, (byte) 23);
                    composer.updateRememberedValue(kFunction2);
                    rememberedValue = kFunction2;
                }
                Function1 onPartnerCodeConsumed = (Function1)rememberedValue;
                ViewModelStoreOwner localOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                // Without a store owner no view model can be scoped, so fail is called with the
                // message and the function returns without drawing.
                if (localOwner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // default view model, built from the owner's factory and extras
                ViewModelProvider.Factory hiltViewModelFactory2 = HiltViewModelKt.createHiltViewModelFactory(localOwner, composer, 0);
                // An owner that supplies default creation extras has those extras extended with
                // the callback; any other owner starts from empty extras. An instance already in
                // the owner's store is returned as is, so the callback only matters when a view
                // model is first created.
                CreationExtras creationExtras2 = HiltViewModelExtensions.withCreationCallback(localOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE, onPartnerCodeConsumed);
                // In this branch the viewModel argument is overwritten, so the caller's value is
                // not used.
                viewModel = (PartnerSplashViewModel)
                        ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(PartnerSplashViewModel.class), localOwner, null, hiltViewModelFactory2, creationExtras2, composer, 0, 0);
                changed2 &= -7169;
            }
            composer.endDefaults();
            // collectAsState subscribes to the state flow and recomposes this function on each new
            // value; only its splashscreenData field is read.
            SplashscreenData resolvedState = SnapshotStateKt.collectAsState(viewModel.getState(), null, composer, 0, 1).getValue().splashscreenData;
            // The two branches use distinct replace-group keys. When the data turns null, the
            // non-null branch's remembered slots are dropped, and they are recreated when data
            // returns.
            if (resolvedState == null) {
                composer.startReplaceGroup(735468260);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(735468261);
                // The onFinished wrapper is rebuilt when the view model instance differs or when
                // onFinished was flagged changed, that is, when bits 57344 equal 16384.
                boolean viewModelOrCallbackChanged = composer.changedInstance(viewModel) | ((changed2 & 57344) == 16384);
                Object rememberedValue2 = composer.rememberedValue();
                if (viewModelOrCallbackChanged || rememberedValue2 == localComposer) {
                    LambdaInvoker kFunction22 = new LambdaInvoker(viewModel, onFinished, (byte) 24);
                    composer.updateRememberedValue(kFunction22);
                    rememberedValue2 = kFunction22;
                }
                Function1 consumeOnFinishedRef22 = (Function1)rememberedValue2;
                boolean viewModelInstanceChanged = composer.changedInstance(viewModel);
                Object rememberedValue3 = composer.rememberedValue();
                if (viewModelInstanceChanged || rememberedValue3 == localComposer) {
                    // This is a bound reference to consumeSplash, remembered per view model
                    // instance, so SplashContent gets the same action object across
                    // recompositions.
                    ReceiverInvoker2 functionReference12 = new ReceiverInvoker2(0, viewModel, PartnerSplashViewModel.class, "consumeSplash", "consumeSplash()V", 0, (byte) 26);
                    composer.updateRememberedValue(functionReference12);
                    rememberedValue3 = functionReference12;
                }
                // SplashContent receives the state's data rather than the splashData argument, and
                // it gets SplashscreenData.$stable as its changed word instead of forwarded
                // per-argument flags.
                SplashContent(resolvedState,
                        consumeOnFinishedRef22,
                        (Function0)(KFunction)rememberedValue3,
                        composer,
                        SplashscreenData.$stable);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved viewModel, so a restarted call passes it
            // back in as the argument.
            endRestartGroup.updateScope(new RouteRestartLambda((byte) 11, changed, splashData, partnerCode, viewModel, onFinished));
        }
    }

    /**
     * Builds an inline constraint layout in which a remembered measurer, scope, constraint set and
     * two states drive a MultiMeasureLayout. Argument flags use the same three-bit layout as
     * SplashContent.
     */
    public static final void PartnerSplashScreen(SplashscreenData splashData, Function1 onFinished, Function0 onAction, Composer composer, int changed) {
        int changed2;
        composer.startRestartGroup(2108117882);
        if ((changed & 6) == 0) {
            changed2 = (((changed & 8) == 0 ? composer.changed(splashData) : composer.changedInstance(splashData)) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changedInstance(onFinished) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            changed2 |= composer.changedInstance(onAction) ? 256 : 128;
        }
        if (((changed2 & 147) != 146 || !composer.getSkipping())) {
            // The order is test tag, full size, black rectangle background, then safe-drawing
            // padding, so the background fills the whole area while the content is inset.
            Modifier modifier = ComposeModifiers.background(
                    SizeKt.fillMaxSize(TestTagKt.testTag(Modifier.Companion, "TEST_TAG_PARTNER_SPLASH_SCREEN"), 1.0F),
                    ColorDefaults.black, RectangleShapeKt.getRectangleShape());
            Modifier focusRequester = WindowInsetsPaddingKt.windowInsetsPadding(modifier, WindowInsets_androidKt.getSafeDrawing(WindowInsets.Companion, composer, 6));
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endReplaceGroup();
            // The density read here only seeds the measurer on first composition; that slot has no
            // key, so later density values do not replace it.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            Object localConsumedSplashId = composer.rememberedValue();
            // Despite its name, localAppVersionOrNull holds the composer's empty sentinel, and
            // each slot below is created only when its read returns that sentinel. The reads must
            // stay in this order, because remembered values are matched by position.
            Object localAppVersionOrNull = Composer.Companion.getEmpty();
            if (localConsumedSplashId == localAppVersionOrNull) {
                Measurer2 densityHolder = new Measurer2(density);
                composer.updateRememberedValue(densityHolder);
                localConsumedSplashId = densityHolder;
            }
            Measurer2 densityHolder2 = (Measurer2)localConsumedSplashId;
            Object pendingStatus = composer.rememberedValue();
            if (pendingStatus == localAppVersionOrNull) {
                ConstraintLayoutScope pending = new ConstraintLayoutScope();
                composer.updateRememberedValue(pending);
                pendingStatus = pending;
            }
            ConstraintLayoutScope pending2 = (ConstraintLayoutScope)pendingStatus;
            Object consumeOnFinishedRef = composer.rememberedValue();
            if (consumeOnFinishedRef == localAppVersionOrNull) {
                // pendingId is a boolean state that starts false and is shared by the measure
                // policy and the request lambda.
                consumeOnFinishedRef = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(consumeOnFinishedRef);
            }
            MutableState pendingId = (MutableState)consumeOnFinishedRef;
            Object callback = composer.rememberedValue();
            if (callback == localAppVersionOrNull) {
                ConstraintSetForInlineDsl channel = new ConstraintSetForInlineDsl(pending2);
                composer.updateRememberedValue(channel);
                callback = channel;
            }
            ConstraintSetForInlineDsl onFinishedChannel = (ConstraintSetForInlineDsl)callback;
            Object appVersionOrNull = composer.rememberedValue();
            // Created once. Its initial value is Unit, with the never-equal policy passed alongside
            // it.
            if (appVersionOrNull == localAppVersionOrNull) {
                MutableState stateFlow = SnapshotStateKt.mutableStateOf(Unit.INSTANCE, SnapshotStateKt.neverEqualPolicy());
                composer.updateRememberedValue(stateFlow);
                appVersionOrNull = stateFlow;
            }
            // androidAppVersion is that Unit state; it reaches both the measure policy and the
            // content lambda.
            MutableState androidAppVersion = (MutableState)appVersionOrNull;
            // composer.changed on a constant argument is true only on the first pass, so
            // afterwards only a different measurer instance rebuilds the measure policy.
            boolean holderChanged = composer.changedInstance(densityHolder2) | composer.changed(257);
            Object specs = composer.rememberedValue();
            if (holderChanged || specs == localAppVersionOrNull) {
                MeasureLambda stores2 = new MeasureLambda(androidAppVersion, densityHolder2, onFinishedChannel, pendingId, (byte) 13);
                composer.updateRememberedValue(stores2);
                specs = stores2;
            }
            MeasurePolicy brush = (MeasurePolicy)specs;
            Object storesValue = composer.rememberedValue();
            if (storesValue == localAppVersionOrNull) {
                // The request lambda is created once and holds the boolean state and the
                // constraint set; the content lambda receives it as a Function0.
                RequestLambda stores = new RequestLambda(pendingId, onFinishedChannel, (byte) 13);
                composer.updateRememberedValue(stores);
                storesValue = stores;
            }
            Function0 networkRepositoryCredentialsStore2 = (Function0)storesValue;
            boolean densityChanged = composer.changedInstance(densityHolder2);
            Object storeValue = composer.rememberedValue();
            if (densityChanged || storeValue == localAppVersionOrNull) {
                // Semantics are rebuilt only for a new measurer instance, and that instance stays
                // the same while its remembered slot lives.
                SemanticsLambda store = new SemanticsLambda(densityHolder2, (byte) 13);
                composer.updateRememberedValue(store);
                storeValue = store;
            }
            // The content lambda receives the Unit state, the scope, the request lambda, the
            // splash data and both callbacks; layout uses the remembered measure policy.
            LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics(focusRequester, false, (Function1)storeValue),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1200550679, true, new SplashScreenContent(androidAppVersion, pending2, networkRepositoryCredentialsStore2, splashData, onAction, onFinished), composer, 54),
                    brush,
                    composer,
                    48, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes this function with the same three arguments and the
        // caller's original changed flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SplashRestartLambda(splashData, onFinished, onAction, changed, (byte) 1));
        }
    }
}
