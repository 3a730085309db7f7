package unnamed;

import android.app.Activity;

import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.ErrorActivity_GeneratedInjector;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity_GeneratedInjector;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity_GeneratedInjector;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.login.LoginWebViewActivity_GeneratedInjector;
import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.MainActivity_GeneratedInjector;
import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.channels.epg.EpgActivity_GeneratedInjector;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity_GeneratedInjector;
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity_GeneratedInjector;
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity_GeneratedInjector;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity_GeneratedInjector;
import net.soldenia.android.ui.main.search.SearchActivity;
import net.soldenia.android.ui.main.search.SearchActivity_GeneratedInjector;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity;
import net.soldenia.android.ui.onboarding.startupmessage.StartupMessageActivity_GeneratedInjector;
import net.soldenia.android.ui.player.LivePlayerActivity;
import net.soldenia.android.ui.player.LivePlayerActivity_GeneratedInjector;
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.android.ui.player.PlaybackPlayerActivity_GeneratedInjector;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity_GeneratedInjector;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity_GeneratedInjector;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity_GeneratedInjector;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity_GeneratedInjector;
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity;
import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity_GeneratedInjector;
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity;
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity;
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity;
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.purchasecode.PurchaseCodeActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity;
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity_GeneratedInjector;
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity;
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity_GeneratedInjector;
import net.soldenia.android.ui.splash.SplashActivity;
import net.soldenia.android.ui.splash.SplashActivity_GeneratedInjector;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.android.ui.vod.VodPortalActivity_GeneratedInjector;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideMainDispatcherFactory;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.NotificationService;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.event.AppEventService;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler;
import net.soldenia.core.services.player.v2.PlayerPipManager;

/**
 * Each instance is bound to one activity. It keeps the app-wide component and that activity, and
 * each inject method writes fields on the activity it is given.
 */
public final class ActivityInjector
implements
h72,
xs3,
wf3,
qk3,
g70,
uv0,
ErrorActivity_GeneratedInjector,
LoginErrorActivity_GeneratedInjector,
InAppPurchaseActivity_GeneratedInjector,
LoginWebViewActivity_GeneratedInjector,
MainActivity_GeneratedInjector,
EpgActivity_GeneratedInjector,
OfferDetailsActivity_GeneratedInjector,
AdultVodActivity_GeneratedInjector,
MyListSectionActivity_GeneratedInjector,
RecordingsDeleteActivity_GeneratedInjector,
SearchActivity_GeneratedInjector,
ShowMoreActivity_GeneratedInjector,
NewsletterActivity_GeneratedInjector,
NotificationPermissionActivity_GeneratedInjector,
SelectStartProfileActivity_GeneratedInjector,
StartupMessageActivity_GeneratedInjector,
LivePlayerActivity_GeneratedInjector,
PlaybackPlayerActivity_GeneratedInjector,
PlayerActivity_GeneratedInjector,
MultiProgramActivity_GeneratedInjector,
SingleProgramActivity_GeneratedInjector,
ScheduleRecordingActivity_GeneratedInjector,
SuggestedRecordsActivity_GeneratedInjector,
ReplayPortalSearchActivity_GeneratedInjector,
SettingsDebugActivity_GeneratedInjector,
UserSurveyActivity_GeneratedInjector,
LanguageSettingsActivity_GeneratedInjector,
NewsletterSettingsActivity_GeneratedInjector,
NotificationSettingsActivity_GeneratedInjector,
ProfilesActivity_GeneratedInjector,
CreateProfileActivity_GeneratedInjector,
UpdateProfilesSettingsMenuActivity_GeneratedInjector,
ProfileUpdateAvatarActivity_GeneratedInjector,
ProfileUpdateNameActivity_GeneratedInjector,
ProfileSelectionSettingsActivity_GeneratedInjector,
PurchaseCodeActivity_GeneratedInjector,
RecordingSettingsActivity_GeneratedInjector,
SettingsSubscriptionsActivity_GeneratedInjector,
VideoQualitySettingsActivity_GeneratedInjector,
SplashActivity_GeneratedInjector,
VodPortalActivity_GeneratedInjector {
    public final AppComponent singletonC;
    // Refers back to this same instance.
    public final ActivityInjector self;
    public final ScopedInjector activityRetainedC;
    public final Activity activity;

    // All four fields are final and assigned once here, so an injector cannot be rebound to
    // another activity or component.
    public ActivityInjector(AppComponent component, ScopedInjector activityRetainedC, Activity activity) {
        this.singletonC = component;
        this.activityRetainedC = activityRetainedC;
        this.self = this;
        this.activity = activity;
    }

    // Builds a new helper on every call, so each activity that receives one gets its own instance
    // bound to this injector's activity. Only the parental token service is shared, through the
    // app component.
    public final ParentalHelper createParentalHelper() {
        return new ParentalHelper(
            this.activity,
            DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
            (ParentalTokenService)this.singletonC.parentalTokenServiceProvider.get(),
            new CastingNameSelector((byte) 7));
    }

    // Map of view model keys, each flagged TRUE.
    public final ViewModelFactoryImpl viewModelKeys() {
        // The expected size of 63 matches the number of keys put below: 54 from s5 through yw8,
        // plus the 9 after it, and 54 + 9 = 63. Adding or removing a key should change this number
        // too.
        AppUtils.requireNonNegative(63, "expectedSize");
        PlayerInstance builder = new PlayerInstance(63);
        int n = ClientIdProvider.ID;
        // One shared Boolean.TRUE is the value for every key.
        Boolean bl = Boolean.TRUE;
        builder.put("s5", bl);
        n = DisplayUtils.ID;
        builder.put("cb", bl);
        n = Logger2.ID;
        builder.put("net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel", bl);
        n = ComposableFunction.ID;
        builder.put("a01", bl);
        n = FeatureFlags.ID;
        builder.put("br1", bl);
        n = AppUtils.defaultIndex;
        builder.put("r82", bl);
        n = UiHelpers3.flagDefault;
        builder.put("pn2", bl);
        n = FeatureFlags.ID;
        builder.put("av2", bl);
        n = ComposableFunction.ID;
        builder.put("by2", bl);
        n = ComposeHelpers.unsetFlag;
        builder.put("q33", bl);
        n = CoroutineDelay.FLAG_ZERO_D;
        builder.put("x33", bl);
        n = Equality.ID;
        builder.put("se3", bl);
        n = ThemeKeys.ID;
        builder.put("net.soldenia.android.ui.main.channels.HomeChannelsViewModel", bl);
        n = Equality.ID;
        builder.put("gv3", bl);
        n = ViewUtils.MAX_ITEMS;
        builder.put("net.soldenia.android.ui.main.home.replay.HomeReplayViewModel", bl);
        n = CoroutineUtils.ID;
        builder.put("yw3", bl);
        n = NodeUtils.ID;
        builder.put("cx3", bl);
        n = UiHelpers3.flagDefault;
        builder.put("net.soldenia.android.ui.main.home.vod.HomeVodViewModel", bl);
        n = ActionRunner.ID;
        builder.put("h84", bl);
        n = ThemeKeys.ID;
        builder.put("m84", bl);
        n = FlowExtensions.ID;
        builder.put("vs4", bl);
        n = ContentKeys.ID;
        builder.put("et4", bl);
        n = Equality.ID;
        builder.put("uc5", bl);
        n = ViewUtils.MAX_ITEMS;
        builder.put("kd5", bl);
        n = ContextUtil.ID;
        builder.put("zg5", bl);
        n = BuilderKeys.ID;
        builder.put("g36", bl);
        n = UiHelpers2.ID;
        builder.put("m66", bl);
        n = ChannelFactory.ID;
        builder.put("v66", bl);
        n = ContextUtil.ID;
        builder.put("lc6", bl);
        n = ResultKeys.ID;
        builder.put("nc6", bl);
        n = ColorUtil.ID;
        builder.put("me6", bl);
        n = BuilderKeys.ID;
        builder.put("ue6", bl);
        n = AssertionKeys.ID;
        builder.put("kf6", bl);
        n = PositionConverter.ID;
        builder.put("jh6", bl);
        n = ActionRunner.ID;
        builder.put("net.soldenia.android.ui.vod.partner.PartnerSplashViewModel", bl);
        n = CoroutineDelay.FLAG_ZERO_D;
        builder.put("t47", bl);
        n = ParcelReaderUtils.defaultFlags;
        builder.put("x77", bl);
        n = AbstractMarkerBase.ID;
        builder.put("oa7", bl);
        n = NodeUtils.ID;
        builder.put("yg7", bl);
        n = ContextUtil.ID;
        builder.put("hh7", bl);
        n = ParcelReaderUtils.defaultFlags;
        builder.put("th7", bl);
        n = ComposableFunction.ID;
        builder.put("io7", bl);
        n = TypeKeys.ID;
        builder.put("et7", bl);
        n = UiHelpers3.flagDefault;
        builder.put("pt7", bl);
        n = ChannelFactory.ID;
        builder.put("j08", bl);
        n = FlowExtensions.ID;
        builder.put("ra8", bl);
        n = BundleKeys.ID;
        builder.put("va8", bl);
        n = DisplayUtils.ID;
        builder.put("wb8", bl);
        n = IntHelper.ID;
        builder.put("nh8", bl);
        n = ComposeSizeHelper.ID;
        builder.put("ik8", bl);
        n = ChannelFactory.ID;
        builder.put("qq8", bl);
        n = IntHelper.ID;
        builder.put("net.soldenia.android.ui.moregrid.ShowMoreGridViewModel", bl);
        n = ComposeUtils.DEFAULT_FLAG;
        builder.put("dv8", bl);
        n = ComposeSizeHelper.ID;
        builder.put("yw8", bl);
        builder.put("m49", bl);
        builder.put("r79", bl);
        builder.put("pf9", bl);
        builder.put("xf9", bl);
        builder.put("bg9", bl);
        builder.put("dfa", bl);
        builder.put("hfa", bl);
        builder.put("ria", bl);
        builder.put("lna", bl);
        // Keys mix fully qualified view model class names with short names, and each is stored
        // exactly as written. Renaming a class therefore does not update its key here.
        return new ViewModelFactoryImpl(builder.build(true));
    }

    // Gets a fresh parental helper as well as the event service. The same pair also goes to the
    // multi program, my list section, show more, single program and VOD portal activities.
    @Override
    public void injectAdultVodActivity(AdultVodActivity adultVodActivity) {
        // The event service is fetched from the component's provider on each injection, not cached
        // in this injector.
        adultVodActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        adultVodActivity.injected = this.createParentalHelper();
    }

    @Override
    public void injectCreateProfileActivity(CreateProfileActivity createProfileActivity) {
        createProfileActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectEpgActivity(EpgActivity epgActivity) {
        epgActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectErrorActivity(ErrorActivity errorActivity) {
        errorActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // There is nothing to assign for this activity. The method exists because the interface
    // requires it.
    @Override
    public void injectInAppPurchaseActivity(InAppPurchaseActivity inAppPurchaseActivity) {
    }

    @Override
    public void injectLanguageSettingsActivity(LanguageSettingsActivity languageSettingsActivity) {
        languageSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectLivePlayerActivity(LivePlayerActivity livePlayerActivity) {
        livePlayerActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // The presenter gets this.activity cast to LivePlayerActivity, not the parameter. This
        // injector must have been built for that same activity, or the cast throws
        // ClassCastException.
        livePlayerActivity.presenter = new LivePlayerPresenter((LivePlayerActivity) this.activity,
            DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
            DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(),
            (ChannelEpgService)this.singletonC.channelEpgServiceProvider.get(),
            (SharedPrefService)this.singletonC.sharedPrefServiceProvider.get(),
            (AntiAdSkippingHandler)this.singletonC.antiAdSkippingHandlerProvider.get(),
            (PlayerManager)this.singletonC.playerManagerProvider.get(),
            (UsageTrackerRepository)this.singletonC.usageTrackerProvider.get());
    }

    @Override
    public void injectLoginErrorActivity(LoginErrorActivity loginErrorActivity) {
        loginErrorActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectLoginWebViewActivity(LoginWebViewActivity loginWebViewActivity) {
        loginWebViewActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        mainActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectMultiProgramActivity(MultiProgramActivity multiProgramActivity) {
        multiProgramActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        multiProgramActivity.injected = this.createParentalHelper();
    }

    @Override
    public void injectMyListSectionActivity(MyListSectionActivity myListSectionActivity) {
        myListSectionActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        myListSectionActivity.injected = this.createParentalHelper();
    }

    // There is nothing to assign here. The method is required by the interface.
    @Override
    public void injectNewsletterActivity(NewsletterActivity newsletterActivity) {
    }

    @Override
    public void injectNewsletterSettingsActivity(NewsletterSettingsActivity newsletterSettingsActivity) {
        newsletterSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // There is nothing to assign here. The method is required by the interface.
    @Override
    public void injectNotificationPermissionActivity(NotificationPermissionActivity notificationPermissionActivity) {
    }

    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
        notificationSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // Besides the event service, this activity also receives the notification service, as the
        // splash and debug settings activities do.
        notificationSettingsActivity.notificationService = (NotificationService)this.singletonC.notificationServiceProvider.get();
    }

    @Override
    public void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity) {
        offerDetailsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectPlaybackPlayerActivity(PlaybackPlayerActivity playbackPlayerActivity) {
        playbackPlayerActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // The same cast rule applies here, with this.activity cast to PlaybackPlayerActivity.
        // PlayerManager comes from PlayerManager.INSTANCE, whereas the live presenter takes it
        // from the component's provider.
        playbackPlayerActivity.playbackInfoController = new PlaybackInfoController((PlaybackPlayerActivity) this.activity,
            DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
            DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher(),
            DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher(),
            PlayerManager.INSTANCE,
            (ChannelEpgService)this.singletonC.channelEpgServiceProvider.get(),
            (SharedPrefService)this.singletonC.sharedPrefServiceProvider.get(),
            (AntiAdSkippingHandler)this.singletonC.antiAdSkippingHandlerProvider.get(),
            (UsageTrackerRepository)this.singletonC.usageTrackerProvider.get());
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
        // Only the PlayerPipManager is set here. Unlike the live and playback player activities,
        // no event service is assigned.
        playerActivity.pipManager = (PlayerPipManager)this.singletonC.playerPipManagerProvider.get();
    }

    @Override
    public void injectProfileSelectionSettingsActivity(ProfileSelectionSettingsActivity profileSelectionSettingsActivity) {
        profileSelectionSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectProfileUpdateAvatarActivity(ProfileUpdateAvatarActivity profileUpdateAvatarActivity) {
        profileUpdateAvatarActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectProfileUpdateNameActivity(ProfileUpdateNameActivity profileUpdateNameActivity) {
        profileUpdateNameActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectProfilesActivity(ProfilesActivity profilesActivity) {
        profilesActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // The parameter is typed LoginParams rather than an activity class. Only its appEventService
    // field is set.
    @Override
    public void injectPurchaseCodeActivity(LoginParams loginParams) {
        loginParams.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectRecordingSettingsActivity(RecordingSettingsActivity recordingSettingsActivity) {
        recordingSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // There is nothing to assign here. The method is required by the interface.
    @Override
    public void injectRecordingsDeleteActivity(RecordingsDeleteActivity recordingsDeleteActivity) {
    }

    @Override
    public void injectReplayPortalSearchActivity(ReplayPortalSearchActivity replayPortalSearchActivity) {
        replayPortalSearchActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectScheduleRecordingActivity(ScheduleRecordingActivity scheduleRecordingActivity) {
        scheduleRecordingActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
        searchActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectSelectStartProfileActivity(SelectStartProfileActivity selectStartProfileActivity) {
        selectStartProfileActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectSettingsDebugActivity(SettingsDebugActivity settingsDebugActivity) {
        settingsDebugActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        settingsDebugActivity.notificationService = (NotificationService)this.singletonC.notificationServiceProvider.get();
    }

    @Override
    public void injectSettingsSubscriptionsActivity(SettingsSubscriptionsActivity settingsSubscriptionsActivity) {
        settingsSubscriptionsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectShowMoreActivity(ShowMoreActivity showMoreActivity) {
        showMoreActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        showMoreActivity.injected = this.createParentalHelper();
    }

    @Override
    public void injectSingleProgramActivity(SingleProgramActivity singleProgramActivity) {
        singleProgramActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        singleProgramActivity.injected = this.createParentalHelper();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        splashActivity.notificationService = (NotificationService)this.singletonC.notificationServiceProvider.get();
    }

    @Override
    public void injectStartupMessageActivity(StartupMessageActivity startupMessageActivity) {
        startupMessageActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectSuggestedRecordsActivity(SuggestedRecordsActivity suggestedRecordsActivity) {
        suggestedRecordsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectUpdateProfilesSettingsMenuActivity(UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity) {
        updateProfilesSettingsMenuActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectUserSurveyActivity(UserSurveyActivity userSurveyActivity) {
        userSurveyActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectVideoQualitySettingsActivity(VideoQualitySettingsActivity videoQualitySettingsActivity) {
        videoQualitySettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectVodPortalActivity(VodPortalActivity vodPortalActivity) {
        vodPortalActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        vodPortalActivity.injected = this.createParentalHelper();
    }
}
