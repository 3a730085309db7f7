/*
 * Builds and injects the objects used by one activity. The injector holds the app-wide component
 * (singletonC), the scope passed in as activityRetainedC, and the activity itself. Each inject
 * method fills one activity type's fields, mostly from singletonC's providers. Some methods also
 * build new helpers or player controllers around the held activity. The injector also hands out
 * builders for child scopes: view-model components built from singletonC and activityRetainedC
 * plus a saved-state handle and lifecycle, fragment components that point back at this injector,
 * and empty view components. getHiltInternalFactoryFactory combines the view-model keys with the
 * view-model builder.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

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
import net.soldenia.android.ui.onboarding.forceupdate.ForceUpdateActivity;
import net.soldenia.android.ui.onboarding.forceupdate.ForceUpdateActivity_GeneratedInjector;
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
 * Implements one inject method per listed activity interface, plus the Hilt entry points through
 * which the framework asks this activity scope for view-model factories and for fragment and view
 * component builders. Each instance holds exactly one activity.
 */
public final class ActivityInjector
implements
ActivityComponent,
DefaultViewModelFactories.ActivityEntryPoint,
HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
FragmentComponentManager.FragmentComponentBuilderEntryPoint,
ViewComponentManager.ViewComponentBuilderEntryPoint,
GeneratedComponent,
ErrorActivity_GeneratedInjector,
ForceUpdateActivity_GeneratedInjector,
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
    // App-wide component. Most services set by the inject methods come from one of its provider
    // fields, read with get() at the moment of injection. The dispatchers and
    // PlayerManager.INSTANCE are the exceptions.
    public final AppComponent singletonC;
    // Reference to this same instance, set in the constructor, so that the anonymous fragment
    // builder can hand this injector to each FragmentInjectorComponent it creates.
    public final ActivityInjector self;
    // Passed unchanged into every view-model component built here, so those components share it
    // with this activity injector.
    public final ScopedInjector activityRetainedC;
    // The activity this injector was built for. createParentalHelper and the two player inject
    // methods cast it to a narrower type, so its runtime class must match those casts.
    public final Activity activity;

    // Only stores the arguments and itself. Nothing is checked for null, so a null component or
    // activity fails later, when an inject method or builder first dereferences it.
    public ActivityInjector(AppComponent component, ScopedInjector activityRetainedC, Activity activity) {
        this.singletonC = component;
        this.activityRetainedC = activityRetainedC;
        this.self = this;
        this.activity = activity;
    }

    // Creates a new ParentalHelper on every call, so no two injected activities share one. The
    // held activity is cast to ComponentActivity, which throws ClassCastException for a plain
    // Activity. The helper also receives the default dispatcher and the parental token service
    // read from singletonC.
    public final ParentalHelper createParentalHelper() {
        return new ParentalHelper(
            (ComponentActivity) this.activity,
            DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(),
            (ParentalTokenService)this.singletonC.parentalTokenServiceProvider.get());
    }

    // Map of view model keys, each flagged TRUE: every view model class the graph builds (those
    // of the view-model component, ScopeModule), so Hilt's factory is used for exactly these.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // An initial capacity of twice the combined array lengths keeps the map under HashMap's
        // 0.75 load factor, so it does not resize while filling. For example, 10 plain and 2
        // assisted classes ask for capacity 24, which rounds up to 32 buckets with a threshold of
        // 24, and the 12 entries stay below it.
        Map<Class<?>, Boolean> builder = new HashMap<>(2 * (ScopeModule.VIEW_MODELS.length + ScopeModule.ASSISTED_VIEW_MODELS.length));
        // Every entry shares this one Boolean.TRUE, so only whether a key is present tells entries
        // apart.
        Boolean bl = Boolean.TRUE;
        for (Class<?> viewModel : ScopeModule.VIEW_MODELS) {
            // A null slot in VIEW_MODELS is skipped rather than stored as a null key.
            if (viewModel != null) {
                builder.put(viewModel, bl);
            }
        }
        // Assisted view models go into the same map with the same TRUE flag. A class that appears
        // in both arrays ends up with a single entry, because put on an existing key replaces its
        // value.
        for (Class<?> viewModel : ScopeModule.ASSISTED_VIEW_MODELS) {
            builder.put(viewModel, bl);
        }
        // Returned as a read-only view, so callers cannot add keys. Each call builds a fresh map.
        return Collections.unmodifiableMap(builder);
    }

    // A new view-model component for each view model, with its saved state and lifecycle.
    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder object per call. Both setters must be called before build, and
        // each setter throws NullPointerException at once on a null argument.
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;
            private ViewModelLifecycle viewModelLifecycle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // build throws IllegalStateException naming the missing type if a setter was never
                // called. For example, calling savedStateHandle and then build without
                // viewModelLifecycle fails on the second check.
                Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
                Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
                // Each build yields a distinct ScopeModule that shares singletonC and
                // activityRetainedC with this injector but holds its own handle and lifecycle.
                return new ScopeModule(singletonC, activityRetainedC, savedStateHandle, viewModelLifecycle);
            }
        };
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Passes the key map and a view-model component builder to the factory-factory
        // constructor. Neither getter caches, so each call here builds both again.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    // The fragments' component: one for each fragment, bound to this activity's injector.
    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Throws IllegalStateException if fragment(...) was never called; a null fragment
                // is already rejected by checkNotNull in the setter.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                // Each build creates a new FragmentInjectorComponent on this injector, passed in
                // as self.
                return new FragmentInjectorComponent(self);
            }
        };
    }

    // No view of the app is injected: the views' component has no bindings of its own.
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            private View view;

            @Override
            public ViewComponentBuilder view(View view) {
                this.view = Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public ViewComponent build() {
                // Requires the same set-before-build step as the other builders, then returns a
                // new empty anonymous ViewComponent on each build.
                Preconditions.checkBuilderRequirement(view, View.class);
                return new ViewComponent() {
                };
            }
        };
    }

    @Override
    public void injectAdultVodActivity(AdultVodActivity adultVodActivity) {
        // The provider is read at each injection, so every AdultVodActivity gets whatever
        // appEventServiceProvider returns at that moment.
        adultVodActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // The helper wraps the activity this injector holds, which is not necessarily the
        // parameter object.
        adultVodActivity.component = this.createParentalHelper();
    }

    @Override
    public void injectCreateProfileActivity(CreateProfileActivity createProfileActivity) {
        // Sets only appEventService; this screen receives no helper or notification service.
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

    // The force-update screen is a navigation activity like the others: its app events come from the graph.
    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
        forceUpdateActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // InAppPurchaseActivity has no fields to fill. The empty body still satisfies the injector
    // interface it overrides.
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
        // Creates a new presenter per injection. It is built on the held activity cast to
        // LivePlayerActivity, so any other activity type throws ClassCastException here. It also
        // receives the default and main dispatchers and five services read from singletonC:
        // channel EPG, shared preferences, anti-ad-skipping handler, PlayerManager and usage
        // tracker. The argument order must match the presenter's constructor.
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
        // MainActivity gets only appEventService, unlike the screens that also receive a
        // ParentalHelper or the notification service.
        mainActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectMultiProgramActivity(MultiProgramActivity multiProgramActivity) {
        multiProgramActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // Each call creates its own ParentalHelper, so this screen's helper is separate from any
        // other screen's.
        multiProgramActivity.component = this.createParentalHelper();
    }

    @Override
    public void injectMyListSectionActivity(MyListSectionActivity myListSectionActivity) {
        myListSectionActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        myListSectionActivity.component = this.createParentalHelper();
    }

    // Nothing to inject for NewsletterActivity; the body is empty but still required by its
    // interface.
    @Override
    public void injectNewsletterActivity(NewsletterActivity newsletterActivity) {
    }

    @Override
    public void injectNewsletterSettingsActivity(NewsletterSettingsActivity newsletterSettingsActivity) {
        newsletterSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // NotificationPermissionActivity likewise has no fields set by this injector.
    @Override
    public void injectNotificationPermissionActivity(NotificationPermissionActivity notificationPermissionActivity) {
    }

    @Override
    public void injectNotificationSettingsActivity(NotificationSettingsActivity notificationSettingsActivity) {
        notificationSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // Besides app events, this screen also gets the notification service from singletonC.
        // SettingsDebugActivity and SplashActivity receive the same pair of services.
        notificationSettingsActivity.notificationService = (NotificationService)this.singletonC.notificationServiceProvider.get();
    }

    @Override
    public void injectOfferDetailsActivity(OfferDetailsActivity offerDetailsActivity) {
        offerDetailsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectPlaybackPlayerActivity(PlaybackPlayerActivity playbackPlayerActivity) {
        playbackPlayerActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // Built like the live presenter, with these differences. It takes the IO dispatcher as
        // well, and it takes PlayerManager from the static INSTANCE field instead of singletonC's
        // playerManagerProvider. PlayerManager is the fifth argument here, not the seventh. The
        // held activity must be a PlaybackPlayerActivity, or the cast throws ClassCastException.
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
        // Sets only pipManager; PlayerActivity receives no appEventService from this injector.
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

    @Override
    public void injectPurchaseCodeActivity(LoginParams loginParams) {
        // The parameter type is LoginParams, matching the interface method it overrides, and only
        // its appEventService is set.
        loginParams.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectRecordingSettingsActivity(RecordingSettingsActivity recordingSettingsActivity) {
        recordingSettingsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    // RecordingsDeleteActivity has no injected fields; the empty override is still needed by its
    // interface.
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
        // Same two services as NotificationSettingsActivity, read from the same providers.
        settingsDebugActivity.notificationService = (NotificationService)this.singletonC.notificationServiceProvider.get();
    }

    @Override
    public void injectSettingsSubscriptionsActivity(SettingsSubscriptionsActivity settingsSubscriptionsActivity) {
        settingsSubscriptionsActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
    }

    @Override
    public void injectShowMoreActivity(ShowMoreActivity showMoreActivity) {
        showMoreActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // Gets a fresh ParentalHelper around the held activity, created separately from those of
        // other screens.
        showMoreActivity.component = this.createParentalHelper();
    }

    @Override
    public void injectSingleProgramActivity(SingleProgramActivity singleProgramActivity) {
        singleProgramActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // As for ShowMoreActivity, the ParentalHelper is new and bound to this injector's
        // activity.
        singleProgramActivity.component = this.createParentalHelper();
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
        splashActivity.appEventService = (AppEventService)this.singletonC.appEventServiceProvider.get();
        // The splash screen gets both app events and the notification service at injection time.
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
        // This is the last screen here given a ParentalHelper. It is created per injection and
        // cast from the held activity to ComponentActivity.
        vodPortalActivity.component = this.createParentalHelper();
    }
}
