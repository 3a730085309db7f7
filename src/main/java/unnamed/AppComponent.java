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
 * integer id. Fields without a service name are named after their id.
 */
public final class AppComponent extends ApplicationComponentBase {
    public final ApplicationModule application;
    public final ScopedProvider sharedPrefServiceProvider;
    public final ScopedProvider provider0;
    public final ScopedProvider provider2;
    public final ScopedProvider appEventServiceProvider;
    public final ScopedProvider channelEpgServiceProvider;
    public final ScopedProvider channelRepositoryProvider;
    public final ScopedProvider provider5;
    public final ScopedProvider parentalTokenServiceProvider;
    public final ScopedProvider provider8;
    public final ScopedProvider provider9;
    public final ScopedProvider provider10;
    public final ScopedProvider provider11;
    public final ScopedProvider provider12;
    public final ScopedProvider provider13;
    public final ScopedProvider provider14;
    public final ScopedProvider provider16;
    public final ScopedProvider provider15;
    public final ScopedProvider provider17;
    public final ScopedProvider loginTypeServiceProvider;
    public final ScopedProvider provider19;
    public final ScopedProvider provider20;
    public final ScopedProvider provider21;
    public final ScopedProvider provider22;
    public final ScopedProvider provider23;
    public final ScopedProvider tokenServiceProvider;
    public final ScopedProvider provider25;
    public final ScopedProvider provider26;
    public final ScopedProvider provider27;
    public final ScopedProvider provider28;
    public final ScopedProvider provider29;
    public final ScopedProvider provider30;
    public final ScopedProvider provider31;
    public final ScopedProvider provider32;
    public final ScopedProvider provider33;
    public final ScopedProvider provider34;
    public final ScopedProvider provider35;
    public final ScopedProvider provider36;
    public final ScopedProvider provider37;
    public final ScopedProvider provider38;
    public final ScopedProvider provider39;
    public final ScopedProvider provider40;
    public final ScopedProvider provider41;
    public final ScopedProvider provider44;
    public final ScopedProvider provider43;
    public final ScopedProvider provider46;
    public final ScopedProvider provider47;
    public final ScopedProvider provider48;
    public final ScopedProvider provider49;
    public final ScopedProvider provider50;
    public final ScopedProvider provider45;
    public final ScopedProvider provider51;
    public final ScopedProvider provider42;
    public final ScopedProvider provider52;
    public final ScopedProvider provider53;
    public final ScopedProvider provider54;
    public final ScopedProvider consentServiceProvider;
    public final ScopedProvider provider56;
    public final ScopedProvider provider57;
    public final ScopedProvider provider58;
    public final AppComponent self;

    /**
     * Callers of get() cast the result to the service the field name states, such as
     * ConsentService, LoginTypeService or ChannelRepository. Each named field must therefore keep
     * the id that yields that service, or the cast throws ClassCastException.
     */
    public AppComponent(final ApplicationModule application) {
        super();
        this.application = application;
        // self is assigned before any provider is created, and each provider receives this
        // component.
        this.self = this;
        // Creation order differs from id order: id 1 comes before 0, 6 before 5, 16 before 15, 44
        // before 43, and 42 comes near the end. The id passed, not the line position, is what
        // pairs with each field.
        this.sharedPrefServiceProvider = StringToStringAppender.create(this, 1);
        this.provider0 = StringToStringAppender.create(this, 0);
        this.provider2 = StringToStringAppender.create(this, 2);
        this.appEventServiceProvider = StringToStringAppender.create(this, 3);
        this.channelEpgServiceProvider = StringToStringAppender.create(this, 4);
        // The field named for the channel repository takes id 6, while provider5 takes id 5 on the
        // next line.
        this.channelRepositoryProvider = StringToStringAppender.create(this, 6);
        this.provider5 = StringToStringAppender.create(this, 5);
        this.parentalTokenServiceProvider = StringToStringAppender.create(this, 7);
        this.provider8 = StringToStringAppender.create(this, 8);
        this.provider9 = StringToStringAppender.create(this, 9);
        this.provider10 = StringToStringAppender.create(this, 10);
        this.provider11 = StringToStringAppender.create(this, 11);
        this.provider12 = StringToStringAppender.create(this, 12);
        this.provider13 = StringToStringAppender.create(this, 13);
        this.provider14 = StringToStringAppender.create(this, 14);
        this.provider16 = StringToStringAppender.create(this, 16);
        this.provider15 = StringToStringAppender.create(this, 15);
        this.provider17 = StringToStringAppender.create(this, 17);
        this.loginTypeServiceProvider = StringToStringAppender.create(this, 18);
        this.provider19 = StringToStringAppender.create(this, 19);
        this.provider20 = StringToStringAppender.create(this, 20);
        this.provider21 = StringToStringAppender.create(this, 21);
        this.provider22 = StringToStringAppender.create(this, 22);
        this.provider23 = StringToStringAppender.create(this, 23);
        this.tokenServiceProvider = StringToStringAppender.create(this, 24);
        this.provider25 = StringToStringAppender.create(this, 25);
        this.provider26 = StringToStringAppender.create(this, 26);
        this.provider27 = StringToStringAppender.create(this, 27);
        this.provider28 = StringToStringAppender.create(this, 28);
        this.provider29 = StringToStringAppender.create(this, 29);
        this.provider30 = StringToStringAppender.create(this, 30);
        this.provider31 = StringToStringAppender.create(this, 31);
        this.provider32 = StringToStringAppender.create(this, 32);
        this.provider33 = StringToStringAppender.create(this, 33);
        this.provider34 = StringToStringAppender.create(this, 34);
        this.provider35 = StringToStringAppender.create(this, 35);
        this.provider36 = StringToStringAppender.create(this, 36);
        this.provider37 = StringToStringAppender.create(this, 37);
        this.provider38 = StringToStringAppender.create(this, 38);
        this.provider39 = StringToStringAppender.create(this, 39);
        this.provider40 = StringToStringAppender.create(this, 40);
        this.provider41 = StringToStringAppender.create(this, 41);
        this.provider44 = StringToStringAppender.create(this, 44);
        this.provider43 = StringToStringAppender.create(this, 43);
        this.provider46 = StringToStringAppender.create(this, 46);
        this.provider47 = StringToStringAppender.create(this, 47);
        this.provider48 = StringToStringAppender.create(this, 48);
        this.provider49 = StringToStringAppender.create(this, 49);
        this.provider50 = StringToStringAppender.create(this, 50);
        this.provider45 = StringToStringAppender.create(this, 45);
        this.provider51 = StringToStringAppender.create(this, 51);
        this.provider42 = StringToStringAppender.create(this, 42);
        this.provider52 = StringToStringAppender.create(this, 52);
        this.provider53 = StringToStringAppender.create(this, 53);
        this.provider54 = StringToStringAppender.create(this, 54);
        // The consent service takes id 55; there is no provider55 field.
        this.consentServiceProvider = StringToStringAppender.create(this, 55);
        this.provider56 = StringToStringAppender.create(this, 56);
        this.provider57 = StringToStringAppender.create(this, 57);
        this.provider58 = StringToStringAppender.create(this, 58);
    }

    /**
     * Fetches five services and rejects a null from any of them before building the config. Each
     * call goes through the providers again.
     */
    public final PlayerSourceProvider createConfig() {
        ConsentService consentService = (ConsentService) consentServiceProvider.get();
        LoginTypeService loginTypeService = (LoginTypeService) loginTypeServiceProvider.get();
        ParentalTokenService parentalTokenService = (ParentalTokenService) parentalTokenServiceProvider.get();
        SharedPrefService sharedPrefService = (SharedPrefService) sharedPrefServiceProvider.get();
        TokenService tokenService = (TokenService) tokenServiceProvider.get();
        // Each getClass call throws NullPointerException when its provider yields null, so no
        // config is built from a missing service.
        consentService.getClass();
        loginTypeService.getClass();
        parentalTokenService.getClass();
        sharedPrefService.getClass();
        tokenService.getClass();

        // Arguments are positional: the fixed client string, then consent, login type, parental
        // token, shared preferences and token. They must keep the constructor's order.
        return new PlayerSourceProvider("androidmobile", consentService, loginTypeService, parentalTokenService, sharedPrefService, tokenService);
    }

    @Override
    public final AppEventService appEventService() {
        // The cast assumes the provider with id 3 yields an AppEventService.
        return (AppEventService) appEventServiceProvider.get();
    }

    /**
     * No handler is kept in this component; each call runs both factory methods again.
     */
    public final AntiAdSkippingMarkers2 createAntiAdSkippingHandler() {
        // The dispatchers come straight from their factory methods, while the repository, EPG
        // service and shared preferences come from providers. The resulting anti-ad-skipping
        // handler is then passed to the timeshifting-rights factory, whose result is returned.
        return AntiAdSkippingModule_ProvidesTimeshiftingRightsHandlerFactory.providesTimeshiftingRightsHandler(AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory.providesAntiAdSkippingHandler(DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(), DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(), (ChannelRepository) channelRepositoryProvider.get(), (ChannelEpgService) channelEpgServiceProvider.get(), (SharedPrefService) sharedPrefServiceProvider.get()));
    }
}
