// Cases of unnamed.ServiceFactory whose view model (or factory) no file declares and no file names (only ServiceFactory and ScopeModule do), moved here as they stood (see README); case 63: ScopeModule asks only for 59 to 62
// case 4 (from ServiceFactory.get)
      case 4:
         {
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final AvatarRepository avatarRepository = (AvatarRepository) app.avatarRepositoryProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final CoroutineDispatcher io = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ProfileAvatarViewModel(profilesService, avatarRepository, sharedPrefService, io);
        }

// case 9 (from ServiceFactory.get)
      case 9:
         {
          // Several constructors take more than one CoroutineDispatcher. Swapping the default and IO
          // dispatchers still compiles, so match them to the parameter positions by hand.
          final CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          // userRepository is passed before channelEpgService even though it is fetched after it.
          // Follow the constructor's parameter order, not the order of the lines above.
          return new EpgSearchViewModel(defaultDispatcher, ioDispatcher, userRepository, channelEpgService);
        }

// case 15 (from ServiceFactory.get)
      case 15:
         {
          final SearchRepository searchRepository = (SearchRepository) app.searchRepositoryProvider.get();
          final CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          // A new debouncer is made per call, so two view models built here never share one. Case
          // 44 does the same.
          final SearchDebouncer searchDebouncer = new SearchDebouncer();
          return new SearchEngineViewModel(searchRepository, defaultDispatcher, ioDispatcher, channelEpgService, searchDebouncer);
        }

// case 17 (from ServiceFactory.get)
      case 17:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          // This is the only branch that checks a dependency for null. A null from the provider
          // throws NullPointerException here, while other branches pass whatever the provider
          // returns straight on to their constructors.
          return new ChannelEpgHolder(Objects.requireNonNull(channelEpgService));
        }

// case 19 (from ServiceFactory.get)
      case 19:
         {
          final ChromecastManager chromecastManager = (ChromecastManager) app.chromecastManagerProvider.get();
          final PlayerManager player = (PlayerManager) app.playerManagerProvider.get();
          return new CastPlayerViewModel(chromecastManager, player);
        }

// case 24 (from ServiceFactory.get)
      case 24:
         {
          final SavedStateHandle extras = scope.viewState;
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ReplayViewModel(extras, userRepository, channelEpgService, dispatcherDefault, dispatcherIo);
        }

// case 26 (from ServiceFactory.get)
      case 26:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          return new DeviceStateViewModel(dispatcherIo, userRepository, sharedPrefService);
        }

// case 32 (from ServiceFactory.get)
      case 32:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          return new ChannelListViewModel(dispatcherIo, userRepository, channelEpgService);
        }

// case 34 (from ServiceFactory.get)
      case 34:
         {
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          return new ProfileSettingsViewModel(sharedPrefService);
        }

// case 42 (from ServiceFactory.get)
      case 42:
         {
          // Static read; makes sure the class is initialized first
          final Object companion = LiveRecordingViewModel.Companion;
          final UserRepository userRepository = (UserRepository) app.userRepositoryProvider.get();
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final SharedPrefService sharedPrefService = (SharedPrefService) app.sharedPrefServiceProvider.get();
          final ProfilesService profilesService = (ProfilesService) app.profilesServiceProvider.get();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SavedStateHandle extras = scope.viewState;
          return new LiveRecordingViewModel(userRepository, channelEpgService, sharedPrefService, profilesService, dispatcherIo, extras);
        }

// case 46 (from ServiceFactory.get)
      case 46:
         {
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          final SubscriptionRepository subscriptionRepository = (SubscriptionRepository) app.subscriptionRepositoryProvider.get();
          final SavedStateHandle navDirections = scope.viewState;
          return new SubscriptionStatusViewModel(dispatcherIo, subscriptionRepository, navDirections);
        }

// case 53 (from ServiceFactory.get)
      case 53:
         {
          final ChannelEpgService channelEpgService = (ChannelEpgService) app.channelEpgServiceProvider.get();
          final EpgRepository epgRepository = (EpgRepository) app.epgRepositoryProvider.get();
          final CoroutineDispatcher dispatcherDefault = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
          final CoroutineDispatcher dispatcherIo = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
          return new ChannelEpgRepositoryViewModel(dispatcherDefault, dispatcherIo, epgRepository, channelEpgService);
        }

// case 63 (from ServiceFactory.get)
      case 63:
         {
          return new EpgFactoryImpl(this);
        }

