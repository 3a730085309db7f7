package unnamed;

import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.core.repository.SubscriptionRepository;
import net.soldenia.core.repository.VodRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideMainDispatcherFactory;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.VodProviderService;

/**
 * The VOD home's assisted factory (ServiceFactory index 60, ScopeModule's second assisted view
 * model): each call builds a new view model for the caller's portal with the app component's
 * services. The graph binds no ParentalControl or VodCache, the two optional dependencies.
 */
public final class HomeVodViewModelFactoryImpl implements HomeVodViewModel.HomeVodViewModelFactory {
    public final ServiceFactory component;

    public HomeVodViewModelFactoryImpl(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final HomeVodViewModel create(String portalId, boolean forceOqeeCine, boolean needToRecheckParentalCode) {
        AppComponent app = this.component.app;
        return new HomeVodViewModel(DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(),
                (VodProviderService) app.vodProviderServiceProvider.get(), (ChannelEpgService) app.channelEpgServiceProvider.get(),
                (SharedPrefService) app.sharedPrefServiceProvider.get(), (VodRepository) app.vodRepositoryProvider.get(), null, null,
                (SubscriptionRepository) app.subscriptionRepositoryProvider.get(), portalId, forceOqeeCine, needToRecheckParentalCode);
    }
}
