// Cases of unnamed.ComposeActivityLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposeActivityLambda.invoke)
            case 0:
                {
                    AdultVodActivity activity = (AdultVodActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = AdultVodActivity.ZERO;
                    // getClass on the scope only serves as a null check: a null scope throws
                    // NullPointerException before any composition work starts.
                    scope.getClass();
                    // Only bits 0x11 of flags are tested. The content counts as changed unless
                    // exactly 0x10 is set and 0x01 is clear. For example, flags 16 gives 16 and
                    // skips, while flags 17 or 0 gives "changed".
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    // The low bit is passed separately as force, so shouldExecute can run the body
                    // even when nothing is reported as changed.
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        activity.showContent(session, 8);
                    } else {
                        // Skipping must go to the group end so the session's slot position stays
                        // aligned with what a full run would have consumed.
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 1 (from ComposeActivityLambda.invoke)
            case 1:
                {
                    ComposeFragment fragment = (ComposeFragment) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        fragment.renderOverlay(session, 0);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 2 (from ComposeActivityLambda.invoke)
            case 2:
                {
                    ContentListScreen screen = (ContentListScreen) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        screen.renderEvents(screen.getViewModel().events, session, 0);
                        State itemsState = SnapshotStateKt.collectAsState(screen.getViewModel().itemsFlow, null, session, 0, 1);
                        State selectedState = SnapshotStateKt.collectAsState(screen.getViewModel().selectedFlow, null, session, 0, 1);
                        ListDisplayConfig config = screen.getDisplayConfig();
                        List items = (List) itemsState.getValue();
                        List selected = (List) selectedState.getValue();
                        boolean changedFirst = session.changed(screen);
                        // Remembered values are positional because rememberedValue takes no key.
                        // These blocks must keep running in the same order on every execution, or
                        // each callback would receive another one's cached lambda.
                        Object first = session.rememberedValue();
                        // A callback is rebuilt when the screen instance changes or the slot is
                        // still empty. Otherwise the cached one is reused, so callers see a stable
                        // function across recompositions.
                        if (changedFirst || first == empty) {
                            first = new ListActionLambda(screen, (byte) 0);
                            session.updateRememberedValue(first);
                        }
                        Function1 onFirst = (Function1) first;
                        boolean changedSecond = session.changed(screen);
                        Object second = session.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new ListItemLambda(screen, (byte) 1);
                            session.updateRememberedValue(second);
                        }
                        Function2 onSecond = (Function2) second;
                        boolean changedThird = session.changed(screen);
                        Object third = session.rememberedValue();
                        if (changedThird || third == empty) {
                            third = new ListActionLambda(screen, (byte) 1);
                            session.updateRememberedValue(third);
                        }
                        Function1 onThird = (Function1) third;
                        boolean changedFourth = session.changed(screen);
                        Object fourth = session.rememberedValue();
                        if (changedFourth || fourth == empty) {
                            fourth = new ListCallbackLambda(screen, (byte) 0);
                            session.updateRememberedValue(fourth);
                        }
                        Function0 onFourth = (Function0) fourth;
                        boolean changedFifth = session.changed(screen);
                        Object fifth = session.rememberedValue();
                        if (changedFifth || fifth == empty) {
                            fifth = new ListCallbackLambda(screen, (byte) 1);
                            session.updateRememberedValue(fifth);
                        }
                        // The five callbacks are passed in the same order they were remembered.
                        // Swapping two of them here would silently rewire the list actions.
                        ListScreens.listContent(null, config, false, items, selected, null, onFirst, onSecond, onThird, onFourth,
                                (Function0) fifth, session, 64, 37);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 3 (from ComposeActivityLambda.invoke)
            case 3:
                {
                    EntryMapper callback = (EntryMapper) target;
                    Throwable error = (Throwable) p1;
                    ExecutionContext context = (ExecutionContext) p3;
                    // Only the error is forwarded. The second argument is ignored, and so is the
                    // execution context.
                    callback.invoke(error);
                    return unit;
                }

// case 7 (from ComposeActivityLambda.invoke)
            case 7:
                {
                    Function2 content = (Function2) target;
                    ItemContentScope scope = (ItemContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        content.invoke(session, 0);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 8 (from ComposeActivityLambda.invoke)
            case 8:
                {
                    TextFieldController controller = (TextFieldController) target;
                    int start = (Integer) p1;
                    int end = (Integer) p2;
                    boolean original = (Boolean) p3;
                    // When the coordinates are not original, each end is mapped back through
                    // offsetMapping before any bounds check. The check and the comparison
                    // therefore always work in original-text offsets.
                    if (!original) {
                        start = controller.offsetMapping.toOriginal(start);
                    }
                    if (!original) {
                        end = controller.offsetMapping.toOriginal(end);
                    }
                    // A non-editable controller ignores the request entirely and reports false
                    // without touching handle state.
                    if (controller.editable) {
                        // This reads the current selection before any new value is built, so the
                        // comparison below uses the text field's own state and not the incoming
                        // coordinates.
                        long selection = controller.value.selection;
                        int emptyRange = TextRanges.EMPTY_SENTINEL;
                        // The selection is packed into one long: start in the high 32 bits, end in
                        // the low 32. For example, 0x0000000300000007 gives start 3 and end 7.
                        // Nothing is published when the requested range equals the current one,
                        // and the call then returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            HandleState none = HandleState.None;
                            // Both ends must lie in 0..length of the current text, and either
                            // order is accepted. For text "hello" (length 5), (5, 2) passes and
                            // (-1, 3) or (2, 6) fails. A failing range still hides the handles but
                            // publishes no change.
                            if (min >= 0 && Math.max(start, end) <= controller.value.annotated.text.length()) {
                                // The selection becomes active only for a non-collapsed range
                                // given in transformed coordinates. A collapsed range, or one
                                // already in original coordinates, hides the handles instead.
                                if (!original && start != end) {
                                    controller.selectionState.setSelectionActive(true);
                                } else {
                                    SelectionHandles handles = controller.selectionState;
                                    handles.setHandlesVisible(false);
                                    handles.setHandleState(none);
                                }
                                // The text itself is kept and only the selection range is
                                // replaced. The third TextEdit argument is passed as null.
                                controller.state.onValueChange.invoke(
                                        new TextEdit(controller.value.annotated, RangeFactory.create(start, end), null));
                            } else {
                                SelectionHandles handles = controller.selectionState;
                                handles.setHandlesVisible(false);
                                handles.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // True only when a new selection was sent to onValueChange. Every other path
                    // sets handled to false.
                    return handled;
                }

// case 10 (from ComposeActivityLambda.invoke)
            case 10:
                {
                    BlockSheet sheet = (BlockSheet) target;
                    SheetScope scope = (SheetScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        ThemeDefaults themeDefaults = ThemeDefaults.DEFAULTS;
                        ColorSet colors = ThemeDefaults.colors(session);
                        long primary = BrandColors.PRIMARY;
                        long base = Colors.DEFAULT_COLOR;
                        // The default color set is copied with only the listed slots overridden.
                        // One slot uses the base color at 25% alpha.
                        SheetComposables.blockSheet(sheet, null, null,
                                ColorSet.copy(colors, primary, base, base, base, base, base, base, primary, base, base,
                                        Colors.withAlpha(0.25F, base), primary, base, base, base, Colors.CONTENT_COLOR,
                                        23401616), null, null, false, null, session, 1572864);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 17 (from ComposeActivityLambda.invoke)
            case 17:
                {
                    LoginWebViewActivity activity = (LoginWebViewActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = LoginWebViewActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        activity.Content(session, 0);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 21 (from ComposeActivityLambda.invoke)
            case 21:
                {
                    ContinuationHolder holder = (ContinuationHolder) target;
                    Throwable error = (Throwable) p1;
                    VoidResult value = (VoidResult) p2;
                    ExecutionContext context = (ExecutionContext) p3;
                    // The holder's waiting-thread slot is cleared before the holder is completed
                    // with null. The error and value arguments are ignored.
                    ContinuationHolder.waitingThreads.set(holder, null);
                    holder.complete(null);
                    return unit;
                }

// case 23 (from ComposeActivityLambda.invoke)
            case 23:
                {
                    NoNetworkErrorActivity activity = (NoNetworkErrorActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = NoNetworkErrorActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        activity.NoNetworkContent(session, 8);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 25 (from ComposeActivityLambda.invoke)
            case 25:
                {
                    NotificationSettingsActivity activity = (NotificationSettingsActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = NotificationSettingsActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        State state = SnapshotStateKt.collectAsState(activity.getViewModel().stateFlow, null, session, 0, 1);
                        activity.renderEvents(activity.getViewModel().eventFlow, session, 0);
                        activity.renderState((UiStateCollector) state.getValue(), session, 0);
                        boolean changedBack = session.changed(activity);
                        Object back = session.rememberedValue();
                        if (changedBack || back == empty) {
                            back = new NotificationCallback(activity, (byte) 0);
                            session.updateRememberedValue(back);
                        }
                        ChannelFactory.BackHandler(false, (Function0) back, session, 0, 1);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 26 (from ComposeActivityLambda.invoke)
            case 26:
                {
                    // The image state's current value is read on every execution and must be an
                    // EPGSyncMode, or the cast fails.
                    LazyImageState imageState = (LazyImageState) target;
                    ContentOwner contentOwner = (ContentOwner) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    contentOwner.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        CoroutineDelay.drawPreviewWithOptions((EPGSyncMode) imageState.getValue(), null, false, false,
                                Integer.MAX_VALUE, null, session, 1572864, 0, 4194238);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 27 (from ComposeActivityLambda.invoke)
            case 27:
                {
                    String title = (String) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // The title always fills the full available width.
                        ContextUtil.ScreenTitle(title, null, SizeKt.fillMaxWidth(modifier, 1.0F), TitleStyles.DEFAULT,
                                session, 1573248, 1976);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 9 (from ComposeActivityLambda.invoke)
            case 9:
                {
                    CreateProfileActivity activity = (CreateProfileActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = CreateProfileActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        boolean changedFirst = session.changed(activity);
                        Object first = session.rememberedValue();
                        if (changedFirst || first == empty) {
                            first = new ActivityFunction(activity, (byte) 28);
                            session.updateRememberedValue(first);
                        }
                        Function1 onCreate = (Function1) first;
                        boolean changedSecond = session.changed(activity);
                        Object second = session.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new ActivityAction(activity, (byte) 24);
                            session.updateRememberedValue(second);
                        }
                        ProfileComposables.createProfileScreen(null, onCreate, (Function0) second, session, 0);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 11 (from ComposeActivityLambda.invoke)
            case 11:
                {
                    EpgActivity activity = (EpgActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = EpgActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        activity.Content(null, session, 64);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 14 (from ComposeActivityLambda.invoke)
            case 14:
                {
                    LanguageSettingsActivity activity = (LanguageSettingsActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = LanguageSettingsActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // The language state is collected inline and handed straight to
                        // renderState. The back handler is registered after the content.
                        activity.renderState((LanguageUiState) SnapshotStateKt.collectAsState(((LanguageViewModel) activity.viewModel.getValue()).stateFlow, null, session, 0, 1).getValue(), session, 0);
                        boolean changedBack = session.changed(activity);
                        Object back = session.rememberedValue();
                        if (changedBack || back == empty) {
                            back = new LanguageCallback(activity, (byte) 1);
                            session.updateRememberedValue(back);
                        }
                        // The back callback is cached per activity and passed to a handler whose
                        // first argument is false.
                        ChannelFactory.BackHandler(false, (Function0) back, session, 0, 1);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 18 (from ComposeActivityLambda.invoke)
            case 18:
                {
                    MainActivity activity = (MainActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = MainActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // The UI state and loading flag are read straight from the activity's
                        // holders on each execution, not collected as composition state here.
                        MainUiState state = (MainUiState) activity.uiState.getValue();
                        boolean loading = (Boolean) activity.loading.getValue();
                        boolean changedFirst = session.changed(activity);
                        Object first = session.rememberedValue();
                        if (changedFirst || first == empty) {
                            first = new MainCallback(activity, (byte) 0);
                            session.updateRememberedValue(first);
                        }
                        Function0 onFirst = (Function0) first;
                        boolean changedSecond = session.changed(activity);
                        Object second = session.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new MainCallback(activity, (byte) 1);
                            session.updateRememberedValue(second);
                        }
                        MainComposables.mainScreen(state, loading, onFirst, (Function0) second, session, 8);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 20 (from ComposeActivityLambda.invoke)
            case 20:
                {
                    ManageAccountActivity activity = (ManageAccountActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = ManageAccountActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : fallback;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        boolean changedFinish = session.changed(activity);
                        Object finish = session.rememberedValue();
                        if (changedFinish || finish == empty) {
                            // The finish reference is created once per activity instance and
                            // cached. A new activity instance causes it to be rebuilt and stored
                            // again.
                            ActivityMethodRef finishRef = new ActivityMethodRef(0, activity, ManageAccountActivity.class,
                                    "finish", "finish()V", 0, (byte) 24);
                            session.updateRememberedValue(finishRef);
                            finish = finishRef;
                        }
                        activity.Content((Function0) (BoundFunctionRef) finish, session, 64);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 22 (from ComposeActivityLambda.invoke)
            case 22:
                {
                    NewsletterSettingsActivity activity = (NewsletterSettingsActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = NewsletterSettingsActivity.DEFAULT_STATE;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // The state is collected before events are rendered and the content is
                        // drawn. The back handler is registered last.
                        State state = SnapshotStateKt.collectAsState(activity.getViewModel().stateFlow, null, session, 0, 1);
                        activity.renderEvents(activity.getViewModel().eventFlow, session, 0);
                        activity.renderState((UiStateCollector) state.getValue(), session, 0);
                        boolean changedBack = session.changed(activity);
                        Object back = session.rememberedValue();
                        if (changedBack || back == empty) {
                            back = new NewsletterCallback(activity, (byte) 0);
                            session.updateRememberedValue(back);
                        }
                        ChannelFactory.BackHandler(false, (Function0) back, session, 0, 1);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 28 (from ComposeActivityLambda.invoke)
            case 28:
                {
                    ProfileSelectionSettingsActivity activity = (ProfileSelectionSettingsActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = ProfileSelectionSettingsActivity.defaultCode;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        State state = SnapshotStateKt.collectAsState(activity.getViewModel().stateFlow, null, session, 0, 1);
                        activity.ProfileSelectionBody(activity.getViewModel().eventFlow, session, 0);
                        activity.ProfileSelectionContent((UiStateCollector) state.getValue(), session, 0);
                        boolean changedBack = session.changed(activity);
                        Object back = session.rememberedValue();
                        if (changedBack || back == empty) {
                            back = new ProfileSelectionCallback(activity, (byte) 0);
                            session.updateRememberedValue(back);
                        }
                        ChannelFactory.BackHandler(false, (Function0) back, session, 0, 1);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 21 (from ComposeActivityLambda.ComposeActivityLambda(ContinuationHolder,WaiterToken))
    /**
     * This constructor always selects tag 21. The token argument is not stored.
     */
    public ComposeActivityLambda(ContinuationHolder holder, WaiterToken token) {
        tag = 21;
        this.target = holder;
    }

// case 6 (from ComposeActivityLambda.invoke)
            case 6:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // Both flows are collected on every execution, so a change to either the
                        // searching flag or the query recomposes the bar.
                        State searchingState = SnapshotStateKt.collectAsState(searchViewModel.searchingFlow, null, session, 0, 1);
                        ConfigurableTarget focusManager = (ConfigurableTarget) session.consume(CompositionErrors.LOCAL_FOCUS_MANAGER);
                        TextEdit query = (TextEdit) SnapshotStateKt.collectAsState(searchViewModel.queryStateFlow, null, session, 0, 1)
                                .getValue();
                        boolean searching = (Boolean) searchingState.getValue();
                        boolean changedFirst = session.changed(searchViewModel);
                        Object first = session.rememberedValue();
                        if (changedFirst || first == empty) {
                            first = new SearchCallback(searchViewModel, (byte) 0);
                            session.updateRememberedValue(first);
                        }
                        Function1 onQueryChange = (Function1) first;
                        boolean changedSecond = session.changed(searchViewModel);
                        Object second = session.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new SearchCallback(searchViewModel, (byte) 1);
                            session.updateRememberedValue(second);
                        }
                        // The first remembered callback is passed as the query-change handler and
                        // the second as the last function argument. Both are rebuilt only when the
                        // view model instance changes.
                        SearchComposables.SearchBar(searchViewModel, query, searching, focusManager, onQueryChange,
                                (Function1) second, session, 8);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }

// case 5 (from ComposeActivityLambda.invoke)
            case 5:
                {
                    UiChannel channel = (UiChannel) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        Modifier padded = PaddingModifier.padding(SizeKt.fillMaxSize(modifier, 1.0F), 8.0F);
                        MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CONTENT, false);
                        // The hash is taken before the node is created or reused, so the value
                        // written below matches this composition position.
                        int hashCode = session.getCompoundKeyHash();
                        CompositionLocalMap locals = session.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(session, padded);
                        ComposeUiNode.Companion.getClass();
                        session.startReusableNode();
                        // A fresh node is created only while inserting. On recomposition the
                        // existing node is reused, and the property updates below are applied to
                        // it.
                        if (session.getInserting()) {
                            session.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            session.useNode();
                        }
                        // The measure policy, locals, hash and modifier are written in this order
                        // after the node exists. The composite hash is refreshed right after the
                        // hash update.
                        ComposeUpdater.set(session, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeUpdater.set(session, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Integer hash = hashCode;
                        ComposeUpdater.set(session, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        ComposeUpdater.set(session, ComposeUiNode.Companion.getSetModifier(), materialized);
                        AlignmentValue textAlignment = Alignments.TEXT_POSITION;
                        BoxScopeInstance alignScope = BoxScopeInstance.INSTANCE;
                        // The number text and the logo are aligned inside the same box, at two
                        // different positions.
                        Modifier textModifier = alignScope.align(modifier, textAlignment);
                        TextComposables.textBody(channel.number, textModifier, 0L,
                                ((ContentColorHolder) session.consume(ThemeLocals.CONTENT_COLOR)).color, 0L, 0, 0, 0, 0, null,
                                null, session, 0, 2036);
                        ColorUtil.LoadImage(alignScope.align(modifier, Alignments.LOGO_POSITION), channel.logoUrl, 0.0F, null,
                                0L, null, channel.name, session, 0, 60);
                        // This closes the node group opened by startReusableNode and the node creation
                        // above. Removing it would leave the session's group stack unbalanced.
                        session.endNode();
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }


// case 29, the default (from ComposeActivityLambda.invoke): created only by SwitchLambda case 18, which no file creates; ProfileUpdateNameActivity sets its content itself (ProfileNameScreen)
            default:
                {
                    ProfileUpdateNameActivity activity = (ProfileUpdateNameActivity) target;
                    ContentScope scope = (ContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    int stability = ProfileUpdateNameActivity.defaultCode;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    Composer session = (Composer) composer;
                    if ((changed || !session.getSkipping())) {
                        // The current profile and the submitting flag are read once per execution
                        // and passed as plain values.
                        ProfileItem currentProfile = activity.getCurrentProfile();
                        boolean submitting = (Boolean) activity.submitting.getValue();
                        boolean changedValidate = session.changed(activity);
                        Object validate = session.rememberedValue();
                        if (changedValidate || validate == empty) {
                            // The method reference to onValidateClicked is created once per
                            // activity instance and cached, not recreated on each recomposition.
                            TaggedReceiverCallback validateRef = new TaggedReceiverCallback(1, activity,
                                    ProfileUpdateNameActivity.class, "onValidateClicked",
                                    "onValidateClicked(Ljava/lang/String;)V", 0, (byte) 0);
                            session.updateRememberedValue(validateRef);
                            validate = validateRef;
                        }
                        Function1 onValidate = (Function1) validate;
                        boolean changedSecond = session.changed(activity);
                        Object second = session.rememberedValue();
                        if (changedSecond || second == empty) {
                            second = new ActionInvoker2(activity, (byte) 12);
                            session.updateRememberedValue(second);
                        }
                        ComposeSizeHelper.ProfileNameInput(currentProfile, submitting, onValidate, (Function0) second,
                                session, 8, 0);
                        // The name content is rendered after the input, using the view model's
                        // public event stream.
                        activity.ProfileNameContent(((ProfileSessionViewModel) activity.viewModel.getValue()).publicEvents,
                                session, 0);
                    } else {
                        session.skipToGroupEnd();
                    }
                    return unit;
                }
