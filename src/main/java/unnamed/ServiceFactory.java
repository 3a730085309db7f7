/*
 * Builds, on demand, one of several dozen objects, chosen by a small integer fixed when the
 * provider is created. Each call to get() switches on that integer and gathers the branch's
 * dependencies. They come from the provider fields of AppComponent, from the static dispatcher
 * factories, or from the ScopeModule's viewState and startupMessageHolderProvider, and go straight
 * into a constructor. Nothing is cached here: every branch ends in a new expression, so each get()
 * call returns a freshly built object. An index with no branch makes get() throw AssertionError.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import java.util.Objects;

import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import net.soldenia.android.ui.main.home.live.favorite.FavoriteChannelListEditViewModel;
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel;
import net.soldenia.core.repository.AvatarRepository;
import net.soldenia.core.repository.DiffusionRepository;
import net.soldenia.core.repository.EpgRepository;
import net.soldenia.core.repository.OqeeAuthToken;
import net.soldenia.core.repository.PageRepository;
import net.soldenia.core.repository.ReplayRepository;
import net.soldenia.core.repository.SearchRepository;
import net.soldenia.core.repository.StatRepository;
import net.soldenia.core.repository.SubscriptionRepository;
import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.VodRepository;
import net.soldenia.core.repository.di.DispatchersModule_ProvideDefaultDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideIoDispatcherFactory;
import net.soldenia.core.repository.di.DispatchersModule_ProvideMainDispatcherFactory;
import net.soldenia.core.services.AuthService;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.GlobalErrorService;
import net.soldenia.core.services.InAppPurchaseOffersService;
import net.soldenia.core.services.LivePackService;
import net.soldenia.core.services.LoginTypeService;
import net.soldenia.core.services.NotificationService;
import net.soldenia.core.services.ParentalTokenService;
import net.soldenia.core.services.PortalService;
import net.soldenia.core.services.ProfilesService;
import net.soldenia.core.services.PromoService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.TokenService;
import net.soldenia.core.services.VodProviderService;
import net.soldenia.core.services.WhatsNewService;
import net.soldenia.core.services.billing.BillingService;
import net.soldenia.core.services.event.AppEventService;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider;
import net.soldenia.core.services.startupmessages.StartupMessageService;
import net.soldenia.stats.StatsManager;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Implements the raw javax.inject.Provider, so get() is typed to return Object and each caller
 * must cast the result to the class its index selects; a wrong cast shows up only as a
 * ClassCastException in the caller. An instance serves exactly one index, so obtaining a different
 * class needs a separate ServiceFactory built with another index.
 */
public final class ServiceFactory implements javax.inject.Provider {

  /**
   * Component whose provider fields supply repositories and services. get() calls those providers
   * again on every invocation, so whether two built objects share a dependency is decided by each
   * provider, not by this class.
   */
  public final AppComponent app;
  /**
   * Supplies viewState, the SavedStateHandle handed to branches 16, 18, 21, 40, 43, 45 and 67, and
   * startupMessageHolderProvider, used by branch 49. Every object built through the same
   * ScopeModule receives that same handle reference.
   */
  public final ScopeModule scope;
  /**
   * Selects the branch in get(). It is set once in the constructor and never reassigned, so
   * repeated get() calls on one instance always build the same class.
   */
  public final byte index;

  /**
   * Stores its arguments without checks. A null app or scope is not noticed here; it fails only
   * when a branch dereferences it. Branches 27, 50 and 57 read neither, and branches 59 to 62 only
   * pass this instance along.
   */
  public ServiceFactory(AppComponent app, ScopeModule scope, int index) {
    this.app = app;
    this.scope = scope;
    // The int is narrowed to a byte with no range check. Only 0 to 66 have branches, so 67 to 127
    // reach the default branch, and so does any value that narrows to a negative byte, such as 200
    // becoming -56. Values past 255 wrap around instead: 256 becomes 0 and builds the case 0
    // object.
    this.index = (byte) index;
  }

  /**
   * Runs the branch for index and returns its new object. Within a branch, dependencies are
   * fetched in the order written, so providers that construct lazily are triggered in that order
   * before the constructor runs. Fetch order and argument order often differ. Only the argument
   * order has to match each constructor's parameter list, and several branches pass the same types
   * in different positions.
   */
  @Override
  public Object get() {
    // Copies both fields into locals once; branches use these locals, which hold the same
    // references as the fields.
    final ScopeModule scope = this.scope;
    final AppComponent app = this.app;
    // Branches exist for 0 through 68 except 4, 9, 15, 17, 19, 24, 26, 32, 34, 42, 46, 53 and 63.
    // Those gaps, 69 through 127, and every negative byte value fall through to default. For
    // example, 200 narrows to -56, which has no branch.
    switch (index) {
      // Needs only the user repository and the IO dispatcher. Cases 2, 5, 6, 30, 38, 41 and 66
      // build different classes from the same pair, and all of them, like this one, pass the
      // dispatcher first.
      case 0:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher io = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new PollingViewModel(io, userRepository);
        }

      // Unlike the other single-repository branches that use the IO dispatcher, this constructor
      // takes the repository first and the dispatcher second.
      case 1:
         {
          final VodRepository vodRepository = (VodRepository) app.vodRepositoryProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new VodViewModel(vodRepository, ioDispatcher);
        }

      case 2:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher io = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ChangePasswordViewModel(io, userRepository);
        }

      // Only the EPG service is passed; this branch hands no dispatcher at all to the object it
      // builds.
      case 3:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          return new ChannelProgramsViewModel(channelEpgService);
        }

      case 5:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new AccountDeletionViewModel(dispatcherIo, userRepository);
        }

      case 6:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new AccountSettingsViewModel(dispatcherIo, userRepository);
        }

      // Uses only the default dispatcher and fetches no IO dispatcher. The dispatcher leads the
      // argument list, and the four app services follow in the order they were fetched.
      case 7:
         {
          final CoroutineDispatcher default2 = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final LivePlayerSourceUrlProvider livePlayerSourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final PromoService promoService = (PromoService) app.promoServiceProvider.get();
          return new HomeViewModel(default2, channelEpgService, userRepository, livePlayerSourceUrlProvider, promoService);
        }

      // Builds a LoginErrorMapper from two app services and no dispatcher. If either provider
      // returns an object of another type, the cast fails with ClassCastException before the
      // constructor is reached.
      case 8:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          return new LoginErrorMapper(channelEpgService, sharedPrefService);
        }

      // Takes both dispatchers, default first and IO second, ahead of the user repository and the
      // EPG service.
      case 10:
         {
          final CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          return new TimelineViewModel(defaultDispatcher, ioDispatcher, userRepository, channelEpgService);
        }

      // The IO dispatcher is fetched last but passed first. Moving the fetch line changes nothing
      // for the constructor; moving an argument does.
      case 11:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new AccountViewModel(ioDispatcher, userRepository, sharedPrefService);
        }

      // Eight arguments. The two dispatchers sit in the fourth and fifth positions, default before
      // IO, between the app services, rather than leading the list as in most other branches.
      case 12:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final LivePlayerSourceUrlProvider livePlayerSourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          return new HomeChannelsViewModel(channelEpgService, loginTypeService, sharedPrefService, dispatcherDefault, dispatcherIo, livePlayerSourceUrlProvider, userRepository, subscriptionRepository);
        }

      // Takes the shared preference service alone. Case 58 builds SharedPrefViewModel2, which also
      // takes the IO dispatcher, placed ahead of the service.
      case 13:
         {
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          return new SharedPrefViewModel(sharedPrefService);
        }

      // Seven dependencies with only the IO dispatcher, passed first. The remaining six follow in
      // the order they were fetched.
      case 14:
         {
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final PortalService portalService = (PortalService) app.portalServiceProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final StatRepository statRepository = (StatRepository) app.statRepositoryProvider.get();
          final LivePlayerSourceUrlProvider livePlayerSourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          return new HomeSelectionViewModel(ioDispatcher, userRepository, portalService, channelEpgService, statRepository, livePlayerSourceUrlProvider, subscriptionRepository);
        }

      // Reads viewState from the scope module rather than from app and passes it last of seven.
      // Every object built through the same ScopeModule therefore receives the same
      // SavedStateHandle reference.
      case 16:
         {
          final BillingService billingService = (BillingService) app.billingServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final TokenService tokenService = (TokenService) app.tokenServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final InAppPurchaseOffersService inAppPurchaseOffersService = (InAppPurchaseOffersService) app.inAppPurchaseOffersServiceProvider.get();
          final CoroutineDispatcher dispatchersIO = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SavedStateHandle navDirections = scope.viewState;
          return new SubscriptionOffersViewModel(billingService, userRepository, tokenService, sharedPrefService, inAppPurchaseOffersService, dispatchersIO, navDirections);
        }

      // The IO dispatcher comes first and viewState last, as in case 16, with the profile service
      // and player manager between them.
      case 18:
         {
          final CoroutineDispatcher dispatchersIO = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final PlayerManager playerManager = (PlayerManager) app.playerManagerProvider.get();
          final SavedStateHandle navDirections = scope.viewState;
          return new PlayerViewModel(dispatchersIO, sharedPrefService, profilesService, playerManager, navDirections);
        }

      // Builds an AuthErrorMapper with the IO dispatcher first. It shares the user repository,
      // auth service and shared preference providers with case 21, which adds the default
      // dispatcher, the login type service and viewState.
      case 20:
         {
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final AuthService authService = (AuthService) app.authServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          return new AuthErrorMapper(ioDispatcher, userRepository, authService, sharedPrefService);
        }

      // Default then IO dispatcher lead the list; viewState is passed last, as the seventh
      // argument.
      case 21:
         {
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final AuthService authService = (AuthService) app.authServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final SavedStateHandle extras = scope.viewState;
          return new LoginWebViewViewModel(dispatcherDefault, dispatcherIo, authService, sharedPrefService, loginTypeService, userRepository, extras);
        }

      // Here the default dispatcher is fetched and passed last, after three app services. This is
      // the reverse of most branches, which put dispatchers first.
      case 22:
         {
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final GlobalErrorService globalErrorService = (GlobalErrorService) app.globalErrorServiceProvider.get();
          final ReviewPromptEligibility reviewPromptEligibility = (ReviewPromptEligibility) app.reviewPromptEligibilityProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          return new MainNavigationViewModel(sharedPrefService, globalErrorService, reviewPromptEligibility, dispatcherDefault);
        }

      // One of two branches with seventeen constructor arguments. Case 48 fetches nearly the same
      // dependencies, but it passes reviewPromptEligibility before portalService instead of after
      // and replaces the TaggedAdapter with a StatsManager. Edits copied between the two need
      // their argument order checked.
      case 23:
         {
          // Static read; makes sure the class is initialized first
          final Object companion = MultiProgramViewModel.Companion;
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          // Only cases 23, 37 and 48 fetch the main dispatcher.
          final CoroutineDispatcher dispatcherMain = DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher();
          final PageRepository pageRepository = (PageRepository) app.pageRepositoryProvider.get();
          final LivePlayerSourceUrlProvider sourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final VodProviderService vodProviderService = (VodProviderService) app.vodProviderServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final TokenService tokenService = (TokenService) app.tokenServiceProvider.get();
          final PortalService portalService = (PortalService) app.portalServiceProvider.get();
          final ReviewPromptEligibility reviewPromptEligibility = (ReviewPromptEligibility) app.reviewPromptEligibilityProvider.get();
          final ParentalTokenService parentalTokenService = (ParentalTokenService) app.parentalTokenServiceProvider.get();
          // Two PlayerActionsHelper objects are built here with the same byte argument. This one
          // goes to the constructor directly; the next is reachable only through the
          // TaggedAdapter, so the view model holds two distinct helper objects rather than one.
          final PlayerActionsHelper deletionHelper = new PlayerActionsHelper((byte) 11);
          final PlayerActionsHelper recordingHelper = new PlayerActionsHelper((byte) 11);
          // Wraps the second helper together with the byte 7. recordingHelper itself is never
          // passed to the constructor, so it can be reached only through tagsHelper.
          final TaggedAdapter tagsHelper = new TaggedAdapter(recordingHelper, (byte) 7);
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          // Three CoroutineDispatcher arguments lead this call in default, IO, main order. Keep them
          // in step with the constructor when editing it.
          return new MultiProgramViewModel(dispatcherDefault, dispatcherIo, dispatcherMain, pageRepository, sourceUrlProvider, userRepository, channelEpgService, vodProviderService, sharedPrefService, tokenService, portalService, reviewPromptEligibility, parentalTokenService, deletionHelper, tagsHelper, subscriptionRepository, loginTypeService);
        }

      // The user repository and two services come first, then the default and IO dispatchers, in
      // that order, at the end.
      case 25:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ChannelViewModel(userRepository, channelEpgService, sharedPrefService, dispatcherDefault, dispatcherIo);
        }

      // No dependencies, so neither app nor scope is touched.
      case 27:
         {
          return new StateHolderViewModel();
        }

      // Cases 28 and 29 take identical dependencies in identical order, the IO dispatcher,
      // notification service and login type service, but construct different classes.
      case 28:
         {
          final CoroutineDispatcher dispatchersIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final NotificationService notificationService = (NotificationService) app.notificationServiceProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          return new LoginNotificationViewModel(dispatchersIo, notificationService, loginTypeService);
        }

      case 29:
         {
          final CoroutineDispatcher dispatcherIO = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final NotificationService notificationService = (NotificationService) app.notificationServiceProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          return new NotificationViewModel(dispatcherIO, notificationService, loginTypeService);
        }

      // Same IO dispatcher and user repository pair as case 0, with the dispatcher first.
      case 30:
         {
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          return new RecordQuotaViewModel(ioDispatcher, userRepository);
        }

      // Default then IO dispatcher lead, followed by five app services in fetch order.
      case 31:
         {
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final LivePackService livePackService = (LivePackService) app.livePackServiceProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final TokenService tokenService = (TokenService) app.tokenServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          return new OfferDetailsViewModel(dispatcherDefault, dispatcherIo, livePackService, channelEpgService, tokenService, sharedPrefService, userRepository);
        }

      // Passes the IO dispatcher before the default dispatcher, the reverse of cases 10, 21, 31,
      // 39, 40 and 54. Check this if the two dispatcher parameters are ever reordered.
      case 33:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final PlayerManager playerManager = (PlayerManager) app.playerManagerProvider.get();
          final DiffusionRepository diffusionRepository = (DiffusionRepository) app.diffusionRepositoryProvider.get();
          return new PlayerStateViewModel(dispatcherIo, dispatcherDefault, channelEpgService, playerManager, diffusionRepository);
        }

      // The profile and shared preference services come first, and the IO dispatcher is passed
      // last.
      case 35:
         {
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ProfileSessionViewModel(profilesService, sharedPrefService, ioDispatcher);
        }

      // Profile service first, IO dispatcher second.
      case 36:
         {
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ProfilesViewModel(profilesService, ioDispatcher);
        }

      // Passes the main dispatcher before the IO dispatcher, both after the three app services.
      case 37:
         {
          // Static read; makes sure the class is initialized first
          final Object companion = PurchaseCodeViewModel.Companion;
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final TokenService tokenService = (TokenService) app.tokenServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher dispatcherMain = DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher();
          final CoroutineDispatcher dispatcherIO = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new PurchaseCodeViewModel(userRepository, tokenService, sharedPrefService, dispatcherMain, dispatcherIO);
        }

      // Same pair as case 0: the IO dispatcher first, then the user repository.
      case 38:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher dispatcherIO = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new SubscriptionViewModel(dispatcherIO, userRepository);
        }

      // Default and IO dispatchers lead, then the user repository and the EPG service.
      case 39:
         {
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          return new RecordDetailsViewModel(dispatcherDefault, dispatcherIo, userRepository, channelEpgService);
        }

      // viewState is the sixth of seven arguments here, not the last, and is followed by the
      // subscription repository.
      case 40:
         {
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final ReplayRepository replayRepository = (ReplayRepository) app.replayRepositoryProvider.get();
          final SavedStateHandle extras = scope.viewState;
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          return new ReplaySearchViewModel(dispatcherDefault, dispatcherIo, sharedPrefService, channelEpgService, replayRepository, extras, subscriptionRepository);
        }

      // Same pair as case 0: the IO dispatcher first, then the user repository.
      case 41:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          return new UserScopedViewModel(dispatcherIo, userRepository);
        }

      // viewState leads this list. The local named dispatchersApp holds the IO dispatcher, and the
      // one named dispatchersIO holds the default dispatcher. Argument two is therefore IO and
      // argument three is default.
      case 43:
         {
          final SavedStateHandle navDirections = scope.viewState;
          final CoroutineDispatcher dispatchersApp = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final CoroutineDispatcher dispatchersIO = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          return new ProfileSearchViewModel(navDirections, dispatchersApp, dispatchersIO, profilesService, sharedPrefService, userRepository, channelEpgService);
        }

      // Default then IO dispatcher first; four app services and one locally built object follow.
      case 44:
         {
          final CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatchersIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final SearchRepository searchRepository = (SearchRepository) app.searchRepositoryProvider.get();
          // Built here with no arguments and not taken from app, so each SearchViewModel returned
          // by this branch gets its own SearchDebouncer.
          final SearchDebouncer searchDebouncer = new SearchDebouncer();
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          return new SearchViewModel(defaultDispatcher, dispatchersIo, sharedPrefService, channelEpgService, searchRepository, searchDebouncer, subscriptionRepository);
        }

      case 45:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final SavedStateHandle navDirections = scope.viewState;
          // Kept as a plain Object with no cast, so the provider's result reaches the constructor
          // without any type check at this point.
          final Object startProfileStore = app.startProfileStoreProvider.get();
          return new SelectStartProfileViewModel(dispatcherIo, sharedPrefService, profilesService, navDirections, startProfileStore);
        }

      case 47:
         {
          final LivePlayerSourceUrlProvider livePlayerSourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          return new LivePlayerViewModel(dispatcherDefault, livePlayerSourceUrlProvider);
        }

      // Seventeen arguments, with the same three dispatchers and the same PlayerActionsHelper byte
      // as case 23. reviewPromptEligibility comes before portalService, and statsManager is the
      // final argument.
      case 48:
         {
          // Static read; makes sure the class is initialized first
          final Object companion = ProgramDetailsInteractor.Companion;
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final CoroutineDispatcher dispatcherMain = DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher();
          final PageRepository pageRepository = (PageRepository) app.pageRepositoryProvider.get();
          final LivePlayerSourceUrlProvider sourceUrlProvider = (LivePlayerSourceUrlProvider) app.sourceUrlProviderProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final VodProviderService vodProviderService = (VodProviderService) app.vodProviderServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final TokenService tokenService = (TokenService) app.tokenServiceProvider.get();
          final ReviewPromptEligibility reviewPromptEligibility = (ReviewPromptEligibility) app.reviewPromptEligibilityProvider.get();
          final PortalService portalService = (PortalService) app.portalServiceProvider.get();
          final ParentalTokenService parentalTokenService = (ParentalTokenService) app.parentalTokenServiceProvider.get();
          // Only one helper is built here and it is passed directly; this branch makes no
          // TaggedAdapter.
          final PlayerActionsHelper deletionHelper = new PlayerActionsHelper((byte) 11);
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          final StatsManager statsManager = (StatsManager) app.statsManagerProvider.get();
          return new ProgramDetailsInteractor(dispatcherDefault, dispatcherIo, dispatcherMain, pageRepository, sourceUrlProvider, userRepository, channelEpgService, vodProviderService, sharedPrefService, tokenService, reviewPromptEligibility, portalService, parentalTokenService, deletionHelper, subscriptionRepository, loginTypeService, statsManager);
        }

      // Thirteen arguments: IO then default dispatcher first, then eleven dependencies from app,
      // the scope and one locally built object.
      case 49:
         {
          final CoroutineDispatcher dispatchersIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final CoroutineDispatcher dispatchersDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final WhatsNewService whatsNewService = (WhatsNewService) app.whatsNewServiceProvider.get();
          final AppUpdateChecker appUpdateChecker = (AppUpdateChecker) app.appUpdateCheckerProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final AuthService authService = (AuthService) app.authServiceProvider.get();
          final OqeeAuthToken oqeeAuthToken = (OqeeAuthToken) app.oqeeAuthTokenProvider.get();
          // Taken from the scope's provider, not from branch 50, so which SplashStepMachine
          // instance the view model receives, and whether it is shared, is decided by that
          // provider.
          final SplashStepMachine startupMessageHolder = (SplashStepMachine) scope.startupMessageHolderProvider.get();
          final StartupMessageService startupMessageService = (StartupMessageService) app.startupMessageServiceProvider.get();
          final NotificationService notificationService = (NotificationService) app.notificationServiceProvider.get();
          // Receives the same IO dispatcher reference that is also the view model's first
          // argument. It is built anew on each get() and not taken from app.
          final ProfileRepository appLifecycleHelper = new ProfileRepository(dispatchersIo);
          final LoginTypeService loginTypeService = (LoginTypeService) app.loginTypeServiceProvider.get();
          final AppEventService appEventService = (AppEventService) app.appEventServiceProvider.get();
          return new SplashViewModel(dispatchersIo, dispatchersDefault, whatsNewService, appUpdateChecker, sharedPrefService, authService, oqeeAuthToken, startupMessageHolder, startupMessageService, notificationService, appLifecycleHelper, loginTypeService, appEventService);
        }

      // Built with no arguments. This branch creates a new instance on every call, unlike case 49,
      // which asks the scope provider instead.
      case 50:
         {
          return new SplashStepMachine();
        }

      // Default dispatcher first, then the startup message service.
      case 51:
         {
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final StartupMessageService startupMessageService = (StartupMessageService) app.startupMessageServiceProvider.get();
          return new StartupMessageViewModel(dispatcherDefault, startupMessageService);
        }

      // The EPG service is passed before the default dispatcher, though in case 7 the default
      // dispatcher is passed ahead of the same service.
      case 52:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          return new ChannelEpgViewModel(channelEpgService, dispatcherDefault);
        }

      // The EPG repository is fetched first but passed third, after the default and IO
      // dispatchers.
      case 54:
         {
          final EpgRepository epgRepository = (EpgRepository) app.epgRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new EpgViewModel(dispatcherDefault, dispatcherIo, epgRepository, channelEpgService);
        }

      // Three app dependencies first, then the IO dispatcher last.
      case 55:
         {
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final AvatarRepository avatarRepository = (AvatarRepository) app.avatarRepositoryProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new CreateProfileViewModel(profilesService, avatarRepository, sharedPrefService, ioDispatcher);
        }

      // Takes the profile service alone and no dispatcher.
      case 56:
         {
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          return new ProfileListViewModel(profilesService);
        }

      // No dependencies, so neither app nor scope is touched.
      case 57:
         {
          return new FeedbackViewModel();
        }

      // Like case 13, but this class takes the IO dispatcher as its first argument.
      case 58:
         {
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new SharedPrefViewModel2(dispatcherIo, sharedPrefService);
        }

      // Cases 59 to 62 hand this ServiceFactory itself to a factory object. Its public app and
      // scope fields expose the same component and scope. Calling get() on it again would only
      // build another factory of the same kind, since index stays fixed.
      case 59:
         {
          return new HomeReplayViewModelFactoryImpl(this);
        }

      // Same pattern as case 59: the factory object receives this instance and nothing else.
      case 60:
         {
          return new HomeVodViewModelFactoryImpl(this);
        }

      // Same pattern as case 59: the factory object receives this instance and nothing else.
      case 61:
         {
          return new PartnerSplashViewModelFactoryImpl(this);
        }

      // Same pattern as case 59: the factory object receives this instance and nothing else.
      case 62:
         {
          return new ShowMoreGridViewModelFactoryImpl(this);
        }

      // The user repository and shared preference service come first, and the IO dispatcher is
      // passed last.
      case 64:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new NewsletterViewModel(userRepository, sharedPrefService, ioDispatcher);
        }

      // The IO dispatcher leads, followed by the EPG repository and then the user repository.
      case 65:
         {
          final EpgRepository epgRepository = (EpgRepository) app.epgRepositoryProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new SuggestedRecordsViewModel(ioDispatcher, epgRepository, userRepository);
        }

      // Same pair as case 0: the IO dispatcher first, then the user repository.
      case 66:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new RecordingsDeleteViewModel(ioDispatcher, userRepository);
        }

      // viewState is read directly in the argument list and passed last, after four services and
      // the IO dispatcher.
      case 67:
         {
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new SavedProgramViewModel(userRepository, channelEpgService, sharedPrefService, profilesService, ioDispatcher, scope.viewState);
        }

      // Default then IO dispatcher, followed by the EPG service and the user repository.
      case 68:
         {
          final CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          return new FavoriteChannelListEditViewModel(defaultDispatcher, ioDispatcher, channelEpgService, userRepository);
        }

      // Reached by the gaps and by out-of-range values. The index passed to AssertionError is the
      // narrowed byte, so a constructor argument of 200 shows up as -56.
      default: {
        throw new AssertionError(index);
      }
    }
  }
}
