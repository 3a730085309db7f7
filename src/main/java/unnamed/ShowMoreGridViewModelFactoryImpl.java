package unnamed;

import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider;

/**
 * The show-more grid's assisted factory (ServiceFactory index 62, ScopeModule's fourth assisted
 * view model): each call builds a new view model for the caller's grid parameters, with the app
 * component's live source provider, the view model scope's saved state and the dispatchers. The
 * graph binds no grid data source (the view model's optional dependency).
 */
public final class ShowMoreGridViewModelFactoryImpl implements ShowMoreGridViewModel.ShowMoreGridViewModelFactory {
    public final ServiceFactory component;

    public ShowMoreGridViewModelFactoryImpl(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final ShowMoreGridViewModel create(GridParams gridParams) {
        return new ShowMoreGridViewModel(gridParams, null, (LivePlayerSourceUrlProvider) this.component.app.sourceUrlProviderProvider.get(),
                this.component.scope.viewState, DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
                DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }
}
