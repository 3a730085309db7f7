/*
 * Composable destination content that gets a TimelineViewModel through Hilt, collects its UI state
 * and renders TimelineScreen with it. The constructor's values are fixed for the destination. A
 * view model action and the onBack, onOpen and onRetry callbacks are wrapped in remembered lambdas
 * that keep their identity across recompositions, while onSelect, onClose and onAction pass
 * through as they are. Each call needs a ViewModelStoreOwner in the composition; without one the
 * error path runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.animation.AnimatedContentScope;

public final class ViewModelScreenContent implements SliderScope {
    public final boolean enabled;
    public final Function0 onBack;
    public final Function1 onOpen;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function0 onClose;
    public final Function1 onAction;

    public ViewModelScreenContent(boolean enabled, Function0 onBack, Function1 onOpen, Function0 onRetry, Function1 onSelect, Function0 onClose, Function1 onAction) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope animatedScope = (AnimatedContentScope) obj;
        NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
        Composer composeScope = (Composer) obj3;
        ((Integer) obj4).intValue();
        // The view model is scoped to the nearest LocalViewModelStoreOwner in the composition.
        ViewModelStoreOwner findOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
        if (findOwner != null) {
            ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(findOwner, composeScope, 0);
            // Owners with a default factory supply their own creation extras; any other owner gets
            // CreationExtras.Empty.
            CreationExtras extras = (findOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) findOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
            TimelineViewModel viewModel = (TimelineViewModel) ViewModelLookup.resolve(KClassMapper.INSTANCE.kotlinClass(TimelineViewModel.class), findOwner, factory, extras, composeScope);
            // collectAsState subscribes this composition to uiState, so each new emission
            // recomposes and re-renders the screen.
            StateFlowValue compose = SnapshotStateKt.collectAsState(viewModel.uiState, null, composeScope, 0, 1);
            ViewModelLookup.bind(ComposeDefaults.EMPTY, null, composeScope, 6);
            UiStateBase uiStateBase = (UiStateBase) compose.getValue();
            Composer composerImpl = (Composer) composeScope;
            // changedInstance compares by identity, so the wrapper is rebuilt only when a
            // different view model instance arrives.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyState2 = Composer.Companion.getEmpty();
            // The four remember blocks read composer slots in a fixed order; adding or reordering
            // them shifts which slot each one reads.
            if (changed || rememberedValue == emptyState2) {
                rememberedValue = new ViewModelLambda(viewModel, (byte) 13);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 refreshAction = (Function0) rememberedValue;
            Function0 b = this.onBack;
            // changed compares callbacks by equality: a different onBack rebuilds its
            // ActionLambda, an equal one keeps the remembered wrapper.
            boolean changed2 = composerImpl.changed(b);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue2 == emptyState2) {
                rememberedValue2 = new ActionLambda(b, (byte) 4);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function0 backAction = (Function0) rememberedValue2;
            Function1 c = this.onOpen;
            boolean changed3 = composerImpl.changed(c);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue3 == emptyState2) {
                rememberedValue3 = new ComposeLambda(c, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 openAction = (Function1) rememberedValue3;
            Function0 function0 = this.onRetry;
            boolean changed4 = composerImpl.changed(function0);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue4 == emptyState2) {
                rememberedValue4 = new ActionLambda(function0, (byte) 5);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            Function0 retryAction = (Function0) rememberedValue4;
            // onSelect, onClose and onAction go in without remembered wrappers, so their identity
            // is whatever the constructor received.
            TimelineScreen.render(uiStateBase, this.enabled, refreshAction, backAction, openAction, retryAction, this.onSelect, this.onClose, this.onAction, composerImpl, 0);
            return Unit.INSTANCE;
        }
        // Reached only without an owner: CoroutineUtils2.error gets the message and, should it
        // return, null is returned.
        CoroutineUtils2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        return null;
    }
}
