package unnamed;

import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory;
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider;

/**
 * The show-more grid's assisted factory (ServiceFactory index 62, ScopeModule's fourth assisted
 * view model): each call builds a new view model for the caller's grid params, loading through a
 * GridDataSource, with the app component's live source URLs and the app's while-subscribed
 * sharing of its grid state.
 */
public final class LiveFactoryImpl implements ShowMoreGridViewModel.ShowMoreGridViewModelFactory {
    public final ServiceFactory component;

    public LiveFactoryImpl(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final ShowMoreGridViewModel create(GridParams gridParams) {
        AppComponent app = this.component.app;
        return new ShowMoreGridViewModel(gridParams, new GridDataSource(),
                (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get(),
                SharingStartedModule_ProvideSharingStartedWhileSubscribedFactory.provideSharingStartedWhileSubscribed(),
                DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
                DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher());
    }
}
