// Cases of unnamed.UiEventCoroutine that no file of the tree creates, moved here as they stood (see README)
// case 0 (from UiEventCoroutine.invokeSuspend)
            case 0: {
                DisplayType deviceType = (DisplayType) this.state;
                Clock clock = ((ProtectedPlaybackHandler) payload).logger;
                ResultKt.throwOnFailure(result);
                // Ordinal 0 is logged as ready and 1 as HDMI plugged. Ordinal 2 fails as an
                // unknown device type; anything else is unreachable.
                int ordinal = deviceType.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            CoroutineErrors.unreachable();
                            return null;
                        }
                        CoroutineErrors.illegalState("Unknown device type: " + deviceType);
                        return null;
                    }
                    Clock.log(clock, "ProtectedPlaybackHdl", "waitHdmiPlugged: Waiting for HDMI to be plugged...");
                    Clock.log(clock, "ProtectedPlaybackHdl", "waitHdmiPlugged: HDMI is plugged");
                } else {
                    Clock.log(clock, "ProtectedPlaybackHdl", "waitHdmiPlugged: screen display is ready to play");
                }
                return unit;
            }
// case 3 (from UiEventCoroutine.invokeSuspend)
            case 3:
                ResultKt.throwOnFailure(result);
                ((CodeCheckerViewModel) ((CodeCheckerViewModelBase) this.state)).prefs.writePurchaseCodeBanLiftDate((Date) payload);
                return unit;
// case 6 (from UiEventCoroutine.invokeSuspend)
            case 6: {
                ResultKt.throwOnFailure(result);
                CastPlayerActivity castPlayerActivity = ((CastPlayerController) this.state).castActivity;
                Pair[] pairs = new Pair[1];
                ProgramData programData = (ProgramData) payload;
                androidx.fragment.app.Fragment menuContent = new ProgramMenuFragment();
                pairs[0] = new Pair("PROGRAM_ARG", programData);
                menuContent.setArguments(BundleKt.bundleOf(pairs));
                // When the menu fragment is absent, the submenu is built but never shown.
                PlayerMenuFragment menuFragment = castPlayerActivity.getMenuFragment();
                if (menuFragment != null) {
                    menuFragment.showSubMenu(menuContent);
                }
                return unit;
            }
// case 7 (from UiEventCoroutine.invokeSuspend)
            case 7: {
                ResultKt.throwOnFailure(result);
                CastPlayerActivity castPlayerActivity2 = ((CastPlayerController) this.state).castActivity;
                Pair[] pairs = new Pair[1];
                ChannelData channelData = (ChannelData) payload;
                androidx.fragment.app.Fragment menuContent = new ChannelMenuFragment();
                pairs[0] = new Pair("CHANNEL_DATA_ARG", channelData);
                menuContent.setArguments(BundleKt.bundleOf(pairs));
                PlayerMenuFragment menuFragment = castPlayerActivity2.getMenuFragment();
                if (menuFragment != null) {
                    menuFragment.showSubMenu(menuContent);
                }
                return unit;
            }
// case 8 (from UiEventCoroutine.invokeSuspend)
            case 8: {
                ResultKt.throwOnFailure(result);
                ProgramsModelBase channelProgramsModel = (ChannelProgramsModel) this.state;
                String query = (String) payload;
                MutableStateFlow searchQuery = channelProgramsModel.searchQuery;
                // Publishes the new search query to anyone collecting searchQuery.
                searchQuery.setValue(query);
                return unit;
            }
// case 14 (from UiEventCoroutine.invokeSuspend)
            case 14: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.state;
                JobHolder jobHolder = (JobHolder) payload;
                // The previous job is taken out before the new one is launched, so the new task
                // receives it and nothing else can see it in the meantime.
                Job cancelable = (Job) jobHolder.jobRef.getAndSet(null);
                AtomicReference atomicReference = jobHolder.jobRef;
                Job job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(cancelable, jobHolder, null, (byte) 6));
                boolean stored = true;
                // The new job is published only into an empty slot. The loop retries while
                // compareAndSet fails but the slot still reads null. It stops as soon as another
                // job is seen there.
                while (!atomicReference.compareAndSet(null, job)) {
                    if (atomicReference.get() != null) {
                        stored = false;
                        break;
                    }
                }
                // True means the new job was stored. False means another caller stored its job
                // first; this job was still launched but is not kept in jobRef.
                return stored;
            }
// case 15 (from UiEventCoroutine.invokeSuspend)
            case 15: {
                ResultKt.throwOnFailure(result);
                PlayerState playerState = (PlayerState) this.state;
                // The result is true only when the current state is a DataItem whose priority is
                // not above the new state's. Current 2 and new 3 gives true; 3 and 3 gives true; 5
                // and 3 gives false; a state that is not a DataItem always gives false.
                return !(playerState instanceof DataItem) || playerState.priority > ((PlayerState) payload).priority ? false : true;
            }
// case 17 (from UiEventCoroutine.invokeSuspend)
            case 17: {
                ResultKt.throwOnFailure(result);
                SerialDescriptorProvider serialDescriptorProvider = (SelectChannel) this.state;
                if (serialDescriptorProvider != null) {
                    // The result is wrapped so a null from apply stays distinct from the null
                    // returned when there is no selector.
                    return new NullableValue(serialDescriptorProvider.apply(new ChannelListHolder((List) payload)));
                }
                return null;
            }
// case 19 (from UiEventCoroutine.invokeSuspend)
            case 19: {
                // Entries are kept when their channel id is in payload, sorted, then de-duplicated
                // by id. For each id, the first entry in sorted order wins. Example: entries A, C,
                // A, B and ids [A, B] keep A, A, B, which after sorting collapses to one A and one
                // B.
                Iterable iterable = (List) this.state;
                ResultKt.throwOnFailure(result);
                List list = (List) payload;
                ArrayList arrayList2 = new ArrayList();
                for (Object entry : iterable) {
                    // List.contains is a linear scan, so this pass costs entries times ids.
                    if (list.contains(((ChannelData) ((ChannelEntry) entry).channel).getId())) {
                        arrayList2.add(entry);
                    }
                }
                DispatchLambda selector = new DispatchLambda((byte) 13);
                Iterable sortedWith = CollectionsKt.sortedWith(arrayList2, ComparisonsKt.compareBy(selector));
                HashSet hashSet = new HashSet();
                ArrayList arrayList3 = new ArrayList();
                for (Object entry : sortedWith) {
                    if (hashSet.add(((ChannelData) ((ChannelEntry) entry).channel).getId())) {
                        arrayList3.add(entry);
                    }
                }
                // collectionSizeOrDefault sizes the list to match arrayList3, because that is a
                // collection; 10 applies only to iterables of unknown size.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    ChannelEntry channelEntry = (ChannelEntry) it.next();
                    arrayList4.add(AnimationMathUtils.buildChannelUi(new Integer(((Number) channelEntry.number).intValue()), (ChannelData) channelEntry.channel, (List) channelEntry.programs));
                }
                return arrayList4;
            }
// case 20 (from UiEventCoroutine.invokeSuspend)
            case 20:
                ResultKt.throwOnFailure(result);
                ((Function1) this.state).invoke(((SelectionEvent) payload).value);
                return unit;
// case 24 (from UiEventCoroutine.invokeSuspend)
            case 24: {
                LanguageSettingsActivity languageSettingsActivity = (LanguageSettingsActivity) payload;
                ResultKt.throwOnFailure(result);
                LanguageSettingsEvent event = ((LanguageEventHolder) this.state).event;
                if (event instanceof ViewSavedState) {
                    LanguageSettingType languageType = languageSettingsActivity.getLanguageType();
                    Integer messageRes = languageType != null ? new Integer(languageType.messageRes) : null;
                    Integer message = null;
                    // The toast appears only when the language type exists and the user changed
                    // something. The screen closes either way.
                    if (messageRes != null && ((ViewSavedState) event).userMadeChanges) {
                        message = messageRes;
                    }
                    if (message != null) {
                        ToastHelpers.makeToastFromResource(languageSettingsActivity, message.intValue(), true);
                    }
                    languageSettingsActivity.finish();
                } else if (event instanceof ShowErrorEvent) {
                    ToastHelpers.makeToastFromMessage(languageSettingsActivity, ((ShowErrorEvent) event).errorMessage);
                    languageSettingsActivity.finish();
                }
                return unit;
            }
// case 25 (from UiEventCoroutine.invokeSuspend)
            case 25: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope2 = (CoroutineScope) this.state;
                LifecycleCoroutineScopeImpl lifecycleHolder = (LifecycleCoroutineScopeImpl) payload;
                Lifecycle lifecycle = lifecycleHolder.getLifecycle$lifecycle_common();
                // At INITIALIZED or later the holder starts observing the lifecycle. A state
                // ordered before INITIALIZED cancels the scope's job instead.
                if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                    lifecycle.addObserver(lifecycleHolder);
                } else {
                    JobKt.cancel(coroutineScope2.getCoroutineContext(), null);
                }
                return unit;
            }
// case 27 (from UiEventCoroutine.invokeSuspend)
            case 27: {
                Integer number = (Integer) this.state;
                ResultKt.throwOnFailure(result);
                ((LivePlayerController) payload).release();
                return unit;
            }
// case 28 (from UiEventCoroutine.invokeSuspend)
            case 28:
                ResultKt.throwOnFailure(result);
                ((LivePlayerPresenter) this.state).getView().playStream((CastTarget) payload);
                return unit;
// case 0 (from UiEventCoroutine.invoke)
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 3 (from UiEventCoroutine.invoke)
            case 3:
                CoroutineScope coroutineScope3 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope3, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 6 (from UiEventCoroutine.invoke)
            case 6:
                CoroutineScope coroutineScope4 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope4, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 7 (from UiEventCoroutine.invoke)
            case 7:
                CoroutineScope coroutineScope5 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope5, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 8 (from UiEventCoroutine.invoke)
            case 8:
                CoroutineScope coroutineScope6 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope6, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 14 (from UiEventCoroutine.invoke)
            case 14:
                CoroutineScope coroutineScope12 = (CoroutineScope) obj;
                // Returns the Boolean telling whether the new job was stored.
                return ((UiEventCoroutine) create(coroutineScope12, (Continuation) completion)).invokeSuspend(unit);
// case 15 (from UiEventCoroutine.invoke)
            case 15:
                PlayerState playerState = (PlayerState) obj;
                // Returns the Boolean priority check from the body.
                return ((UiEventCoroutine) create(playerState, (Continuation) completion)).invokeSuspend(unit);
// case 17 (from UiEventCoroutine.invoke)
            case 17:
                CoroutineScope coroutineScope14 = (CoroutineScope) obj;
                // Returns the wrapped selection result, or null when there is no selector.
                return ((UiEventCoroutine) create(coroutineScope14, (Continuation) completion)).invokeSuspend(unit);
// case 19 (from UiEventCoroutine.invoke)
            case 19:
                List list = (List) obj;
                // Returns the filtered, sorted, de-duplicated channel UI list.
                return ((UiEventCoroutine) create(list, (Continuation) completion)).invokeSuspend(unit);
// case 20 (from UiEventCoroutine.invoke)
            case 20:
                CoroutineScope coroutineScope15 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope15, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 24 (from UiEventCoroutine.invoke)
            case 24:
                CoroutineScope coroutineScope17 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope17, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 25 (from UiEventCoroutine.invoke)
            case 25:
                CoroutineScope coroutineScope18 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope18, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 27 (from UiEventCoroutine.invoke)
            case 27:
                Integer num = (Integer) obj;
                ((UiEventCoroutine) create(num, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 28 (from UiEventCoroutine.invoke)
            case 28:
                CoroutineScope coroutineScope20 = (CoroutineScope) obj;
                ((UiEventCoroutine) create(coroutineScope20, (Continuation) completion)).invokeSuspend(unit);
                return unit;
// case 0 (from UiEventCoroutine.create)
            case 0:
                return new UiEventCoroutine((DisplayType) this.state, (ProtectedPlaybackHandler) payload, completion, (byte) 0);
// case 3 (from UiEventCoroutine.create)
            case 3:
                return new UiEventCoroutine((CodeCheckerViewModelBase) this.state, (Date) payload, completion, (byte) 3);
// case 6 (from UiEventCoroutine.create)
            case 6:
                return new UiEventCoroutine((CastPlayerController) this.state, (ProgramData) payload, completion, (byte) 6);
// case 7 (from UiEventCoroutine.create)
            case 7:
                return new UiEventCoroutine((CastPlayerController) this.state, (ChannelData) payload, completion, (byte) 7);
// case 8 (from UiEventCoroutine.create)
            case 8:
                return new UiEventCoroutine((ChannelProgramsModel) this.state, (String) payload, completion, (byte) 8);
// case 14 (from UiEventCoroutine.create)
            case 14: {
                UiEventCoroutine uiEventCoroutine4 = new UiEventCoroutine((JobHolder) payload, completion, (byte) 14);
                uiEventCoroutine4.state = obj;
                return uiEventCoroutine4;
            }
// case 15 (from UiEventCoroutine.create)
            case 15: {
                UiEventCoroutine uiEventCoroutine5 = new UiEventCoroutine((PlayerState) payload, completion, (byte) 15);
                uiEventCoroutine5.state = obj;
                return uiEventCoroutine5;
            }
// case 17 (from UiEventCoroutine.create)
            case 17:
                return new UiEventCoroutine((SelectChannel) this.state, (List) payload, completion, (byte) 17);
// case 19 (from UiEventCoroutine.create)
            case 19: {
                UiEventCoroutine uiEventCoroutine7 = new UiEventCoroutine((List) payload, completion, (byte) 19);
                uiEventCoroutine7.state = obj;
                return uiEventCoroutine7;
            }
// case 20 (from UiEventCoroutine.create)
            case 20:
                return new UiEventCoroutine((Function1) this.state, (SelectionEvent) payload, completion, (byte) 20);
// case 24 (from UiEventCoroutine.create)
            case 24:
                return new UiEventCoroutine((LanguageEventHolder) this.state, (LanguageSettingsActivity) payload, completion, (byte) 24);
// case 25 (from UiEventCoroutine.create)
            case 25: {
                UiEventCoroutine uiEventCoroutine10 = new UiEventCoroutine((LifecycleCoroutineScopeImpl) payload, completion, (byte) 25);
                uiEventCoroutine10.state = obj;
                return uiEventCoroutine10;
            }
// case 27 (from UiEventCoroutine.create)
            case 27: {
                UiEventCoroutine uiEventCoroutine11 = new UiEventCoroutine((LivePlayerController) payload, completion, (byte) 27);
                uiEventCoroutine11.state = obj;
                return uiEventCoroutine11;
            }
// case 28 (from UiEventCoroutine.create)
            case 28:
                return new UiEventCoroutine((LivePlayerPresenter) this.state, (CastTarget) payload, completion, (byte) 28);

// case 13 (from UiEventCoroutine.invokeSuspend)
            case 13: {
                ResultKt.throwOnFailure(result);
                NavBackStackEntry navBackEntry = (NavBackStackEntry) this.state;
                // With no back-stack entry the route is null, and suggestions are not shown.
                String route = navBackEntry != null ? navBackEntry.getDestination().getRoute() : null;
                // This is an exact match on the route's full class name, so renaming or moving
                // that route class silently stops suggestions from showing.
                if (Intrinsics.areEqual(route, "net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions")) {
                    ((SearchViewModel) payload).showSuggestions();
                }
                return unit;
            }
// a branch of case 4 (from UiEventCoroutine.invokeSuspend): no view model of the build emits its event (a recording to delete after a
// confirmation); it needs DeleteResultListener, which no file declares
                    } else if (programUiEvent instanceof DeleteRecording) {
                        Pair[] pairs = new Pair[3];
                        DialogArguments dialogType = new DialogArguments(new RawText(((DeleteRecording) programUiEvent).title),
                                new ResourceText(R.string.recording_delete_confirmation_description_single),
                                new ResourceText(R.string.action_delete_program), new ResourceText(android.R.string.cancel));
                        GenericDialogFragment dialogFragment = new GenericDialogFragment();
                        pairs[0] = new Pair("key_arg_dialog_type", dialogType);
                        pairs[1] = new Pair("key_arg_request_key", "REQUEST_KEY_CONFIRM_DIALOG");
                        pairs[2] = new Pair("key_arg_payload", dialogType.payload);
                        dialogFragment.setArguments(BundleKt.bundleOf(pairs));
                        dialogFragment.show(programNavigationActivity.getSupportFragmentManager(), null);
                        // The listener is tied to the activity's lifecycle and to this request
                        // key. Registering again for the same key replaces the earlier listener.
                        programNavigationActivity.getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_CONFIRM_DIALOG", programNavigationActivity, new DeleteResultListener(programNavigationActivity, programUiEvent, (byte) 0));
