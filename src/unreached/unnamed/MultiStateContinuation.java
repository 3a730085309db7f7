// Cases of unnamed.MultiStateContinuation that no file of the tree creates, moved here as they stood (see README)

// case 0 (from MultiStateContinuation.create)
            case 0:
                return new MultiStateContinuation((EpgRepository2) this.receiver, (ChannelData) argument, continuation, (byte) 0);

// case 1 (from MultiStateContinuation.create)
            case 1:
                return new MultiStateContinuation((EpgRepository2) this.receiver, (ProgramInfo) argument, continuation, (byte) 1);

// case 2 (from MultiStateContinuation.create)
            case 2:
                return new MultiStateContinuation((EpgRepository2) this.receiver, (ApiException) argument, continuation, (byte) 2);

// case 5 (from MultiStateContinuation.create)
            case 5: {
                MultiStateContinuation continuation5 = new MultiStateContinuation((MeasurementManagerBase) argument, continuation, (byte) 5);
                continuation5.receiver = input;
                return continuation5;
            }

// case 6 (from MultiStateContinuation.create)
            case 6:
                return new MultiStateContinuation((CoroutineScope) this.receiver, (BottomSheetState) argument, continuation, (byte) 6);

// case 7 (from MultiStateContinuation.create)
            case 7: {
                MultiStateContinuation continuation7 = new MultiStateContinuation((MultiProgramViewModel) argument, continuation, (byte) 7);
                continuation7.receiver = input;
                return continuation7;
            }

// case 8 (from MultiStateContinuation.create)
            case 8:
                return new MultiStateContinuation((MultiProgramViewModel) this.receiver, (String) argument, continuation, (byte) 8);

// case 9 (from MultiStateContinuation.create)
            case 9:
                return new MultiStateContinuation((ComposableSlotHolder) this.receiver, (List) argument, continuation, (byte) 9);

// case 14 (from MultiStateContinuation.create)
            case 14: {
                MultiStateContinuation continuation14 = new MultiStateContinuation((CanalPlusPlayer2) argument, continuation, (byte) 14);
                continuation14.receiver = input;
                return continuation14;
            }

// case 15 (from MultiStateContinuation.create)
            case 15:
                return new MultiStateContinuation((PlayerStateHolder2) this.receiver, (Job) argument, continuation, (byte) 15);

// case 16 (from MultiStateContinuation.create)
            case 16:
                return new MultiStateContinuation((PlayerChannelListFragment) this.receiver, (State) argument, continuation, (byte) 16);

// case 17 (from MultiStateContinuation.create)
            case 17:
                return new MultiStateContinuation((EpgSource) this.receiver, (ChannelData) argument, continuation, (byte) 17);

// case 18 (from MultiStateContinuation.create)
            case 18:
                return new MultiStateContinuation((PlaybackContent) this.receiver, (EpgSource) argument, continuation, (byte) 18);

// case 19 (from MultiStateContinuation.create)
            case 19:
                return new MultiStateContinuation((PlayerSettingsStore) this.receiver, (State) argument, continuation, (byte) 19);

// case 20 (from MultiStateContinuation.create)
            case 20:
                return new MultiStateContinuation((PlayerSettingsStore) this.receiver, (Function1) argument, continuation, (byte) 20);

// case 21 (from MultiStateContinuation.create)
            case 21: {
                MultiStateContinuation continuation21 = new MultiStateContinuation((ProfileSelectionSettingsActivity) argument, continuation, (byte) 21);
                continuation21.receiver = input;
                return continuation21;
            }

// case 22 (from MultiStateContinuation.create)
            case 22: {
                MultiStateContinuation continuation22 = new MultiStateContinuation((ProfileUpdateNameActivity) argument, continuation, (byte) 22);
                continuation22.receiver = input;
                return continuation22;
            }

// case 23 (from MultiStateContinuation.create)
            case 23: {
                MultiStateContinuation continuation23 = new MultiStateContinuation((RecordingsDeleteActivity) argument, continuation, (byte) 23);
                continuation23.receiver = input;
                return continuation23;
            }

// case 24 (from MultiStateContinuation.create)
            case 24:
                return new MultiStateContinuation((RecordDetailsViewModel) this.receiver, (RecordDetailsResult) argument, continuation, (byte) 24);

// case 25 (from MultiStateContinuation.create)
            case 25: {
                MultiStateContinuation continuation25 = new MultiStateContinuation((Function2) argument, continuation, (byte) 25);
                continuation25.receiver = input;
                return continuation25;
            }

// case 27 (from MultiStateContinuation.create)
            case 27: {
                MultiStateContinuation continuation27 = new MultiStateContinuation((SelectStartProfileActivity) argument, continuation, (byte) 27);
                continuation27.receiver = input;
                return continuation27;
            }

// case 28 (from MultiStateContinuation.create)
            case 28:
                return new MultiStateContinuation((SettingsDebugPresenter) this.receiver, (ArrayList) argument, continuation, (byte) 28);

// case 0 (from MultiStateContinuation.invoke)
            case 0:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 1 (from MultiStateContinuation.invoke)
            case 1:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 2 (from MultiStateContinuation.invoke)
            case 2:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 5 (from MultiStateContinuation.invoke)
            case 5:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                throw null;

// case 6 (from MultiStateContinuation.invoke)
            case 6:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 7 (from MultiStateContinuation.invoke)
            case 7:
                ((MultiStateContinuation) create((UiStateBase) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 8 (from MultiStateContinuation.invoke)
            case 8:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 9 (from MultiStateContinuation.invoke)
            case 9:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 14 (from MultiStateContinuation.invoke)
            case 14:
                ((MultiStateContinuation) create((VideoMetricsState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 15 (from MultiStateContinuation.invoke)
            case 15:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 16 (from MultiStateContinuation.invoke)
            case 16:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 17 (from MultiStateContinuation.invoke)
            case 17:
                // Returns the ContentDetailsUiModel built in invokeSuspend, not Unit.INSTANCE.
                return ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);

// case 18 (from MultiStateContinuation.invoke)
            case 18:
                return ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);

// case 19 (from MultiStateContinuation.invoke)
            case 19:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 20 (from MultiStateContinuation.invoke)
            case 20:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 21 (from MultiStateContinuation.invoke)
            case 21:
                ((MultiStateContinuation) create((ProfileSelectionEvent) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 22 (from MultiStateContinuation.invoke)
            case 22:
                ((MultiStateContinuation) create((ProfileNameState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 23 (from MultiStateContinuation.invoke)
            case 23:
                ((MultiStateContinuation) create((RecordingDeleteState) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 24 (from MultiStateContinuation.invoke)
            case 24:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 25 (from MultiStateContinuation.invoke)
            case 25:
                return ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);

// case 27 (from MultiStateContinuation.invoke)
            case 27:
                ((MultiStateContinuation) create((OptionalHolder) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 28 (from MultiStateContinuation.invoke)
            case 28:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 0 (from MultiStateContinuation.invokeSuspend)
            case 0:
                ResultKt.throwOnFailure(outcome);
                ((EpgRepository2) this.receiver).view.showNoEpgRecord((ChannelData) this.argument);
                return Unit.INSTANCE;

// case 1 (from MultiStateContinuation.invokeSuspend)
            case 1:
                ResultKt.throwOnFailure(outcome);
                ((EpgRepository2) this.receiver).view.showLiveData((ProgramInfo) this.argument);
                return Unit.INSTANCE;

// case 2 (from MultiStateContinuation.invokeSuspend)
            case 2:
                ResultKt.throwOnFailure(outcome);
                ((EpgRepository2) this.receiver).view.showToastMessage(UiHelpers.toMessage((ApiException) this.argument));
                return Unit.INSTANCE;

// case 5 (from MultiStateContinuation.invokeSuspend)
            case 5: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                throw null;
            }

// case 6 (from MultiStateContinuation.invokeSuspend)
            case 6: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                BottomSheetState sheetState = (BottomSheetState) this.argument;
                // Launches StateSuspendLambda (index 5) in the received scope and returns without
                // waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSuspendLambda(sheetState, null, (byte) 5));
                return Unit.INSTANCE;
            }

// case 7 (from MultiStateContinuation.invokeSuspend)
            case 7: {
                UiStateBase state = (UiStateBase) this.receiver;
                ResultKt.throwOnFailure(outcome);
                MultiProgramViewModel viewModel = (MultiProgramViewModel) this.argument;
                // Acts once. This needs a LoadedState while isLoading is true and isRefreshing is
                // false, and flipping both flags makes later emissions skip this block.
                if (viewModel.isLoading && !viewModel.isRefreshing && (state instanceof LoadedState)) {
                    viewModel.isLoading = false;
                    viewModel.isRefreshing = true;
                    // Picks the first section whose items include an ActiveItem. For example,
                    // sections [no active, has active, has active] select the second one.
                    Iterator iterator = ((PageData) ((LoadedState) state).data).sections.iterator();
                    entries:
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        List items = ((PageEntry) next).content.getItems();
                        // Sections with an empty item list are skipped without scanning.
                        if (items != null && items.isEmpty()) {
                            continue;
                        }
                        Iterator itemIterator = items.iterator();
                        // Moves to the next section when this one's items run out, and stops at
                        // the first ActiveItem.
                        do {
                            if (!itemIterator.hasNext()) {
                                continue entries;
                            }
                        } while (!(((ItemData) itemIterator.next()) instanceof ActiveItem));
                        result = next;
                        break;
                    }
                    PageEntry entry = (PageEntry) result;
                    // If no section matched, or the match has a null id, the selection is left
                    // unchanged.
                    if (entry != null) {
                        String sectionId = entry.content.getId();
                        if (sectionId != null) {
                            viewModel.selectSection(sectionId);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

// case 8 (from MultiStateContinuation.invokeSuspend)
            case 8: {
                ResultKt.throwOnFailure(outcome);
                MultiProgramViewModel viewModel = (MultiProgramViewModel) this.receiver;
                UiStateBase value = (UiStateBase) viewModel.pageIdState.a.getValue();
                // Only a LoadedState page is searched; any other state leaves the position
                // untouched.
                if (value instanceof LoadedState) {
                    List sections = ((PageData) ((LoadedState) value).data).sections;
                    String sectionId = (String) this.argument;
                    // Position of the first section whose id equals the argument under ge4.f.
                    // Section ids [a, b, c] with argument "b" give foundIndex 1.
                    for (PageEntry entry : (List<PageEntry>) sections) {
                        if (Intrinsics.areEqual(entry.content.getId(), sectionId)) {
                            foundIndex = counter;
                            break;
                        }
                        counter++;
                    }
                    // With no match, foundIndex stays -1 and selectedPosition is not updated.
                    if (foundIndex >= 0) {
                        MutableStateFlow selectedPosition = viewModel.selectedPosition;
                        Integer integer = new Integer(foundIndex);
                        selectedPosition.getClass();
                        selectedPosition.m(null, integer);
                    }
                }
                return Unit.INSTANCE;
            }

// case 9 (from MultiStateContinuation.invokeSuspend)
            case 9: {
                ResultKt.throwOnFailure(outcome);
                MutableStateFlow uiState = ((ComposableSlotHolder) this.receiver).uiState;
                List items = (List) this.argument;
                Object current;
                // Repeats while uiState.k(current, ...) returns false, re-reading the value each
                // time. The new SlotItemsState depends only on the argument list, never on the old
                // state.
                do {
                    Object value;
                    current = value = uiState.getValue();
                    SlotState state = (SlotState) value;
                } while (!uiState.k(current, new SlotItemsState(items)));
                return Unit.INSTANCE;
            }

// case 14 (from MultiStateContinuation.invokeSuspend)
            case 14: {
                VideoMetricsState videoMetrics = (VideoMetricsState) this.receiver;
                ResultKt.throwOnFailure(outcome);
                // Null metrics are ignored. Each non-null value is logged, then wrapped in a
                // VideoMetricsEvent and added to the engine's listeners.
                if (videoMetrics != null) {
                    CanalPlusPlayer2 player = (CanalPlusPlayer2) this.argument;
                    int companionId = CanalPlusPlayer2.COMPANION_ID;
                    Clock.e(player.logger, "OqeeCanalPlusPlayer", "videoMetrics: " + videoMetrics);
                    PlayerEngine engine = player.engine;
                    VideoMetricsEvent event = new VideoMetricsEvent(videoMetrics);
                    ((PlayerEngineImpl) engine).listeners.add(event);
                }
                return Unit.INSTANCE;
            }

// case 15 (from MultiStateContinuation.invokeSuspend)
            case 15:
                ResultKt.throwOnFailure(outcome);
                // The job is cancelled only once the holder is no longer active.
                if (!((PlayerStateHolder2) this.receiver).active) {
                    ((Job) this.argument).cancel();
                }
                return Unit.INSTANCE;

// case 16 (from MultiStateContinuation.invokeSuspend)
            case 16: {
                PlayerChannelListFragment fragment = (PlayerChannelListFragment) this.receiver;
                ResultKt.throwOnFailure(outcome);
                // The request is rebuilt only when nothing is playing; otherwise the current
                // request stays.
                if (((PlaybackState) ((State) this.argument).getValue()).content == null) {
                    ChannelsState state = (ChannelsState) fragment.viewModel.getValue();
                    BaseBundle arguments = fragment.getArguments();
                    String channelId;
                    if (arguments != null) {
                        channelId = arguments.getString("CURRENTLY_PLAYING_CHANNEL_ID_ARG");
                    } else {
                        channelId = null;
                    }
                    BaseBundle arguments2 = fragment.getArguments();
                    // Missing fragment arguments mean false for both flags. counter stands in for
                    // INCLUDED_CHANNELS_ARG as 0 or 1.
                    boolean favorites = arguments2 != null ? arguments2.getBoolean("GET_FAVORITE_CHANNELS_ARG") : false;
                    BaseBundle arguments3 = fragment.getArguments();
                    if (arguments3 != null) {
                        counter = arguments3.getBoolean("INCLUDED_CHANNELS_ARG") ? 1 : 0;
                    }
                    MutableStateFlow request = state.request;
                    Object current;
                    String requestedId;
                    do {
                        Object value;
                        current = value = request.getValue();
                        ChannelListRequest previous = (ChannelListRequest) value;
                        // A channel id from the arguments wins. Otherwise the current request's
                        // channel id is kept, and if that is also absent the id becomes "".
                        if (channelId == null) {
                            ChannelListRequest latest = (ChannelListRequest) request.getValue();
                            if (latest != null) {
                                requestedId = latest.channelId;
                            } else {
                                requestedId = null;
                            }
                            if (requestedId == null) {
                                requestedId = "";
                            }
                        } else {
                            requestedId = channelId;
                        }
                    } while (!request.k(current, new ChannelListRequest(requestedId, favorites, counter != 0, null)));
                }
                return Unit.INSTANCE;
            }

// case 17 (from MultiStateContinuation.invokeSuspend)
            case 17: {
                ResultKt.throwOnFailure(outcome);
                ChannelListState channelList = ((EpgSource) this.receiver).getChannelList(null);
                ChannelData channel = (ChannelData) this.argument;
                // A null channel gives a null name, icon and color. The model is still built, with
                // the channel list.
                String name = channel != null ? channel.getName() : null;
                String iconUrl = channel != null ? channel.getIconLight() : null;
                ImageSize size = ImageSize.H88;
                if (channel != null) {
                    titleTextRes = channel.getColor();
                    result = titleTextRes;
                }
                ImageRef image = new ImageRef(iconUrl, size, titleTextRes, 3);
                return new ContentDetailsUiModel(name, null, null, null, channelList, null, null, null, null, image, 1006);
            }

// case 18 (from MultiStateContinuation.invokeSuspend)
            case 18: {
                ResultKt.throwOnFailure(outcome);
                PlaybackContent content = (PlaybackContent) this.receiver;
                String title = content.getTitle();
                String rawSubtitle = content.getSubtitle();
                // An empty subtitle is treated the same as a missing one: "" becomes null.
                String subtitle = rawSubtitle != null && rawSubtitle.length() > 0 ? rawSubtitle : null;
                String description = content.getDescription();
                Integer year = content.getYear();
                List tags = content.getTags();
                EpgSource epgSource = (EpgSource) this.argument;
                Integer duration = content.getDuration();
                String durationText;
                if (duration != null) {
                    // The int duration is widened to long for the formatter. A null duration gives
                    // null text, which is passed on to formatInfo.
                    long durationValue = duration.intValue();
                    durationText = DurationFormatter.SHORT.format(durationValue);
                } else {
                    durationText = null;
                }
                String category = content.getCategory();
                Integer maxAge = content.getParentalRating();
                epgSource.getClass();
                String infoText = EpgSource.formatInfo(durationText, category, maxAge);
                List people = content.getPeople();
                String summary = people != null ? ListUtils.formatSummary(people) : null;
                List people2 = content.getPeople();
                // The details text is null when people is null. Only then is the slot left unset.
                if (people2 != null) {
                    titleTextRes = ListUtils.formatDetails(people2);
                    result = titleTextRes;
                }
                ImageRef image = content.getImage();
                return new ContentDetailsUiModel(title, subtitle, description, year, tags, infoText, summary, titleTextRes, null, image, 768);
            }

// case 19 (from MultiStateContinuation.invokeSuspend)
            case 19: {
                ResultKt.throwOnFailure(outcome);
                Function1 onChanged = ((PlayerSettingsStore) this.receiver).callbacks.onChanged;
                // The value must be a non-null Boolean, or booleanValue() throws before onChanged
                // runs.
                Boolean value = (Boolean) ((State) this.argument).getValue();
                value.booleanValue();
                onChanged.invoke(value);
                return Unit.INSTANCE;
            }

// case 20 (from MultiStateContinuation.invokeSuspend)
            case 20: {
                ResultKt.throwOnFailure(outcome);
                SettingsPanelState mode = ((PlayerSettingsStore) this.receiver).mode;
                SettingsPanelState initial = SettingsPanelState.INITIAL;
                // Notifies only when the mode is not INITIAL, and then always with true.
                if (!Intrinsics.areEqual(mode, SettingsPanelState.INITIAL)) {
                    ((Function1) this.argument).invoke(new BooleanValue(true));
                }
                return Unit.INSTANCE;
            }

// case 21 (from MultiStateContinuation.invokeSuspend)
            case 21: {
                ProfileSelectionEvent event = (ProfileSelectionEvent) this.receiver;
                ResultKt.throwOnFailure(outcome);
                if (event instanceof ProfileSelectionEvent) {
                    BaseActivity activity = (ProfileSelectionSettingsActivity) this.argument;
                    // The saved flag only decides whether the toast shows; the activity finishes
                    // either way.
                    boolean isDebugEnabled = event.saved;
                    int companionId = ProfileSelectionSettingsActivity.COMPANION_ID;
                    if (isDebugEnabled) {
                        ComposableRenderer.showToastRes(activity, R.string.activity_profiles_selection_settings_saved_subtitle, true);
                    }
                    activity.finish();
                    result = Unit.INSTANCE;
                } else {
                    CoroutineErrors.noBranchMatched();
                }
                return result;
            }

// case 22 (from MultiStateContinuation.invokeSuspend)
            case 22: {
                ProfileUpdateNameActivity activity = (ProfileUpdateNameActivity) this.argument;
                wv6 submitting = activity.submitting;
                ProfileNameState state = (ProfileNameState) this.receiver;
                ResultKt.throwOnFailure(outcome);
                if (state instanceof ProfileNameLoading) {
                    int companionId = ProfileUpdateNameActivity.COMPANION_ID;
                    // Marks a submit in progress. The error branch resets it to false so the name
                    // can be submitted again.
                    submitting.setValue(Boolean.TRUE);
                } else if (state instanceof ProfileNameUpdated) {
                    Intent intent = new Intent();
                    int companionId = ProfileUpdateNameActivity.COMPANION_ID;
                    // -1 is Activity.RESULT_OK; the updated profile is returned under
                    // CURRENT_PROFILE_KEY.
                    activity.setResult(-1, intent.putExtra("CURRENT_PROFILE_KEY", activity.getCurrentProfile()));
                    activity.finish();
                } else {
                    if (!(state instanceof ProfileNameError)) {
                        CoroutineErrors.noBranchMatched();
                        return result;
                    }
                    int companionId = ProfileUpdateNameActivity.COMPANION_ID;
                    submitting.setValue(Boolean.FALSE);
                    ComposableRenderer.showToast(activity, UiHelpers.toMessage(((ProfileNameError) state).error));
                }
                result = Unit.INSTANCE;
                return result;
            }

// case 23 (from MultiStateContinuation.invokeSuspend)
            case 23: {
                RecordingsDeleteActivity activity = (RecordingsDeleteActivity) this.argument;
                RecordingDeleteState state = (RecordingDeleteState) this.receiver;
                ResultKt.throwOnFailure(outcome);
                // Success and error both show their resolved message and finish. Only a
                // confirmation keeps the activity open, showing a dialog.
                if (state instanceof RecordingDeleteResult) {
                    ComposableRenderer.showToastText(activity, ((RecordingDeleteResult) state).message.resolve(activity), false);
                    activity.finish();
                } else if (state instanceof RecordingDeleteError) {
                    ComposableRenderer.showToastText(activity, ((RecordingDeleteError) state).message.resolve(activity), false);
                    activity.finish();
                } else {
                    if (!(state instanceof RecordingDeleteConfirmation)) {
                        CoroutineErrors.noBranchMatched();
                        return result;
                    }
                    // Three arguments for the dialog: its type, the request key and the payload.
                    ou6[] pairs = new ou6[3];
                    RecordingDeleteConfirmation confirmation = (RecordingDeleteConfirmation) state;
                    StringResource title = confirmation.title;
                    StringResource message = confirmation.message;
                    ActionLabel confirmLabel = confirmation.confirmLabel;
                    ActionLabel cancelLabel = confirmation.cancelLabel;
                    DialogArguments dialogArguments = new CornerSize(title, message, confirmLabel, cancelLabel);
                    GenericDialogFragment dialog = new GenericDialogFragment();
                    pairs[0] = new ou6("key_arg_dialog_type", dialogArguments);
                    pairs[1] = new ou6("key_arg_request_key", "REQUEST_KEY_CONFIRM_DIALOG");
                    Object payload = dialogArguments.payload;
                    pairs[2] = new ou6("key_arg_payload", payload);
                    dialog.setArguments(wp1.h(pairs));
                    dialog.show(activity.getSupportFragmentManager(), null);
                    // The same request key is given to the dialog and to
                    // getSupportFragmentManager().i0, so the two strings must stay equal.
                    activity.getSupportFragmentManager().i0("REQUEST_KEY_CONFIRM_DIALOG", activity, new ActionDispatcher2(activity, (byte) 21));
                }
                result = Unit.INSTANCE;
                return result;
            }

// case 24 (from MultiStateContinuation.invokeSuspend)
            case 24: {
                ResultKt.throwOnFailure(outcome);
                RecordDetailsViewModel viewModel = (RecordDetailsViewModel) this.receiver;
                MutableStateFlow records = viewModel.records;
                RecordDetailsResult updated = (RecordDetailsResult) this.argument;
                Object current;
                ArrayList list;
                // Each attempt rebuilds the list from viewModel.records. It swaps in the updated
                // entry wherever the record id matches and keeps every other entry in order. [A,
                // B, C] updated with B' gives [A, B', C]; with no match the copy equals the old
                // list.
                do {
                    Object value;
                    current = value = records.getValue();
                    List previous = (List) value;
                    Iterable items = (Iterable) viewModel.records.getValue();
                    int capacity = CollectionsKt.collectionSizeOrDefault(items, 10);
                    list = new ArrayList<>(capacity);
                    for (RecordDetailsResult item : (Iterable<RecordDetailsResult>) items) {
                        if (item.record.id.equals(updated.record.id)) {
                            item = updated;
                        }
                        list.add(item);
                    }
                } while (!records.k(current, list));
                return Unit.INSTANCE;
            }

// case 25 (from MultiStateContinuation.invokeSuspend)
            case 25: {
                ResultKt.throwOnFailure(outcome);
                // The dispatcher comes from the receiver scope's context. If that element is null,
                // getClass() throws a NullPointerException.
                go1 element = ((CoroutineScope) this.receiver).getCoroutineContext().T(ylc.m);
                element.getClass();
                ko1 dispatcher = (ko1) element;
                ah4 eventLoop = ct1.k();
                jn3 scope = jn3.a;
                vo1 start = vo1.UNDISPATCHED;
                Function2 block = (Function2) this.argument;
                // Started UNDISPATCHED, so the block begins running in the current thread before
                // the loop below.
                yi0.A(scope, dispatcher, start, new TaskSuspend(eventLoop, block, null, (byte) 23));
                Object value;
                // While eventLoop.N() is false, each pass dispatches a SuspendTask on the same
                // dispatcher and returns its value. An InterruptedException only restarts the
                // pass. Once N() is true, the value comes from eventLoop.D().
                while (!eventLoop.N()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        value = dj0.D(dispatcher, new SuspendTask(eventLoop, null, (byte) 9));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return value;
                }
                value = eventLoop.D();
                return value;
            }

// case 27 (from MultiStateContinuation.invokeSuspend)
            case 27: {
                Unit unit = Unit.INSTANCE;
                SelectStartProfileActivity activity = (SelectStartProfileActivity) this.argument;
                OptionalHolder holder = (OptionalHolder) this.receiver;
                ResultKt.throwOnFailure(outcome);
                ProfileStartState state = (ProfileStartState) holder.consume();
                if (state != null) {
                    // An error shows a toast, opens ErrorActivity with the exception under
                    // API_EXCEPTION_KEY, then finishes. Profile creation launches its screen and
                    // finishes at once. Done sets RESULT_OK and finishes.
                    if (state instanceof ProfileStartError) {
                        ApiException error = ((ProfileStartError) state).error;
                        int companionId = SelectStartProfileActivity.COMPANION_ID;
                        ComposableRenderer.showToast(activity, UiHelpers.toMessage(error));
                        Intent intent = new Intent(activity, ErrorActivity.class).putExtra("API_EXCEPTION_KEY", error);
                        intent.getClass();
                        activity.startActivity(intent);
                        activity.finish();
                    } else if (state instanceof CreateProfileEvent) {
                        int companionId = SelectStartProfileActivity.COMPANION_ID;
                        activity.createProfileLauncher.a(new Intent(activity, CreateProfileActivity.class), null);
                        activity.finish();
                    } else {
                        if (!(state instanceof ProfileStartDone)) {
                            CoroutineErrors.noBranchMatched();
                            return result;
                        }
                        activity.setResult(-1);
                        activity.finish();
                    }
                }
                result = unit;
                return result;
            }

// case 28 (from MultiStateContinuation.invokeSuspend)
            case 28: {
                ResultKt.throwOnFailure(outcome);
                SettingsDebugActivity debugView = (SettingsDebugActivity) ((SettingsDebugPresenter) this.receiver).view;
                // Hides the loader before the settings list is shown.
                debugView.showLoader(false);
                debugView.displaySettings((ArrayList) this.argument);
                return Unit.INSTANCE;
            }

// case 26 (from MultiStateContinuation.create): created only by AdCallHandler.callAdTracker and by this case itself; no file constructs AdCallHandler (SCTE-35 ad tracker, unreached)
            case 26:
                return new MultiStateContinuation((AdCallHandler) this.receiver, (String) argument, continuation, (byte) 26);

// case 26 (from MultiStateContinuation.invoke): created only by AdCallHandler.callAdTracker and by this case itself; no file constructs AdCallHandler (SCTE-35 ad tracker, unreached)
            case 26:
                ((MultiStateContinuation) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(unit);
                return unit;

// case 26 (from MultiStateContinuation.invokeSuspend): created only by AdCallHandler.callAdTracker and by this case itself; no file constructs AdCallHandler (SCTE-35 ad tracker, unreached)
            case 26:
                ResultKt.throwOnFailure(outcome);
                // A failed tracker call never escapes. Any exception is logged with the URL, and
                // the result is still Unit.INSTANCE.
                try {
                    OkHttpClient client = (OkHttpClient) ((AdCallHandler) this.receiver).tracker;
                    Request.Builder builder = new Request.Builder();
                    builder.tag(Object.class, "SCTE-35");
                    builder.method("GET", null);
                    builder.url((String) this.argument);
                    Request request = builder.build();
                    ResponseBody body = client.newCall(request).execute().body();
                    // Only the body is closed, and only when the response has one.
                    if (body != null) {
                        body.close();
                    }
                } catch (Exception e) {
                    String message = ListToStringAppender.concat("callAdTracker: call failed for ", (String) this.argument);
                    // Logging runs under the wp1.g lock.
                    synchronized (LogLock.lock) {
                        Log.e("Scte35AdServerCallHdlr", message, e);
                    }
                }
                return Unit.INSTANCE;

// case 10 (from MultiStateContinuation.invokeSuspend; created only by MultiCaseSuspendLambda case 22, which NewsletterSettingsActivity.renderEvents starts and nothing calls)
            case 10: {
                Unit unit = Unit.INSTANCE;
                BaseActivity activity = (NewsletterSettingsActivity) this.argument;
                OptionalHolder holder = (OptionalHolder) this.receiver;
                ResultKt.throwOnFailure(outcome);
                NewsletterState state = (NewsletterState) holder.consume();
                if (state != null) {
                    // A saved state shows its message if it has one, then finishes. A closed state
                    // just finishes. Any other non-null state goes to noBranchMatched and returns
                    // null.
                    if (state instanceof NewsletterSaved) {
                        TextResource message = ((NewsletterSaved) state).message;
                        if (message != null) {
                            UiHelpers.showToast(activity, message);
                        }
                        activity.finish();
                    } else {
                        if (!(state instanceof NewsletterClosed)) {
                            CoroutineErrors.noBranchMatched();
                            return result;
                        }
                        activity.finish();
                    }
                }
                result = unit;
                return result;
            }

            // Index 29 and any value past 28 land here.
