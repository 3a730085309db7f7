/*
 * Wires the application's services together. The constructor gives every binding field its own
 * scoped provider, made from this component and a distinct id, so each provider can reach back
 * into the graph. The methods below get services by calling get() on those providers and casting
 * the result. createConfig and createAntiAdSkippingHandler build a new object on every call from
 * services fetched this way, while appEventService hands one service out directly. The ids run
 * from 0 to 58, each used exactly once, though not in field order.
 */
package unnamed;

import net.soldenia.core.repository.ChannelRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.ConsentService;
import net.soldenia.core.services.LoginTypeService;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.TokenService;
import net.soldenia.core.services.event.AppEventService;
import net.soldenia.core.services.player.v2.ads.di.AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory;
import net.soldenia.core.services.player.v2.ads.di.AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory;

/**
 * Application dependency graph. Each field is a ScopedProvider built from this component and an
 * integer id, and is named as the graph's readers name it.
 */
public final class AppComponent extends ApplicationComponentBase {
    /**
     * Stored before any provider is made, so the component that each provider receives already
     * holds the module.
     */
    public final ApplicationModule applicationModule;
    /**
     * Each provider field is final and assigned once in the constructor. Which service a field
     * yields can depend only on its id, because the factory receives nothing else but this
     * component.
     */
    public final ScopedProvider sharedPrefServiceProvider;
    public final ScopedProvider usageTrackerProvider;
    public final ScopedProvider reviewPromptEligibilityProvider;
    public final ScopedProvider appEventServiceProvider;
    public final ScopedProvider channelEpgServiceProvider;
    public final ScopedProvider channelRepositoryProvider;
    public final ScopedProvider antiAdSkippingHandlerProvider;
    public final ScopedProvider parentalTokenServiceProvider;
    public final ScopedProvider playerManagerProvider;
    public final ScopedProvider playerPipManagerProvider;
    public final ScopedProvider notificationServiceProvider;
    public final ScopedProvider userRepositoryProvider;
    public final ScopedProvider vodRepositoryProvider;
    public final ScopedProvider profilesServiceProvider;
    public final ScopedProvider avatarRepositoryProvider;
    public final ScopedProvider urlBuilderProvider;
    public final ScopedProvider sourceUrlProviderProvider;
    public final ScopedProvider promoServiceProvider;
    public final ScopedProvider loginTypeServiceProvider;
    public final ScopedProvider subscriptionRepositoryProvider;
    public final ScopedProvider portalServiceProvider;
    public final ScopedProvider statRepositoryProvider;
    public final ScopedProvider searchRepositoryProvider;
    public final ScopedProvider billingServiceProvider;
    public final ScopedProvider tokenServiceProvider;
    public final ScopedProvider inAppPurchaseOffersServiceProvider;
    public final ScopedProvider chromecastManagerProvider;
    public final ScopedProvider authServiceProvider;
    public final ScopedProvider globalErrorServiceProvider;
    public final ScopedProvider pageRepositoryProvider;
    public final ScopedProvider vodProviderServiceProvider;
    public final ScopedProvider livePackServiceProvider;
    public final ScopedProvider diffusionRepositoryProvider;
    public final ScopedProvider replayRepositoryProvider;
    public final ScopedProvider errorReportFunctionProvider;
    public final ScopedProvider statsManagerProvider;
    public final ScopedProvider whatsNewServiceProvider;
    public final ScopedProvider appUpdateCheckerProvider;
    public final ScopedProvider oqeeAuthTokenProvider;
    public final ScopedProvider startupMessageServiceProvider;
    public final ScopedProvider appLifecycleHelperProvider;
    public final ScopedProvider epgRepositoryProvider;
    public final ScopedProvider playerErrorReporterServiceProvider;
    public final ScopedProvider clockProvider;
    public final ScopedProvider playerDiagnosticsProvider;
    public final ScopedProvider networkServiceProvider;
    public final ScopedProvider playbackConfigProvider;
    public final ScopedProvider itemSourceProvider;
    public final ScopedProvider callContextProvider;
    public final ScopedProvider media3PlayerProvider;
    public final ScopedProvider canalPlusPlayerProvider;
    public final ScopedProvider playerHostProvider;
    public final ScopedProvider qualityConstraintHandlerProvider;
    public final ScopedProvider connectivityListenerProvider;
    public final ScopedProvider rightsServiceProvider;
    public final ScopedProvider consentServiceProvider;
    public final ScopedProvider startProfileStoreProvider;
    public final ScopedProvider playerStatsReporterProvider;
    public final ScopedProvider intentExtrasProvider;
    /**
     * Refers to this same instance. It is set right after the module and ahead of every provider.
     */
    public final AppComponent self;

    /**
     * Each provider receives this component while the constructor is still running, so early
     * providers hold a component whose later fields are not yet set; nothing in the constructor
     * calls get().
     */
    public AppComponent(final ApplicationModule application) {
        super();
        this.applicationModule = application;
        this.self = this;
        // usageTrackerProvider takes id 0 even though this provider is created first with id 1;
        // ids are tied to fields, not to the order of creation.
        this.sharedPrefServiceProvider = StringToStringAppender.create(this, 1);
        this.usageTrackerProvider = StringToStringAppender.create(this, 0);
        this.reviewPromptEligibilityProvider = StringToStringAppender.create(this, 2);
        this.appEventServiceProvider = StringToStringAppender.create(this, 3);
        this.channelEpgServiceProvider = StringToStringAppender.create(this, 4);
        // The field named for the channel repository takes id 6, while antiAdSkippingHandlerProvider takes id 5 on the
        // next line.
        this.channelRepositoryProvider = StringToStringAppender.create(this, 6);
        this.antiAdSkippingHandlerProvider = StringToStringAppender.create(this, 5);
        this.parentalTokenServiceProvider = StringToStringAppender.create(this, 7);
        this.playerManagerProvider = StringToStringAppender.create(this, 8);
        this.playerPipManagerProvider = StringToStringAppender.create(this, 9);
        this.notificationServiceProvider = StringToStringAppender.create(this, 10);
        this.userRepositoryProvider = StringToStringAppender.create(this, 11);
        this.vodRepositoryProvider = StringToStringAppender.create(this, 12);
        this.profilesServiceProvider = StringToStringAppender.create(this, 13);
        this.avatarRepositoryProvider = StringToStringAppender.create(this, 14);
        // Another swap: urlBuilderProvider takes id 16 and sourceUrlProviderProvider takes id 15.
        this.urlBuilderProvider = StringToStringAppender.create(this, 16);
        this.sourceUrlProviderProvider = StringToStringAppender.create(this, 15);
        this.promoServiceProvider = StringToStringAppender.create(this, 17);
        this.loginTypeServiceProvider = StringToStringAppender.create(this, 18);
        this.subscriptionRepositoryProvider = StringToStringAppender.create(this, 19);
        this.portalServiceProvider = StringToStringAppender.create(this, 20);
        this.statRepositoryProvider = StringToStringAppender.create(this, 21);
        this.searchRepositoryProvider = StringToStringAppender.create(this, 22);
        this.billingServiceProvider = StringToStringAppender.create(this, 23);
        this.tokenServiceProvider = StringToStringAppender.create(this, 24);
        this.inAppPurchaseOffersServiceProvider = StringToStringAppender.create(this, 25);
        this.chromecastManagerProvider = StringToStringAppender.create(this, 26);
        this.authServiceProvider = StringToStringAppender.create(this, 27);
        this.globalErrorServiceProvider = StringToStringAppender.create(this, 28);
        this.pageRepositoryProvider = StringToStringAppender.create(this, 29);
        this.vodProviderServiceProvider = StringToStringAppender.create(this, 30);
        this.livePackServiceProvider = StringToStringAppender.create(this, 31);
        this.diffusionRepositoryProvider = StringToStringAppender.create(this, 32);
        this.replayRepositoryProvider = StringToStringAppender.create(this, 33);
        this.errorReportFunctionProvider = StringToStringAppender.create(this, 34);
        this.statsManagerProvider = StringToStringAppender.create(this, 35);
        this.whatsNewServiceProvider = StringToStringAppender.create(this, 36);
        this.appUpdateCheckerProvider = StringToStringAppender.create(this, 37);
        this.oqeeAuthTokenProvider = StringToStringAppender.create(this, 38);
        this.startupMessageServiceProvider = StringToStringAppender.create(this, 39);
        this.appLifecycleHelperProvider = StringToStringAppender.create(this, 40);
        this.epgRepositoryProvider = StringToStringAppender.create(this, 41);
        // From this field through playerHostProvider the ids run 44, 43, 46 to 50, 45, 51, 42, so
        // playerHostProvider, which has the lowest id in this group, is created last.
        this.playerErrorReporterServiceProvider = StringToStringAppender.create(this, 44);
        this.clockProvider = StringToStringAppender.create(this, 43);
        this.playerDiagnosticsProvider = StringToStringAppender.create(this, 46);
        this.networkServiceProvider = StringToStringAppender.create(this, 47);
        this.playbackConfigProvider = StringToStringAppender.create(this, 48);
        this.itemSourceProvider = StringToStringAppender.create(this, 49);
        this.callContextProvider = StringToStringAppender.create(this, 50);
        this.media3PlayerProvider = StringToStringAppender.create(this, 45);
        this.canalPlusPlayerProvider = StringToStringAppender.create(this, 51);
        this.playerHostProvider = StringToStringAppender.create(this, 42);
        this.qualityConstraintHandlerProvider = StringToStringAppender.create(this, 52);
        this.connectivityListenerProvider = StringToStringAppender.create(this, 53);
        this.rightsServiceProvider = StringToStringAppender.create(this, 54);
        this.consentServiceProvider = StringToStringAppender.create(this, 55);
        this.startProfileStoreProvider = StringToStringAppender.create(this, 56);
        this.playerStatsReporterProvider = StringToStringAppender.create(this, 57);
        // Id 58 is the highest; together with the ids above, every id from 0 to 58 is used once,
        // one for each provider field.
        this.intentExtrasProvider = StringToStringAppender.create(this, 58);
    }

    /**
     * Builds a fresh PlayerSourceProvider on every call from a fixed client name string and five
     * services taken from their scoped providers.
     */
    public final PlayerSourceProvider createConfig() {
        ConsentService consentService = (ConsentService) consentServiceProvider.get();
        LoginTypeService loginTypeService = (LoginTypeService) loginTypeServiceProvider.get();
        ParentalTokenService parentalTokenService = (ParentalTokenService) parentalTokenServiceProvider.get();
        SharedPrefService sharedPrefService = (SharedPrefService) sharedPrefServiceProvider.get();
        TokenService tokenService = (TokenService) tokenServiceProvider.get();
        // Calling getClass() acts as a null check: a null from any provider throws
        // NullPointerException here, before the PlayerSourceProvider is built.
        consentService.getClass();
        loginTypeService.getClass();
        parentalTokenService.getClass();
        sharedPrefService.getClass();
        tokenService.getClass();

        // After the client name, the arguments follow the fetch order above: consent, login type,
        // parental token, shared preferences, token.
        return new PlayerSourceProvider("androidmobile", consentService, loginTypeService, parentalTokenService, sharedPrefService, tokenService);
    }

    @Override
    public final AppEventService appEventService() {
        return (AppEventService) appEventServiceProvider.get();
    }

    /**
     * Builds a new handler on each call. The anti-ad-skipping handler is made from the default and
     * IO dispatchers plus the channel repository, the channel EPG service and shared preferences.
     * It is then passed to the timeshifting-rights factory, whose result is returned. Arguments
     * are evaluated left to right, so both dispatchers are obtained before the three services are
     * fetched.
     */
    public final AntiAdSkippingMarkers2 createAntiAdSkippingHandler() {
        return AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory.providesTimeshiftingRightsHandler(AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory.providesAntiAdSkippingHandler(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (ChannelRepository) channelRepositoryProvider.get(), (ChannelEpgService) channelEpgServiceProvider.get(), (SharedPrefService) sharedPrefServiceProvider.get()));
    }

    /**
     * The member of the app's merged helpers (unnamed.StringToStringAppender) that builds the
     * graph's scoped providers: each binding id gets the graph's switching provider
     * (AppServiceProvider), made on the first get() and kept after. It stands here, beside the
     * graph, because the merged helpers are built before the graph and can't name it.
     */
    static final class StringToStringAppender {
        /**
         * The private constructor leaves the static create as the only entry point.
         */
        private StringToStringAppender() {
        }

        /**
         * Wraps a new AppServiceProvider for the given component and id in ScopedProvider.of; the
         * id's range is not checked here.
         */
        static ScopedProvider create(AppComponent component, int id) {
            return ScopedProvider.of(new AppServiceProvider(component, id));
        }
    }
}
