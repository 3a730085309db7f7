// Cases of unnamed.ReceiverInvoker2 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ReceiverInvoker2.invoke)
            case 0:
                View view = (View) this.receiver;
                // Preparation runs only from API 30. On API 29 a session is still looked up
                // without it.
                if (Build.VERSION.SDK_INT >= 30) {
                    ViewHelper.prepareView(view);
                }
                // Below API 29, or when the view has no session, this branch returns null.
                if (Build.VERSION.SDK_INT >= 29 && (session = ContentCaptureCompat.getSession(view)) != null) {
                    contentCaptureWrapper = new ContentCaptureWrapper(session, view);
                }
                return contentCaptureWrapper;

// case 1 (from ReceiverInvoker2.invoke)
            case 1:
                DrmHolder drmHolder = (DrmHolder) this.receiver;
                MediaDrm mediaDrm = drmHolder.getMediaDrm();
                // Without a MediaDrm the level is UNKNOWN and nothing is released.
                if (mediaDrm == null) {
                    return SecurityLevel.UNKNOWN;
                }
                // The level is read before any release, because a released MediaDrm can no longer
                // be queried.
                SecurityLevel securityLevel = drmHolder.getSecurityLevel(mediaDrm);
                // The MediaDrm is released only when the holder asks for it; otherwise it stays
                // open after this call.
                if (drmHolder.shouldRelease) {
                    if (BuildInfo.sdkInt >= 28) {
                        mediaDrm.release();
                    } else {
                        mediaDrm.release();
                    }
                }
                return securityLevel;

// case 2 (from ReceiverInvoker2.invoke)
            case 2:
                BasePlaybackController player = ((PlayerController3) ((PlayerViewModel3) this.receiver).playerHost).playerCore.getPlayer();
                // A missing player yields the literal "No player" rather than null.
                return player != null ? player.getCurrentMediaUri() : "No player";

// case 4 (from ReceiverInvoker2.invoke)
            case 4:
                ((ActionTarget) this.receiver).execute();
                return unit;

// case 5 (from ReceiverInvoker2.invoke)
            case 5:
                CallbackHolder callbackHolder = (CallbackHolder) this.receiver;
                // The flag is set before the callback runs, so the callback sees the new state. A
                // null callback only toggles the flag.
                callbackHolder.isEnabled = true;
                Function0 function0 = callbackHolder.startCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;

// case 6 (from ReceiverInvoker2.invoke)
            case 6:
                CallbackHolder callbackHolder2 = (CallbackHolder) this.receiver;
                callbackHolder2.isEnabled = true;
                Function0 function02 = callbackHolder2.stopCallback;
                if (function02 != null) {
                    function02.invoke();
                }
                return unit;

// case 7 (from ReceiverInvoker2.invoke)
            case 7:
                CallbackHolder callbackHolder3 = (CallbackHolder) this.receiver;
                // Cancel is the only branch that disables.
                callbackHolder3.isEnabled = false;
                Function0 function03 = callbackHolder3.cancelCallback;
                if (function03 != null) {
                    function03.invoke();
                }
                return unit;

// case 8 (from ReceiverInvoker2.invoke)
            case 8:
                ((ThreadNameFilter) this.receiver).getClass();
                String name = Thread.currentThread().getName();
                // The prefix match is case-sensitive.
                return Boolean.valueOf(StringsKt.startsWith(name, "Firebase Background Thread #", false));

// case 9 (from ReceiverInvoker2.invoke)
            case 9:
                ((ThreadNameFilter) this.receiver).getClass();
                String name2 = Thread.currentThread().getName();
                return Boolean.valueOf(StringsKt.startsWith(name2, "Firebase Blocking Thread #", false));

// case 10 (from ReceiverInvoker2.invoke)
            case 10:
                ((ThreadNameFilter) this.receiver).getClass();
                // True on any thread other than the main looper's thread.
                return Boolean.valueOf(!Looper.getMainLooper().isCurrentThread());

// case 12 (from ReceiverInvoker2.invoke)
            case 12:
                ((ScreenLifecycle) this.receiver).release();
                return unit;

// case 13 (from ReceiverInvoker2.invoke)
            case 13:
                return ((SubscriptionSource) this.receiver).getState();

// case 14 (from ReceiverInvoker2.invoke)
            case 14:
                AccountSettingsViewModel accountSettingsViewModel = (AccountSettingsViewModel) this.receiver;
                accountSettingsViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountSettingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePersonalInfoBlock(accountSettingsViewModel, null));
                return unit;

// case 15 (from ReceiverInvoker2.invoke)
            case 15:
                FocusCleanupTask focusCleanupTask = (FocusCleanupTask) this.receiver;
                Registry registry = focusCleanupTask.targetNodes;
                Registry registry2 = focusCleanupTask.eventNodes;
                FocusOwnerImpl focusOwnerImpl = focusCleanupTask.owner;
                FocusNode focusedNode = focusOwnerImpl.getFocusedNode();
                FocusState focusState = FocusState.Inactive;
                // With nothing focused, every pending event node is told Inactive.
                if (focusedNode == null) {
                    // Reset every pending focus event node to Inactive
                    Object[] elements = registry2.elements;
                    long[] metadata = registry2.metadata;
                    // The last metadata word is never scanned. An array of length 1 gives -1 and
                    // skips the scan.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // A group is skipped when all eight control bytes are free, because no
                            // element is stored there.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // 8 slots for every group except the one at lastIndex, which gives
                                // 8 - 1 = 7.
                                int groupSize = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < groupSize; j++) {
                                    // A control byte below 128 marks an occupied slot, whose
                                    // element is at index * 8 + j.
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventModifier) elements[(index << 3) + j]).onFocusEvent(focusState);
                                    }
                                    // Moves the next slot's control byte into the low byte.
                                    word >>= 8;
                                }
                                // Only the shortened final group ends the scan here.
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                } else if (focusedNode.isAttached) {
                    // Focus is reset only when the focused node itself was queued as a target.
                    if (registry.contains(focusedNode)) {
                        focusedNode.resetFocus();
                    }
                    // Read after the reset, so the ancestors receive the updated state.
                    FocusState focusState2 = focusedNode.getFocusState();
                    if (!focusedNode.node.isAttached) {
                        Preconditions.checkPrecondition("visitAncestors called on an unattached node");
                    }
                    Modifier.Node modifierNode = focusedNode.node;
                    NodeCoordinator nearestAncestor = NodeUtils.getNearestAncestor(focusedNode);
                    int focusTargetCount = 0;
                    while (nearestAncestor != null) {
                        // Chains whose aggregate kind set lacks both bits in 5120 are skipped
                        // without visiting their nodes.
                        if ((((Modifier.Node) nearestAncestor.nodes.head).aggregateChildKindSet & 5120) != 0) {
                            for (; modifierNode != null; modifierNode = modifierNode.parent) {
                                int kindSet = modifierNode.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    // Counts focus targets met so far. Once more than one is seen,
                                    // the nodes are no longer the focused node's own and report
                                    // ActiveParent.
                                    if ((kindSet & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((modifierNode instanceof FocusEventModifier) && registry2.contains(modifierNode)) {
                                        if (focusTargetCount <= 1) {
                                            ((FocusEventModifier) modifierNode).onFocusEvent(focusState2);
                                        } else {
                                            ((FocusEventModifier) modifierNode).onFocusEvent(FocusState.ActiveParent);
                                        }
                                        // Removed so the sweep below does not overwrite this state
                                        // with Inactive.
                                        registry2.remove(modifierNode);
                                    }
                                }
                            }
                        }
                        nearestAncestor = nearestAncestor.getParent();
                        NodeChain chain;
                        // Continues from the tail of the parent's chain. With no parent, the walk
                        // ends.
                        if (nearestAncestor != null && (chain = nearestAncestor.nodes) != null) {
                            modifierNode = (TailNode) chain.tail;
                        } else {
                            modifierNode = null;
                        }
                    }
                    // Remaining event nodes are not ancestors of the focused node
                    Object[] elements = registry2.elements;
                    long[] metadata = registry2.metadata;
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int groupSize = 8 - (~(index - lastIndex) >>> 31);
                                for (int j = 0; j < groupSize; j++) {
                                    if ((word & 0xffL) < 128L) {
                                        ((FocusEventModifier) elements[(index << 3) + j]).onFocusEvent(focusState);
                                    }
                                    word >>= 8;
                                }
                                if (groupSize != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // Focus is cleared when nothing ended up focused or the root is still Inactive.
                if (focusOwnerImpl.getFocusedNode() == null || focusOwnerImpl.rootFocusNode.getFocusState() == focusState) {
                    focusOwnerImpl.clearFocus();
                }
                // Both registries are emptied only after all events were sent. isPending is reset
                // last, so the task can be queued again.
                registry.clear();
                registry2.clear();
                focusCleanupTask.isPending = false;
                return unit;

// case 16 (from ReceiverInvoker2.invoke)
            case 16:
                return FocusNode.focusNodeFor(((FocusRequesterHolder) this.receiver).requester);

// case 17 (from ReceiverInvoker2.invoke)
            case 17:
                AccountViewModel accountViewModel = (AccountViewModel) this.receiver;
                accountViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetUiStateBlock(accountViewModel, null, (byte) 2));
                return unit;

// case 18 (from ReceiverInvoker2.invoke)
            case 18:
                HomeChannelsViewModel homeChannelsViewModel = (HomeChannelsViewModel) this.receiver;
                homeChannelsViewModel.getClass();
                // The screen is set before the loop, because buildUiState reads it.
                homeChannelsViewModel.channelScreen = HomeChannelsViewModel.ChannelScreen.INCLUDED;
                MutableStateFlow mutableStateFlow2 = homeChannelsViewModel.uiStateFlow;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value2, homeChannelsViewModel.buildUiState()));
                // The tab event follows the state update.
                homeChannelsViewModel.emitEvent(new MenuTabSelected(HomeChannelsMenuTab.INCLUDED_CHANNELS));
                return unit;

// case 19 (from ReceiverInvoker2.invoke)
            case 19:
                HomeChannelsViewModel homeChannelsViewModel2 = (HomeChannelsViewModel) this.receiver;
                // Leaving to the live screen also drops any channel filter before the state is
                // rebuilt.
                homeChannelsViewModel2.channelFilter = null;
                homeChannelsViewModel2.channelScreen = HomeChannelsViewModel.ChannelScreen.LIVE;
                MutableStateFlow mutableStateFlow3 = homeChannelsViewModel2.uiStateFlow;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value3, homeChannelsViewModel2.buildUiState()));
                homeChannelsViewModel2.emitEvent(new MenuTabSelected(HomeChannelsMenuTab.LIVE_CHANNELS));
                return unit;

// case 20 (from ReceiverInvoker2.invoke)
            case 20:
                HomeChannelsViewModel homeChannelsViewModel3 = (HomeChannelsViewModel) this.receiver;
                homeChannelsViewModel3.getClass();
                homeChannelsViewModel3.channelScreen = HomeChannelsViewModel.ChannelScreen.FAVORITES;
                MutableStateFlow mutableStateFlow4 = homeChannelsViewModel3.uiStateFlow;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value4, homeChannelsViewModel3.buildUiState()));
                homeChannelsViewModel3.emitEvent(new MenuTabSelected(HomeChannelsMenuTab.FAVORITE_CHANNELS));
                return unit;

// case 21 (from ReceiverInvoker2.invoke)
            case 21:
                ((HomeChannelsViewModel) this.receiver).emitEvent(ReloadEvent.INSTANCE);
                return unit;

// case 22 (from ReceiverInvoker2.invoke)
            case 22:
                ((HomeChannelsViewModel) this.receiver).emitEvent(DismissEvent.INSTANCE);
                return unit;

// case 23 (from ReceiverInvoker2.invoke)
            case 23:
                LivePlayerController livePlayerController = (LivePlayerController) this.receiver;
                // Unlike the view-model launches, this one passes the controller's own scope and
                // main dispatcher explicitly.
                BuildersKt.launch(livePlayerController.scope, livePlayerController.mainDispatcher, CoroutineStart.DEFAULT, new PlaybackLoop(livePlayerController, null, (byte) 0));
                return unit;

// case 27 (from ReceiverInvoker2.invoke)
            case 27:
                ((PlayerViewModel3) this.receiver).eventHolder.sharedFlow.emit(unit);
                return unit;

// case 28 (from ReceiverInvoker2.invoke)
            case 28:
                PlayerViewModel3 playerViewModel3 = (PlayerViewModel3) this.receiver;
                int requestCode = PlayerViewModel3.REQUEST_CODE;
                playerViewModel3.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScheduleRecordingAction(playerViewModel3, null));
                return unit;


// default (from ReceiverInvoker2.invoke)
            default:
                PlayerViewModel3 playerViewModel32 = (PlayerViewModel3) this.receiver;
                int requestCode2 = PlayerViewModel3.REQUEST_CODE;
                ChannelData current = playerViewModel32.channelHolder.getCurrent();
                if (current != null) {
                    current.getCanalPlusSubscriptionDeeplink();
                }
                SeekDeniedEvent seekDeniedEvent = new SeekDeniedEvent(new TextResource(R.string.player_error_cannot_access));
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel32), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(playerViewModel32, seekDeniedEvent, null, (byte) 1));
                return unit;

// case 11 (from ReceiverInvoker2.invoke)
            case 11:
                ((ScreenLifecycle) this.receiver).refresh();
                return unit;


// local read only by the moved cases (from ReceiverInvoker2.invoke)
        ContentCaptureWrapper contentCaptureWrapper = null;

