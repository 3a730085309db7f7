// Cases of unnamed.SuspendActionContinuation that no file of the tree creates, moved here as they stood (see README)

// case 1 (from SuspendActionContinuation.invokeSuspend)
         case 1:
            ResultKt.throwOnFailure(result);
            return ((PurchaseCodeSource)this.owner).repository.readPurchaseCodeBanLiftDate();

// case 2 (from SuspendActionContinuation.invokeSuspend)
         case 2: {
            ResultKt.throwOnFailure(result);
            PgsSubtitleDecoder decoder = (PgsSubtitleDecoder)this.owner;
            // Dispatch is skipped when the decoder is detached or its activity is finishing.
            if (decoder.isAttached() && !decoder.getActivity().isFinishing()) {
               ((ActionHandler3)decoder.handler)
                  .dispatch(((ActivityFunction)decoder.selector).invoke(decoder.getActivity()), null);
            }

            return Unit.INSTANCE;
         }

// case 4 (from SuspendActionContinuation.invokeSuspend)
         case 4:
            ResultKt.throwOnFailure(result);
            ((RefreshManager)this.owner).refresh();
            return Unit.INSTANCE;

// case 6 (from SuspendActionContinuation.invokeSuspend)
         case 6: {
            ResultKt.throwOnFailure(result);
            String tag = ConstraintTrackingUtils.TAG;
            ConstraintsState state = (ConstraintsState)this.owner;
            LoggerFactory.getInstance().debug(tag, "Constraints changed for " + state);
            return Unit.INSTANCE;
         }

// case 7 (from SuspendActionContinuation.invokeSuspend)
         case 7: {
            ResultKt.throwOnFailure(result);
            StreamSession session = (StreamSession)this.owner;
            // The state check and all the I/O run under session.lock. They run only while the
            // session is started and not yet stopped.
            synchronized (session.lock) {
               if (session.started && !session.stopped) {
                  try {
                     // A flush failure is only recorded in failedFirst. The rotate step is still
                     // attempted.
                     session.flushPending();
                  } catch (IOException e) {
                     session.failedFirst = true;
                  }

                  try {
                     // Rotation happens only when timeoutMs is at least 2000.
                     if (session.timeoutMs >= 2000) {
                        session.rotate();
                     }
                  } catch (IOException e) {
                     session.failedSecond = true;
                     // After a failed rotate, the session's sink is replaced by a wrapper around
                     // NullSink.
                     SinkWrapper sink = new SinkWrapper(new NullSink());
                     session.sink = sink;
                  }

                  return Unit.INSTANCE;
               }

               return Unit.INSTANCE;
            }
         }

// case 8 (from SuspendActionContinuation.invokeSuspend)
         case 8: {
            ResultKt.throwOnFailure(result);
            HomeViewModel model = (HomeViewModel)this.owner;
            // Selections are cleared on every cached channel before the loaders are reset.
            for (Map.Entry entry : (Set<Map.Entry>)model.channelEpgCache.entrySet()) {
               ((SelectChannel)entry.getValue()).clearSelection(NoSelection.INSTANCE);
            }

            // The start is computed once from the current and selected dates. Every loader then
            // gets the same value.
            long start = ((OffersItem)model.currentDateState.getValue())
               .startFor((DateSelection)model.selectedDateState.getValue());
            for (Map.Entry entry : (Set<Map.Entry>)model.channelLoaders.entrySet()) {
               ChannelEpgCache cache = (ChannelEpgCache)entry.getValue();
               // Seen starts and the cached range are dropped, so nothing from the previous start
               // carries over.
               cache.seenStarts.clear();
               cache.startTime = start;
               cache.cachedRange = null;
            }

            return Unit.INSTANCE;
         }

// case 9 (from SuspendActionContinuation.invokeSuspend)
         case 9: {
            ResultKt.throwOnFailure(result);
            PgsSubtitleDecoder decoder = (PgsSubtitleDecoder)this.owner;
            // handler and fallback are both treated as SelectionState and reset the same way.
            SelectionState selection = (SelectionState)decoder.handler;
            selection.entries.clear();
            selection.dirty = false;
            selection = (SelectionState)decoder.fallback;
            selection.entries.clear();
            selection.dirty = false;
            return Unit.INSTANCE;
         }

// case 10 (from SuspendActionContinuation.invokeSuspend)
         case 10:
            ResultKt.throwOnFailure(result);
            return ((AccountViewModel)this.owner).sharedPrefService.readLoginEmail();

// case 11 (from SuspendActionContinuation.invokeSuspend)
         case 11: {
            ResultKt.throwOnFailure(result);
            PlayerViewModel4 model = (PlayerViewModel4)this.owner;
            MutableStateFlowHolder stateFlow = model.stateFlow;
            // Any type other than AUDIO, including a missing entry, takes the subtitle branch.
            LanguageSettingType type = (LanguageSettingType)model.dataStore.get("key_language_type");
            SharedPrefService sharedPref = model.sharedPref;
            if (type == LanguageSettingType.AUDIO) {
               Profile profile = sharedPref.readCurrentProfile();
               String selectedName;
               AudioLanguage audioLanguage;
               // selectedName stays null when there is no profile or no audio language. No entry
               // can then match, because name() is never null.
               if (profile != null && (audioLanguage = profile.getAudioLanguage()) != null) {
                  selectedName = audioLanguage.name();
               } else {
                  selectedName = null;
               }

               AudioLanguage[] languages = AudioLanguage.values();
               ArrayList buttons = new ArrayList<>(languages.length);
               // index is the position in values(). selectedIndex keeps the last match, or null if
               // none matched.
               int index = 0;
               Integer selectedIndex = null;

               for (AudioLanguage language : languages) {
                  int next = index + 1;
                  if (Intrinsics.areEqual(language.name(), selectedName)) {
                     selectedIndex = index;
                  }

                  // AUTO gets a fixed string resource. Every other language gets its display name
                  // from its ISO name, with the flag set to false here.
                  buttons.add(
                     new CheckableButtonSpecs(
                        language == AudioLanguage.AUTO
                           ? new TextResource(R.string.preferences_audio_auto)
                           : new CategoryTitle(
                              ColorParser.format(TrackLabels.isoToDisplayLanguage(language.name(), false))
                           ),
                        new LanguageSelectionHandler(model, language, index, (byte)4)
                     )
                  );
                  index = next;
               }

               // The audio list passes a null selection through when the profile's language was
               // not found.
               stateFlow.setValue(null, new SelectionUiState(buttons, selectedIndex, 4));
            } else {
               Profile profile = sharedPref.readCurrentProfile();
               String selectedName;
               SubtitleLanguage subtitleLanguage;
               if (profile != null && (subtitleLanguage = profile.getSubtitleLanguage()) != null) {
                  selectedName = subtitleLanguage.name();
               } else {
                  selectedName = null;
               }

               SubtitleLanguage[] languages = SubtitleLanguage.values();
               ArrayList buttons = new ArrayList<>(languages.length);
               int index = 0;
               Integer selectedIndex = null;

               for (SubtitleLanguage language : languages) {
                  int next = index + 1;
                  if (Intrinsics.areEqual(language.name(), selectedName)) {
                     selectedIndex = index;
                  }

                  // NONE gets a fixed string resource. Other languages get the display name with
                  // the flag set to true.
                  buttons.add(
                     new CheckableButtonSpecs(
                        language == SubtitleLanguage.NONE
                           ? new TextResource(R.string.preferences_subtitles_none)
                           : new CategoryTitle(
                              ColorParser.format(TrackLabels.isoToDisplayLanguage(language.name(), true))
                           ),
                        new LanguageSelectionHandler(model, language, index, (byte)3)
                     )
                  );
                  index = next;
               }

               // Unlike the audio list, the subtitle list falls back to index 0 when nothing
               // matched.
               stateFlow.setValue(
                  null,
                  new SelectionUiState(buttons, Integer.valueOf(selectedIndex != null ? selectedIndex.intValue() : 0), 4)
               );
            }

            return Unit.INSTANCE;
         }

// case 12 (from SuspendActionContinuation.invokeSuspend)
         case 12: {
            ResultKt.throwOnFailure(result);
            PlayerViewModel model = (PlayerViewModel)this.owner;
            PlayerManager manager = model.playerManager;
            // Subtitles start as an empty list, so a cast session without subtitle tracks yields
            // an empty list, not null.
            List subtitles = EmptyList.INSTANCE;
            Iterable audio;
            if (ChromecastManager.isConnected()) {
               // Id 2 fetches the cast audio tracks and id 1 the subtitle tracks. A null audio
               // result is replaced with the empty list.
               audio = ChromecastManager.getTracks(2);
               if (audio == null) {
                  audio = subtitles;
               }

               ArrayList castSubtitles = ChromecastManager.getTracks(1);
               if (castSubtitles != null) {
                  subtitles = castSubtitles;
               }
            } else {
               audio = manager.getAudio();
               subtitles = manager.getSubtitles();
            }

            // If the player manager returns null for either list, the playback state is left
            // unchanged.
            if (audio != null && subtitles != null) {
               // Keep only the first track of each group
               LinkedHashMap audioGroups = new LinkedHashMap<>();
               for (Object track : audio) {
                  String groupId = ((Track.Audio)track).getGroupId();
                  // Tracks without a group id share one bucket. For example, audio [A(g1), B(g1),
                  // C(none), D(none)] becomes [A, C]. LinkedHashMap keeps first-seen group order.
                  if (groupId == null) {
                     groupId = "audioGroup";
                  }

                  Object group = audioGroups.get(groupId);
                  if (group == null) {
                     group = new ArrayList<>();
                     audioGroups.put(groupId, group);
                  }

                  ((List)group).add(track);
               }

               ArrayList audioTracks = new ArrayList<>(audioGroups.size());
               for (Map.Entry entry : (Set<Map.Entry>)audioGroups.entrySet()) {
                  audioTracks.add((Track.Audio)CollectionsKt.first((List)entry.getValue()));
               }

               MutableItemList subtitleTracks = CollectionUtils.newList();
               // noneSelected stays true only when no subtitle track is selected.
               boolean noneSelected = true;
               for (Object track : subtitles) {
                  if (((Track.Subtitles)track).getSelected()) {
                     noneSelected = false;
                     break;
                  }
               }

               // A synthetic NONE entry always heads the subtitle list, even when there are no
               // subtitles. It carries the noneSelected flag.
               subtitleTracks.add(new Track.Subtitles(null, "", "NONE", null, noneSelected));
               LinkedHashMap subtitleGroups = new LinkedHashMap<>();
               for (Object track : subtitles) {
                  String groupId = ((Track.Subtitles)track).getGroupId();
                  if (groupId == null) {
                     groupId = "textGroup";
                  }

                  Object group = subtitleGroups.get(groupId);
                  if (group == null) {
                     group = new ArrayList<>();
                     subtitleGroups.put(groupId, group);
                  }

                  ((List)group).add(track);
               }

               ArrayList firstSubtitles = new ArrayList<>(subtitleGroups.size());
               for (Map.Entry entry : (Set<Map.Entry>)subtitleGroups.entrySet()) {
                  firstSubtitles.add((Track.Subtitles)CollectionsKt.first((List)entry.getValue()));
               }

               subtitleTracks.addAll(firstSubtitles);
               MutableItemList tracks = CollectionUtils.wrap(subtitleTracks);
               MutableStateFlowHolder playbackState = model.playbackState;
               Object current;
               // The new state does not depend on current, so this compare-and-set loop just
               // overwrites whatever is there, retrying on contention.
               do {
                  current = playbackState.getValue();
               } while (!playbackState.compareAndSet(current, new UiState2(audioTracks, tracks)));
            }

            return Unit.INSTANCE;
         }

// case 13 (from SuspendActionContinuation.invokeSuspend)
         case 13: {
            ResultKt.throwOnFailure(result);
            MutableStateFlowHolder pageIdState = ((MultiProgramViewModel)this.owner).pageIdState;
            // The page id is reset to -1.
            Integer pageId = new Integer(-1);
            pageIdState.setValue(null, pageId);
            return Unit.INSTANCE;
         }

// case 14 (from SuspendActionContinuation.invokeSuspend)
         case 14:
            ResultKt.throwOnFailure(result);
            return ((LoginNotificationViewModel)this.owner)
               .loginTypeService
               .getLoginType()
               .resolve()
               .getTopic();

// case 15 (from SuspendActionContinuation.invokeSuspend)
         case 15:
            ResultKt.throwOnFailure(result);
            return ((NotificationViewModel)this.owner)
               .loginTypeService
               .getLoginType()
               .resolve()
               .getTopic();

// case 16 (from SuspendActionContinuation.invokeSuspend)
         case 16:
            ResultKt.throwOnFailure(result);
            ((PromptHolder)this.owner).store.writeLastPushNotificationPrompt();
            return Unit.INSTANCE;

// case 20 (from SuspendActionContinuation.invokeSuspend)
         case 20: {
            ResultKt.throwOnFailure(result);
            TrackSelectionParamsManager paramsManager = ((Media3Player)this.owner).trackOptionsProvider;
            // A mutable copy of the current parameters is adjusted for DRM. The manager only
            // changes when the result is applied.
            MutableTrackParams params = new MutableTrackParams(paramsManager.getTrackSelectionParams());
            paramsManager.updateConstraintsForDrm(params);
            paramsManager.applyParams(new DefaultTrackSelectionParameters(params));
            return Unit.INSTANCE;
         }

// case 21 (from SuspendActionContinuation.invokeSuspend)
         case 21: {
            ResultKt.throwOnFailure(result);
            SmartTextClassifier smartClassifier = (SmartTextClassifier)this.owner;
            // The new classifier is stored on the owner and also returned.
            return smartClassifier.classifier = TextClassifierFactory.create(smartClassifier.context, smartClassifier.settings);
         }

// case 23 (from SuspendActionContinuation.invokeSuspend)
         case 23:
            ResultKt.throwOnFailure(result);
            ((PlayerViewModel3)this.owner).seekState.emit(null);
            return Unit.INSTANCE;

// case 24 (from SuspendActionContinuation.invokeSuspend)
         case 24: {
            ResultKt.throwOnFailure(result);
            // Keeps the selected records, in their original order, and returns their names.
            Iterable items = ((ItemState)((LoadedState)this.owner).itemState).items;
            ArrayList selected = new ArrayList<>();

            for (Object item : items) {
               if (((RecordDetailsResult)item).selected) {
                  selected.add(item);
               }
            }

            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selected, 10));

            for (RecordDetailsResult record : (ArrayList<RecordDetailsResult>)selected) {
               names.add(record.details.name);
            }

            return names;
         }

// case 25 (from SuspendActionContinuation.invokeSuspend)
         case 25:
            ResultKt.throwOnFailure(result);
            // Returns the owner itself.
            return (SessionConfigs)this.owner;

// case 26 (from SuspendActionContinuation.invokeSuspend)
         case 26:
            ResultKt.throwOnFailure(result);
            ((SettingsDebugActivity)((SettingsDebugPresenter)this.owner).activity)
               .restartApplication();
            return Unit.INSTANCE;

// case 28 (from SuspendActionContinuation.invokeSuspend)
         case 28: {
            ResultKt.throwOnFailure(result);
            StartupMessageViewModel model = (StartupMessageViewModel)this.owner;
            StartupMessageType currentType = model.currentType;
            // onValidate runs only when a message type is current. The reload always happens.
            if (currentType != null) {
               model.messageService.onValidate(currentType);
            }

            model.stateFlow.reload();
            return Unit.INSTANCE;
         }


// case 1 (from SuspendActionContinuation.invoke)
         case 1:
            return ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
         // Unlike most ids, this one receives a ScopeOwner rather than a CoroutineScope.

// case 2 (from SuspendActionContinuation.invoke)
         case 2:
            ((SuspendActionContinuation)this.create((ScopeOwner)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 4 (from SuspendActionContinuation.invoke)
         case 4:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;
         // The unboxing throws before any work if value is null or is not a Boolean.

// case 6 (from SuspendActionContinuation.invoke)
         case 6:
            ((SuspendActionContinuation)this.create((ConstraintHost)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 7 (from SuspendActionContinuation.invoke)
         case 7:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 8 (from SuspendActionContinuation.invoke)
         case 8:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 9 (from SuspendActionContinuation.invoke)
         case 9:
            ((SuspendActionContinuation)this.create((MediaItem)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 10 (from SuspendActionContinuation.invoke)
         case 10:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 11 (from SuspendActionContinuation.invoke)
         case 11:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 12 (from SuspendActionContinuation.invoke)
         case 12:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 13 (from SuspendActionContinuation.invoke)
         case 13:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 14 (from SuspendActionContinuation.invoke)
         case 14:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 15 (from SuspendActionContinuation.invoke)
         case 15:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 16 (from SuspendActionContinuation.invoke)
         case 16:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 20 (from SuspendActionContinuation.invoke)
         case 20:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 21 (from SuspendActionContinuation.invoke)
         case 21:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 23 (from SuspendActionContinuation.invoke)
         case 23:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 24 (from SuspendActionContinuation.invoke)
         case 24:
            return ((SuspendActionContinuation)this.create(
                  (CoroutineScope)value, (Continuation)continuation
               ))
               .invokeSuspend(unit);

// case 25 (from SuspendActionContinuation.invoke)
         case 25:
            return ((SuspendActionContinuation)this.create((SessionConfigs)value, (Continuation)continuation))
               .invokeSuspend(unit);

// case 26 (from SuspendActionContinuation.invoke)
         case 26:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 28 (from SuspendActionContinuation.invoke)
         case 28:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;


// case 1 (from SuspendActionContinuation.create)
         case 1:
            return new SuspendActionContinuation(
               (CodeCheckerViewModelBase)this.owner, continuation, (byte)1
            );

// case 2 (from SuspendActionContinuation.create)
         case 2:
            return new SuspendActionContinuation((PgsSubtitleDecoder)this.owner, continuation, (byte)2);

// case 4 (from SuspendActionContinuation.create)
         case 4:
            return new SuspendActionContinuation(
               (RefreshManager)this.owner, continuation, (byte)4
            );

// case 6 (from SuspendActionContinuation.create)
         case 6:
            return new SuspendActionContinuation(
               (ConstraintsState)this.owner, continuation, (byte)6
            );

// case 7 (from SuspendActionContinuation.create)
         case 7:
            return new SuspendActionContinuation((StreamSession)this.owner, continuation, (byte)7);

// case 8 (from SuspendActionContinuation.create)
         case 8:
            return new SuspendActionContinuation(
               (HomeViewModel)this.owner, continuation, (byte)8
            );

// case 9 (from SuspendActionContinuation.create)
         case 9:
            return new SuspendActionContinuation((PgsSubtitleDecoder)this.owner, continuation, (byte)9);

// case 10 (from SuspendActionContinuation.create)
         case 10:
            return new SuspendActionContinuation(
               (AccountViewModel)this.owner, continuation, (byte)10
            );

// case 11 (from SuspendActionContinuation.create)
         case 11:
            return new SuspendActionContinuation(
               (PlayerViewModel4)this.owner, continuation, (byte)11
            );

// case 12 (from SuspendActionContinuation.create)
         case 12:
            return new SuspendActionContinuation(
               (PlayerViewModel)this.owner, continuation, (byte)12
            );

// case 13 (from SuspendActionContinuation.create)
         case 13:
            return new SuspendActionContinuation(
               (MultiProgramViewModel)this.owner, continuation, (byte)13
            );

// case 14 (from SuspendActionContinuation.create)
         case 14:
            return new SuspendActionContinuation(
               (LoginNotificationViewModel)this.owner, continuation, (byte)14
            );

// case 15 (from SuspendActionContinuation.create)
         case 15:
            return new SuspendActionContinuation(
               (NotificationViewModel)this.owner, continuation, (byte)15
            );

// case 16 (from SuspendActionContinuation.create)
         case 16:
            return new SuspendActionContinuation(
               (PromptHolder)this.owner, continuation, (byte)16
            );

// case 20 (from SuspendActionContinuation.create)
         case 20:
            return new SuspendActionContinuation(
               (Media3Player)this.owner, continuation, (byte)20
            );

// case 21 (from SuspendActionContinuation.create)
         case 21:
            return new SuspendActionContinuation(
               (SmartTextClassifier)this.owner, continuation, (byte)21
            );

// case 23 (from SuspendActionContinuation.create)
         case 23:
            return new SuspendActionContinuation(
               (PlayerViewModel3)this.owner, continuation, (byte)23
            );

// case 24 (from SuspendActionContinuation.create)
         case 24:
            return new SuspendActionContinuation((LoadedState)this.owner, continuation, (byte)24);

// case 25 (from SuspendActionContinuation.create)
         case 25:
            return new SuspendActionContinuation((SessionConfigs)this.owner, continuation, (byte)25);

// case 26 (from SuspendActionContinuation.create)
         case 26:
            return new SuspendActionContinuation(
               (SettingsDebugPresenter)this.owner, continuation, (byte)26
            );

// case 28 (from SuspendActionContinuation.create)
         case 28:
            return new SuspendActionContinuation(
               (StartupMessageViewModel)this.owner, continuation, (byte)28
            );
         // Every id without its own case lands here, and the copy is stamped 29 whatever id it
         // came from.


// case 3 (from SuspendActionContinuation.invokeSuspend)
         case 3:
            ResultKt.throwOnFailure(result);
            ((BaseProgramViewModel)this.owner)
               .mutableUiState
               .setValue(
                  null,
                  new ErrorState2(new TextResource(R.string.details_unknown_navigation_argument))
               );
            return Unit.INSTANCE;

// case 22 (from SuspendActionContinuation.invokeSuspend)
         case 22:
            ResultKt.throwOnFailure(result);
            ((PlaybackInfoController)this.owner).contract.waitInitialSeekToPosition();
            return Unit.INSTANCE;

// case 27 (from SuspendActionContinuation.invokeSuspend)
         case 27:
            ResultKt.throwOnFailure(result);
            ((SettingsMenuPresenter)this.owner).activity.onProfileChanged();
            return Unit.INSTANCE;


// case 3 (from SuspendActionContinuation.invoke)
         case 3:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 22 (from SuspendActionContinuation.invoke)
         case 22:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;

// case 27 (from SuspendActionContinuation.invoke)
         case 27:
            ((SuspendActionContinuation)this.create((CoroutineScope)value, (Continuation)continuation))
               .invokeSuspend(unit);
            return unit;


// case 3 (from SuspendActionContinuation.create)
         case 3:
            return new SuspendActionContinuation(
               (BaseProgramViewModel)this.owner, continuation, (byte)3
            );

// case 22 (from SuspendActionContinuation.create)
         case 22:
            return new SuspendActionContinuation(
               (PlaybackInfoController)this.owner, continuation, (byte)22
            );

// case 27 (from SuspendActionContinuation.create)
         case 27:
            return new SuspendActionContinuation(
               (SettingsMenuPresenter)this.owner, continuation, (byte)27
            );

