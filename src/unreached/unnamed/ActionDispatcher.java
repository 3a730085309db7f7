// Cases of unnamed.ActionDispatcher that no file of the tree creates, moved here as they stood (see README)

// case 1 (from ActionDispatcher.invoke)
            case 1:
                PlayerViewModel playerViewModel = (PlayerViewModel) this.receiver;
                PlayerPipManager pipManager = playerViewModel.pipManager;
                PipEntryResult pipEntryResult;
                // In both branches the result goes to PlayerEventTask, so an event is sent whether
                // entry is allowed or refused. Only the allowed path hides overlays and moves the
                // PiP state to Entering.
                if (pipManager.isPipPermissionAllowed()) {
                    playerViewModel.setOverlaysVisible(false, false);
                    pipManager.setState(PlayerPipManager.State.Entering.INSTANCE);
                    pipEntryResult = PipEntryAllowed.INSTANCE;
                } else {
                    // The refusal text nests the app name inside the permission message.
                    pipEntryResult = new PipEntryRefused(new ResourceText(R.string.player_pip_permission_disabled, new ResourceText(R.string.app_name)));
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerEventTask(playerViewModel, pipEntryResult, null, (byte) 0));
                return Unit.INSTANCE;

// case 2 (from ActionDispatcher.invoke)
            case 2:
                PlayerViewModel playerViewModel2 = (PlayerViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayRequestTask(playerViewModel2, null));
                return Unit.INSTANCE;

// case 3 (from ActionDispatcher.invoke)
            case 3:
                PlayerViewModel playerViewModel3 = (PlayerViewModel) this.receiver;
                // Seeks to the position the player reports right now, not to a stored one.
                playerViewModel3.sendCommand(new SeekCommand(((PlayerController) playerViewModel3.playerHost).currentPositionMs()));
                return Unit.INSTANCE;

// case 4 (from ActionDispatcher.invoke)
            case 4:
                LivePlayerController livePlayerController = (LivePlayerController) this.receiver;
                // Cases 4 and 5 differ only in using the program start or end and in the byte
                // given to ProgramTransitionTask (2 or 1). Nothing is scheduled if the pending
                // channel, stream source, program data or time is null.
                Integer num = (Integer) livePlayerController.pendingChannelNumber.getValue();
                if (num != null) {
                    int intValue = num.intValue();
                    StreamSource streamSource = (StreamSource) CollectionsKt.firstOrNull(livePlayerController.epgFlow.flow.current());
                    if (streamSource != null) {
                        ProgramData programData = streamSource.programData;
                        if (programData != null) {
                            Long start = programData.getStart();
                            if (start != null) {
                                // The start is scaled by 1000 before it is handed to the task, so
                                // 90 becomes 90000. The job returned by yi0.B is kept in jobs.
                                livePlayerController.jobs.add(BuildersKt.launch(livePlayerController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramTransitionTask(livePlayerController, start.longValue() * 1000, intValue, null, (byte) 2)));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

// case 5 (from ActionDispatcher.invoke)
            case 5:
                LivePlayerController livePlayerController2 = (LivePlayerController) this.receiver;
                Integer num2 = (Integer) livePlayerController2.pendingChannelNumber.getValue();
                if (num2 != null) {
                    int intValue2 = num2.intValue();
                    StreamSource streamSource2 = (StreamSource) CollectionsKt.firstOrNull(livePlayerController2.epgFlow.flow.current());
                    if (streamSource2 != null) {
                        ProgramData programData2 = streamSource2.programData;
                        if (programData2 != null) {
                            Long end = programData2.getEnd();
                            if (end != null) {
                                // Same scaling by 1000 as in case 4, applied here to the end time.
                                livePlayerController2.jobs.add(BuildersKt.launch(livePlayerController2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProgramTransitionTask(livePlayerController2, end.longValue() * 1000, intValue2, null, (byte) 1)));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

// case 7 (from ActionDispatcher.invoke)
            case 7:
                PlayerViewModel playerViewModel5 = (PlayerViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopRequestTask(playerViewModel5, null));
                return Unit.INSTANCE;

// case 8 (from ActionDispatcher.invoke)
            case 8:
                PlayerViewModel playerViewModel6 = (PlayerViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(playerViewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseRequestTask(playerViewModel6, null));
                return Unit.INSTANCE;

// case 10 (from ActionDispatcher.invoke)
            case 10:
                PurchaseCodeViewModel purchaseCodeViewModel = (PurchaseCodeViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(purchaseCodeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCodeTask(purchaseCodeViewModel, null, (byte) 2));
                return Unit.INSTANCE;

// case 11 (from ActionDispatcher.invoke)
            case 11:
                PurchaseCodeViewModel purchaseCodeViewModel2 = (PurchaseCodeViewModel) this.receiver;
                // The previous value is read only for the compare. The new state is always
                // PurchaseCodeState(true, false, emptyCodes), whatever was there before.
                MutableStateFlow mutableStateFlow = purchaseCodeViewModel2.state;
                Object currentCodeState;
                // Retries until the compare-and-set wins.
                do {
                    currentCodeState = mutableStateFlow.getValue();
                } while (!mutableStateFlow.k(currentCodeState, new PurchaseCodeState(true, false, PurchaseCodeViewModel.emptyCodes)));
                return Unit.INSTANCE;

// case 12 (from ActionDispatcher.invoke)
            case 12:
                RecordDetailsViewModel recordDetailsViewModel = (RecordDetailsViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(recordDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleLikeTask(recordDetailsViewModel, true, null));
                return Unit.INSTANCE;

// case 13 (from ActionDispatcher.invoke)
            case 13:
                RemoteSession remoteSession = (RemoteSession) this.receiver;
                gm1 coroutineScope = remoteSession.coroutineScope;
                if (coroutineScope != null) {
                    // The order matters: the scope goes to ox0.q first, then the session closes,
                    // then the connection. If connectionManager is null, the scope and session are
                    // already closed before the throw.
                    ox0.q(coroutineScope, null);
                    remoteSession.close();
                    ConnectionManager connectionManager = remoteSession.connectionManager;
                    if (connectionManager != null) {
                        ((ConnectionHandle) connectionManager.connection).close();
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }

// case 22 (from ActionDispatcher.invoke)
            case 22:
                StartupMessageViewModel startupMessageViewModel = (StartupMessageViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(startupMessageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkAsReadTask(startupMessageViewModel, null, (byte) 28));
                return Unit.INSTANCE;

// case 23 (from ActionDispatcher.invoke)
            case 23:
                StartupMessageViewModel startupMessageViewModel2 = (StartupMessageViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(startupMessageViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrackConsentTask(startupMessageViewModel2, null, (byte) 17));
                return Unit.INSTANCE;

// case 26 (from ActionDispatcher.invoke)
            case 26:
                ChannelEpgViewModel channelEpgViewModel = (ChannelEpgViewModel) this.receiver;
                // Unlike most cases, a dispatcher is passed here and the last argument is 2.
                BuildersKt.launch(ViewModelKt.getViewModelScope(channelEpgViewModel), channelEpgViewModel.ioDispatcher, CoroutineStart.DEFAULT, new SuggestedRecordsTask(channelEpgViewModel, null));
                return Unit.INSTANCE;

// case 27 (from ActionDispatcher.invoke)
            case 27:
                EpgViewModel epgViewModel = (EpgViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(epgViewModel), epgViewModel.mainDispatcher, CoroutineStart.DEFAULT, new PopularRecordsTask(epgViewModel, null));
                return Unit.INSTANCE;


// case 6 (from ActionDispatcher.invoke)
            case 6:
                ((PlayerViewModel) this.receiver).play();
                return Unit.INSTANCE;

// case 16 (from ActionDispatcher.invoke)
            case 16:
                SplashActivity splashActivity = (SplashActivity) this.receiver;
                splashActivity.consentLauncher.a(new Intent(splashActivity, StartupMessageActivity.class), null);
                return Unit.INSTANCE;

// case 20 (from ActionDispatcher.invoke)
            case 20:
                SplashActivity splashActivity4 = (SplashActivity) this.receiver;
                splashActivity4.pinLauncher.a(new Intent(splashActivity4, NotificationPermissionActivity.class), null);
                return Unit.INSTANCE;

// case 21 (from ActionDispatcher.invoke)
            case 21:
                SplashActivity splashActivity5 = (SplashActivity) this.receiver;
                splashActivity5.onboardingLauncher.a(new Intent(splashActivity5, NewsletterActivity.class), null);
                return Unit.INSTANCE;


// case 0 (from ActionDispatcher.invoke)
            case 0:
                ((VodPlayerViewModel) this.receiver).playNextContent();
                return Unit.INSTANCE;
