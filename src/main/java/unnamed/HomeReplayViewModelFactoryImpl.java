/*
 * Builds a HomeReplayViewModel for a given replay id. The IO dispatcher and the replay repository
 * and portal service come from the app component's providers. A new view model is constructed on
 * each create call.
 */
package unnamed;

import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel;
import net.soldenia.core.repository.ReplayRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.services.PortalService;

public final class HomeReplayViewModelFactoryImpl implements HomeReplayViewModel.HomeReplayViewModelFactory {
    public final ServiceFactory component;

    public HomeReplayViewModelFactoryImpl(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final HomeReplayViewModel create(String replayId) {
        // Dependencies are fetched from the providers at call time rather than at construction.
        AppComponent appComponent = this.component.app;
        return new HomeReplayViewModel(DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (ReplayRepository) appComponent.replayRepositoryProvider.get(), (PortalService) appComponent.portalServiceProvider.get(), replayId);
    }
}
