package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import net.soldenia.android.ui.main.home.live.favorite.FavoriteChannelListEditViewModel;
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.moregrid.ShowMoreGridViewModel;
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel;
import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel;

/**
 * The view-model component of the graph (one for each view model a screen asks for): it holds the
 * view model's saved state and lifecycle and the bindings scoped to it (the splash's step machine),
 * and hands Hilt's view-model factory the providers of the app's view models. Each view model is
 * built by ServiceFactory under the index its binding has there; the assisted ones (built with a
 * caller's argument) by the factory objects of indexes 59 to 63.
 */
public final class ScopeModule implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    /**
     * The view model classes by their ServiceFactory index; index 50 is the step machine that the
     * splash view model is given, not a view model, and 59 to 63 are the assisted factories.
     */
    // null also where the view model has no file in the tree and no screen names it: indexes 4
    // (ProfileAvatarViewModel), 9 (EpgSearchViewModel), 15 (SearchEngineViewModel), 17 (ChannelEpgHolder),
    // 19 (CastPlayerViewModel), 24 (ReplayViewModel), 26 (DeviceStateViewModel), 32 (ChannelListViewModel),
    // 34 (ProfileSettingsViewModel), 42 (LiveRecordingViewModel), 46 (SubscriptionStatusViewModel),
    // 53 (ChannelEpgRepositoryViewModel); their ServiceFactory cases stand in src/unreached
    public static final Class<?>[] VIEW_MODELS = {
        PollingViewModel.class, VodViewModel.class, ChangePasswordViewModel.class, ChannelProgramsViewModel.class,
        null, AccountDeletionViewModel.class, AccountSettingsViewModel.class, HomeViewModel.class,
        LoginErrorMapper.class, null, TimelineViewModel.class, AccountViewModel.class,
        HomeChannelsViewModel.class, SharedPrefViewModel.class, HomeSelectionViewModel.class, null,
        SubscriptionOffersViewModel.class, null, PlayerViewModel.class, null,
        AuthErrorMapper.class, LoginWebViewViewModel.class, MainNavigationViewModel.class, MultiProgramViewModel.class,
        null, ChannelViewModel.class, null, StateHolderViewModel.class,
        LoginNotificationViewModel.class, NotificationViewModel.class, RecordQuotaViewModel.class, OfferDetailsViewModel.class,
        null, PlayerStateViewModel.class, null, ProfileSessionViewModel.class,
        ProfilesViewModel.class, PurchaseCodeViewModel.class, SubscriptionViewModel.class, RecordDetailsViewModel.class,
        ReplaySearchViewModel.class, UserScopedViewModel.class, null, ProfileSearchViewModel.class,
        SearchViewModel.class, SelectStartProfileViewModel.class, null, LivePlayerViewModel.class,
        ProgramDetailsInteractor.class, SplashViewModel.class, null, StartupMessageViewModel.class,
        ChannelEpgViewModel.class, null, EpgViewModel.class, CreateProfileViewModel.class,
        ProfileListViewModel.class, FeedbackViewModel.class, SharedPrefViewModel2.class,
        // 59 to 63 are the assisted factories (ASSISTED_VIEW_MODELS), not in this map.
        null, null, null, null, null, NewsletterViewModel.class,
        SuggestedRecordsViewModel.class, RecordingsDeleteViewModel.class,
        // 67: the schedule-live-recording screen's view model (ScheduleLiveRecordingFragment)
        SavedProgramViewModel.class,
        // 68: the favourite channels editor's view model (FavoriteChannelListEditActivity)
        FavoriteChannelListEditViewModel.class,
    };

    /**
     * The view models built through an assisted factory, by the factory's ServiceFactory index
     * (59 on), in the order of their class names as the graph sorts them; the fifth one's class
     * is not known from the tree.
     */
    public static final Class<?>[] ASSISTED_VIEW_MODELS = {
        HomeReplayViewModel.class, HomeVodViewModel.class, PartnerSplashViewModel.class, ShowMoreGridViewModel.class,
    };

    public final AppComponent app;
    public final ScopedInjector activityRetained;
    public final SavedStateHandle viewState;
    public final ViewModelLifecycle viewModelLifecycle;
    /** One step machine for the view model's life. */
    public final ScopedProvider startupMessageHolderProvider;

    public ScopeModule(AppComponent app, ScopedInjector activityRetained, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.app = app;
        this.activityRetained = activityRetained;
        this.viewState = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
        this.startupMessageHolderProvider = ScopedProvider.of(new ServiceFactory(app, this, 50)::get);
    }

    /** Each get() builds a new view model; Hilt asks once for each view model it keeps. */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>(VIEW_MODELS.length * 2);
        for (int index = 0; index < VIEW_MODELS.length; index++) {
            if (VIEW_MODELS[index] != null) {
                ServiceFactory factory = new ServiceFactory(app, this, index);
                map.put(VIEW_MODELS[index], () -> (ViewModel) factory.get());
            }
        }
        return Collections.unmodifiableMap(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        Map<Class<?>, Object> map = new HashMap<>(ASSISTED_VIEW_MODELS.length * 2);
        for (int index = 0; index < ASSISTED_VIEW_MODELS.length; index++) {
            map.put(ASSISTED_VIEW_MODELS[index], new ServiceFactory(app, this, 59 + index).get());
        }
        return Collections.unmodifiableMap(map);
    }
}
