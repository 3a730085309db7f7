// Cases of unnamed.ComposeLambda3 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposeLambda3.invoke)
            case 0:
                ScrollStateHolder scrollState = (ScrollStateHolder) first;
                ((Integer) p2).intValue();
                CollectionsUtil.renderScrollState(scrollState, (Function1) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 1 (from ComposeLambda3.invoke)
            case 1:
                ((Integer) p2).intValue();
                SectionRenderers.renderFlagsSection((Function0) second, (FlagsConfig) first, (androidx.compose.runtime.internal.ComposableLambda) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit2;

// case 2 (from ComposeLambda3.invoke)
            case 2: {
                int flags = ((Integer) p2).intValue();
                // The low two bits equal to 2 make changed false. N receives this together with
                // bit 0 and decides whether to run the body or skip it through Q(). For example,
                // flags 2 gives changed false and skipFlag 0, while flags 3 gives changed true and
                // skipFlag 1.
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    // The slot holds the empty marker only on the first run, so the Setter is
                    // built and stored once and keeps the third it saw then.
                    Object callback = composerImpl.rememberedValue();
                    if (callback == composeEmptyMarker) {
                        callback = new Setter((MutableStateFlowValue) third, (byte) 0);
                        composerImpl.updateRememberedValue(callback);
                    }
                    Modifier withCallback = SideSheetLayout.withCallback((Modifier) first, (Function1) callback);
                    MeasurePolicy solidBrush = BoxKt.maybeCachedBoxMeasurePolicy(SettingsStore.backgroundColor, true);
                    // Long.hashCode XORs the high and low halves of T. For example, T =
                    // 0x1_00000002 gives 1 ^ 2 = 3.
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ActionRunner.composed(composerImpl, withCallback);
                    ComposeDefaults.INSTANCE.getClass();
                    // S chooses between creating a node with nodeFactory and reusing the current
                    // one with k0. The updates below then run in a fixed order, with doReset
                    // between VERSION and POLICY.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), solidBrush);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentScope);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);
                    ModifierHashing.invokeAndSet(0, (androidx.compose.runtime.internal.ComposableLambda) second, composerImpl, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }

// case 3 (from ComposeLambda3.invoke)
            case 3:
                ((Integer) p2).intValue();
                ComposeLambdaFactory.renderPagerEmpty((ComposableFunction3) first, (Modifier) second, (Function1) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit2;

// case 4 (from ComposeLambda3.invoke)
            case 4: {
                float progress = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                ((FloatHolder) first).setValue(progress);
                // This is an exact float comparison. second fires only at exactly 1.0f while the
                // flag in third is false; 0.9999f does nothing. It fires again on every call at
                // 1.0f while the flag stays false.
                if (progress == 1.0f && !((Boolean) ((MutableStateFlowValue) third).getValue()).booleanValue()) {
                    ((Function0) second).invoke();
                }
                return unit2;
            }

// case 5 (from ComposeLambda3.invoke)
            case 5:
                ((Integer) p2).intValue();
                CompositionErrors.renderError((ErrorSource) first, (ErrorDispatcher) third, (androidx.compose.runtime.internal.ComposableLambda) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 6 (from ComposeLambda3.invoke)
            case 6:
                ((Integer) p2).intValue();
                RememberState.renderTextField((Modifier) first, (TextFieldController) third, (androidx.compose.runtime.internal.ComposableLambda) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit2;

// case 7 (from ComposeLambda3.invoke)
            case 7:
                ((Integer) p2).intValue();
                LogLock.renderViewBinder((ViewBinder) first, (Function1) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 8 (from ComposeLambda3.invoke)
            case 8: {
                BlockSheet blockSheet = (BlockSheet) first;
                Calendar calendar = (Calendar) second;
                Function1 function1 = (Function1) third;
                int flags = ((Integer) p2).intValue();
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    Modifier padded = PaddingModifier.backgroundWithPadding$default(Modifier.Companion, 0.0f, 0.0f, 4.0f, 4.0f, 3);
                    String stringResource = StringResources_androidKt.stringResource(android.R.string.ok, composerImpl, 0);
                    AdaptiveLayout adaptiveLayout = AdaptiveLayout.ADAPTIVE;
                    // A plain | makes every f/h call run even after one reports true. onClick is
                    // rebuilt when any of the three captured arguments changed, or on the first
                    // run.
                    boolean argsChanged = composerImpl.changed(blockSheet) | composerImpl.changedInstance(calendar) | composerImpl.changed(function1);
                    Object onClick = composerImpl.rememberedValue();
                    if (argsChanged || onClick == composeEmptyMarker) {
                        onClick = new LambdaDispatcher2(blockSheet, function1, calendar, (byte) 6);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    DialogHelper.renderDialog((Function0) onClick, padded, null, adaptiveLayout, stringResource, false, false, null, null, 0.0f, null, null, 0, composerImpl, 3120, 0, 8164);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }

// case 9 (from ComposeLambda3.invoke)
            case 9:
                ((Integer) p2).intValue();
                PairUtils.DeleteAccountDialog((ManageAccountCallback) first, (DeleteAccountState) third, (StateFlowParams) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 10 (from ComposeLambda3.invoke)
            case 10:
                ((Integer) p2).intValue();
                SideSheetLayout.renderSheet((String) first, (Function0) second, (StateFlowParams) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 11 (from ComposeLambda3.invoke)
            case 11: {
                int index = ((Integer) p1).intValue();
                CategoryRow categoryRow = (CategoryRow) p2;
                // A null row throws NullPointerException here, before any routing.
                categoryRow.getClass();
                ((RouteHandler) first).handleRoute((Context) third, categoryRow, index, new RouteParams(categoryRow.label.resolve((Context) third), ((Wrapped) ((LoadedState) ((UiStateBase) second)).data).content));
                return unit2;
            }

// case 12 (from ComposeLambda3.invoke)
            case 12:
                ((Integer) p2).intValue();
                DialogHelper.renderDialogBackground((Modifier) first, (androidx.compose.runtime.internal.ComposableLambda) third, (BackgroundBrush) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(49));
                return unit2;

// case 13 (from ComposeLambda3.invoke)
            case 13:
                ((Integer) p2).intValue();
                SectionRenderers.renderList((Modifier) first, (List) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 14 (from ComposeLambda3.invoke)
            case 14: {
                int flags = ((Integer) p2).intValue();
                int stable = MyListSectionActivity.$stable;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    Modifier fillWidth = SizeModifier.fillWidth$default(Modifier.Companion, 1.0f);
                    ColumnMeasure rememberColumnMeasurePolicy = ColumnMeasurePolicies.rememberColumnMeasurePolicy(Alignment.Companion.getCenter(), SettingsStore.arrangement, composerImpl, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap currentScope = composerImpl.getCurrentCompositionLocalMap();
                    Modifier composed = ActionRunner.composed(composerImpl, fillWidth);
                    ComposeDefaults.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberColumnMeasurePolicy);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentScope);
                    Integer valueOf = Integer.valueOf(keyHash);
                    ComposeUpdater.set(composerImpl, UpdateKeys.VERSION, valueOf);
                    ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);
                    ComposeEffectHelper.TopAppBar(ComposableLambdaKt.rememberComposableLambda(-334635752, true, new SwitchLambda((MyListSectionActivity) third, (byte) 5), composerImpl, 54), (String) first, null, 0L, ((AppTypography) composerImpl.consume(AppTypographyLocal.current)).titleStyle, PaddingModifier.padding$default(0.0f, 0.0f, 16.0f, 0.0f, 11), 0, 0, ActionDefaults.EMPTY_ACTION, 0L, false, composerImpl, 100859910, 0, 1740);
                    // The current state is read once per run, and the screen shows that snapshot.
                    UiStateBase uiStateBase = (UiStateBase) ((StateFlowValue) second).getValue();
                    NetworkClient networkClient = new NetworkClient((byte) 1);
                    boolean activityChanged = composerImpl.changedInstance((MyListSectionActivity) third);
                    Object onRetry = composerImpl.rememberedValue();
                    // The retry handler is rebuilt only when the activity in third changes, or on
                    // the first run.
                    if (activityChanged || onRetry == composeEmptyMarker) {
                        onRetry = new ClickHandler((MyListSectionActivity) third, (byte) 0);
                        composerImpl.updateRememberedValue(onRetry);
                    }
                    StateScreen.renderStateScreen(uiStateBase, networkClient, null, (Function0) onRetry, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }

// case 16 (from ComposeLambda3.invoke)
            case 16:
                ((Integer) p2).intValue();
                PlaybackHelper.renderPlayback((Modifier) first, (PlaybackState2) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 18 (from ComposeLambda3.invoke)
            case 18: {
                int flags = ((Integer) p2).intValue();
                int previewStable = PreviewActivity.n;
                boolean changed = (flags & 3) != 2;
                int skipFlag = flags & 1;
                Composer composerImpl = (Composer) p1;
                if ((changed || !composerImpl.getSkipping())) {
                    // Copying with second's full length passes a copy of all of second's
                    // elements. second must still be a non-null Object[].
                    NodeUtils.renderPreviewContent((String) first, (String) third, composerImpl, Arrays.copyOf((Object[]) second, ((Object[]) second).length));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
            }

// case 20 (from ComposeLambda3.invoke)
            case 20:
                ((Integer) p2).intValue();
                ComposeSlotHelper.renderSlots((List) first, (Function2) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 21 (from ComposeLambda3.invoke)
            case 21:
                ((Integer) p2).intValue();
                PairUtils.renderContent((ComposableContent) first, (Function0) second, (Modifier) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit2;

// case 22 (from ComposeLambda3.invoke)
            case 22:
                ((Integer) p2).intValue();
                LogLock.renderTitledList((Modifier) first, (List) third, (String) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 23 (from ComposeLambda3.invoke)
            case 23:
                ((Integer) p2).intValue();
                ((LifecycleHolder) first).observe((LoginViewModel) second, (Function1) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;

// case 26 (from ComposeLambda3.invoke)
            case 26:
                ((Integer) p2).intValue();
                SharedUtils.renderProgramCard((ProgramCardData) first, (Function1) third, (Function1) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit2;

// case 27 (from ComposeLambda3.invoke)
            case 27: {
                OffsetRef offsetRef = (OffsetRef) first;
                ValueAccumulator valueAccumulator = (ValueAccumulator) third;
                DispatchCallback dispatchCallback = (DispatchCallback) second;
                float position = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // The delta is measured from the offset already consumed, and it is reversed if
                // needed before being dispatched.
                long velocity = valueAccumulator.toVelocity(valueAccumulator.reverseIfNeeded(position - offsetRef.offset));
                ValueAccumulator accumulator = dispatchCallback.accumulator;
                float consumed = valueAccumulator.reverseIfNeeded(valueAccumulator.mainAxisComponent(accumulator.dispatchScrollDelta(accumulator.nestedScroll, velocity, 1)));
                // Only the consumed part is added, so any unconsumed movement is counted again on
                // the next call. Take offset 10 and position 25 with no reversal, which gives a
                // delta of 15. If all 15 is consumed, offset becomes 25 and the next call at 25
                // gives 0. If only 5 is consumed, offset becomes 15.
                offsetRef.offset += consumed;
                return unit2;
            }

// case 28 (from ComposeLambda3.invoke)
            case 28:
                ((Integer) p2).intValue();
                ContentRenderer.renderContentItem((Modifier) first, (ContentItem) third, (Function0) second, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit2;


// default (from ComposeLambda3.invoke)
            default:
                ((Integer) p2).intValue();
                TypeResolver.renderSegmentedGroup((SegmentGroup) first, (Modifier) second, (Function1) third, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit2;

// case 19 (from ComposeLambda3.invoke)
            case 19:
                ((Integer) p2).intValue();
                ComposeFunctionHelper.ActionContent(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) p1, (Function0) second, (Function1) third, (UiStateBase) first);
                return unit2;


// member public ComposeLambda3(BlockSheet blockSheet, Calendar calendar, Function1 function1) (from ComposeLambda3): its kind is created by no file of the tree (the case is in src/unreached)
    /**
     * Always kind 8: the block sheet goes in first, the calendar in second and the callback in
     * third.
     */
    public ComposeLambda3(BlockSheet blockSheet, Calendar calendar, Function1 function1) {
        this.kind = 8;
        this.first = blockSheet;
        this.second = calendar;
        this.third = function1;
    }

// member public ComposeLambda3(Function0 composerContext, FlagsConfig flagsConfig, androidx.compose.runtime.internal.ComposableLa (from ComposeLambda3): its kind is created by no file of the tree (the case is in src/unreached)
    /**
     * Always kind 1. The context goes in second, not first, and i is not stored.
     */
    public ComposeLambda3(Function0 composerContext, FlagsConfig flagsConfig, androidx.compose.runtime.internal.ComposableLambda composableOwner, int i) {
        this.kind = 1;
        this.second = composerContext;
        this.first = flagsConfig;
        this.third = composableOwner;
    }

// member public ComposeLambda3(Function0 composerContext, FloatHolder floatHolder, MutableStateFlowValue stateFlow) (from ComposeLambda3): its kind is created by no file of the tree (the case is in src/unreached)
    /**
     * Always kind 4: the holder goes in first, the context in second (run at full progress) and
     * the state in third.
     */
    public ComposeLambda3(Function0 composerContext, FloatHolder floatHolder, MutableStateFlowValue stateFlow) {
        this.kind = 4;
        this.second = composerContext;
        this.first = floatHolder;
        this.third = stateFlow;
    }


// case 15 (from ComposeLambda3.invoke)
            case 15:
                float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // The coroutine runs on the scope in first and receives only the float from p1.
                // The second float is ignored.
                CoroutineLauncher.launch$default((CoroutineScope) first, null, null, new CodeResendTimerCoroutine(floatValue, (AnimationConfig) third, (BackEntry) second, null), 3);
                return unit2;


