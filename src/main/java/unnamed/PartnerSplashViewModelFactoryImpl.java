package unnamed;

import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel;
import net.soldenia.core.repository.model.SplashscreenData;
import net.soldenia.core.services.SharedPrefService;

/**
 * The partner splash's assisted factory (ServiceFactory index 61, ScopeModule's third assisted view
 * model): each call builds a new view model from the caller's splash data and portal ids, with the
 * app component's shared preferences.
 */
public final class PartnerSplashViewModelFactoryImpl implements PartnerSplashViewModel.Factory {
    public final ServiceFactory component;

    public PartnerSplashViewModelFactoryImpl(ServiceFactory serviceFactory) {
        this.component = serviceFactory;
    }

    @Override
    public final PartnerSplashViewModel create(SplashscreenData data, String vodPortalId, String replayPortalId) {
        return new PartnerSplashViewModel(data, vodPortalId, replayPortalId, (SharedPrefService) this.component.app.sharedPrefServiceProvider.get());
    }
}
