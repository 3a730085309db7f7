// Cases of unnamed.ScreenContentLambda2 that no file of the tree creates, moved here as they stood (see README)

// case 1 (from ScreenContentLambda2.invoke)
            case 1: {
                ImageCard card = (ImageCard) this.receiver;
                ImageScope imageScope = (ImageScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                // Fails fast with a NullPointerException on a null image scope.
                imageScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Box node: the compound hash, current locals and materialized modifier are
                    // captured before startNode and written to the node after it.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierRoot = Modifier.Companion;
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
                    UiNodeFactory.registry.getClass();
                    composerImpl.startReusableNode();
                    // A new node is created only while inserting. On later passes the node already
                    // at this position is reused and only its properties are written again.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hashValue = compoundHash;
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                    Modifier imageModifier = ImageModifiers.fill();
                    // The placeholder painter uses the fallback color only in preview mode and the
                    // surface color otherwise. The error painter is always the surface color.
                    RemoteImages.image(card.imageUrl, null, imageModifier,
                            ((Boolean) composerImpl.consume(InspectionLocals.IN_PREVIEW)).booleanValue()
                                    ? new SolidColorPainter(BaseColors.FALLBACK)
                                    : new SolidColorPainter(Palette.SURFACE),
                            new SolidColorPainter(Palette.SURFACE), null, null, null, composerImpl, 36912, 0, 32736);
                    Widgets.overlay(PaddingModifier.padding(BoxAligner.INSTANCE.align(modifierRoot, Alignment.Companion.getBottomStart()), 4.0F),
                            card, composerImpl, 0);
                    Modifier indicatorModifier = BoxAligner.INSTANCE.align(modifierRoot, Alignment.Companion.getTopEnd());
                    ModifierOps.progressIndicator(card.progress, true, indicatorModifier, 0.0F, 0.0F, null,
                            composerImpl, 48, 56);
                    // Closes the box node opened by startNode, so the title below comes after the
                    // box, not inside it.
                    composerImpl.endNode();
                    // Both branches open and close a group with distinct keys. Toggling showTitle
                    // therefore switches groups instead of shifting the slots that follow.
                    if (card.showTitle) {
                        composerImpl.startReplaceGroup(-1213079669);
                        // 4 dp of top padding separates the title from the image box.
                        Modifier titleModifier = PaddingModifier.padding(modifierRoot, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        String title = card.title;
                        TextSpec titleStyle = ((TextStyleSet) composerImpl.consume(TextStyleLocals.LOCAL)).title;
                        Texts.text(title, titleModifier, Palette.TEXT_PRIMARY, titleStyle, 0L, 0, 2, 2, 0, null, null, composerImpl, 14155824, 1840);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1212767995);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 2 (from ScreenContentLambda2.invoke)
            case 2: {
                ChannelCard card = (ChannelCard) this.receiver;
                ImageScope imageScope = (ImageScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                imageScope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier modifierRoot = Modifier.Companion;
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierRoot);
                    UiNodeFactory.registry.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    // Property keys are held in locals because the row node below writes the same
                    // four properties.
                    Function2 policyProperty = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeUpdater.set(composerImpl, policyProperty, boxPolicy);
                    Function2 localsProperty = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeUpdater.set(composerImpl, localsProperty, locals);
                    Integer hashValue = compoundHash;
                    Function2 hashProperty = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeUpdater.set(composerImpl, hashProperty, hashValue);
                    Function2 modifierProperty = ComposeUiNode.Companion.getSetModifier();
                    ComposeUpdater.set(composerImpl, modifierProperty, boxModifier);
                    Modifier imageModifier = ImageModifiers.fill();
                    RemoteImages.image(card.imageUrl, null, imageModifier,
                            ((Boolean) composerImpl.consume(InspectionLocals.IN_PREVIEW)).booleanValue()
                                    ? new SolidColorPainter(BaseColors.FALLBACK)
                                    : new SolidColorPainter(Palette.SURFACE),
                            new SolidColorPainter(Palette.SURFACE), null, null, null, composerImpl, 36912, 0, 32736);
                    // Overlay is aligned to the bottom start corner with 4 dp padding, and the
                    // progress indicator to the top end.
                    Widgets.overlay(PaddingModifier.padding(BoxAligner.INSTANCE.align(modifierRoot, Alignment.Companion.getBottomStart()), 4.0F),
                            card, composerImpl, 0);
                    Modifier indicatorModifier = BoxAligner.INSTANCE.align(modifierRoot, Alignment.Companion.getTopEnd());
                    ModifierOps.progressIndicator(card.progress, true, indicatorModifier, 0.0F, 0.0F, null,
                            composerImpl, 48, 56);
                    composerImpl.endNode();
                    // Row 12 dp high that fills the whole width, with its children centered
                    // vertically. It holds the logo and the optional icon.
                    Modifier rowModifier = Sizing.fillWidth(Sizing.height(modifierRoot, 12.0F), 1.0F);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    RowPolicy rowPolicy = RowLayouts.policy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 54);
                    int rowHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    // Same create-or-reuse rule as the box above, applied to the row node.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, policyProperty, rowPolicy);
                    ComposeUpdater.set(composerImpl, localsProperty, rowLocals);
                    ComposeUpdater.set(composerImpl, hashProperty, rowHash);
                    ComposeUpdater.set(composerImpl, modifierProperty, rowMaterialized);
                    CardParts.logo(card, composerImpl, 0);
                    IconSpec icon = card.icon;
                    // A null icon still opens an empty group under its own key, so the slots after
                    // it do not depend on whether an icon is present.
                    if (icon == null) {
                        composerImpl.startReplaceGroup(-883808219);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-883808218);
                        ComposeTools.icon(icon, null, composerImpl, 0, 2);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the row node; the title and subtitle are placed after the row.
                    composerImpl.endNode();
                    String title = card.title;
                    // A null title is shown as an empty string instead of being skipped.
                    String name = title == null ? "" : title;
                    LocalKey styleLocal = TextStyleLocals.LOCAL;
                    TextSpec titleStyle = ((TextStyleSet) composerImpl.consume(styleLocal)).title;
                    Texts.text(name, null, Palette.TEXT_PRIMARY, titleStyle, 0L, 0, 2, 2, 0, null, null, composerImpl, 14155776, 1842);
                    String subtitle = card.subtitle;
                    // Subtitle is optional. When present it uses the secondary text color and the
                    // body style.
                    if (subtitle == null) {
                        composerImpl.startReplaceGroup(373291666);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(373291667);
                        TextSpec bodyStyle = ((TextStyleSet) composerImpl.consume(styleLocal)).body;
                        Texts.text(subtitle, null, Palette.TEXT_SECONDARY, bodyStyle, 0L, 0, 2, 1, 0, null, null, composerImpl, 14155776, 1842);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 4 (from ScreenContentLambda2.invoke)
            case 4: {
                // Adds one serialized parameter to a route template. A parameter that is not a
                // list type and that the descriptor does not mark optional becomes a path segment.
                // List types and optional elements become query parameters.
                UrlBuilder builder = (UrlBuilder) this.receiver;
                int index = (Integer) first;
                String label = (String) second;
                ParamType type = (ParamType) third;
                // Label and type must be non-null; getClass() throws before anything is appended.
                label.getClass();
                type.getClass();
                int ordinal = (!(type instanceof ListParamType)
                        && !((SerializerRef) builder.serializer).getDescriptor().isElementOptional(index)
                                ? ParamLocation.PATH
                                : ParamLocation.QUERY).ordinal();
                // Example: path "profile" with required label "id" becomes "profile/{id}". An
                // optional label "page" is instead added as query parameter page with value
                // "{page}".
                if (ordinal == 0) {
                    String placeholder = Strings.concat("{", label, "}");
                    builder.path = Strings.concat((String) builder.path, "/", placeholder);
                } else if (ordinal != 1) {
                    Failures.noMatch();
                    return null;
                } else {
                    builder.addQueryParameter(label, "{" + label + "}");
                }
                return Unit.INSTANCE;
            }

// case 6 (from ScreenContentLambda2.invoke)
            case 6: {
                Reconnector reconnector = (Reconnector) this.receiver;
                Throwable error = (Throwable) first;
                UnitResult result = (UnitResult) second;
                CallContext context = (CallContext) third;
                // The error, result and context are ignored; every call restarts the reconnector
                // whatever the failure was.
                reconnector.restart();
                return Unit.INSTANCE;
            }

// case 7 (from ScreenContentLambda2.invoke)
            case 7: {
                SettingsSubscriptionsActivity activity = (SettingsSubscriptionsActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = SettingsSubscriptionsActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Passes the current value collected from the view model's state flow to
                    // content.
                    activity.content((LoadState) SnapshotStateKt.collectAsState(((SubscriptionsViewModel) activity.viewModelDelegate.getValue()).state, null, composerImpl, 0, 1)
                            .getValue(), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 8 (from ScreenContentLambda2.invoke)
            case 8: {
                ShowMoreActivity activity = (ShowMoreActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                List list = ShowMoreActivity.SOURCES;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Title, grid state, scroll state and the back flag are all remembered before
                    // the null-source check, so their slots are taken whether or not the grid is
                    // drawn.
                    ShowMoreState state = (ShowMoreState) activity.getViewModel().args.getValue();
                    State title = SnapshotStateKt.collectAsState(activity.getViewModel().title, null, composerImpl, 0, 1);
                    GridState gridState = ListStates.remember(new StateKey[0], composerImpl);
                    boolean gridChanged = composerImpl.changed(gridState);
                    Object scrollCached = composerImpl.rememberedValue();
                    // Scroll state is rebuilt only when the remembered grid state changes.
                    if (gridChanged || scrollCached == Composer.Companion.getEmpty()) {
                        scrollCached = new GridScrollState(gridState);
                        composerImpl.updateRememberedValue(scrollCached);
                    }
                    GridScrollState scrollState = (GridScrollState) scrollCached;
                    boolean itemChanged = composerImpl.changed(scrollState.gridState.firstVisible());
                    Object backCached = composerImpl.rememberedValue();
                    // The back flag is rebuilt whenever firstVisible() changes. It is true while
                    // that value is non-null, which enables the back handler below.
                    if (itemChanged || backCached == Composer.Companion.getEmpty()) {
                        backCached = SnapshotStateKt.mutableStateOf(scrollState.gridState.firstVisible() != null, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(backCached);
                    }
                    State backEnabled = (MutableState) backCached;
                    // A null source logs an error and finishes the activity, and nothing is drawn
                    // in that pass.
                    if (state.source == null) {
                        Logger.error("ShowMoreGridActivity", "Source is null", null);
                        activity.finish();
                    } else {
                        Modifier columnModifier = Sizing.fillSize(Modifier.Companion, 1.0F);
                        ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                                composerImpl, 0);
                        int compoundHash = composerImpl.getCompoundKeyHash();
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        UiNodeFactory.registry.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer hashValue = compoundHash;
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                        ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        ComposableBlock titleBlock = ComposableBlocks.create(-391465497, composerImpl,
                                new ShowMoreTitle(activity, (byte) 1));
                        String titleText = (String) title.getValue();
                        // A missing title is shown as an empty string.
                        TopBars.bar(titleBlock, titleText == null ? "" : titleText, null, 0L,
                                ((TextStyleSet) composerImpl.consume(TextStyleLocals.LOCAL)).header,
                                Paddings.values(0.0F, 0.0F, 16.0F, 0.0F, 11), 0, 0, TitleAlignment.CENTER, 0L, false,
                                composerImpl, 100859910, 0, 1740);
                        ShowMoreGrid grid = ShowMoreGrid.INSTANCE;
                        boolean changed = composerImpl.changedInstance(activity);
                        Object itemClickCached = composerImpl.rememberedValue();
                        if (changed || itemClickCached == Composer.Companion.getEmpty()) {
                            itemClickCached = new ShowMoreCallbacks(activity, (byte) 0);
                            composerImpl.updateRememberedValue(itemClickCached);
                        }
                        Function1 onItemClick = (Function1) itemClickCached;
                        boolean changed1 = composerImpl.changedInstance(activity);
                        Object itemActionCached = composerImpl.rememberedValue();
                        if (changed1 || itemActionCached == Composer.Companion.getEmpty()) {
                            itemActionCached = new ShowMoreCallbacks(activity, (byte) 1);
                            composerImpl.updateRememberedValue(itemActionCached);
                        }
                        // Item click and item action use the same callback class, told apart by
                        // the byte passed with the activity.
                        ShowMoreGridContent.grid(grid, scrollState, state, onItemClick, (Function1) itemActionCached,
                                composerImpl, 518);
                        EventStream events = activity.getViewModel().events;
                        boolean changed2 = composerImpl.changedInstance(activity);
                        Object eventCached = composerImpl.rememberedValue();
                        if (changed2 || eventCached == Composer.Companion.getEmpty()) {
                            eventCached = new ShowMoreEvents(activity, (byte) 0);
                            composerImpl.updateRememberedValue(eventCached);
                        }
                        // Events are handled inside the column, after the grid has been composed.
                        activity.handleEvents(events, (Function0) eventCached, composerImpl, 0);
                        boolean enabled = (Boolean) backEnabled.getValue();
                        // The back action depends on both the scroll state and the activity, so a
                        // change in either replaces it. The non-short-circuit | makes both change
                        // checks run on every pass, which keeps the number of slots read fixed.
                        boolean backChanged = composerImpl.changed(scrollState) | composerImpl.changedInstance(activity);
                        Object backActionCached = composerImpl.rememberedValue();
                        if (backChanged || backActionCached == Composer.Companion.getEmpty()) {
                            backActionCached = new PairedAction(scrollState, activity, (byte) 7);
                            composerImpl.updateRememberedValue(backActionCached);
                        }
                        BackHandlers.handle(enabled, (Function0) backActionCached, composerImpl, 0, 0);
                        // Closes the column node; this is reached only when a source is set.
                        composerImpl.endNode();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 9 (from ScreenContentLambda2.invoke)
            case 9: {
                SplashActivity activity = (SplashActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = SplashActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Splash state is collected before the box node is started, and its value is
                    // read inside the box.
                    State splashState = SnapshotStateKt.collectAsState(activity.getViewModel().state, null, composerImpl, 0, 1);
                    Modifier boxModifier = FlowStates.pad(Modifier.Companion, FlowStates.NAVIGATION_BARS);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    UiNodeFactory.registry.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hashValue = compoundHash;
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    SplashState value = (SplashState) splashState.getValue();
                    SplashViewModel animationModel = activity.getViewModel();
                    // Callbacks for setAnimationDone, setWhatsNewDone and
                    // setNotificationsConsentDone are keyed on the view model from getViewModel;
                    // the rest are keyed on the activity. Each one is rebuilt only when its own
                    // owner instance changes.
                    boolean changed = composerImpl.changedInstance(animationModel);
                    Object animationCached = composerImpl.rememberedValue();
                    if (changed || animationCached == Composer.Companion.getEmpty()) {
                        // Each descriptor string must match the referenced method's signature, for
                        // example "()V" for no arguments and "(Z)V" for a single boolean.
                        animationCached = new FunctionRef0(0, animationModel, SplashViewModel.class, "setAnimationDone",
                                "setAnimationDone()V", 0, (byte) 15);
                        composerImpl.updateRememberedValue(animationCached);
                    }
                    Function0 onAnimationDone = (Function0) (KFunction) animationCached;
                    SplashViewModel whatsNewModel = activity.getViewModel();
                    boolean changed1 = composerImpl.changedInstance(whatsNewModel);
                    Object whatsNewCached = composerImpl.rememberedValue();
                    if (changed1 || whatsNewCached == Composer.Companion.getEmpty()) {
                        whatsNewCached = new FunctionRef0(0, whatsNewModel, SplashViewModel.class, "setWhatsNewDone",
                                "setWhatsNewDone()V", 0, (byte) 17);
                        composerImpl.updateRememberedValue(whatsNewCached);
                    }
                    Function0 onWhatsNewDone = (Function0) (KFunction) whatsNewCached;
                    SplashViewModel consentModel = activity.getViewModel();
                    boolean changed2 = composerImpl.changedInstance(consentModel);
                    Object consentCached = composerImpl.rememberedValue();
                    if (changed2 || consentCached == Composer.Companion.getEmpty()) {
                        consentCached = new FunctionRef1(1, consentModel, SplashViewModel.class,
                                "setNotificationsConsentDone", "setNotificationsConsentDone(Z)V", 0, (byte) 14);
                        composerImpl.updateRememberedValue(consentCached);
                    }
                    Function1 onNotificationsConsentDone = (Function1) (KFunction) consentCached;
                    boolean changed3 = composerImpl.changedInstance(activity);
                    Object forceUpdateCached = composerImpl.rememberedValue();
                    if (changed3 || forceUpdateCached == Composer.Companion.getEmpty()) {
                        forceUpdateCached = new FunctionRef1(1, activity, SplashActivity.class, "onForceUpdate",
                                "onForceUpdate(Ljava/lang/String;)V", 0, (byte) 15);
                        composerImpl.updateRememberedValue(forceUpdateCached);
                    }
                    Function1 onForceUpdate = (Function1) (KFunction) forceUpdateCached;
                    boolean changed4 = composerImpl.changedInstance(activity);
                    Object setupConsentCached = composerImpl.rememberedValue();
                    if (changed4 || setupConsentCached == Composer.Companion.getEmpty()) {
                        setupConsentCached = new FunctionRef1(1, activity, SplashActivity.class, "onSetupConsent",
                                "onSetupConsent(Z)V", 0, (byte) 16);
                        composerImpl.updateRememberedValue(setupConsentCached);
                    }
                    Function1 onSetupConsent = (Function1) (KFunction) setupConsentCached;
                    boolean changed5 = composerImpl.changedInstance(activity);
                    Object animationsCached = composerImpl.rememberedValue();
                    if (changed5 || animationsCached == Composer.Companion.getEmpty()) {
                        animationsCached = new FunctionRef0(0, activity, SplashActivity.class,
                                "areSystemAnimationsEnabled", "areSystemAnimationsEnabled()Z", 0, (byte) 18);
                        composerImpl.updateRememberedValue(animationsCached);
                    }
                    Function0 areSystemAnimationsEnabled = (Function0) (KFunction) animationsCached;
                    boolean changed6 = composerImpl.changedInstance(activity);
                    Object mainCached = composerImpl.rememberedValue();
                    if (changed6 || mainCached == Composer.Companion.getEmpty()) {
                        mainCached = new FunctionRef0(0, activity, SplashActivity.class, "startMainActivity",
                                "startMainActivity()V", 0, (byte) 19);
                        composerImpl.updateRememberedValue(mainCached);
                    }
                    Function0 startMainActivity = (Function0) (KFunction) mainCached;
                    boolean changed7 = composerImpl.changedInstance(activity);
                    Object firstLaunchCached = composerImpl.rememberedValue();
                    if (changed7 || firstLaunchCached == Composer.Companion.getEmpty()) {
                        firstLaunchCached = new FunctionRef0(0, activity, SplashActivity.class, "handleFirstAppLaunch",
                                "handleFirstAppLaunch()V", 0, (byte) 20);
                        composerImpl.updateRememberedValue(firstLaunchCached);
                    }
                    Function0 handleFirstAppLaunch = (Function0) (KFunction) firstLaunchCached;
                    boolean changed8 = composerImpl.changedInstance(activity);
                    Object newsletterCached = composerImpl.rememberedValue();
                    if (changed8 || newsletterCached == Composer.Companion.getEmpty()) {
                        newsletterCached = new FunctionRef0(0, activity, SplashActivity.class,
                                "startNewsletterActivity", "startNewsletterActivity()V", 0, (byte) 21);
                        composerImpl.updateRememberedValue(newsletterCached);
                    }
                    Function0 startNewsletterActivity = (Function0) (KFunction) newsletterCached;
                    boolean changed9 = composerImpl.changedInstance(activity);
                    Object startupMessageCached = composerImpl.rememberedValue();
                    if (changed9 || startupMessageCached == Composer.Companion.getEmpty()) {
                        startupMessageCached = new FunctionRef0(0, activity, SplashActivity.class,
                                "startStartupMessageActivity", "startStartupMessageActivity()V", 0, (byte) 16);
                        composerImpl.updateRememberedValue(startupMessageCached);
                    }
                    Function0 startStartupMessageActivity = (Function0) (KFunction) startupMessageCached;
                    boolean changed10 = composerImpl.changedInstance(activity);
                    Object profileCached = composerImpl.rememberedValue();
                    if (changed10 || profileCached == Composer.Companion.getEmpty()) {
                        profileCached = new FunctionRef1(1, activity, SplashActivity.class, "selectOrCreateProfile",
                                "selectOrCreateProfile(Ljava/util/List;)V", 0, (byte) 13);
                        composerImpl.updateRememberedValue(profileCached);
                    }
                    Function1 selectOrCreateProfile = (Function1) (KFunction) profileCached;
                    boolean changed11 = composerImpl.changedInstance(activity);
                    Object permissionCached = composerImpl.rememberedValue();
                    if (changed11 || permissionCached == Composer.Companion.getEmpty()) {
                        permissionCached = new MethodRef2(2, activity, SplashActivity.class, "onRequestPermission",
                                "onRequestPermission(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0,
                                (byte) 6);
                        composerImpl.updateRememberedValue(permissionCached);
                    }
                    // The twelve callbacks are passed positionally, so this order has to match the
                    // content parameter list.
                    SplashScreen.content(value, onAnimationDone, onWhatsNewDone, onNotificationsConsentDone,
                            onForceUpdate, onSetupConsent, areSystemAnimationsEnabled, startMainActivity,
                            handleFirstAppLaunch, startNewsletterActivity, startStartupMessageActivity,
                            selectOrCreateProfile, (Action2) (KFunction) permissionCached, composerImpl, 8);
                    // Closes the box node opened for the splash.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 10 (from ScreenContentLambda2.invoke)
            case 10: {
                StartupMessageActivity activity = (StartupMessageActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = StartupMessageActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    StoreOwner storeOwner = LocalStoreOwner.current(composerImpl);
                    // Without a store owner the view model cannot be resolved, and the branch
                    // returns null instead of UnitResult.
                    if (storeOwner == null) {
                        Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    ModelStore store = ComposeTools.rememberStore(StoreOwners.store(storeOwner), composerImpl);
                    ModelExtras extras = StoreOwners.extras(storeOwner);
                    StartupMessageViewModel viewModel = (StartupMessageViewModel) ModelResolver.resolve(
                            Reflection.FACTORY.classOf(StartupMessageViewModel.class), storeOwner, store, extras,
                            composerImpl);
                    State messageState = SnapshotStateKt.collectAsState(viewModel.state, null, composerImpl, 0, 1);
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object backCached = composerImpl.rememberedValue();
                    if (changed || backCached == Composer.Companion.getEmpty()) {
                        backCached = new BoundCallback(viewModel, (byte) 16);
                        composerImpl.updateRememberedValue(backCached);
                    }
                    // Back presses go to the callback bound to the view model, remembered per view
                    // model instance.
                    BackHandlers.handle(false, (Function0) backCached, composerImpl, 0, 1);
                    activity.handleEvents(viewModel.events, composerImpl, 64);
                    // Modifiers nest in this order: full size, background, status-bar padding,
                    // then navigation-bar padding.
                    Modifier boxModifier = FlowStates.pad(FlowStates.pad(Decorations.background(
                            Sizing.fillSize(Modifier.Companion, 1.0F), BaseColors.BACKGROUND, Shapes.RECTANGLE),
                            FlowStates.STATUS_BARS), FlowStates.NAVIGATION_BARS);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                    UiNodeFactory.registry.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer hashValue = compoundHash;
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Backdrops.backdrop(null, composerImpl, 0);
                    LoadState value = (LoadState) messageState.getValue();
                    // Loading shows a spinner, Loaded shows the message and Done finishes the
                    // activity. Any other state throws. Each handled branch uses its own group
                    // key.
                    if (value instanceof Loading) {
                        composerImpl.startReplaceGroup(-1833175300);
                        Widgets.loading(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (value instanceof Loaded) {
                        composerImpl.startReplaceGroup(-1833173027);
                        Object loaded = messageState.getValue();
                        // Reads the state again rather than reusing value; getClass() throws if it
                        // is null.
                        loaded.getClass();
                        StartupMessage message = (StartupMessage) ((Loaded) loaded).data;
                        boolean changed1 = composerImpl.changedInstance(viewModel);
                        Object buttonCached = composerImpl.rememberedValue();
                        if (changed1 || buttonCached == Composer.Companion.getEmpty()) {
                            FunctionRef0 reference = new FunctionRef0(0, viewModel, StartupMessageViewModel.class,
                                    "onButtonClicked", "onButtonClicked()V", 0, (byte) 22);
                            composerImpl.updateRememberedValue(reference);
                            buttonCached = reference;
                        }
                        Function0 onButtonClicked = (Function0) (KFunction) buttonCached;
                        boolean changed2 = composerImpl.changedInstance(viewModel);
                        Object backPressCached = composerImpl.rememberedValue();
                        if (changed2 || backPressCached == Composer.Companion.getEmpty()) {
                            FunctionRef0 reference = new FunctionRef0(0, viewModel, StartupMessageViewModel.class,
                                    "onBackPress", "onBackPress()V", 0, (byte) 23);
                            composerImpl.updateRememberedValue(reference);
                            backPressCached = reference;
                        }
                        StartupMessageScreen.content(message, onButtonClicked, (Function0) (KFunction) backPressCached,
                                composerImpl, 8);
                        composerImpl.endReplaceGroup();
                    } else {
                        if (!(value instanceof Done)) {
                            throw ComposeSupport.invalidGroup(composerImpl, -1833177229, false);
                        }
                        // Done still opens and closes an empty group before finishing, so the
                        // group structure matches the other branches.
                        composerImpl.startReplaceGroup(-1833163115);
                        composerImpl.endReplaceGroup();
                        activity.finish();
                    }
                    // Closes the box node opened above.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 12 (from ScreenContentLambda2.invoke)
            case 12: {
                SuggestedRecordsActivity activity = (SuggestedRecordsActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = SuggestedRecordsActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    boolean changed = composerImpl.changedInstance(activity);
                    Object recordCached = composerImpl.rememberedValue();
                    if (changed || recordCached == Composer.Companion.getEmpty()) {
                        recordCached = new RecordActions(activity, (byte) 29);
                        composerImpl.updateRememberedValue(recordCached);
                    }
                    Function1 onRecord = (Function1) recordCached;
                    boolean changed1 = composerImpl.changedInstance(activity);
                    Object itemClickCached = composerImpl.rememberedValue();
                    if (changed1 || itemClickCached == Composer.Companion.getEmpty()) {
                        itemClickCached = new FunctionRef1(1, activity, SuggestedRecordsActivity.class, "onItemClick",
                                "onItemClick(Ljava/lang/Object;)V", 0, (byte) 17);
                        composerImpl.updateRememberedValue(itemClickCached);
                    }
                    Function1 onItemClick = (Function1) (KFunction) itemClickCached;
                    boolean changed2 = composerImpl.changedInstance(activity);
                    Object backCached = composerImpl.rememberedValue();
                    if (changed2 || backCached == Composer.Companion.getEmpty()) {
                        backCached = new BoundCallback(activity, (byte) 21);
                        composerImpl.updateRememberedValue(backCached);
                    }
                    SuggestedRecordsScreen.content(onRecord, onItemClick, (Function0) backCached, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 13 (from ScreenContentLambda2.invoke)
            case 13: {
                // Builds a modifier that reports the laid-out size. It returns that modifier
                // instead of UnitResult.
                SizeTracker tracker = (SizeTracker) this.receiver;
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                ((Integer) third).getClass();
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceGroup(1980580247);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(DensityLocals.LOCAL);
                // Size state is remembered once with no key and starts at PixelSize(0L) until a
                // layout reports a real size.
                Object sizeCached = composerImpl.rememberedValue();
                if (sizeCached == Composer.Companion.getEmpty()) {
                    sizeCached = SnapshotStateKt.mutableStateOf(new PixelSize(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(sizeCached);
                }
                MutableState size = (MutableState) sizeCached;
                boolean changed = composerImpl.changedInstance(tracker);
                Object sizeChangedCached = composerImpl.rememberedValue();
                if (changed || sizeChangedCached == Composer.Companion.getEmpty()) {
                    sizeChangedCached = new PairedAction(tracker, size, (byte) 13);
                    composerImpl.updateRememberedValue(sizeChangedCached);
                }
                Function0 onSizeChanged = (Function0) sizeChangedCached;
                boolean densityChanged = composerImpl.changed(density);
                Object positionedCached = composerImpl.rememberedValue();
                // The positioned callback captures the density, so it is rebuilt when density
                // changes. The size-changed callback is rebuilt only when the tracker instance
                // changes.
                if (densityChanged || positionedCached == Composer.Companion.getEmpty()) {
                    positionedCached = new PositionTracker(density, size, (byte) 4);
                    composerImpl.updateRememberedValue(positionedCached);
                }
                Function1 onGloballyPositioned = (Function1) positionedCached;
                LayoutKey sizeKey = LayoutKeys.SIZE;
                Modifier result = ModifierOps.attach(modifier,
                        new LayoutCallbacks(onSizeChanged, onGloballyPositioned, (byte) 17));
                // Closes the group opened at the start of this case before returning, keeping
                // groups balanced.
                composerImpl.endReplaceGroup();
                return result;
            }

// case 14 (from ScreenContentLambda2.invoke)
            case 14: {
                RecordThumbnail thumbnail = (RecordThumbnail) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    // Modifiers apply in this order: tag, a fixed 68 by 91 size, a clip to the
                    // theme's small shape, the thumbnail background, then full height.
                    Modifier imageModifier = Sizing.fillHeight(Decorations.background(Clips.clip(
                            Sizing.size(Decorations.tag(Modifier.Companion, "thumbnail image portrait"), 68.0F,
                                    91.0F),
                            ((ShapeSet) composerImpl.consume(ShapeLocals.LOCAL)).small), Palette.THUMBNAIL_BACKGROUND,
                            Shapes.RECTANGLE), 1.0F);
                    // A placeholder painter is used only in preview mode; otherwise the
                    // placeholder is null.
                    RemoteImages.image(thumbnail.thumbnailUrl, null, imageModifier,
                            ((Boolean) composerImpl.consume(InspectionLocals.IN_PREVIEW)).booleanValue()
                                    ? new SolidColorPainter(Palette.IMAGE_PLACEHOLDER)
                                    : null,
                            null, null, null, null, composerImpl, 4144, 0, 32752);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 15 (from ScreenContentLambda2.invoke)
            case 15: {
                UnauthorizedTvPlanActivity activity = (UnauthorizedTvPlanActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = UnauthorizedTvPlanActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    boolean changed = composerImpl.changedInstance(activity);
                    Object firstCached = composerImpl.rememberedValue();
                    if (changed || firstCached == Composer.Companion.getEmpty()) {
                        firstCached = new PlanActions(activity, (byte) 0);
                        composerImpl.updateRememberedValue(firstCached);
                    }
                    Function0 firstAction = (Function0) firstCached;
                    boolean changed1 = composerImpl.changedInstance(activity);
                    Object secondCached = composerImpl.rememberedValue();
                    if (changed1 || secondCached == Composer.Companion.getEmpty()) {
                        secondCached = new PlanActions(activity, (byte) 1);
                        composerImpl.updateRememberedValue(secondCached);
                    }
                    // Both actions come from the same class, told apart by the byte, and each is
                    // remembered per activity.
                    activity.content(firstAction, (Function0) secondCached, composerImpl, 512);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 16 (from ScreenContentLambda2.invoke)
            case 16: {
                UpdateProfilesSettingsMenuActivity activity = (UpdateProfilesSettingsMenuActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = UpdateProfilesSettingsMenuActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    ProfileMenuState value = (ProfileMenuState) activity.profileState.getValue();
                    boolean changed = composerImpl.changedInstance(activity);
                    Object nameCached = composerImpl.rememberedValue();
                    if (changed || nameCached == Composer.Companion.getEmpty()) {
                        nameCached = new MethodRef0(0, activity, UpdateProfilesSettingsMenuActivity.class,
                                "onModifyNameClicked", "onModifyNameClicked()V", 0, (byte) 0);
                        composerImpl.updateRememberedValue(nameCached);
                    }
                    Function0 onModifyNameClicked = (Function0) (KFunction) nameCached;
                    boolean changed1 = composerImpl.changedInstance(activity);
                    Object avatarCached = composerImpl.rememberedValue();
                    if (changed1 || avatarCached == Composer.Companion.getEmpty()) {
                        MethodRef0 reference = new MethodRef0(0, activity, UpdateProfilesSettingsMenuActivity.class,
                                "onModifyAvatarAgeClicked", "onModifyAvatarAgeClicked()V", 0, (byte) 1);
                        composerImpl.updateRememberedValue(reference);
                        avatarCached = reference;
                    }
                    Function0 onModifyAvatarAgeClicked = (Function0) (KFunction) avatarCached;
                    boolean changed2 = composerImpl.changedInstance(activity);
                    Object deleteCached = composerImpl.rememberedValue();
                    if (changed2 || deleteCached == Composer.Companion.getEmpty()) {
                        MethodRef0 reference = new MethodRef0(0, activity, UpdateProfilesSettingsMenuActivity.class,
                                "onDeleteProfileClicked", "onDeleteProfileClicked()V", 0, (byte) 2);
                        composerImpl.updateRememberedValue(reference);
                        deleteCached = reference;
                    }
                    Function0 onDeleteProfileClicked = (Function0) (KFunction) deleteCached;
                    boolean changed3 = composerImpl.changedInstance(activity);
                    Object backCached = composerImpl.rememberedValue();
                    if (changed3 || backCached == Composer.Companion.getEmpty()) {
                        backCached = new SettingsActions(activity, (byte) 1);
                        composerImpl.updateRememberedValue(backCached);
                    }
                    ProfileMenuScreen.content(value, onModifyNameClicked, onModifyAvatarAgeClicked,
                            onDeleteProfileClicked, (Function0) backCached, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 17 (from ScreenContentLambda2.invoke)
            case 17: {
                UserSurveyActivity activity = (UserSurveyActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = UserSurveyActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    boolean changed = composerImpl.changedInstance(activity);
                    Object firstCached = composerImpl.rememberedValue();
                    if (changed || firstCached == Composer.Companion.getEmpty()) {
                        firstCached = new SurveyActions(activity, (byte) 0);
                        composerImpl.updateRememberedValue(firstCached);
                    }
                    Function0 firstAction = (Function0) firstCached;
                    boolean changed1 = composerImpl.changedInstance(activity);
                    Object secondCached = composerImpl.rememberedValue();
                    if (changed1 || secondCached == Composer.Companion.getEmpty()) {
                        secondCached = new SurveyActions(activity, (byte) 1);
                        composerImpl.updateRememberedValue(secondCached);
                    }
                    SurveyScreen.content(firstAction, (Function0) secondCached, composerImpl, 0);
                    // Events from the survey view model are handled after the screen has been
                    // composed.
                    activity.handleEvents(((SurveyViewModel) activity.viewModelDelegate.getValue()).events,
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 18 (from ScreenContentLambda2.invoke)
            case 18: {
                VideoQualitySettingsActivity activity = (VideoQualitySettingsActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = VideoQualitySettingsActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if ((shouldRun || !composerImpl.getSkipping())) {
                    boolean changed = composerImpl.changedInstance(activity);
                    Object backCached = composerImpl.rememberedValue();
                    if (changed || backCached == Composer.Companion.getEmpty()) {
                        backCached = new SettingsActions(activity, (byte) 3);
                        composerImpl.updateRememberedValue(backCached);
                    }
                    VideoQualityScreen.content(null, (Function0) backCached, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// default (from ScreenContentLambda2.invoke; the VOD portal screen: no file creates ScreenContentLambda2 with a VodPortalActivity)
            default: {
                VodPortalActivity activity = (VodPortalActivity) this.receiver;
                ContentScope scope = (ContentScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                int stable = VodPortalActivity.$stable;
                scope.getClass();
                boolean shouldRun = (flags & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                // Skipping returns early, so the rest of this branch runs only when the body
                // executes.
                if (!(shouldRun || !composerImpl.getSkipping())) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                boolean changed = composerImpl.changedInstance(activity);
                Object initCached = composerImpl.rememberedValue();
                // The initializer is remembered before the view model is resolved and is passed in
                // through the extras.
                if (changed || initCached == Composer.Companion.getEmpty()) {
                    initCached = new PortalActions(activity, (byte) 1);
                    composerImpl.updateRememberedValue(initCached);
                }
                Function1 initializer = (Function1) initCached;
                StoreOwner storeOwner = LocalStoreOwner.current(composerImpl);
                // Without a store owner the branch returns null instead of UnitResult.
                if (storeOwner == null) {
                    Failures.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
                ModelStore store = ComposeTools.rememberStore(StoreOwners.store(storeOwner), composerImpl);
                InitializedExtras extras = Widgets.withInitializer(StoreOwners.extras(storeOwner), initializer);
                HomeVodViewModel model = (HomeVodViewModel) ModelResolver.resolve(
                        Reflection.FACTORY.classOf(HomeVodViewModel.class), storeOwner, store, extras, composerImpl);
                // The portal name is read from the intent extras only on the first pass, because
                // this slot has no key. A missing bundle or a missing PORTAL_NAME_KEY yields an
                // empty string.
                Object nameCached = composerImpl.rememberedValue();
                if (nameCached == Composer.Companion.getEmpty()) {
                    BaseBundle bundle = activity.getIntent().getExtras();
                    String name;
                    if (bundle != null) {
                        name = bundle.getString("PORTAL_NAME_KEY");
                    } else {
                        name = null;
                    }
                    nameCached = SnapshotStateKt.mutableStateOf(name != null ? name : "", SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(nameCached);
                }
                State portalName = (MutableState) nameCached;
                Object splashCached = composerImpl.rememberedValue();
                // Splash data starts null and changes only through the setter handed to
                // portalContent.
                if (splashCached == Composer.Companion.getEmpty()) {
                    splashCached = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(splashCached);
                }
                MutableState splashData = (MutableState) splashCached;
                State vodState = SnapshotStateKt.collectAsState(model.vodState, null, composerImpl, 0, 1);
                EventStream searchResults = model.searchResults;
                Object setterCached = composerImpl.rememberedValue();
                if (setterCached == Composer.Companion.getEmpty()) {
                    setterCached = new ValueSetter(splashData, (byte) 29);
                    composerImpl.updateRememberedValue(setterCached);
                }
                // portalContent receives the search results stream and the setter that fills
                // splashData.
                activity.portalContent(searchResults, (Function1) setterCached, composerImpl, 48);
                Modifier fill = Sizing.fillSize(Modifier.Companion, 1.0F);
                WeakHashMap insetsCache = InsetsHolder.CACHE;
                // Column fills the screen and is padded for the system bars.
                Modifier columnModifier = CardParts.windowPadding(fill, Insets.current(composerImpl).systemBars);
                ColumnPolicy columnPolicy = ColumnLayouts.policy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                int compoundHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                UiNodeFactory.registry.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Integer hashValue = compoundHash;
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
                ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                TopBars.bar(ComposableBlocks.create(803420535, composerImpl, new PortalTopBarContent(activity, (byte) 1)),
                        (String) portalName.getValue(), null, 0L, null, null, 0, 0, null, 0L, false, composerImpl, 6,
                        0, 2044);
                // The search hint combines a string resource with the current portal name.
                SearchHint searchHint = new SearchHint(R.string.vod_portal_search_hint, (String) portalName.getValue());
                ContentLayout layout = ((VodState) vodState.getValue()).layout;
                SearchState searchState = ((VodState) vodState.getValue()).searchState;
                List items = ((VodState) vodState.getValue()).items;
                List history = ((VodState) vodState.getValue()).history;
                // Every model-bound callback here is rebuilt only when the resolved view model
                // instance changes.
                boolean changed1 = composerImpl.changedInstance(model);
                Object clearCached = composerImpl.rememberedValue();
                if (changed1 || clearCached == Composer.Companion.getEmpty()) {
                    clearCached = new MethodRef0(0, model, HomeVodViewModel.class, "clearSearchHistory",
                            "clearSearchHistory()V", 0, (byte) 5);
                    composerImpl.updateRememberedValue(clearCached);
                }
                KFunction clearSearchHistory = (KFunction) clearCached;
                boolean isLoading = ((VodState) vodState.getValue()).isLoading;
                boolean changed2 = composerImpl.changedInstance(model);
                Object searchCached = composerImpl.rememberedValue();
                if (changed2 || searchCached == Composer.Companion.getEmpty()) {
                    searchCached = new VodActions(model, (byte) 2);
                    composerImpl.updateRememberedValue(searchCached);
                }
                Function1 onSearch = (Function1) searchCached;
                boolean changed3 = composerImpl.changedInstance(model);
                Object actionCached = composerImpl.rememberedValue();
                if (changed3 || actionCached == Composer.Companion.getEmpty()) {
                    actionCached = new VodAction(model, (byte) 1);
                    composerImpl.updateRememberedValue(actionCached);
                }
                Function0 onAction = (Function0) actionCached;
                boolean changed4 = composerImpl.changedInstance(model);
                Object thirdCached = composerImpl.rememberedValue();
                if (changed4 || thirdCached == Composer.Companion.getEmpty()) {
                    thirdCached = new VodActions(model, (byte) 3);
                    composerImpl.updateRememberedValue(thirdCached);
                }
                Function1 onHistoryClick = (Function1) thirdCached;
                boolean changed5 = composerImpl.changedInstance(model);
                Object fourthCached = composerImpl.rememberedValue();
                if (changed5 || fourthCached == Composer.Companion.getEmpty()) {
                    fourthCached = new VodActions(model, (byte) 4);
                    composerImpl.updateRememberedValue(fourthCached);
                }
                Function1 onHistoryRemove = (Function1) fourthCached;
                boolean changed6 = composerImpl.changedInstance(model);
                Object itemCached = composerImpl.rememberedValue();
                if (changed6 || itemCached == Composer.Companion.getEmpty()) {
                    itemCached = new VodActions(model, (byte) 0);
                    composerImpl.updateRememberedValue(itemCached);
                }
                // Layout, search state, items, history and the loading flag are all taken from the
                // current VodState value.
                VodPortalScreen.content(null, searchHint, layout, searchState, items, history, null, isLoading,
                        onSearch, onAction, onHistoryClick, onHistoryRemove, (Function1) itemCached,
                        (Function0) clearSearchHistory, ComposableBlocks.create(1426017910, composerImpl,
                                new PortalItemContent(model, activity, portalName, (byte) 11)),
                        composerImpl, 64);
                // Closes the column, so the partner splash and snackbar host are placed after it,
                // not inside it.
                composerImpl.endNode();
                SplashscreenData value = (SplashscreenData) splashData.getValue();
                // The partner splash appears only once splashData holds a value. The null branch
                // still opens an empty group with its own key.
                if (value == null) {
                    composerImpl.startReplaceGroup(-973998934);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-973998933);
                    String partnerName = activity.partnerName;
                    boolean changed7 = composerImpl.changedInstance(activity);
                    Object dismissCached = composerImpl.rememberedValue();
                    if (changed7 || dismissCached == Composer.Companion.getEmpty()) {
                        dismissCached = new PortalActions(activity, (byte) 0);
                        composerImpl.updateRememberedValue(dismissCached);
                    }
                    net.soldenia.android.ui.vod.partner.PartnerSplash.content(value, partnerName, null,
                            (Function1) dismissCached, composerImpl, SplashscreenData.$stable);
                    composerImpl.endReplaceGroup();
                }
                boolean changed8 = composerImpl.changedInstance(model);
                Object snackbarCached = composerImpl.rememberedValue();
                if (changed8 || snackbarCached == Composer.Companion.getEmpty()) {
                    snackbarCached = new VodActions(model, (byte) 1);
                    composerImpl.updateRememberedValue(snackbarCached);
                }
                // Snackbar host and event handling come last, after the optional splash.
                Snackbars.host(null, (Function1) snackbarCached, composerImpl, 6);
                activity.handleEvents(model.events, composerImpl, 0);
                return Unit.INSTANCE;
            }

// case 11 (from ScreenContentLambda2.invoke)
            case 11:
                // This screen's body is composed in a static method on the activity; this case
                // only forwards the four arguments.
                SubscriptionDetailsActivity.screenContent((SubscriptionDetailsActivity) this.receiver,
                        (ContentScope) first, (Composer) second, (Integer) third);
                return Unit.INSTANCE;
