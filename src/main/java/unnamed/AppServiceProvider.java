/*
 * Builds one of the app-wide objects (repositories, services, player components) on demand,
 * choosing which by a small integer id fixed at construction. `get()` switches on that id. It
 * resolves each dependency at call time, either by calling `get()` on another provider field of
 * the shared `AppComponent`, by calling a static module factory method, or by reading
 * `applicationModule.application`. Building one object therefore triggers the builds of the
 * objects it depends on. The component's provider fields must already be set before `get()` runs,
 * or the dependency lookups fail.
 */
package unnamed;

import net.soldenia.core.model.PlayerSourceUrlBuilder;
import net.soldenia.core.repository.ChannelRepository;
import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideMainDispatcherFactory;
import net.soldenia.core.repository.di.OkHttpClientModule_ProvidesGlobalOkHttpClientFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideAvatarRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideChannelRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideDiffusionRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideEpgRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideErrorReportFunctionFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvidePageRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideReplayRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideSearchRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideStatRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideSubscriptionRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideUserRepositoryFactory;
import net.soldenia.core.repository.di.RepositoriesModule_ProvideVodRepositoryFactory;
import net.soldenia.core.repository.model.Feature;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.NetworkService;
import net.soldenia.core.services.NotificationService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.TokenService;
import net.soldenia.core.services.WhatsNewService;
import net.soldenia.core.services.di.ServicesModule_ProvideAuthServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideBillingServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideChannelEpgServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideGlobalErrorServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideInAppPurchaseOffersServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideLivePackServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideLoginTypeServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideNetworkServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideParentalTokenServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidePlayerManagerFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidePortalServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideProfilesServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidePromoServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideRightsServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideSharedPrefServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideTokenServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory;
import net.soldenia.core.services.di.ServicesModule_ProvideVodProviderServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidesConsentServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidesPlayerErrorReporterServiceFactory;
import net.soldenia.core.services.di.ServicesModule_ProvidesPlayerStatsReporterV2Factory;
import net.soldenia.core.services.di.ServicesModule_ProvidesStatsManagerFactory;
import net.soldenia.core.services.event.AppEventService;
import net.soldenia.core.services.player.PlayerErrorReporterService;
import net.soldenia.core.services.player.ads.di.AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesClockFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesConnectivityListenerFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesDiagnosticInfoProviderFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesDiagnosticsFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesDrmInfoProviderFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesErrorHandlerFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesPipManagerFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory;
import net.soldenia.core.services.player.v2.PlayerModule_ProvidesRamStorageUtilsFactory;
import net.soldenia.core.services.startupmessages.StartupMessageService;
import net.soldenia.core.services.providers.DefaultLivePlayerSourceUrlProvider;
import net.soldenia.core.services.providers.TimeProvider;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import net.soldenia.player.canal_plus.error.CanalPlusErrorMapper;

/**
 * Implements the raw `javax.inject.Provider`, so `get()` returns `Object`. Each caller, including
 * this class when it reads other providers, casts the result to the expected type.
 */
public final class AppServiceProvider implements javax.inject.Provider {
    /**
     * Shared component that holds every other provider and the application module. It is read
     * again on each `get()` call, so a provider field assigned after this object is built is still
     * seen.
     */
    public final AppComponent modules;
    /**
     * Stored as a byte, so only ids 0 to 127 keep their value. The cases here use 0 to 58.
     */
    public final byte providerId;

    /**
     * Narrows the int id to a byte. For example, 200 becomes -56, which matches no case, so
     * `get()` then throws `AssertionError`.
     */
    public AppServiceProvider(AppComponent appComponent, int providerId) {
        this.modules = appComponent;
        this.providerId = (byte) providerId;
    }

    @Override
    public Object get() {
        AppComponent appComponent = this.modules;
        // Each provider id creates one binding of the component
        switch (this.providerId) {
            case 0:
                // Usage tracking runs on the default dispatcher and keeps its data through the
                // shared preference service.
                return new UsageTrackerRepository(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), (SharedPrefService) appComponent.sharedPrefServiceProvider.get());
            case 1:
                return ServicesModule_ProvideSharedPrefServiceFactory.provideSharedPrefService();
            case 2:
                // Needs both the default and main dispatchers. It reads the usage tracker through
                // `usageTrackerProvider`, so building this also builds whatever that provider
                // returns.
                return new ReviewPromptEligibility(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(), (SharedPrefService) appComponent.sharedPrefServiceProvider.get(), (UsageTrackerRepository) appComponent.usageTrackerProvider.get());
            case 3:
                return new AppEventService();
            case 4:
                return ServicesModule_ProvideChannelEpgServiceFactory.provideChannelEpgService();
            case 5:
                // The anti-ad-skipping handler gets the default and IO dispatchers plus the
                // channel repository resolved through the component.
                return AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory.provideAntiAdSkippingHandler(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (ChannelRepository) appComponent.channelRepositoryProvider.get());
            case 6:
                return RepositoriesModule_ProvideChannelRepositoryFactory.provideChannelRepository();
            case 7:
                return ServicesModule_ProvideParentalTokenServiceFactory.provideParentalTokenService();
            case 8:
                return ServicesModule_ProvidePlayerManagerFactory.providePlayerManager();
            case 9:
                // Needs the `Application` instance held by the application module rather than any
                // provider.
                return PlayerModule_ProvidesPipManagerFactory.providesPipManager(appComponent.applicationModule.application);
            case 10:
                // Notifications get the application, the IO dispatcher and shared preferences.
                // Case 40 reads this binding back through `notificationServiceProvider`.
                return new NotificationService(appComponent.applicationModule.application, DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (SharedPrefService) appComponent.sharedPrefServiceProvider.get());
            case 11:
                return RepositoriesModule_ProvideUserRepositoryFactory.provideUserRepository();
            case 12:
                return RepositoriesModule_ProvideVodRepositoryFactory.provideVodRepository();
            case 13:
                return ServicesModule_ProvideProfilesServiceFactory.provideProfilesService();
            case 14:
                return RepositoriesModule_ProvideAvatarRepositoryFactory.provideAvatarRepository();
            case 15:
                // The leading `false` is a fixed constructor flag for this binding. URLs are
                // assembled by whatever `urlBuilderProvider` supplies, with channel, user and
                // preference data gathered on the IO dispatcher.
                return new DefaultLivePlayerSourceUrlProvider(false, (SharedPrefService) appComponent.sharedPrefServiceProvider.get(), (ChannelEpgService) appComponent.channelEpgServiceProvider.get(), (UserRepository) appComponent.userRepositoryProvider.get(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (PlayerSourceUrlBuilder) appComponent.urlBuilderProvider.get());
            case 16:
                // Built without dependencies, so each call yields a new builder.
                return new DefaultPlayerSourceUrlBuilder();
            case 17:
                return ServicesModule_ProvidePromoServiceFactory.providePromoService();
            case 18:
                return ServicesModule_ProvideLoginTypeServiceFactory.provideLoginTypeService();
            case 19:
                return RepositoriesModule_ProvideSubscriptionRepositoryFactory.provideSubscriptionRepository();
            case 20:
                return ServicesModule_ProvidePortalServiceFactory.providePortalService();
            case 21:
                return RepositoriesModule_ProvideStatRepositoryFactory.provideStatRepository();
            case 22:
                return RepositoriesModule_ProvideSearchRepositoryFactory.provideSearchRepository();
            case 23:
                return ServicesModule_ProvideBillingServiceFactory.provideBillingService(appComponent.applicationModule.application);
            case 24:
                return ServicesModule_ProvideTokenServiceFactory.provideTokenService();
            case 25:
                return ServicesModule_ProvideInAppPurchaseOffersServiceFactory.provideInAppPurchaseOffersService();
            case 26:
                // Returns a static instance instead of constructing one, so repeated calls give
                // the same object. Most cases that use `new` give a fresh object per call.
                return ChromecastManager.instance;
            case 27:
                return ServicesModule_ProvideAuthServiceFactory.provideAuthService();
            case 28:
                return ServicesModule_ProvideGlobalErrorServiceFactory.provideGlobalErrorService();
            case 29:
                return RepositoriesModule_ProvidePageRepositoryFactory.providePageRepository();
            case 30:
                return ServicesModule_ProvideVodProviderServiceFactory.provideVodProviderService();
            case 31:
                return ServicesModule_ProvideLivePackServiceFactory.provideLivePackService();
            case 32:
                return RepositoriesModule_ProvideDiffusionRepositoryFactory.provideDiffusionRepository();
            case 33:
                return RepositoriesModule_ProvideReplayRepositoryFactory.provideReplayRepository();
            case 34:
                return RepositoriesModule_ProvideErrorReportFunctionFactory.provideErrorReportFunction();
            case 35:
                return ServicesModule_ProvidesStatsManagerFactory.providesStatsManager();
            case 36:
                // The store is created inline with a fixed byte argument and is not shared through
                // the component.
                return new WhatsNewService(new WhatsNewStore((byte) 2));
            case 37:
                return new AppUpdateChecker();
            case 38:
                return ServicesModule_ProvideTokenServiceOqeeAuthTokenFactory.provideTokenServiceOqeeAuthToken();
            case 39:
                // Unlike the other bindings, this takes its dispatchers straight from
                // `Dispatchers`, and `UserRepository.INSTANCE` and `TokenService.INSTANCE`
                // statically. The rights token is read once here, when `get()` runs. Current time
                // is supplied lazily through the method reference, so each read gets a fresh
                // value.
                return new StartupMessageService(Dispatchers.getDefault(), Dispatchers.getIO(), (SharedPrefService) appComponent.sharedPrefServiceProvider.get(), UserRepository.INSTANCE, TokenService.INSTANCE.getRightsToken(), TimeProvider.Companion::getCurrentTimeMillis);
            case 40:
                // Combines shared preferences, the notification service and the usage tracker, all
                // resolved through the component, on the default dispatcher.
                return new SessionTracker(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), (SharedPrefService) appComponent.sharedPrefServiceProvider.get(), (NotificationService) appComponent.notificationServiceProvider.get(), (UsageTrackerRepository) appComponent.usageTrackerProvider.get());
            case 41:
                return RepositoriesModule_ProvideEpgRepositoryFactory.provideEpgRepository();
            case 42:
                // The controller receives its players as a list in a fixed order: the Canal+
                // player from `canalPlusPlayerProvider` first, then the `Media3Player`. It also
                // gets an adapter built from fixed byte-tagged helpers, plus the playback config
                // and clock shared with the player bindings.
                return new PlayerController3((CallContext) appComponent.callContextProvider.get(), CollectionsKt.arrayListOf(new BasePlaybackController[]{(CanalPlusPlayer2) appComponent.canalPlusPlayerProvider.get(), (Media3Player) appComponent.media3PlayerProvider.get()}), new ComponentAdapter(new MultiCaseFunction((byte) 10), (byte) 3), (DrmErrorHandler) appComponent.playbackConfigProvider.get(), (Clock) appComponent.clockProvider.get());
            case 43:
                // Diagnostics are built around the player error reporter resolved through the
                // component.
                return PlayerModule_ProvidesDiagnosticsFactory.providesDiagnostics((PlayerErrorReporterService) appComponent.playerErrorReporterServiceProvider.get());
            case 44:
                return ServicesModule_ProvidesPlayerErrorReporterServiceFactory.providesPlayerErrorReporterService();
            // The braces keep these locals scoped to this case, so case 51 can declare variables
            // with the same names.
            case 45: {
                WidevineDrmSession playerDiagnostics = (WidevineDrmSession) appComponent.playerDiagnosticsProvider.get();
                SharedPrefService sharedPrefService = (SharedPrefService) appComponent.sharedPrefServiceProvider.get();
                TokenService tokenService = (TokenService) appComponent.tokenServiceProvider.get();
                NetworkService networkService = (NetworkService) appComponent.networkServiceProvider.get();
                Clock clock = (Clock) appComponent.clockProvider.get();
                DrmErrorHandler playbackConfig = (DrmErrorHandler) appComponent.playbackConfigProvider.get();
                ItemSource itemSource = (ItemSource) appComponent.itemSourceProvider.get();
                // The HTTP client comes straight from the module factory, not from a component
                // provider.
                OkHttpClient globalHttpClient = OkHttpClientModule_ProvidesGlobalOkHttpClientFactory.providesGlobalOkHttpClient();
                CallContext callContext = (CallContext) appComponent.callContextProvider.get();
                // The same holder is wrapped by the config holder and passed to the player
                MultiRoleHolder itemSourceHolder = new MultiRoleHolder(itemSource);
                // Argument order must match the `Media3Player` constructor. The playback config is
                // passed twice, once wrapped in the tag-4 holder and once directly.
                // `ProtectedPlaybackHandler` takes the static `SharedPrefService.INSTANCE` rather
                // than the `sharedPrefService` resolved above. The byte arguments 1, 1 and 0 on
                // the network, prefs and auth helpers differ from those used for
                // `CanalPlusPlayer2`.
                return new Media3Player(appComponent.applicationModule.application, globalHttpClient, new PlayerNetworkSupplier(networkService, (byte) 1), new PlayerPrefsSupplier(sharedPrefService, (byte) 1), new AuthHeaderProvider(tokenService, (byte) 0), new LazyValueProvider((byte) 23), new ProtectedPlaybackHandler(new DeviceTypeHelper2(new MultiStepContinuation(2, null, (byte) 7), SharedPrefService.INSTANCE), playerDiagnostics, clock), itemSource, new MultiRoleHolder(playbackConfig, itemSourceHolder, new ServiceMapper((byte) 24), (byte) 4), itemSourceHolder, playbackConfig, clock, callContext);
            }
            case 46:
                return PlayerModule_ProvidesDrmInfoProviderFactory.providesDrmInfoProvider();
            case 47:
                return ServicesModule_ProvideNetworkServiceFactory.provideNetworkService();
            case 48:
                // The error handler depends only on the clock resolved through the component.
                return PlayerModule_ProvidesErrorHandlerFactory.providesErrorHandler((Clock) appComponent.clockProvider.get());
            case 49:
                // Diagnostic info combines the DRM session from `playerDiagnosticsProvider` with
                // the network service.
                return PlayerModule_ProvidesDiagnosticInfoProviderFactory.providesDiagnosticInfoProvider((WidevineDrmSession) appComponent.playerDiagnosticsProvider.get(), (NetworkService) appComponent.networkServiceProvider.get());
            case 50:
                // Other player bindings, such as cases 42, 45, 48 and 53, read the clock back
                // through `clockProvider`.
                return PlayerModule_ProvidesClockFactory.providesClock();
            case 51:
                // All dependencies are resolved before the feature check. Their providers
                // therefore run even when this binding ends up returning null.
                OkHttpClient providesGlobalOkHttpClient = OkHttpClientModule_ProvidesGlobalOkHttpClientFactory.providesGlobalOkHttpClient();
                SharedPrefService sharedPrefService = (SharedPrefService) appComponent.sharedPrefServiceProvider.get();
                TokenService tokenService = (TokenService) appComponent.tokenServiceProvider.get();
                NetworkService networkService = (NetworkService) appComponent.networkServiceProvider.get();
                Clock clock = (Clock) appComponent.clockProvider.get();
                DrmErrorHandler playbackConfig = (DrmErrorHandler) appComponent.playbackConfigProvider.get();
                ItemSource itemSource = (ItemSource) appComponent.itemSourceProvider.get();
                // Checked in a fixed order, and the first null throws a `NullPointerException`
                // with no message. For example, if both the token service and the clock are null,
                // the error comes from the token-service check.
                if (providesGlobalOkHttpClient == null) {
                    throw new NullPointerException();
                } else if (sharedPrefService == null) {
                    throw new NullPointerException();
                } else if (tokenService == null) {
                    throw new NullPointerException();
                } else if (networkService == null) {
                    throw new NullPointerException();
                } else if (clock == null) {
                    throw new NullPointerException();
                } else if (playbackConfig == null) {
                    throw new NullPointerException();
                } else if (itemSource == null) {
                    throw new NullPointerException();
                } else if (!sharedPrefService.hasFeature(Feature.CANAL_PLUS_PLAYER)) {
                    // The Canal+ player only exists when its feature is enabled
                    return null;
                } else {
                    // Uses two auth header providers over the same token service, with tags 1 and
                    // 2, and an error mapper built on the same item source that the player
                    // receives.
                    return new CanalPlusPlayer2(appComponent.applicationModule.application, providesGlobalOkHttpClient, new PlayerNetworkSupplier(networkService, (byte) 2), new PlayerPrefsSupplier(sharedPrefService, (byte) 2), new AuthHeaderProvider(tokenService, (byte) 1), new AuthHeaderProvider(tokenService, (byte) 2), itemSource, new CanalPlusErrorMapper(itemSource), playbackConfig, clock);
                }
            case 52:
                // The quality constraint handler needs the network service and the player host
                // from `playerHostProvider`.
                return PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory.providesPlayerQualityConstraintHandler((NetworkService) appComponent.networkServiceProvider.get(), (PlayerHost) appComponent.playerHostProvider.get());
            case 53:
                // The connectivity listener combines network state with the shared clock.
                return PlayerModule_ProvidesConnectivityListenerFactory.providesConnectivityListener((NetworkService) appComponent.networkServiceProvider.get(), (Clock) appComponent.clockProvider.get());
            case 54:
                return ServicesModule_ProvideRightsServiceFactory.provideRightsService();
            case 55:
                return ServicesModule_ProvidesConsentServiceFactory.providesConsentService();
            case 56:
                // Built without dependencies on each call.
                return new DefaultProvider();
            case 57:
                return ServicesModule_ProvidesPlayerStatsReporterV2Factory.providesPlayerStatsReporterV2();
            case 58:
                return PlayerModule_ProvidesRamStorageUtilsFactory.providesRamStorageUtils();
            default:
                // Any id without a case, such as 59 or a wrapped negative byte, fails here with
                // the id as the error detail.
                throw new AssertionError(this.providerId);
        }
    }
}
