// Cases of unnamed.DispatchRunnable3 that no file of the tree creates, moved here as they stood (see README)

// case 12 (from DispatchRunnable3.invoke)
            case 12: {
                final PlaybackInfoController playbackInfoController = (PlaybackInfoController) this.first;
                final String primaryId = (String) this.second;
                final String secondaryId = (String) this.third;
                final LiveCastItem liveCastItem = (LiveCastItem) this.fourth;
                // getClass throws on null, so both ids must be non-null before the coroutine is
                // launched.
                primaryId.getClass();
                secondaryId.getClass();
                BuildersKt.launch(playbackInfoController, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContentSuspendLambda(playbackInfoController, secondaryId, liveCastItem, primaryId, null));
                return Unit.INSTANCE;
            }

// case 10 (from DispatchRunnable3.invoke)
            case 10: {
                final ki6 seekState = (ki6) this.first;
                final PlaybackInfoController playbackInfoController3 = (PlaybackInfoController) this.second;
                final ChannelData channelData3 = (ChannelData) this.third;
                final ExoPlayerControlLambda exoPlayerControlLambda = (ExoPlayerControlLambda) this.fourth;
                // The seek-denied toast is skipped only for DefaultPadding. The callback below
                // runs either way, so the seek path continues after the toast.
                if (!(seekState instanceof DefaultPadding)) {
                    final PlaybackPlayerContract contract = playbackInfoController3.contract;
                    String displayName;
                    // A channel without a name is shown by its id in the toast.
                    if ((displayName = channelData3.getName()) == null) {
                        displayName = channelData3.getId();
                    }
                    contract.showToastMessage(new TextResource(R.string.player_anti_ad_skipping_seek_denied_message, new Object[] { displayName }));
                }
                exoPlayerControlLambda.invoke();
                return Unit.INSTANCE;
            }

// case 9 (from DispatchRunnable3.invoke)
            case 9: {
                final CancelHandle externalCall = (CancelHandle) this.first;
                final ConfigurableTarget mViewTarget = (ConfigurableTarget) this.third;
                final List mPlaceholders = (List) this.fourth;
                final Function0 function0 = (Function0) this.second;
                if (externalCall != null) {
                    ((JobCancelHandle) externalCall).cancel();
                }
                // Defaults are applied before the placeholder check, even when the callback ends
                // up not running.
                ConfigurableTarget.configureDefaults(mViewTarget);
                String placeholder;
                // function0 runs only if no placeholder is an empty string. The first empty one
                // ends the call without it, and an empty list runs it.
                if (mPlaceholders != null && !mPlaceholders.isEmpty()) {
                    final Iterator iterator = mPlaceholders.iterator();
                    while (iterator.hasNext()) {
                        placeholder = (String) iterator.next();
                        if (placeholder.length() <= 0) {
                            return Unit.INSTANCE;
                        }
                    }
                }
                function0.invoke();
                return Unit.INSTANCE;
            }

// case 6 (from DispatchRunnable3.invoke)
            case 6: {
                final ki6 seekState2 = (ki6) this.first;
                if (!(seekState2 instanceof DefaultPadding)) {
                    final LivePlayerPresenter livePlayerPresenter = (LivePlayerPresenter) this.third;
                    final ChannelData channelData = (ChannelData) this.fourth;
                    final LivePlayerContract view = livePlayerPresenter.view;
                    String displayName;
                    if ((displayName = channelData.getName()) == null) {
                        displayName = channelData.getId();
                    }
                    view.showToastMessage(new TextResource(R.string.player_anti_ad_skipping_seek_denied_message, new Object[] { displayName }));
                }
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            }

// case 5 (from DispatchRunnable3.invoke)
            case 5: {
                final Float n = (Float) this.first;
                final r94 animationState = (r94) this.second;
                final Float n2 = (Float) this.third;
                final q94 animationScope = (q94) this.fourth;
                // The animation is rebuilt only when either endpoint changed. Repeating the same
                // start and end values leaves the running job untouched.
                if (!n.equals(animationState.a) || !n2.equals(animationState.b)) {
                    animationState.a = n;
                    animationState.b = n2;
                    final ValueConverter converter = ValueConverters.FLOAT;
                    animationState.d = new AnimationJob(animationScope, converter, n, n2, null);
                    animationState.h.b.setValue(Boolean.TRUE);
                    animationState.e = false;
                    animationState.f = true;
                }
                return Unit.INSTANCE;
            }

// case 4 (from DispatchRunnable3.invoke)
            case 4: {
                final String[] array = (String[]) this.first;
                final Function2 callback = (Function2) this.second;
                final State stateFlow = (MutableState) this.third;
                final State stateFlow2 = (MutableState) this.fourth;
                // The second flow's value is forwarded only when the first flow's value equals
                // ArrayUtils.elementOrNull(array); otherwise the selection is null.
                final Object selection = Intrinsics.areEqual((String) stateFlow.getValue(), ArrayUtils.elementOrNull(array)) ? (String) stateFlow2.getValue() : o;
                final String value = (String) stateFlow.getValue();
                // A null first value reaches the callback as an empty string, never null.
                callback.invoke(value == null ? "" : value, selection);
                return Unit.INSTANCE;
            }

// case 3 (from DispatchRunnable3.invoke)
            case 3: {
                final androidx.fragment.app.g g = (androidx.fragment.app.g) this.first;
                final ViewGroup viewGroup = (ViewGroup) this.second;
                final Object transition = this.third;
                final ev7 ref = (ev7) this.fourth;
                if (androidx.fragment.app.a0.P(2)) {
                    Log.v("FragmentManager", "Attempting to create TransitionSeekController");
                }
                // When no seek controller can be made, g.r is set and ref.a stays unset, so
                // callers must treat ref.a as optional.
                g.q = g.f.i(viewGroup, transition);
                if (g.q == null) {
                    if (androidx.fragment.app.a0.P(2)) {
                        Log.v("FragmentManager", "TransitionSeekController was not created.");
                    }
                    g.r = true;
                    return Unit.INSTANCE;
                }
                ref.a = new TransitionSeekHandler(g, transition, viewGroup);
                if (androidx.fragment.app.a0.P(2)) {
                    final androidx.fragment.app.h0 d = g.d;
                    final androidx.fragment.app.h0 e = g.e;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Started executing operations from ");
                    sb.append(d);
                    sb.append(" to ");
                    sb.append(e);
                    Log.v("FragmentManager", sb.toString());
                }
                return Unit.INSTANCE;
            }

// case 2 (from DispatchRunnable3.invoke)
            case 2: {
                final Iterable items = (List) this.first;
                final Function1 onClose = (Function1) this.second;
                final ChannelListController channelListController = (ChannelListController) this.third;
                final MutableState selectedItem = (MutableState) this.fourth;
                // Picks the first item whose key matches the segment at index 1. Without such a
                // segment the match is against null, and with no match the selection is cleared.
                for (final Object item : items) {
                    final String key = ((ContentItem) item).key;
                    final SegmentInfo segment = (SegmentInfo) CollectionsKt.getOrNull(channelListController.currentState().segments, 1);
                    if (Intrinsics.areEqual(key, segment != null ? segment.key : null)) {
                        o = item;
                        break;
                    }
                }
                selectedItem.setValue((ContentItem) o);
                // The list is closed after the selection is stored, whether or not an item
                // matched.
                onClose.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }

// case 1 (from DispatchRunnable3.invoke)
            case 1: {
                final ki6 seekState3 = (ki6) this.first;
                final Function0 firstVisibleIndex = (Function0) this.second;
                final LivePlayerController2 livePlayerController2 = (LivePlayerController2) this.third;
                final ChannelData channelData2 = (ChannelData) this.fourth;
                if (!(seekState3 instanceof DefaultPadding)) {
                    final CastPlayerActivity castActivity = livePlayerController2.castActivity;
                    String displayName;
                    if ((displayName = channelData2.getName()) == null) {
                        displayName = channelData2.getId();
                    }
                    ToastHelpers.makeToastFromMessage(castActivity, new TextResource(R.string.player_anti_ad_skipping_seek_denied_message, new Object[] { displayName }));
                }
                firstVisibleIndex.invoke();
                return Unit.INSTANCE;
            }

// case 0 (from DispatchRunnable3.invoke)
            case 0: {
                ((Dialog2) this.first).show((Function0) this.second, (FlagsConfig) this.third, (ConfigOption) this.fourth);
                return Unit.INSTANCE;
            }

// case 13 (from DispatchRunnable3.invoke)
            case 13: {
                final SubscriptionState subscriptionState = (SubscriptionState) this.first;
                final ToggleState toggleState = (ToggleState) this.second;
                final SubscriptionDetailsActivity subscriptionDetailsActivity = (SubscriptionDetailsActivity) this.third;
                final SubscriptionItem subscriptionItem = (SubscriptionItem) this.fourth;
                final int $stable = SubscriptionDetailsActivity.$stable;
                boolean showDialog;
                // The confirmation dialog is shown only for an active subscription with the toggle
                // enabled. Otherwise the unsubscribe screen opens directly with unsubscribe-now
                // false.
                if (subscriptionState.active && toggleState.enabled) {
                    showDialog = true;
                }
                else {
                    showDialog = false;
                }
                if (!showDialog) {
                    final ActionHandler3 unsubscribeLauncher = subscriptionDetailsActivity.unsubscribeLauncher;
                    UnsubscribeActivity.Companion.getClass();
                    final Intent intent = new Intent(subscriptionDetailsActivity, UnsubscribeActivity.class).putExtra("extra_subscription", subscriptionItem)
                            .putExtra("extra_unsubscribe_now", false);
                    intent.getClass();
                    unsubscribeLauncher.launch(intent, null);
                    o = Unit.INSTANCE;
                    // This path returns Unit.INSTANCE; the dialog path returns the fragment it showed.
                    return o;
                }
                final ComposeDialogFragment composeDialogFragment = new ComposeDialogFragment();
                composeDialogFragment.content = new MultiCaseFunction2(subscriptionItem, subscriptionDetailsActivity, (byte) 14);
                composeDialogFragment.show(subscriptionDetailsActivity.getSupportFragmentManager(), null);
                o = composeDialogFragment;
                return o;
            }


// default (from DispatchRunnable3.invoke)
            default: {
                final WorkForegroundHelper workForegroundHelper = (WorkForegroundHelper) this.first;
                final UUID uuid = (UUID) this.second;
                final ForegroundNotification foregroundNotification = (ForegroundNotification) this.third;
                final Context context = (Context) this.fourth;
                final String workSpecId = uuid.toString();
                final r0b workSpec = workForegroundHelper.database.getWorkSpec(workSpecId);
                // A missing work spec, or one whose b.a() is true, falls through to the
                // illegal-state error below.
                if (workSpec != null && !workSpec.b.a()) {
                    final ForegroundTracker tracker = workForegroundHelper.tracker;
                    // Under the tracker lock the worker moves from pending to foreground. The wake
                    // lock is created and acquired only for the first foreground worker.
                    synchronized (tracker.lock) {
                        Logs.get().info(ForegroundTracker.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        final h1b foregroundInfo = (h1b) tracker.pendingWorkers.remove(workSpecId);
                        if (foregroundInfo != null) {
                            if (tracker.wakeLock == null) {
                                (tracker.wakeLock = WakeLocks.newWakeLock(tracker.context)).acquire();
                            }
                            tracker.foregroundWorkers.put(workSpecId, foregroundInfo);
                            final Intent startIntent = IntentFactory.createStartForegroundIntent(tracker.context, WorkSpecs.generationalId(foregroundInfo.a), foregroundNotification);
                            final Context trackerContext = tracker.context;
                            // From API 26 the start goes through ub4.j0; older releases use
                            // startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ub4.j0(trackerContext, startIntent);
                            }
                            else {
                                trackerContext.startService(startIntent);
                            }
                        }
                    }
                    // The notify intent is sent even when no pending entry was moved. It carries
                    // the notification and the generational id of the work spec.
                    final GenerationalWorkId generationalId = WorkSpecs.generationalId(workSpec);
                    final String tag = IntentFactory.TAG;
                    final Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundNotification.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundNotification.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundNotification.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                    return null;
                }
                CoroutineErrors.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                return null;
            }

// imports used by the moved cases
import net.soldenia.android.ui.player.PlaybackPlayerContract;

// case 11 (from DispatchRunnable3.invoke)
            case 11: {
                final PlaybackInfoController playbackInfoController2 = (PlaybackInfoController) this.first;
                final String primaryId = (String) this.second;
                final String secondaryId = (String) this.third;
                final VodPlaybackPlayerData vodPlaybackPlayerData = (VodPlaybackPlayerData) this.fourth;
                // Only primaryId is checked for null here; secondaryId is passed through as is.
                primaryId.getClass();
                BuildersKt.launch(playbackInfoController2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationTask(playbackInfoController2, vodPlaybackPlayerData, primaryId, secondaryId, null, (byte) 12));
                return Unit.INSTANCE;
            }

