// Cases of unnamed.SwitchLambda that no file of the tree creates, moved here as they stood (see README)
// imports used by the moved cases
import net.soldenia.core.services.player.v2.HelpersKt;
// case 0 (from SwitchLambda.invoke)
            case 0: {
                StringPairCallback stringPairCallback = (StringPairCallback) this.target;
                String str = (String) obj;
                String str2 = (String) obj2;
                // A null first string throws here. The second string may be null and is passed on
                // as it is.
                str.getClass();
                stringPairCallback.onPair(new StringPair(str, str2));
                return Unit.INSTANCE;
            }
// case 1 (from SwitchLambda.invoke)
            case 1:
                ((OverlayView) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
// case 2 (from SwitchLambda.invoke)
            case 2: {
                MultiProgramActivity multiProgramActivity = (MultiProgramActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Flags whose low two bits are exactly 2 set shouldCompose to false. Example:
                // flags 6 gives 6 & 3 = 2, so false; flags 3 gives true with changedBit 1.
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                // When shouldExecute refuses, the group is skipped with skipToGroupEnd and nothing
                // is drawn.
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ScreenSurface.show(ColorCodes.background, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-494890701, true, new ComposeContentLambda(multiProgramActivity, (byte) 0), composerImpl, 54), composerImpl, 27654, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// case 3 (from SwitchLambda.invoke)
            case 3: {
                ObserverRegistry observerRegistry = (ObserverRegistry) this.target;
                Set set = (Set) obj;
                ObservationScope observationScope = (ObservationScope) obj2;
                ValueHolder pending = new ValueHolder();
                // The scan of the store and the pending callbacks both run inside
                // observerRegistry.lock.
                synchronized (observerRegistry.lock) {
                    ScatterSetStorage scatterSetStorage = observerRegistry.store;
                    SetNotifyLambda action = new SetNotifyLambda(set, observerRegistry, pending, (byte) 23);
                    CollectionUtils.runWith(1, action);
                    Object[] keys = scatterSetStorage.keys;
                    long[] controls = scatterSetStorage.controls;
                    // The last long of controls is never used as a group. An array of length 1 or
                    // less gives a negative lastGroup, and no key is visited.
                    int lastGroup = controls.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long control = controls[group];
                            // skip groups whose slots are all empty or deleted
                            if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                // For every group before the last this gives 8. On the last group
                                // it gives 7, so the loop below stops after that group. Example:
                                // group 2 with lastGroup 2 gives ~0 = -1, and -1 >>> 31 = 1, so 8
                                // - 1 = 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A control byte below 128 (high bit clear) marks a full slot.
                                    // Only those slots pass their key to the action.
                                    if ((control & 0xffL) < 128L) {
                                        // The key index is group * 8 + slot. Example: group 2,
                                        // slot 5 reads keys[21].
                                        action.invoke(keys[(group << 3) + slot]);
                                    }
                                    // This shifts the next slot's control byte into the low eight
                                    // bits. Only the low byte is tested, so the bits shifted in at
                                    // the top don't matter.
                                    control >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The pending holder is handed to the action. Any list left in it is run after
                    // the scan, while the lock is still held, each entry getting Unit.
                    List list = (List) pending.value;
                    if (list != null) {
                        int size = list.size();
                        for (int index = 0; index < size; index++) {
                            ((ResultCallback) list.get(index)).onResult(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
// case 6 (from SwitchLambda.invoke)
            case 6: {
                RippleHolder rippleHolder = (RippleHolder) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    BoxKt.Box(ComposeModifierHelper.applyModifier(SizeModifiers.apply(TestTagKt.testTag(Modifier.Companion, "indicatorRipple"), SizeDefaults.FILL), rippleHolder, ComposeBorderHelper.createBorder(true, Float.NaN, ComposeColors.UNSPECIFIED)), composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// case 10 (from SwitchLambda.invoke)
            case 10: {
                Media3Player media3Player = (Media3Player) this.target;
                int intValue = ((Integer) obj).intValue();
                int intValue2 = ((Integer) obj2).intValue();
                MutableStateBox box = media3Player.stateBox;
                box.getClass();
                // Each call stores a new PairState built from the two ints and replaces the
                // previous value.
                box.value = new PairState(intValue, intValue2);
                return Unit.INSTANCE;
            }
// case 11 (from SwitchLambda.invoke)
            case 11: {
                PlayerActivity playerActivity = (PlayerActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ScreenSurface.show(0L, ColorDefaults.defaultColor, null, false, ComposableLambdaKt.rememberComposableLambda(1267754669, true, new PlayerComposeLambda(playerActivity, (byte) 0), composerImpl, 54), composerImpl, 27648, 5);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// case 13 (from SwitchLambda.invoke)
            case 13: {
                ComposeSlotHolder composeSlotHolder = (ComposeSlotHolder) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUtils.MoreInfoContent(composeSlotHolder, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
// case 14 (from SwitchLambda.invoke)
            case 14: {
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                FirstFrameState firstFrameState = (FirstFrameState) obj;
                FirstFrameState firstFrameState2 = (FirstFrameState) obj2;
                firstFrameState2.getClass();
                LivePlayerController livePlayerController = playerViewModel.livePlayer;
                // A PlayerStateJob is started only when the live controller is ready and the new
                // state is PLAYING while the previous one was not. A null previous state counts as
                // different.
                if (livePlayerController.isReady() && firstFrameState2.getState() == PlaybackState.PLAYING && firstFrameState2.getState() != (firstFrameState != null ? firstFrameState.getState() : null)) {
                    // The launched job is kept in the controller's jobs list.
                    livePlayerController.jobs.add(BuildersKt.launch(livePlayerController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerStateJob(livePlayerController, null)));
                }
                // Playback resumes only on a change from paused to not paused. It does not resume
                // when there is no previous state, when the event is a PlayerEvent, or when the
                // new state is not active.
                if (!firstFrameState2.isPaused() && firstFrameState != null && firstFrameState.isPaused() && !(firstFrameState2.getEvent() instanceof PlayerEvent) && HelpersKt.isActive(firstFrameState2.getState())) {
                    playerViewModel.updatePlayback(true, true);
                }
                return Unit.INSTANCE;
            }
// case 15 (from SwitchLambda.invoke)
            case 15:
                ((ComposeViewHolder) this.target).Content((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
// case 20 (from SwitchLambda.invoke)
            case 20: {
                ProgramSlot programSlot = (ProgramSlot) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ProgramSlotUi.Content(programSlot, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
// case 21 (from SwitchLambda.invoke)
            case 21: {
                LoginParams loginParams = (LoginParams) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                CompositeAdapter compositeAdapter = EmptyState.INSTANCE;
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-452756061, true, new SlotLambda(loginParams, (byte) 0), composerImpl, 54), composerImpl, 24576, 15);
                    Lifecycle.Event lifecycleEvent = Lifecycle.Event.ON_START;
                    // The ON_START and ON_STOP actions are remembered one after the other, each
                    // with its own read and update. Keep the two blocks in this order.
                    boolean changedInstance = composerImpl.changedInstance(loginParams);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new DeviceCodeAction is created only when loginParams changed or nothing
                    // has been remembered yet.
                    if (changedInstance || rememberedValue == compositeAdapter) {
                        rememberedValue = new DeviceCodeAction(loginParams, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent, null, (Function0) rememberedValue, composerImpl, 6, 2);
                    Lifecycle.Event lifecycleEvent2 = Lifecycle.Event.ON_STOP;
                    boolean changedInstance2 = composerImpl.changedInstance(loginParams);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == compositeAdapter) {
                        rememberedValue2 = new DeviceCodeAction(loginParams, (byte) 2);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    LifecycleEffectKt.LifecycleEventEffect(lifecycleEvent2, null, (Function0) rememberedValue2, composerImpl, 6, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// case 22 (from SwitchLambda.invoke)
            case 22: {
                FlowCollectorHolder flowCollectorHolder = (FlowCollectorHolder) this.target;
                Set set = (Set) obj;
                ObservationScope observationScope = (ObservationScope) obj2;
                PendingContinuation continuation;
                // Only the registry update and taking the continuation happen under the lock. The
                // continuation is resumed after the lock is released, so the resumed code never
                // runs while it is held.
                synchronized (flowCollectorHolder.lock) {
                    // Nothing is added and nothing is resumed unless the current state compares at
                    // or above ViewState.Idle.
                    if (((ViewState) flowCollectorHolder.stateFlow.getValue()).compareTo(ViewState.Idle) >= 0) {
                        Registry registry = flowCollectorHolder.registry;
                        if (set instanceof SetWrapper) {
                            Registry wrapped = ((SetWrapper) set).set;
                            Object[] keys = wrapped.keys;
                            long[] controls = wrapped.controls;
                            int lastGroup = controls.length - 2;
                            if (lastGroup >= 0) {
                                for (int group = 0; group <= lastGroup; group++) {
                                    long control = controls[group];
                                    // skip groups whose slots are all empty or deleted
                                    if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The same slot-count rule as in case 3: 8 slots for
                                        // earlier groups, 7 for the last group, then the loop
                                        // ends.
                                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < slotCount; slot++) {
                                            if ((control & 0xffL) < 128L) {
                                                Object element = keys[(group << 3) + slot];
                                                // FlagHolder elements are added only if they carry
                                                // flag 1. Every other element is always added. The
                                                // plain-Set branch below applies the same rule.
                                                if (!(element instanceof FlagHolder) || ((FlagHolder) element).hasFlag(1)) {
                                                    registry.add(element);
                                                }
                                            }
                                            control >>= 8;
                                        }
                                        if (slotCount != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                }
                            }
                        } else {
                            for (Object element : set) {
                                if (element instanceof FlagHolder && !((FlagHolder) element).hasFlag(1)) {
                                    continue;
                                }
                                registry.add(element);
                            }
                        }
                        continuation = flowCollectorHolder.suspendContinuation();
                    } else {
                        continuation = null;
                    }
                }
                if (continuation != null) {
                    ((ResumableContinuation) continuation).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
// case 23 (from SwitchLambda.invoke)
            case 23: {
                RecordingsViewModel recordingsViewModel = (RecordingsViewModel) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                CompositeAdapter compositeAdapter = EmptyState.INSTANCE;
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // Both callbacks follow the same rule: they are rebuilt only when
                    // recordingsViewModel changed or the slot is empty. The goToRecords one is
                    // always read first.
                    boolean changedInstance = composerImpl.changedInstance(recordingsViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == compositeAdapter) {
                        ReceiverInvoker receiverInvoker = new ReceiverInvoker(0, recordingsViewModel, RecordingsViewModel.class, "goToRecords", "goToRecords()Lkotlin/Unit;", 8, (byte) 2);
                        composerImpl.updateRememberedValue(receiverInvoker);
                        rememberedValue = receiverInvoker;
                    }
                    Function0 goToRecords = (Function0) rememberedValue;
                    boolean changedInstance2 = composerImpl.changedInstance(recordingsViewModel);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == compositeAdapter) {
                        rememberedValue2 = new ActionInvoker(recordingsViewModel, (byte) 19);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    ComposeUtils.NavigationHost(goToRecords, (Function0) rememberedValue2, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
// case 27 (from SwitchLambda.invoke)
            case 27: {
                ReplayPortalActivity replayPortalActivity = (ReplayPortalActivity) this.target;
                int position = ((Integer) obj).intValue();
                UiPortalCategory uiPortalCategory = (UiPortalCategory) obj2;
                uiPortalCategory.getClass();
                ActivityLauncher launcher = replayPortalActivity.launcher;
                String categoryName = uiPortalCategory.name;
                Iterable entries = uiPortalCategory.entries;
                ArrayList arrayList = new ArrayList();
                for (PortalItem portalItem : (Iterable<PortalItem>) entries) {
                    ShowMoreItem listEntry;
                    if (portalItem instanceof PortalVodItem) {
                        PortalVodItem portalVodItem = (PortalVodItem) portalItem;
                        String key = CollectionUtils.asString(portalVodItem.type);
                        String title = portalVodItem.title;
                        Source source = portalVodItem.source;
                        // A null title becomes an empty string. The other fields are passed as
                        // they are.
                        VodContent vodContent = new VodContent(portalVodItem.id, portalVodItem.channel, title == null ? "" : title, portalVodItem.subtitle, portalVodItem.genre, portalVodItem.startDate, portalVodItem.endDate, portalVodItem.parentalRating, source, portalVodItem.seasonNumber, portalVodItem.episodeNumber, portalVodItem.duration, portalVodItem.isLocked);
                        String label = portalVodItem.label;
                        SerializedObject serializedObject = portalVodItem.picture;
                        String imageUrl;
                        if (serializedObject != null) {
                            String url = serializedObject.url;
                            // The image URL is built at size H88. A missing picture, a null url or
                            // a null formatted value all give an empty string.
                            imageUrl = new FormattedImgUrl(url == null ? "" : url, ImageSize.H88, null).getValue();
                            if (imageUrl == null) {
                                imageUrl = "";
                            }
                        } else {
                            imageUrl = "";
                        }
                        listEntry = new LandscapeItem(key, vodContent, label, null, imageUrl, null, null, null, false, 488);
                    } else if (portalItem instanceof VodItem) {
                        VodItem vodItem = (VodItem) portalItem;
                        String key = CollectionUtils.asString(vodItem.type);
                        GroupRef groupRef = new GroupRef(vodItem.id, vodItem.title, vodItem.subtitle, vodItem.imageUrl, vodItem.isLocked);
                        listEntry = new LandscapeItem(key, groupRef, vodItem.label, null, null, null, null, null, false, 504);
                    } else if (portalItem instanceof PortalProgramItem) {
                        PortalProgramItem portalProgramItem = (PortalProgramItem) portalItem;
                        String key = CollectionUtils.asString(portalProgramItem.type);
                        PortalPictures pictures = new PortalPictures(portalProgramItem.imageUrl, null, 2, null);
                        PortalContent portalContent = new PortalContent(portalProgramItem.id, portalProgramItem.channel, portalProgramItem.isLocked, pictures, null, 16);
                        listEntry = new LandscapeItem(key, portalContent, portalProgramItem.label, null, null, null, null, null, false, 504);
                    } else if (portalItem instanceof ContentItem) {
                        ContentItem contentItem = (ContentItem) portalItem;
                        String key = CollectionUtils.asString(contentItem.type);
                        MovieMetadata movieMetadata = new MovieMetadata(contentItem.id, contentItem.isLocked, contentItem.imageUrl, null);
                        listEntry = new PosterItem(key, movieMetadata, contentItem.label, 8);
                    } else if (portalItem instanceof GridItem) {
                        GridItem gridItem = (GridItem) portalItem;
                        String key = CollectionUtils.asString(gridItem.type);
                        GridRef gridRef = new GridRef(gridItem.id, gridItem.isLocked, gridItem.imageUrl);
                        listEntry = new ContentBlock(key, gridRef, gridItem.label, false);
                    } else {
                        // Portal items of any other type become null and are left out, so the list
                        // can be shorter than entries.
                        listEntry = null;
                    }
                    if (listEntry != null) {
                        arrayList.add(listEntry);
                    }
                }
                boolean needsParentalCode = replayPortalActivity.needsParentalCode();
                Intent intent = replayPortalActivity.getIntent();
                // This defaults to false when there is no intent or the extra is missing.
                boolean parentNeedsParentalCode = intent != null ? intent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", false) : false;
                SourceInfo sourceInfo = new SourceInfo(replayPortalActivity.portalId, uiPortalCategory.id);
                // the list is handed over through a static field instead of the intent
                ShowMoreActivity.items = arrayList;
                // LAYOUT_KEY is always 3 here. Both parental-code flags are added as boolean
                // extras.
                launcher.dispatch(IntentHelper.putBooleanExtras(new Intent(replayPortalActivity, ShowMoreActivity.class).putExtra("POSITION_KEY", position)
                        .putExtra("TITLE_KEY", categoryName).putExtra("LAYOUT_KEY", 3).putExtra("SOURCE_KEY", sourceInfo),
                        "NEED_PARENTAL_CODE_KEY", needsParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedsParentalCode), null);
                return Unit.INSTANCE;
            }
// case 28 (from SwitchLambda.invoke)
            case 28: {
                ComposeBindingHolder composeBindingHolder = (ComposeBindingHolder) this.target;
                Integer num = (Integer) obj;
                // A null first argument throws here instead of being forwarded.
                num.getClass();
                int index = ((Integer) obj2).intValue();
                SwitchLambda handler = composeBindingHolder.handler;
                // A null item throws before the handler is called. The handler is itself a
                // SwitchLambda, so its caseId decides what runs.
                Object item = composeBindingHolder.resolveItem(index);
                item.getClass();
                handler.invoke(num, item);
                return Unit.INSTANCE;
            }
// default (from SwitchLambda.invoke; kinds 29 and up)
            default: {
                FlowCollectorSlot flowCollectorSlot = (FlowCollectorSlot) this.target;
                int count = ((Integer) obj).intValue();
                KeyHolder keyHolder = (KeyHolder) obj2;
                CoroutineContextKey key = keyHolder.getKey();
                KeyHolder keyHolder2 = flowCollectorSlot.context.get(key);
                // For the ProfileCodec.VALUE_FOURTEEN key the count grows only when the
                // collector's context has a non-null element. Example: count 3 with a matching
                // element gives 4.
                if (key == ProfileCodec.VALUE_FOURTEEN) {
                    Job cancelable = (Job) keyHolder2;
                    Job cancelable2 = (Job) keyHolder;
                    // walk up the parents until the expected one or a non-child node is reached
                    while (cancelable2 != null && cancelable2 != cancelable && (cancelable2 instanceof ChildJobNode)) {
                        ChildJobNode childJobNode = (ChildJobNode) cancelable2;
                        // The parent handle is read with a volatile read through UnsafeAccess at
                        // JobOffsets.PARENT_HANDLE, so the walk sees a parent set from another
                        // thread.
                        JobHandle jobHandle = (JobHandle) UnsafeAccess.UNSAFE.getObjectVolatile(childJobNode, JobOffsets.PARENT_HANDLE);
                        cancelable2 = jobHandle != null ? jobHandle.getParent() : null;
                    }
                    // If the walk did not end at the expected job, the emission came from another
                    // coroutine and an IllegalStateException is thrown.
                    if (cancelable2 != cancelable) {
                        StringBuilder sb = new StringBuilder("Flow invariant is violated:\n");
                        sb.append("\t\tEmission from another coroutine is detected.\n");
                        sb.append("\t\tChild of " + cancelable2 + ", expected child of " + cancelable + ".\n");
                        sb.append("\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n");
                        sb.append("\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(sb.toString().toString());
                    }
                    if (cancelable != null) {
                        count++;
                    }
                } else if (keyHolder != keyHolder2) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
            }
// case 24 (from SwitchLambda.invoke; DeleteWatchedSuggestionFragment, now in source form, relays its result itself; FragmentManager.W() is a minified library name)
            case 24: {
                DeleteWatchedSuggestionFragment fragment = (DeleteWatchedSuggestionFragment) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                // If the first flag is true, only the back-stack call runs. The result is sent
                // only when the first flag is false and the second is true. With both false,
                // nothing happens.
                if (booleanValue) {
                    fragment.getParentFragmentManager().W();
                } else if (booleanValue2) {
                    // At this point booleanValue is always false.
                    fragment.sendDeleteResult(booleanValue, booleanValue2);
                }
                return Unit.INSTANCE;
            }
// case 4 (from SwitchLambda.invoke; ChannelScreen, whose Content it restarts, has no file)
            case 4: {
                ChannelViewModel channelViewModel = (ChannelViewModel) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChannelScreen.Content(channelViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
// case 5 (from SwitchLambda.invoke; its one creator, ComposeLambda3 case 14, is a kind no file creates: MyListSectionActivity is in source form now)
            case 5: {
                MyListSectionActivity myListSectionActivity = (MyListSectionActivity) this.target;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean shouldCompose = (flags & 3) != 2;
                int changedBit = flags & 1;
                Composer composerImpl = (Composer) composer;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    boolean changedInstance = composerImpl.changedInstance(myListSectionActivity);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The click handler is rebuilt only when the activity instance changed or the
                    // remembered slot is still empty. Otherwise the same handler is reused.
                    if (changedInstance || rememberedValue == EmptyState.INSTANCE) {
                        rememberedValue = new ClickHandler(myListSectionActivity, (byte) 1);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    TopAppBars.backButton((Function0) rememberedValue, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
