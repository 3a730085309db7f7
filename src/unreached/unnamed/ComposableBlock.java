// Cases of unnamed.ComposableBlock that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposableBlock.invoke)
            case 0: {
                AnimatedContentScope composeHost = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                return unit;
            }
            // The ViewModel needs a ViewModelStoreOwner from the composition. If none is present,
            // Checks.illegalState is called and null is returned instead of Unit.

// case 2 (from ComposableBlock.invoke)
            case 2: {
                AnimatedContentScope composeHost = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                composeHost.getClass();
                backEntry.getClass();
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
                if (storeOwner != null) {
                    ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composeScope, 0);
                    CreationExtras creationExtras = (storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    SearchViewModelBase searchViewModel = (SearchViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SearchViewModel.class), storeOwner, null, hiltViewModelFactory, creationExtras, composeScope, 0, 0);
                    NavHostController navController = NavHelper.rememberNavController(new Navigator[0], composeScope);
                    Composer composer = (Composer) composeScope;
                    // The NavHolder is rebuilt only when the remembered navController changes, so
                    // callbacks keep pointing at the current controller.
                    boolean controllerChanged = composer.changed(navController);
                    Object mutableState = composer.rememberedValue();
                    if (controllerChanged || mutableState == empty) {
                        mutableState = new NavHolder(navController);
                        composer.updateRememberedValue(mutableState);
                    }
                    NavHolder navHolder = (NavHolder) mutableState;
                    ViewModelProviders.setup(LocalStores.provider, null, composeScope, 6);
                    TypeResolver.setUnionTypesLimit(PostComposeKt.rememberUnitRef(-1900837523, composeScope, new ComposeLambdaDispatch(searchViewModel, (byte) 6)),
                            PostComposeKt.rememberUnitRef(-1307348852, composeScope, new DispatchingLambda(searchViewModel, navHolder, (byte) 1)), null, composeScope, 54, 4);
                    StateFlow stateFlow = searchViewModel.queryFlow;
                    boolean holderChanged = composer.changed(navHolder);
                    Object mutableState2 = composer.rememberedValue();
                    if (holderChanged || mutableState2 == empty) {
                        mutableState2 = new NavLambda(navHolder, (byte) 24);
                        composer.updateRememberedValue(mutableState2);
                    }
                    SearchBarHelper.render(stateFlow, (Function1) mutableState2, composer, 0);
                    // The back stack can be empty, so the entry and the route may both be null.
                    BackEntry currentEntry = (BackEntry) StateCollector.collectAsState(FlowExtensions.toFlow(navHolder.navigator.stateFlow.backStack), null, composer, 48, 2).getValue();
                    NavBackEntry navBackEntry;
                    if (currentEntry != null) {
                        navBackEntry = currentEntry.backEntry;
                    } else {
                        navBackEntry = null;
                    }
                    String route = navBackEntry != null ? (String) navBackEntry.destination.route : null;
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // so the composer records its checks in the same order each time.
                    boolean changed = composer.changedInstance(navBackEntry) | composer.changedInstance(searchViewModel);
                    Object mutableState3 = composer.rememberedValue();
                    if (changed || mutableState3 == empty) {
                        // A new coroutine object is remembered whenever the back entry or the
                        // search ViewModel changes, and the route is passed along with it.
                        mutableState3 = new UiEventCoroutine(navBackEntry, searchViewModel, null, (byte) 13);
                        composer.updateRememberedValue(mutableState3);
                    }
                    EffectsKt.LaunchedEffect(route, (Function2) mutableState3, composer, 0);
                    result = unit;
                } else {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }

// case 3 (from ComposableBlock.invoke)
            case 3: {
                IconItem iconItem = (IconItem) obj;
                Alignment alignment = (Alignment) obj2;
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                iconItem.getClass();
                alignment.getClass();
                int flags;
                // The low two bits describe the first parameter: 4 means changed and 2 means
                // unchanged. When the caller left them 0 they are computed here, and bit 8 chooses
                // changedInstance over changed.
                if ((intValue & 6) == 0) {
                    flags = intValue | (!((intValue & 8) == 0 ? ((Composer) composeScope).changed(iconItem) : ((Composer) composeScope).changedInstance(iconItem)) ? 2 : 4);
                } else {
                    flags = intValue;
                }
                // Bits 0x30 do the same for alignment: 32 means changed and 16 means unchanged.
                if ((intValue & 0x30) == 0) {
                    flags |= !((Composer) composeScope).changed(alignment) ? 16 : 32;
                }
                // Skipping is only possible when the masked bits equal 0x92. For example, flags
                // 0x92 (both parameters unchanged, bit 0x80 set, bit 1 clear) gives false, and the
                // composer may then skip.
                boolean shouldRender = (flags & 0x93) != 146;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    // The two parameter fields are swapped because alignment comes first here. For
                    // example, flags 0x22 (icon unchanged, alignment changed) becomes 0x14.
                    Logger2.renderIcon(alignment, iconItem, 0.0F, composer, flags >> 3 & 0xe | flags << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 4 (from ComposableBlock.invoke)
            case 4: {
                IRasterizer iRasterizer = (IRasterizer) obj;
                Alignment alignment = (Alignment) obj2;
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                iRasterizer.getClass();
                alignment.getClass();
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | (!((intValue & 8) == 0 ? ((Composer) composeScope).changed(iRasterizer) : ((Composer) composeScope).changedInstance(iRasterizer)) ? 2 : 4);
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    flags |= !((Composer) composeScope).changed(alignment) ? 16 : 32;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    // Unlike the icon and divider cases, the parameter order is kept, so the
                    // fields pass through unshifted and bit 8 is added.
                    TextRenderer.render(iRasterizer, alignment, composer, flags & 0xe | 8 | flags & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 5 (from ComposableBlock.invoke)
            case 5: {
                SeparatorItem separatorItem = (SeparatorItem) obj;
                Alignment alignment = (Alignment) obj2;
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                separatorItem.getClass();
                alignment.getClass();
                int flags;
                if ((intValue & 6) == 0) {
                    flags = intValue | (!((intValue & 8) == 0 ? ((Composer) composeScope).changed(separatorItem) : ((Composer) composeScope).changedInstance(separatorItem)) ? 2 : 4);
                } else {
                    flags = intValue;
                }
                if ((intValue & 0x30) == 0) {
                    flags |= !((Composer) composeScope).changed(alignment) ? 16 : 32;
                }
                boolean shouldRender = (flags & 0x93) != 146;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    // The same field swap as for the icon, because alignment is passed first.
                    Logger2.renderDivider(alignment, separatorItem, 0.0F, null, composer, flags >> 3 & 0xe | flags << 3 & 0x70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Ids 6, 7 and 11 only use the row scope. Each draws a tile of height 24 followed by a
            // spacer or a footer.

// case 6 (from ComposableBlock.invoke)
            case 6: {
                RowScope rowScope = (RowScope) obj;
                ((Integer) obj2).getClass();
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                rowScope.getClass();
                // Skipping is possible only when bit 0x80 is set and bit 1 is clear.
                boolean shouldRender = (intValue & 0x81) != 128;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    Tile.render(composer, AbsModifier.height(defaults, 24.0F));
                    Logger2.renderSpacer(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 7 (from ComposableBlock.invoke)
            case 7: {
                RowScope rowScope = (RowScope) obj;
                ((Integer) obj2).getClass();
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                rowScope.getClass();
                boolean shouldRender = (intValue & 0x81) != 128;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    Tile.render(composer, AbsModifier.height(defaults, 24.0F));
                    Logger2.renderSpacer(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 8 (from ComposableBlock.invoke)
            case 8: {
                AnimatedContentScope composeHost = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                composeHost.getClass();
                backEntry.getClass();
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
                if (storeOwner != null) {
                    ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composeScope, 0);
                    CreationExtras creationExtras = (storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    ChannelViewModel channelViewModel = (ChannelViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChannelViewModel.class), storeOwner, null, hiltViewModelFactory, creationExtras, composeScope, 0, 0);
                    State collectAsState = SnapshotStateKt.collectAsState(channelViewModel.channelsFlow, null, composeScope, 0, 1);
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.b;
                    Composer composer = (Composer) composeScope;
                    // The Context is read from the composition so the dialog can be attached to
                    // the hosting activity.
                    Context context = (Context) composer.consume(localContext);
                    ViewModelProviders.setup(LocalProvider.provider, null, composer, 6);
                    UiState uiState = (UiState) collectAsState.getValue();
                    UiSuccess success;
                    if (uiState instanceof UiSuccess) {
                        success = (UiSuccess) uiState;
                    } else {
                        success = null;
                    }
                    // Each branch uses its own group key, so the composer never reuses one
                    // branch's slots for the other.
                    if (success == null) {
                        composer.startReplaceGroup(-946359016);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-946359015);
                        composer.startReplaceGroup(-861807352);
                        ValidationDialogFactory factory = ValidationDialogFragment.factory;
                        List items = success.items;
                        factory.getClass();
                        ValidationDialogFragment showSuggestionRemoveFragment = new ValidationDialogFragment();
                        ArgumentStore argumentStore = ArgumentStore.INSTANCE;
                        // The dialog reads its items from the shared ArgumentStore under this key,
                        // not from fragment arguments.
                        ArgumentStore.arguments.put("ARG_SUGGESTION_DELETE_OLD_RECORDINGS", items);
                        boolean changed = composer.changedInstance(channelViewModel);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ViewModelLambda(channelViewModel, (byte) 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        showSuggestionRemoveFragment.dismissCallback = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        boolean successChanged = composer.changed(success);
                        FragmentActivity activity;
                        // The dialog is shown only inside a BaseNavigationActivity. In any other
                        // context it is built but never shown.
                        if (context instanceof BaseNavigationActivity) {
                            activity = (BaseNavigationActivity) context;
                        } else {
                            activity = null;
                        }
                        if (activity != null && successChanged) {
                            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                showSuggestionRemoveFragment.show(supportFragmentManager, null);
                            }
                        }
                        composer.endReplaceGroup();
                    }
                    int defaultIndex = ChannelViewModel.DEFAULT_INDEX;
                    ComposableSlotHelper.render(channelViewModel, composer, 8);
                    Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
                    boolean changed = composer.changedInstance(channelViewModel);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        rememberedValue2 = new ViewModelLambda(channelViewModel, (byte) 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, null, (Function0) rememberedValue2, composer, 6, 2);
                    result = unit;
                } else {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }

// case 9 (from ComposableBlock.invoke)
            case 9: {
                AnimatedContentScope composeHost = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                composeHost.getClass();
                backEntry.getClass();
                Composer composer = (Composer) composeScope;
                Object mutableState = composer.rememberedValue();
                if (mutableState == empty) {
                    // This function is remembered once and folded into the creation extras used to
                    // create the ViewModel.
                    mutableState = new DispatchFunction((byte) 7);
                    composer.updateRememberedValue(mutableState);
                }
                Function1 function1 = (Function1) mutableState;
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
                if (storeOwner != null) {
                    ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composer, 0);
                    MutableCreationExtras creationExtras = PositionConverter.create((storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE), function1);
                    HomeVodViewModel homeVodViewModel = (HomeVodViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(HomeVodViewModel.class), storeOwner, null, hiltViewModelFactory, creationExtras, composer, 0, 0);
                    MeasurementFlag measurementFlag = new MeasurementFlag((byte) 1);
                    Object mutableState2 = composer.rememberedValue();
                    if (mutableState2 == empty) {
                        mutableState2 = new DispatchFunction((byte) 8);
                        composer.updateRememberedValue(mutableState2);
                    }
                    VodScreenKt.VodScreen(homeVodViewModel, measurementFlag, (Function1) mutableState2, true, null, composer, 3464, 16);
                    result = unit;
                } else {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }

// case 10 (from ComposableBlock.invoke)
            case 10: {
                androidx.compose.runtime.internal.ComposableLambda composableLambda2 = Equality.instance;
                ValueHolder valueHolder = (ValueHolder) obj;
                ((Integer) obj2).getClass();
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                // Only the first parameter's state is computed, and only those two bits are
                // forwarded to the inner lambda.
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composeScope).changed(valueHolder) ? 2 : 4;
                }
                boolean shouldRender = (intValue & 0x83) != 130;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    composableLambda2.invoke(valueHolder, composer, Integer.valueOf(intValue & 0xe));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 11 (from ComposableBlock.invoke)
            case 11: {
                RowScope rowScope = (RowScope) obj;
                ((Integer) obj2).getClass();
                Composer composeScope = (Composer) obj3;
                int intValue = (Integer) obj4;
                rowScope.getClass();
                boolean shouldRender = (intValue & 0x81) != 128;
                Composer composer = (Composer) composeScope;
                if ((shouldRender || !composer.getSkipping())) {
                    Tile.render(composer, AbsModifier.height(defaults, 24.0F));
                    Logger2.renderFooter(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Any id outside 0 to 11 ends up here. This branch composes nothing and just builds a
            // SmartTextClassifier from the four arguments.


// default (from ComposableBlock.invoke)
            default: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                Context context = (Context) obj2;
                ScopeHolder scopeHolder = (ScopeHolder) obj3;
                ScopeRef scopeRef = (ScopeRef) obj4;
                return new SmartTextClassifier(coroutineContext, context, scopeHolder, scopeRef);
            }

// local read only by the moved cases (from ComposableBlock.invoke)
        ColorScheme3 defaults = ColorScheme3.defaults;

// case 1 (from ComposableBlock.invoke; its only creator, Delay.defaultTextStyle, is a field no file reads)
            case 1: {
                AnimatedContentScope composeHost = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composeScope = (Composer) obj3;
                ((Integer) obj4).getClass();
                composeHost.getClass();
                backEntry.getClass();
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composeScope, 6);
                if (storeOwner != null) {
                    ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(storeOwner, composeScope, 0);
                    CreationExtras creationExtras = (storeOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                    SharedPrefViewModel sharedPrefViewModel = (SharedPrefViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(SharedPrefViewModel.class), storeOwner, null, hiltViewModelFactory, creationExtras, composeScope, 0, 0);
                    TypeResolver.setUnionTypesLimit(PostComposeKt.rememberUnitRef(-496386753, composeScope, new PrefLambda(sharedPrefViewModel, (byte) 0)),
                            PostComposeKt.rememberUnitRef(994181952, composeScope, new PrefLambda(sharedPrefViewModel, (byte) 1)), null, composeScope, 54, 4);
                    Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_RESUME;
                    Composer composer = (Composer) composeScope;
                    // rememberedValue returns the empty sentinel only when nothing is stored yet.
                    // The lambda is therefore built once and the same instance is reused on later
                    // recompositions.
                    Object mutableState = composer.rememberedValue();
                    if (mutableState == empty) {
                        mutableState = new DefaultValueProvider((byte) 8);
                        composer.updateRememberedValue(mutableState);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, null, (Function0) mutableState, composer, 390, 2);
                    result = unit;
                } else {
                    Checks.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                return result;
            }
