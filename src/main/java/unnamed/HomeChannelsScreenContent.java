/*
 * Composable destination body: it resolves the current ViewModelStoreOwner, obtains
 * HomeChannelsViewModel through a Hilt factory, and collects its uiState as Compose State. It then
 * renders two remembered composable lambdas through TypeResolver.renderContent. Both lambdas share
 * the same view model and state, and only the channels content lambda also receives the enabled
 * flag. Finally it registers an effect that runs on every ON_RESUME lifecycle event.
 */
package unnamed;

import kotlin.jvm.functions.Function4;
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.animation.AnimatedContentScope;

public final class HomeChannelsScreenContent implements Function4 {
    /**
     * Passed unchanged to ChannelsContentLambda on every invocation.
     */
    public final boolean enabled;

    public HomeChannelsScreenContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        final AnimatedContentScope recomposeScope = (AnimatedContentScope) obj;
        final Composer composeScope = (Composer) obj3;
        ((Integer) obj4).getClass();
        // The scope and back-stack entry are only null-checked; neither is used further here.
        recomposeScope.getClass();
        ((NavBackStackEntry) obj2).getClass();
        final ViewModelStoreOwner findViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
        // Without an owner there is no store to hold the view model; null is returned only if the
        // illegalState call returns normally.
        if (findViewModelStoreOwner == null) {
            CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return null;
        }
        // Creation extras come from the owner's defaults when it provides them, otherwise they are
        // empty. The store keeps one instance per class, so recomposition gets the same view model
        // back.
        HomeChannelsViewModel homeChannelsViewModel = (HomeChannelsViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HomeChannelsViewModel.class), findViewModelStoreOwner, null, HiltViewModelKt.createHiltViewModelFactory(findViewModelStoreOwner, composeScope, 0), (findViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) findViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE), composeScope, 0, 0);
        // Each new value of the flow triggers recomposition of readers; this single State object
        // is handed to both lambdas so they see the same value.
        State uiState = SnapshotStateKt.collectAsState(homeChannelsViewModel.uiState, null, composeScope, 0, 1);
        // Both lambdas are remembered with fixed keys, so changing a key makes Compose treat the
        // lambda as new.
        TypeResolver.renderContent(ComposableLambdaKt.rememberComposableLambda(524887139, true, new ChannelsContentLambda(homeChannelsViewModel, this.enabled, uiState, (byte) 0), composeScope, 54), ComposableLambdaKt.rememberComposableLambda(-1606777948, true, new DispatchingLambda(homeChannelsViewModel, uiState, (byte) 7), composeScope, 54), null, (Composer) composeScope, 54, 4);
        Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
        Composer composerImpl = (Composer) composeScope;
        boolean changed = composerImpl.changed(homeChannelsViewModel);
        Object rememberedValue = composerImpl.rememberedValue();
        // The effect callback is rebuilt only when the view model instance changes or nothing is
        // remembered yet, so LifecycleEventEffect receives a stable function.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ChannelsEffect(homeChannelsViewModel, (byte) 8);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        // The remembered ChannelsEffect (kind 8) runs each time the lifecycle reaches ON_RESUME.
        LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, null, (Function0) rememberedValue, composerImpl, 6, 2);
        return Unit.INSTANCE;
    }
}
