// Cases of unnamed.MultiCaseFunction that no file of the tree creates, moved here as they stood (see README)
// default (from MultiCaseFunction.invoke; no file creates the other kinds)
            default: {
                StateFlow stateFlow = (StateFlow)object;
                // Any other state type goes to Logger3.fail; if that returns, the result stays
                // null.
                if (stateFlow instanceof ValueState) {
                    ValueState state = (ValueState)stateFlow;
                    // Only a non-null value is transformed. A null value still gets wrapped, as a
                    // null result paired with the matcher.
                    if (state.getValue() != null) {
                        Object value = state.getValue();
                        result = ((Function1)TextEdit.current.transform).invoke(value);
                    }
                    PairMatcher matcher = state.matcher();
                    result = new MatchedValue(result, matcher);
                } else {
                    Logger3.fail("Failed requirement.");
                }
                return result;
            }
// case 28 (from MultiCaseFunction.invoke)
            case 28: {
                ElementRegistry registry = (ElementRegistry)object;
                ElementDescriptor descriptor = DescriptorConstants.defaultDescriptor;
                // The first three names share the default descriptor; "args" gets its own.
                ElementRegistry.register(registry, "service", descriptor);
                ElementRegistry.register(registry, "function", descriptor);
                ElementRegistry.register(registry, "callback", descriptor);
                ElementRegistry.register(registry, "args", ArgumentsDescriptor.INSTANCE);
                return unit;
            }
// case 23 (from MultiCaseFunction.invoke)
            case 23: {
                PropertyReceiver receiver = (PropertyReceiver)object;
                PropertyValue propertyValue = PropertyValue.DEFAULT;
                KProperty[] properties = PropertyHelpers.properties;
                PropertyKey key = PropertyKeys.key;
                KProperty kProperty = PropertyHelpers.properties[1];
                // Stores the DEFAULT value under the shared key.
                receiver.set(key, propertyValue);
                return unit;
            }
// case 22 (from MultiCaseFunction.invoke)
            case 22: {
                KeyframesBuilder builder = (KeyframesBuilder)object;
                // The 6000 ms cycle is four quarter turns. Each turn moves for 300 ms, then holds
                // for 1200 ms, so 4 × (300 + 1200) = 6000. Only the first keyframe gets an
                // explicit easing.
                builder.durationMillis = 6000;
                builder.at(300, Float.valueOf((float)90.0f)).easing = EasingCurves.STANDARD;
                builder.at(1500, Float.valueOf((float)90.0f));
                builder.at(1800, Float.valueOf((float)180.0f));
                builder.at(3000, Float.valueOf((float)180.0f));
                builder.at(3300, Float.valueOf((float)270.0f));
                builder.at(4500, Float.valueOf((float)270.0f));
                builder.at(4800, Float.valueOf((float)360.0f));
                builder.at(6000, Float.valueOf((float)360.0f));
                return unit;
            }
// case 20 (from MultiCaseFunction.invoke)
            case 20: {
                // Packs a span of 15 grid cells.
                long span = SpanPacking.packSpan(15);
                return new GridItemSpan(span);
            }
// case 17 (from MultiCaseFunction.invoke)
            case 17: {
                ComposeViewHolder view = (ComposeViewHolder)object;
                // A detached view is left alone.
                if (view.isAttachedToWindow()) {
                    view.requestRefresh();
                }
                return unit;
            }
// case 15 (from MultiCaseFunction.invoke)
            case 15: {
                int defaultValue = PlayerViewModel3.DEFAULT_VALUE;
                return unit;
            }
// case 14 (from MultiCaseFunction.invoke)
            case 14: {
                int defaultValue = PlayerViewModel3.DEFAULT_VALUE;
                return "";
            }
// case 13 (from MultiCaseFunction.invoke)
            case 13: {
                int defaultValue = PlayerViewModel3.DEFAULT_VALUE;
                return unit;
            }
// case 12 (from MultiCaseFunction.invoke)
            case 12: {
                int defaultValue = PlayerViewModel3.DEFAULT_VALUE;
                return unit;
            }
// case 11 (from MultiCaseFunction.invoke)
            case 11: {
                int defaultValue = PlayerViewModel3.DEFAULT_VALUE;
                return unit;
            }
// case 9 (from MultiCaseFunction.invoke)
            case 9: {
                // The boxed value must be a Number; any other type throws ClassCastException.
                return ((Number)((ValueBox)object).value).intValue();
            }
// case 8 (from MultiCaseFunction.invoke)
            case 8: {
                PropertyHelpers.setLabel((PropertyReceiver)object, "Channel list");
                return unit;
            }
// case 6 (from MultiCaseFunction.invoke; its playerViewModelProvider, uriMatchResolverProvider and diagHelperProvider bindings are not in the graph)
            case 6: {
                // Builds PlayerViewModel3 from the activity component. The live controller and the
                // VOD view model each fetch their own dependencies, and argument order must match
                // their constructors.
                ComponentProviderHolder holder = (ComponentProviderHolder)object;
                int flag = PlayerActivity.DEFAULT_FLAG;
                ActivityComponentManager componentManager = holder.manager;
                AppComponent component = componentManager.component;
                PlayerHost playerHost = (PlayerHost)component.playerHostProvider.get();
                PlayerViewModel playerViewModel = (PlayerViewModel)component.playerViewModelProvider.get();
                UriMatchResolver uriMatchResolver = (UriMatchResolver)component.uriMatchResolverProvider.get();
                PlayerPipManager playerPipManager = (PlayerPipManager)component.playerPipManagerProvider.get();
                ParentalTokenService parentalTokenService = (ParentalTokenService)component.parentalTokenServiceProvider.get();
                RightsService rightsService = (RightsService)component.rightsServiceProvider.get();
                SharedPrefService sharedPrefService = (SharedPrefService)component.sharedPrefServiceProvider.get();
                Context context = component.applicationModule.application;
                CoroutineDispatcher defaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
                CoroutineDispatcher mainDispatcher = DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher();
                CoroutineDispatcher ioDispatcher = DispatchersModule_ProvideIoDispatcherFactory.provideIoDispatcher();
                PlayerHost livePlayerHost = (PlayerHost)component.playerHostProvider.get();
                LivePlayerSourceUrlProvider sourceUrlProvider = (LivePlayerSourceUrlProvider)component.sourceUrlProviderProvider.get();
                PlayerSourceProvider liveConfig = component.createConfig();
                DiagHelper liveDiagHelper = (DiagHelper)component.diagHelperProvider.get();
                AntiAdSkippingMarkers2 liveAntiAdSkippingHandler = component.createAntiAdSkippingHandler();
                UserRepository liveUserRepository = (UserRepository)component.userRepositoryProvider.get();
                ChannelEpgService liveChannelEpgService = (ChannelEpgService)component.channelEpgServiceProvider.get();
                ParentalTokenService liveParentalTokenService = (ParentalTokenService)component.parentalTokenServiceProvider.get();
                LoginTypeService loginTypeService = (LoginTypeService)component.loginTypeServiceProvider.get();
                SharedPrefService liveSharedPrefService = (SharedPrefService)component.sharedPrefServiceProvider.get();
                TokenService tokenService = (TokenService)component.tokenServiceProvider.get();
                PlayerStatsReporter liveStatsReporter = (PlayerStatsReporter)component.playerStatsReporterProvider.get();
                PlayerPipManager livePipManager = (PlayerPipManager)component.playerPipManagerProvider.get();
                LivePlayerController livePlayerController = new LivePlayerController(context, defaultDispatcher, mainDispatcher, ioDispatcher, livePlayerHost, sourceUrlProvider, liveConfig, liveDiagHelper, liveAntiAdSkippingHandler, liveChannelEpgService, liveUserRepository, liveParentalTokenService, loginTypeService, liveSharedPrefService, tokenService, liveStatsReporter, livePipManager);
                CoroutineDispatcher vodDefaultDispatcher = DispatchersModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher();
                CoroutineDispatcher vodMainDispatcher = DispatchersModule_ProvideMainDispatcherFactory.provideMainDispatcher();
                PlayerHost vodPlayerHost = (PlayerHost)component.playerHostProvider.get();
                PlayerSourceProvider vodConfig = component.createConfig();
                DiagHelper vodDiagHelper = (DiagHelper)component.diagHelperProvider.get();
                AntiAdSkippingMarkers2 vodAntiAdSkippingHandler = component.createAntiAdSkippingHandler();
                ChannelEpgService vodChannelEpgService = (ChannelEpgService)component.channelEpgServiceProvider.get();
                ParentalTokenService vodParentalTokenService = (ParentalTokenService)component.parentalTokenServiceProvider.get();
                ReplayRepository replayRepository = (ReplayRepository)component.replayRepositoryProvider.get();
                UserRepository vodUserRepository = (UserRepository)component.userRepositoryProvider.get();
                VodRepository vodRepository = (VodRepository)component.vodRepositoryProvider.get();
                PlayerStatsReporter vodStatsReporter = (PlayerStatsReporter)component.playerStatsReporterProvider.get();
                StatsManager statsManager = (StatsManager)component.statsManagerProvider.get();
                PlayerPipManager vodPipManager = (PlayerPipManager)component.playerPipManagerProvider.get();
                Object companion = VodPlayerViewModel.Companion;
                // The VOD view model always plays for ANDROID_MOBILE.
                PlaybackPlatform platform = PlaybackPlatform.ANDROID_MOBILE;
                VodPlayerViewModel vodPlayerViewModel = new VodPlayerViewModel(vodDefaultDispatcher, vodMainDispatcher, platform, vodPlayerHost, vodConfig, vodDiagHelper, vodAntiAdSkippingHandler, vodChannelEpgService, vodParentalTokenService, replayRepository, vodUserRepository, vodRepository, vodStatsReporter, statsManager, vodPipManager);
                DiagHelper diagHelper = (DiagHelper)component.diagHelperProvider.get();
                IntentExtras intentExtras = (IntentExtras)component.intentExtrasProvider.get();
                ViewState viewState = componentManager.stateHolder.viewState;
                return new PlayerViewModel3(playerHost, playerViewModel, uriMatchResolver, playerPipManager, parentalTokenService, rightsService, sharedPrefService, livePlayerController, vodPlayerViewModel, diagHelper, intentExtras, viewState);
            }
// case 5 (from MultiCaseFunction.invoke)
            case 5: {
                // Throws for any argument.
                throw DescriptorUtil.createException(object);
            }
// case 2 (from MultiCaseFunction.invoke)
            case 2: {
                // Returns the inverse of the checked state.
                return ((CheckableItem)object).isChecked() ^ true;
            }
// case 1 (from MultiCaseFunction.invoke)
            case 1: {
                TypeHolder holder = (TypeHolder)object;
                // Cases 0 and 1 are identical: an active holder is deactivated, an inactive one is
                // untouched.
                if (holder.isActive()) {
                    holder.setActive(false);
                }
                return unit;
            }
// case 0 (from MultiCaseFunction.invoke)
            case 0: {
                TypeHolder holder = (TypeHolder)object;
                if (holder.isActive()) {
                    holder.setActive(false);
                }
                return unit;
            }
// case 27 (from MultiCaseFunction.invoke; UiHelpers3.createTweenSpec has no file)
            case 27: {
                // Cases 24 to 27 are slide in and slide out for directions 0 and 1, each with a
                // 700 ms tween.
                return ((UiHelpers2)object).slideOut(1, UiHelpers3.createTweenSpec(700, 6, null));
            }
// case 26 (from MultiCaseFunction.invoke; UiHelpers3.createTweenSpec has no file)
            case 26: {
                return ((UiHelpers2)object).slideIn(1, UiHelpers3.createTweenSpec(700, 6, null));
            }
// case 25 (from MultiCaseFunction.invoke; UiHelpers3.createTweenSpec has no file)
            case 25: {
                return ((UiHelpers2)object).slideOut(0, UiHelpers3.createTweenSpec(700, 6, null));
            }
// case 24 (from MultiCaseFunction.invoke; UiHelpers3.createTweenSpec has no file)
            case 24: {
                return ((UiHelpers2)object).slideIn(0, UiHelpers3.createTweenSpec(700, 6, null));
            }

// case 7 (from MultiCaseFunction.invoke)
            case 7: {
                int flag = PlayerActivity.DEFAULT_FLAG;
                return unit;
            }
