// Cases of unnamed.MultiSuspendLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from MultiSuspendLambda.invokeSuspend)
            case 0: {
                ResultKt.throwOnFailure(o);
                SettingsMenuContract view = ((SettingsMenuPresenter) input).activity;
                // The loader is hidden before the error is shown.
                view.showLoader(false);
                view.onError(PairUtils.mapApiErrorToMessage((ApiException) arg));
                return Unit.INSTANCE;
            }

// case 2 (from MultiSuspendLambda.invokeSuspend)
            case 2: {
                ResultKt.throwOnFailure(o);
                Iterable keys = ((PreferencesSnapshot) input).asMap().keySet();
                // 10 is only a capacity hint, used when the size of keys is unknown.
                ArrayList keyNames = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(keys, 10));
                for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                    keyNames.add(key.name);
                }
                Set destinations = (Set) arg;
                // Compared by identity. This set always yields true without checking keys.
                if (destinations == LinkedSetHolder.INSTANCE) {
                    return true;
                }
                // True as soon as one destination is missing from the stored key names. An empty
                // set yields false.
                if (!destinations.isEmpty()) {
                    for (Object destination : destinations) {
                        if (!keyNames.contains((String) destination)) {
                            return true;
                        }
                    }
                }
                return false;
            }

// case 3 (from MultiSuspendLambda.invokeSuspend)
            case 3: {
                ResultKt.throwOnFailure(o);
                Grid grid = (Grid) input;
                if (grid != null) {
                    Iterable entries = grid.getEntries();
                    if (entries != null) {
                        VodGrid vodGrid = (VodGrid) arg;
                        // One entry per item. A missing picture, main URL or formatted URL gives
                        // an empty image string, and a missing content id gives "". Title, id and
                        // providerId may stay null.
                        list = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(entries, 10));
                        result = list;
                        for (VodItem vodItem : (Iterable<VodItem>) entries) {
                            ContentPictures pictures = vodItem.getPictures();
                            String value;
                            if (pictures != null) {
                                String main = pictures.getMain();
                                if (main != null) {
                                    ImageSize size = ImageSize.H320;
                                    value = new FormattedImgUrl(main, size, null, 4, null).getValue();
                                    if (value == null) {
                                        value = "";
                                    }
                                } else {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                            Vod vod = vodItem.getVod();
                            String title = vod != null ? vod.getTitle() : null;
                            Vod vod2 = vodItem.getVod();
                            String contentId;
                            if (vod2 == null || (contentId = vod2.getContentId()) == null) {
                                contentId = "";
                            }
                            String portalId = vodGrid.portalId;
                            Vod vod3 = vodItem.getVod();
                            String id = vod3 != null ? vod3.getId() : null;
                            Vod vod4 = vodItem.getVod();
                            String providerId = vod4 != null ? vod4.getProviderId() : null;
                            ChannelMetadata channelMetadata = new ChannelMetadata(contentId, 16, portalId, providerId, id);
                            list.add(new PortalMovieEntry(value, channelMetadata, title, 8));
                        }
                    }
                }
                return result;
            }

// case 4 (from MultiSuspendLambda.invokeSuspend)
            case 4: {
                ResultKt.throwOnFailure(o);
                Group group = (Group) input;
                if (group != null) {
                    Iterable entries = group.getEntries();
                    if (entries != null) {
                        String portalId = ((VodGroup) arg).portalId;
                        list = new ArrayList<>();
                        result = list;
                        for (VodItem vodItem : (Iterable<VodItem>) entries) {
                            ContentPictures pictures = vodItem.getPictures();
                            String value;
                            if (pictures != null) {
                                String main = pictures.getMain();
                                if (main != null) {
                                    ImageSize size = ImageSize.H320;
                                    value = new FormattedImgUrl(main, size, null, 4, null).getValue();
                                    if (value == null) {
                                        value = "";
                                    }
                                } else {
                                    value = "";
                                }
                            } else {
                                value = "";
                            }
                            VodItemType itemType = vodItem.getType();
                            PortalListItem portalListItem;
                            // A null type or mapping 6 yields no entry, so the item is skipped.
                            // Any other unmatched value throws.
                            switch (itemType == null ? -1
                                    : VodItemTypeMappings.$SwitchMap$net$oqee$core$repository$model$VodItemType[itemType.ordinal()]) {
                                case -1:
                                case 6:
                                    portalListItem = null;
                                    break;
                                case 1:
                                    portalListItem = BaseReplayCollection.toPortalListItem(vodItem, portalId, value);
                                    break;
                                case 2: {
                                    Group innerGroup = vodItem.getGroup();
                                    String title = innerGroup != null ? innerGroup.getTitle() : null;
                                    Group innerGroup2 = vodItem.getGroup();
                                    String id;
                                    if (innerGroup2 == null || (id = innerGroup2.getId()) == null) {
                                        id = "";
                                    }
                                    Group innerGroup3 = vodItem.getGroup();
                                    Boolean needParentalCode;
                                    boolean parentalCodeNeeded;
                                    // A missing flag means no parental code is needed.
                                    if (innerGroup3 != null
                                            && (needParentalCode = innerGroup3.getNeedParentalCode()) != null) {
                                        parentalCodeNeeded = needParentalCode;
                                    } else {
                                        parentalCodeNeeded = false;
                                    }
                                    Group innerGroup4 = vodItem.getGroup();
                                    Iterable groupEntries;
                                    ArrayList items;
                                    if (innerGroup4 != null && (groupEntries = innerGroup4.getEntries()) != null) {
                                        items = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(groupEntries, 10));
                                        for (VodItem item : (Iterable<VodItem>) groupEntries) {
                                            // Nested entries get a null image.
                                            items.add(BaseReplayCollection.toPortalListItem(item, portalId, null));
                                        }
                                    } else {
                                        items = null;
                                    }
                                    MovieMetadata movieMetadata = new MovieMetadata(id, parentalCodeNeeded, portalId, items);
                                    portalListItem = new PortalEntry(value, movieMetadata, title, null, null, null, null, null, false, 504);
                                    break;
                                }
                                case 3: {
                                    Portal portal = vodItem.getPortal();
                                    String portalName = portal != null ? portal.getName() : null;
                                    Portal portal2 = vodItem.getPortal();
                                    String id;
                                    if (portal2 == null || (id = portal2.getId()) == null) {
                                        id = "";
                                    }
                                    Portal portal3 = vodItem.getPortal();
                                    Boolean needParentalCode;
                                    boolean parentalCodeNeeded;
                                    if (portal3 != null
                                            && (needParentalCode = portal3.getNeedParentalCode()) != null) {
                                        parentalCodeNeeded = needParentalCode;
                                    } else {
                                        parentalCodeNeeded = false;
                                    }
                                    PortalRef portalRef = new PortalRef(id, parentalCodeNeeded);
                                    portalListItem = new PortalEntry(value, portalRef, portalName, null, null, null, null, null, false, 504);
                                    break;
                                }
                                case 4: {
                                    Grid grid = vodItem.getGrid();
                                    String title = grid != null ? grid.getTitle() : null;
                                    Grid grid2 = vodItem.getGrid();
                                    String id;
                                    if (grid2 == null || (id = grid2.getId()) == null) {
                                        id = "";
                                    }
                                    Grid grid3 = vodItem.getGrid();
                                    Boolean needParentalCode;
                                    boolean parentalCodeNeeded;
                                    if (grid3 != null
                                            && (needParentalCode = grid3.getNeedParentalCode()) != null) {
                                        parentalCodeNeeded = needParentalCode;
                                    } else {
                                        parentalCodeNeeded = false;
                                    }
                                    ProgramMetadata programMetadata = new ProgramMetadata(id, parentalCodeNeeded, portalId);
                                    portalListItem = new PortalEntry(value, programMetadata, title, null, null, null, null, null, false, 504);
                                    break;
                                }
                                case 5: {
                                    Portal portal = vodItem.getPortal();
                                    String portalName = portal != null ? portal.getName() : null;
                                    Portal portal2 = vodItem.getPortal();
                                    String id;
                                    if (portal2 == null || (id = portal2.getId()) == null) {
                                        id = "";
                                    }
                                    Portal portal3 = vodItem.getPortal();
                                    Boolean needParentalCode;
                                    boolean parentalCodeNeeded;
                                    if (portal3 != null
                                            && (needParentalCode = portal3.getNeedParentalCode()) != null) {
                                        parentalCodeNeeded = needParentalCode;
                                    } else {
                                        parentalCodeNeeded = false;
                                    }
                                    PortalRef portalRef = new PortalRef(id, parentalCodeNeeded);
                                    portalListItem = new PortalEntry(value, portalRef, portalName, null, null, null, null, null, false, 504);
                                    break;
                                }
                                default:
                                    CoroutineUtils2.throwNoWhenBranchMatched();
                                    return null;
                            }
                            if (portalListItem != null) {
                                list.add(portalListItem);
                            }
                        }
                    }
                }
                return result;
            }

// case 8 (from MultiSuspendLambda.invokeSuspend)
            case 8: {
                UserSurveyActivity activity = (UserSurveyActivity) arg;
                SignalState signalState = (SignalState) input;
                ResultKt.throwOnFailure(o);
                if (signalState instanceof OpenUrlSignal) {
                    String url = ((OpenUrlSignal) signalState).url;
                    int surveyCode = UserSurveyActivity.SURVEY_CODE;
                    try {
                        Uri uri = Uri.parse(url);
                        activity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (ActivityNotFoundException e) {
                        Log.w("UserSurveyActivity", "ActivityNotFoundException do nothing", e);
                    }
                } else {
                    // Any signal other than open-URL or close throws.
                    if (!(signalState instanceof CloseSignal)) {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                    activity.finish();
                }
                return Unit.INSTANCE;
            }

// case 10 (from MultiSuspendLambda.invokeSuspend)
            case 10: {
                SuccessResult source = (SuccessResult) arg;
                ResultKt.throwOnFailure(o);
                PlayerHost playerHost = ((VodPlayerViewModel) input).playerHost;
                // The source is set only when playback is inactive or a different source is
                // current, so re-emitting the same source during active playback does not restart
                // it.
                if (!HelpersKt.isActive((PlaybackState) ((PlayerController3) playerHost).playbackStateFlow.flow.getValue())
                        || !Intrinsics.areEqual(((PlayerController3) playerHost).currentSource, source)) {
                    ((PlayerController3) playerHost).setSource(source);
                }
                return Unit.INSTANCE;
            }

// case 11 (from MultiSuspendLambda.invokeSuspend)
            case 11: {
                VodPlayerViewModel viewModel = (VodPlayerViewModel) arg;
                PlaybackState playbackState = (PlaybackState) input;
                ResultKt.throwOnFailure(o);
                // Runs only at the end of playback and only when no next content is already
                // pending.
                if (playbackState == PlaybackState.ENDED && !viewModel.isNextContentPending) {
                    PlayerData value2 = (PlayerData) viewModel.playerDataFlow.getValue();
                    // A recording moves state to a RecordingItem for its id. Any other content
                    // closes the player.
                    if (value2 instanceof RecordingPlayerData) {
                        MutableStateFlowHolder mutableFlow = viewModel.mutableFlow;
                        String id2 = ((RecordingPlayerData) value2).getId();
                        RecordingItem recordingItem = new RecordingItem(id2);
                        mutableFlow.getClass();
                        mutableFlow.updateState(null, recordingItem);
                    } else {
                        viewModel.emitEvent(new CloseEvent2(false));
                    }
                }
                return Unit.INSTANCE;
            }

// default (from MultiSuspendLambda.invokeSuspend; no file creates the other kinds)
            default: {
                String url = (String) arg;
                ResultKt.throwOnFailure(o);
                // A GET to url tagged "SCTE-35". Only the response body is closed and never read.
                try {
                    AdHttpClient client = ((AdRepository) input).client;
                    RequestBuilder requestBuilder = new RequestBuilder((byte) 12);
                    KClass kClass = KClassMapper.factory.getOrCreateKotlinClass(Object.class);
                    requestBuilder.tags = ((HeaderBuilder) requestBuilder.tags).put(kClass, "SCTE-35");
                    requestBuilder.method("GET", null);
                    requestBuilder.url(url);
                    Request request = new Request(requestBuilder);
                    new CallWrapper(client, request, false).execute().body.close();
                } catch (Exception e) {
                    Log.e("Scte35AdServerCallHandler", "callAdTracker: call failed for " + url, e);
                }
                return Unit.INSTANCE;
            }

// default (from MultiSuspendLambda.invoke; no file creates the other kinds)
            default: {
                new MultiSuspendLambda((AdRepository) input, (String) arg, (Continuation) continuation, (byte) 12).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }

// default (from MultiSuspendLambda.create; no file creates the other kinds)
            default: {
                return new MultiSuspendLambda((AdRepository) input, (String) arg, continuation, (byte) 12);
            }

// case 10 (from MultiSuspendLambda.create)
            case 10: {
                return new MultiSuspendLambda((VodPlayerViewModel) input, (SuccessResult) arg, continuation, (byte) 10);
            }

// case 11 (from MultiSuspendLambda.create)
            case 11: {
                MultiSuspendLambda lambda = new MultiSuspendLambda((VodPlayerViewModel) arg, continuation, (byte) 11);
                lambda.input = o;
                return lambda;
            }

// case 5 (from MultiSuspendLambda.invokeSuspend)
            case 5: {
                ResultKt.throwOnFailure(o);
                // Its result is returned as is through invoke.
                return ((SplashViewModel) input).loader.load((String) arg);
            }
