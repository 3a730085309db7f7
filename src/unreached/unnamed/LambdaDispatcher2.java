// Cases of unnamed.LambdaDispatcher2 that no file of the tree creates, moved here as they stood (see README)

// case 8 (from LambdaDispatcher2.LambdaDispatcher2(Composer,yx0,wy8,x06))
    /**
     * Always builds a kind 8 dispatcher. The reference argument is not stored.
     */
    public LambdaDispatcher2(Composer composer, yx0 changeList, wy8 reader, x06 reference) {
        this.kind = 8;
        this.first = composer;
        this.second = changeList;
        this.third = reader;
    }

// case 0 (from LambdaDispatcher2.invoke)
            case 0: {
                f50 target = (f50) this.first;
                q71 holder = (q71) this.second;
                cv7 slot = (cv7) this.third;
                target.a();
                AtomicInteger state = (nw) holder.c;
                int expected = slot.a;
                int current;
                // Decrements the packed counter only while its 4-bit tag (bits 27-30) matches.
                do {
                    current = state.get();
                } while (!state.compareAndSet(current, (current >>> 27 & 0xf) == expected ? current - 1 : current));
                return Unit.INSTANCE;
            }

// case 1 (from LambdaDispatcher2.invoke)
            case 1: {
                List list = (List) this.first;
                Function0 onEnd = (Function0) this.second;
                tv6 index = (tv6) (j46) this.third;
                // Advances index by one while it is below cfc.R(list). At that bound onEnd is
                // called instead and index stays where it is.
                if (index.h() < cfc.R(list)) {
                    index.i(index.h() + 1);
                } else {
                    onEnd.invoke();
                }
                return Unit.INSTANCE;
            }

// case 2 (from LambdaDispatcher2.invoke)
            case 2: {
                RefreshManager refreshManager = (RefreshManager) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                MutableState mutableState = (MutableState) this.third;
                if (refreshManager.shouldRefresh()) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendActionContinuation(refreshManager, null, (byte) 4));
                    // Cleared right after the refresh is launched, and only when shouldRefresh
                    // returned true.
                    mutableState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }

// case 3 (from LambdaDispatcher2.invoke)
            case 3: {
                kk0 node = (kk0) this.first;
                rt7 rect = kk0.Q0(node, (bd6) this.second, (u4) this.third);
                rt7 result;
                // A null rect from Q0 yields null.
                if (rect != null) {
                    ek1 coordinator = node.o;
                    // -1L in v marks a coordinator that has not been placed yet.
                    if (qc4.a(coordinator.v, -1L)) {
                        ja4.c("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flips the sign bits of both packed float components.
                    result = rect.i(coordinator.U0(rect, coordinator.R0(), 0L) ^ 0x8000000080000000L);
                } else {
                    result = null;
                }
                return result;
            }

// case 4 (from LambdaDispatcher2.invoke)
            case 4: {
                mx0 selector = (mx0) this.first;
                tq3 source = (tq3) this.second;
                l9 config = (l9) this.third;
                uqc target = selector.b;
                target.getClass();
                List list = source.a();
                return target.s(config.h.d, list);
            }

// case 5 (from LambdaDispatcher2.invoke)
            case 5: {
                ek1 node = (ek1) this.first;
                xea result = (xea) this.second;
                nk0 request = (nk0) this.third;
                Unit unit = Unit.INSTANCE;
                fva pending = node.t;
                while (true) {
                    p56 vector = (p56) pending.a;
                    // Requests are taken from the end of the vector, so the newest is handled
                    // first.
                    int size = vector.c;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        uk8.i("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    rt7 rect = (rt7) ((bk1) vector.a[size]).a.invoke();
                    // The loop stops at the first request whose rect is non-null and fails the S0
                    // check. Requests with a null rect are always resumed.
                    if (rect == null ? false : !ek1.S0(node, rect, 0L, 0L, 3)) {
                        break;
                    }
                    p56 current = (p56) pending.a;
                    ((bk1) current.l(current.c - 1)).b.resumeWith(unit);
                }
                // The flag is cleared only once the rect from s passes the same check.
                if (node.u) {
                    rt7 rect = (rt7) node.s.invoke();
                    if (rect != null && ek1.S0(node, rect, 0L, 0L, 3)) {
                        node.u = false;
                    }
                }
                // Runs after the pending requests are settled, whatever happened above.
                result.e = node.Q0(request, 0L);
                return unit;
            }

// case 8 (from LambdaDispatcher2.invoke)
            case 8: {
                Composer composer = (Composer) this.first;
                yx0 changeList = (yx0) this.second;
                wy8 reader = (wy8) this.third;
                qd1 writer = composer.M;
                yx0 savedChangeList = writer.b;
                // Runs the nested pass with the given change list and reader, restoring the previous ones afterwards.
                try {
                    writer.b = changeList;
                    wy8 savedReader = composer.G;
                    int[] savedCounts = composer.o;
                    h46 savedUpdates = composer.v;
                    // Cleared so the nested pass starts without the outer pass's counts and
                    // updates. The finally blocks below put them back.
                    composer.o = null;
                    composer.v = null;
                    try {
                        composer.G = reader;
                        boolean savedFlag = writer.e;
                        try {
                            writer.e = false;
                            composer.B(null, null);
                        } finally {
                            writer.e = savedFlag;
                        }
                    } finally {
                        composer.G = savedReader;
                        composer.o = savedCounts;
                        composer.v = savedUpdates;
                    }
                } finally {
                    writer.b = savedChangeList;
                }
                return Unit.INSTANCE;
            }

// case 9 (from LambdaDispatcher2.invoke)
            case 9: {
                WidthBreakpoint widthBreakpoint = (WidthBreakpoint) this.first;
                Configuration configuration = (Configuration) this.second;
                Context context = (Context) this.third;
                // screenWidthDp is an int in dp and is widened to float for jh2.
                float width = configuration.screenWidthDp;
                return widthBreakpoint.forWidth(new jh2(width)).resolve(context);
            }

// case 10 (from LambdaDispatcher2.invoke)
            case 10: {
                OffersItem offersItem = (OffersItem) this.first;
                WidthBreakpoint widthBreakpoint = (WidthBreakpoint) this.second;
                String text = (String) this.third;
                // text is used only when the item matches the breakpoint. Otherwise the item's
                // default value is returned.
                return !offersItem.matches(widthBreakpoint) ? offersItem.defaultValue() : text;
            }

// case 11 (from LambdaDispatcher2.invoke)
            case 11: {
                av7 registered = (av7) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                o94 networkCallback = (o94) this.third;
                // Unregisters only when the flag is set, because ConnectivityManager throws for a
                // callback that is not registered. The flag is not reset here.
                if (registered.a) {
                    mc5.f().a(rza.a, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
                return Unit.INSTANCE;
            }

// case 12 (from LambdaDispatcher2.invoke)
            case 12: {
                State contentState = (MutableState) this.first;
                State callbackState = (MutableState) this.second;
                Function0 countProvider = (Function0) this.third;
                // The count provider is invoked on every call, so the count is read fresh each
                // time.
                return new st6((Function4) contentState.getValue(), (Function1) callbackState.getValue(), ((Number) countProvider.invoke()).intValue());
            }

// case 13 (from LambdaDispatcher2.invoke)
            case 13: {
                v92 source = (v92) this.first;
                sz4 controller = (sz4) this.second;
                nw4 extra = (nw4) this.third;
                iz4 value = (iz4) source.getValue();
                tg pair = new tg((lc4) controller.e.f.getValue(), value);
                return new jz4(controller, value, extra, pair);
            }

// case 14 (from LambdaDispatcher2.invoke)
            case 14: {
                Function2 block = (Function2) this.first;
                ev7 holder = (ev7) this.second;
                ux3 key = (ux3) this.third;
                ie5 owner = (ie5) holder.a;
                f56 entries = owner.m;
                // The map is created lazily on first use and kept on the owner.
                if (entries == null) {
                    long[] emptyKeys = ga8.a;
                    entries = new f56();
                    owner.m = entries;
                }
                Object existing = entries.g(key);
                if (existing == null) {
                    existing = new ge5(owner);
                    entries.n(key, existing);
                }
                ge5 entry = (ge5) existing;
                // Reset before every block call, so an entry reused from an earlier call starts in
                // the same state as a new one.
                entry.a = false;
                block.invoke(entry, key);
                return Unit.INSTANCE;
            }

// case 15 (from LambdaDispatcher2.invoke)
            case 15: {
                ut8 sheetState = (ut8) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                ut8 targetState = (ut8) this.third;
                if ((Boolean) sheetState.c.c.invoke(vt8.Expanded)) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ip3(targetState, null, (byte) 3));
                }
                // Returns TRUE whether or not the expanded check held.
                return Boolean.TRUE;
            }

// case 16 (from LambdaDispatcher2.invoke)
            case 16: {
                OffersItem offersItem = (OffersItem) this.first;
                WidthBreakpoint widthBreakpoint = (WidthBreakpoint) this.second;
                boolean shown;
                // shown is false only when the state is false, the breakpoint is compact, the
                // rules are inactive now, and today is outside the item's time window.
                if (!(Boolean) ((State) this.third).getValue()) {
                    widthBreakpoint.getClass();
                    if (widthBreakpoint instanceof CompactBreakpoint) {
                        OfferRules rules = offersItem.rules;
                        java.util.Calendar now = java.util.Calendar.getInstance();
                        now.getClass();
                        long nowValue = i59.k(now);
                        if (!rules.isActive(new kl2(nowValue))) {
                            OffersItem.Companion.getClass();
                            java.util.Calendar today = java.util.Calendar.getInstance();
                            today.getClass();
                            if (!offersItem.isInTimeWindow(fc5.B(today))) {
                                shown = false;
                            } else {
                                shown = true;
                            }
                        } else {
                            shown = true;
                        }
                    } else {
                        shown = true;
                    }
                } else {
                    shown = true;
                }
                return shown;
            }

// case 17 (from LambdaDispatcher2.invoke)
            case 17: {
                Function1 configure = (Function1) this.first;
                bd6 node = (bd6) this.second;
                av7 boundsChanged = (av7) this.third;
                rt7 clipRect = rt7.e;
                a58 scope = bd6.X;
                configure.invoke(scope);
                // The static scope is shared. configure fills it first, and then its shape, flag
                // and outline are compared with what the node last stored.
                boolean sameShape = Intrinsics.areEqual(node.J, scope.o);
                int flagChanged;
                if (node.M != scope.p) {
                    flagChanged = 1;
                } else {
                    flagChanged = 0;
                }
                uqc outline = scope.o.a(scope.r, scope.u, scope.t);
                scope.x = outline;
                boolean sameBounds = Intrinsics.areEqual(node.L, outline != null ? outline.y() : null);
                // This reports only whether the outline bounds changed, not whether the shape or
                // the flag changed.
                boundsChanged.a = !sameBounds;
                if (!sameShape || flagChanged != 0 || !sameBounds) {
                    node.J = scope.o;
                    node.M = scope.p;
                    uqc currentOutline = scope.x;
                    rt7 bounds;
                    // Without an outline or outline bounds, both the stored bounds and the clip
                    // rect fall back to rt7.e.
                    if (currentOutline == null || (bounds = currentOutline.y()) == null) {
                        bounds = clipRect;
                    }
                    node.L = bounds;
                    uqc latestOutline = scope.x;
                    if (latestOutline != null) {
                        rt7 latestBounds = latestOutline.y();
                        if (latestBounds != null) {
                            mc4 rounded = nbb.N(latestBounds);
                            clipRect = new rt7(rounded.a, rounded.b, rounded.c, rounded.d);
                        }
                    }
                    node.K = clipRect;
                    // N is still false on the first run, so G is never triggered then. Later G
                    // runs when the p flag toggled, or when the flag is set and the shape changed.
                    if (node.N && (flagChanged != 0 || node.M && !sameShape)) {
                        node.u.G();
                    }
                }
                // Set after the comparison, so the first run only records state.
                node.N = true;
                return Unit.INSTANCE;
            }

// case 18 (from LambdaDispatcher2.invoke)
            case 18: {
                dk3 anchor = (dk3) this.first;
                az8 slotWriter = (az8) this.second;
                gm6 source = (gm6) this.third;
                if (anchor != null) {
                    // Moves the writer from its current position t to the anchor before entries
                    // are read from there.
                    slotWriter.a(slotWriter.c(anchor) - slotWriter.t);
                }
                List entries = im3.o(slotWriter, null, slotWriter.t, null);
                hd1 firstEntry = (hd1) i71.e1(entries);
                Integer firstIndex;
                if (firstEntry != null) {
                    firstIndex = firstEntry.b;
                } else {
                    firstIndex = null;
                }
                // Asks for the observed entries from the first index found, or with null when the
                // writer returned no entries.
                List observed = source.g(firstIndex);
                if (firstIndex != null && !observed.isEmpty()) {
                    hd1 lastEntry = (hd1) i71.T0(observed);
                    List head = i71.P0(observed);
                    int key = lastEntry.a;
                    // Keeps every observed entry except the last, which is replaced by one that
                    // keeps its key but points at firstIndex. Example: observed [A, B] with B's
                    // key 4 and firstIndex 7 becomes [A, (4, null, 7)].
                    observed = i71.k1(head, cfc.V(new hd1(key, null, firstIndex)));
                }
                // The observed entries come before the writer's entries in the result.
                return new fd1(i71.k1(observed, entries), source.i());
            }

// case 19 (from LambdaDispatcher2.invoke)
            case 19: {
                PreContentType preContentType = (PreContentType) this.first;
                BasePlayerActivity playerActivity = (PlaybackPlayerActivity) this.second;
                List medias = (List) this.third;
                AppUtilsBridge companion = PlaybackPlayerActivity.companion;
                // Only pre-media content pauses the main player before the switch.
                if (preContentType instanceof PreContentType.PreMedia) {
                    PlayerManager.INSTANCE.pause(true);
                }
                SwitchingLambda switchingLambda = new SwitchingLambda(preContentType, playerActivity, (byte) 20);
                // With no medias the switch runs at once. Otherwise the overlay is made fully
                // visible and the switch waits until the medias have been shown.
                if (medias.isEmpty()) {
                    switchingLambda.invoke();
                } else {
                    PreContentOverlayView preContentOverlayView = playerActivity.getBinding().preContentOverlay;
                    preContentOverlayView.setAlpha(1.0F);
                    preContentOverlayView.showMedias(medias, new MediaShownCallback(playerActivity, switchingLambda, (byte) 20));
                }
                return Unit.INSTANCE;
            }

// case 20 (from LambdaDispatcher2.invoke)
            case 20: {
                Function2 callback = (Function2) this.first;
                State qualityState = (MutableState) this.second;
                State labelState = (MutableState) this.third;
                callback.invoke((q40) qualityState.getValue(), (String) labelState.getValue());
                return Unit.INSTANCE;
            }

// case 22 (from LambdaDispatcher2.invoke)
            case 22: {
                Calendar calendar = (Calendar) this.first;
                hu9 timeState = (hu9) this.second;
                Function1 onSelected = (Function1) this.third;
                // Sets hour of day and minute. Seconds and milliseconds already in calendar are
                // kept.
                calendar.set(11, timeState.g());
                calendar.set(12, timeState.c());
                onSelected.invoke(calendar.getTimeInMillis());
                return Unit.INSTANCE;
            }

// case 23 (from LambdaDispatcher2.invoke)
            case 23: {
                nc source = (nc) this.first;
                f92 density = (f92) this.second;
                State boundsState = (MutableState) this.third;
                long offset = fu9.p(source);
                // The offset packs x into the high 32 bits and y into the low 32 bits as raw float
                // bits. Each half is converted through the density on its own.
                float x = density.a0(Float.intBitsToFloat((int) (offset >> 32)));
                float y = density.a0(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                // The mask stops a negative y from sign-extending into the x half. Example: -1f
                // has the bits 0xBF800000, which without the mask widens to 0xFFFFFFFFBF800000 and
                // wipes out x.
                long point = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                return ((rt7) boundsState.getValue()).a(point);
            }

// case 24 (from LambdaDispatcher2.invoke)
            case 24: {
                View view = (o0) this.first;
                qg attachListener = (qg) this.second;
                bpa listenerEntry = (bpa) this.third;
                // Undoes both registrations made for the view.
                view.removeOnAttachStateChangeListener(attachListener);
                wp1.v(view).a.remove(listenerEntry);
                return Unit.INSTANCE;
            }

// case 25 (from LambdaDispatcher2.invoke)
            case 25: {
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) this.first;
                UUID uuid = (UUID) this.second;
                ru1 data = (ru1) this.third;
                workProgressUpdater.getClass();
                String workSpecId = uuid.toString();
                mc5 logger = mc5.f();
                String tag = WorkProgressUpdater.TAG;
                logger.a(tag, "Updating progress for " + uuid + " (" + data + ")");
                WorkDatabase workDatabase = workProgressUpdater.a;
                // Opens a transaction. o() marks it successful, and l() ends it on both the normal
                // and the failing path.
                workDatabase.b();
                try {
                    r0b workSpec = workDatabase.v().d(workSpecId);
                    // A missing work spec throws. The message states that progress must be set
                    // before the worker returns its result.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // A spec that is not RUNNING is logged and skipped, but the transaction is
                    // still committed.
                    if (workSpec.b == b0b.RUNNING) {
                        l0b progress = new l0b(workSpecId, data);
                        m0b progressDao = workDatabase.u();
                        progressDao.getClass();
                        jm3.D(progressDao.a, false, true, new l0a(progressDao, progress, (byte) 9));
                    } else {
                        mc5.f().i(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    workDatabase.o();
                } catch (Throwable th) {
                    // The error is logged, the transaction is ended in finally, and then the error
                    // is rethrown to the caller.
                    try {
                        mc5.f().e(tag, "Error updating Worker progress", th);
                        throw th;
                    } finally {
                        workDatabase.l();
                    }
                }
                workDatabase.l();
                // Always returns null.
                return null;
            }

// case 21 (from LambdaDispatcher2.invoke): created only by Scte35MetadataListener(ExoPlayer, ModelCache), which no file constructs (SCTE-35 ad chain, unreached)
            case 21: {
                Scte35MetadataListener scte35MetadataListener = (Scte35MetadataListener) this.first;
                List metadata = (List) this.second;
                SegmentationDescriptor segmentationDescriptor = (SegmentationDescriptor) this.third;
                scte35MetadataListener.handleAdBreakStartAlt(0L, Scte35MetadataListener.findSpliceInfo(2, metadata));
                String adBreakId = scte35MetadataListener.currentCue;
                if (adBreakId != null) {
                    HandlerRef handlerRef = (HandlerRef) scte35MetadataListener.handler;
                    int adIndex = segmentationDescriptor.segmentNum;
                    int adCount = segmentationDescriptor.segmentsExpected;
                    // The duration is given in 90 kHz ticks.
                    long durationSeconds = segmentationDescriptor.segmentationDuration / 90000L;
                    // Integer division truncates: 2,700,000 ticks give 30 s, and anything under
                    // 90,000 ticks gives 0.
                    String startMessage = "onAdStart: " + adIndex + "/" + adCount + " (" + durationSeconds + "s)";
                    Object logLock = LogLock.lock;
                    synchronized (logLock) {
                        Log.d("Scte35MetadataHdlr", startMessage, null);
                    }
                    Scte35MetadataHandler scte35MetadataHandler = (Scte35MetadataHandler) handlerRef.target;
                    // The last argument is true for the current ad and false when looking up the
                    // next one. -1 means no playlist item exists.
                    int mediaItemIndex = scte35MetadataHandler.getPlaylistMediaItemIndex(adBreakId, adIndex, durationSeconds, true);
                    if (mediaItemIndex == -1) {
                        String noItemMessage = ListToStringAppender.appendNumber(adIndex, "checkAdsPlayerCurrentItem: no media item for ad index #");
                        synchronized (logLock) {
                            Log.d("Scte35MetadataHdlr", noItemMessage, null);
                        }
                        ExoPlayer adsPlayer = scte35MetadataHandler.adsPlayer;
                        if (adsPlayer != null) {
                            ExoPlayer player = adsPlayer;
                            if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                                ExoPlayer positionPlayer = scte35MetadataHandler.adsPlayer;
                                long currentPosition;
                                if (positionPlayer != null) {
                                    currentPosition = positionPlayer.getCurrentPosition();
                                } else {
                                    // Placeholder used when no ads player is set. The warning
                                    // below is skipped whenever either value is this placeholder.
                                    currentPosition = -9223372036854775807L;
                                }
                                ExoPlayer durationPlayer = scte35MetadataHandler.adsPlayer;
                                long duration;
                                if (durationPlayer != null) {
                                    duration = durationPlayer.getDuration();
                                } else {
                                    duration = -9223372036854775807L;
                                }
                                // Warns only when the item was cut off before its end.
                                if (currentPosition != -9223372036854775807L && duration != -9223372036854775807L && currentPosition < duration) {
                                    Clock errorReporter = scte35MetadataHandler.errorReporter;
                                    ExoPlayer indexPlayer = scte35MetadataHandler.adsPlayer;
                                    Clock.warn(errorReporter, "Scte35MetadataHdlr",
                                            "checkAdsPlayerCurrentItem: item #" + String.valueOf(indexPlayer != null
                                            ? Integer.valueOf(indexPlayer.getCurrentMediaItemIndex()) : null)
                                            + " playback did not complete " + currentPosition + "/" + duration);
                                }
                                // Stops the ads player, because this ad has no replacement.
                                player.setPlayWhenReady(false);
                            }
                            // Selects the item for the following ad in advance when one exists.
                            // Nothing is seeked when this is the last ad.
                            int nextAdIndex = adIndex + 1;
                            if (nextAdIndex < adCount) {
                                int nextMediaItemIndex = scte35MetadataHandler.getPlaylistMediaItemIndex(adBreakId, nextAdIndex, durationSeconds, false);
                                if (nextMediaItemIndex != -1) {
                                    String seekMessage = ListToStringAppender.appendNumber(nextMediaItemIndex, "checkAdsPlayerCurrentItem: seeking to media item ");
                                    synchronized (logLock) {
                                        Log.d("Scte35MetadataHdlr", seekMessage, null);
                                    }
                                    player.seekTo(nextMediaItemIndex, 0L);
                                }
                            }
                        }
                        // The ads player is hidden whether or not it existed.
                        scte35MetadataHandler.showAdsPlayer(false);
                    } else {
                        String foundMessage = "checkAdsPlayerCurrentItem: got a media item for ad index #" + adIndex
                                + " => " + mediaItemIndex;
                        synchronized (logLock) {
                            Log.d("Scte35MetadataHdlr", foundMessage, null);
                        }
                        ExoPlayer adsPlayer = scte35MetadataHandler.adsPlayer;
                        if (adsPlayer != null) {
                            ExoPlayer player = adsPlayer;
                            // Seeks only when another item is current, so an item that is already
                            // current is not restarted.
                            if (player.getCurrentMediaItemIndex() != mediaItemIndex) {
                                player.seekTo(mediaItemIndex, 0L);
                            }
                            synchronized (adsPlayer) {
                                AdBreakEntry adBreakEntry = (AdBreakEntry) scte35MetadataHandler.adBreaks.get(adBreakId);
                                if (adBreakEntry != null) {
                                    AdSlot adSlot = (AdSlot) adBreakEntry.ads.get(mediaItemIndex);
                                }
                            }
                            Clock.debug(scte35MetadataHandler.errorReporter, "Scte35MetadataHdlr", "checkAdsPlayerCurrentItem: start playing");
                            player.setPlayWhenReady(true);
                        }
                        scte35MetadataHandler.showAdsPlayer(true);
                        playingReplacement = true;
                    }
                    Scte35MetadataHandler scte35MetadataHandler2 = (Scte35MetadataHandler) handlerRef.target;
                    if (adCount != 0) {
                        AdBreakEntry adBreakEntry2 = (AdBreakEntry) scte35MetadataHandler2.adBreaks.get(adBreakId);
                        if (adBreakEntry2 != null) {
                            Iterator it = adBreakEntry2.ads.iterator();
                            while (true) {
                                Object found;
                                if (it.hasNext()) {
                                    Object next;
                                    found = next = it.next();
                                    ((AdSlot) next).getClass();
                                    if (adIndex >= 0) {
                                        continue;
                                    }
                                } else {
                                    found = null;
                                }
                                AdSlot adSlot2 = (AdSlot) found;
                                break;
                            }
                        }
                    }
                    Scte35MetadataHandler scte35MetadataHandler3 = (Scte35MetadataHandler) handlerRef.target;
                    StringBuilder sb = new StringBuilder("In ad break");
                    if (adCount >= 0) {
                        sb.append(": ad ").append(adIndex).append(" / ").append(adCount);
                        sb.append(", ");
                        sb.append(durationSeconds);
                        sb.append('s');
                    }
                    if (playingReplacement) {
                        sb.append(", playing replacement");
                    }
                    scte35MetadataHandler3.messageSink.invoke(sb.toString());
                }
                return Unit.INSTANCE;
            }

// case 26, the default (from LambdaDispatcher2.invoke): created only by Scte35MetadataListener, which only Scte35AdsController constructs, and no file constructs Scte35AdsController (SCTE-35 ad chain, unreached)
            default: {
                Scte35MetadataListener scte35MetadataListener = (Scte35MetadataListener) this.first;
                Iterable metadata = (List) this.second;
                SegmentationDescriptor segmentationDescriptor = (SegmentationDescriptor) this.third;
                Iterator iterator = metadata.iterator();
                Object match;
                q49 entry;
                // Finds the first SegmentationDescriptor whose descriptorType is 2. match stays
                // null when there is none.
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    entry = (q49) match;
                } while (!(entry instanceof SegmentationDescriptor) || ((SegmentationDescriptor) entry).descriptorType != 2);
                scte35MetadataListener.handleAdBreakStart(0L, match instanceof SegmentationDescriptor ? (SegmentationDescriptor) match : null);
                String adBreakId = scte35MetadataListener.currentCue;
                if (adBreakId != null) {
                    Scte35AdReplacementHandler handler = (Scte35AdReplacementHandler) scte35MetadataListener.handler;
                    int adIndex = segmentationDescriptor.segmentNum;
                    int adCount = segmentationDescriptor.segmentsExpected;
                    // The duration is given in 90 kHz ticks.
                    long durationSeconds = segmentationDescriptor.segmentationDuration / 90000L;
                    Log.d("Scte35MetadataHandler", "onAdStart: " + adIndex + "/" + adCount + " (" + durationSeconds + "s)");
                    int mediaItemIndex = handler.getPlaylistMediaItemIndex(adBreakId, adIndex, durationSeconds, true);
                    if (mediaItemIndex == -1) {
                        Log.d("Scte35MetadataHandler",
                                "checkAdsPlayerCurrentItem: no media item for ad index #" + adIndex);
                        ExoPlayer player = handler.adsPlayer;
                        if (player != null) {
                            if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
                                ExoPlayer positionPlayer = handler.adsPlayer;
                                long currentPosition;
                                if (positionPlayer != null) {
                                    currentPosition = positionPlayer.getCurrentPosition();
                                } else {
                                    currentPosition = -9223372036854775807L;
                                }
                                ExoPlayer durationPlayer = handler.adsPlayer;
                                long duration;
                                if (durationPlayer != null) {
                                    duration = durationPlayer.getDuration();
                                } else {
                                    duration = -9223372036854775807L;
                                }
                                if (currentPosition != -9223372036854775807L && duration != -9223372036854775807L && currentPosition < duration) {
                                    StringBuilder builder = new StringBuilder("checkAdsPlayerCurrentItem: item #");
                                    ExoPlayer indexPlayer = handler.adsPlayer;
                                    Log.w("Scte35MetadataHandler",
                                            builder.append(indexPlayer != null ? Integer.valueOf(indexPlayer.getCurrentMediaItemIndex()) : null)
                                            .append(" playback did not complete ").append(currentPosition).append('/')
                                            .append(duration).toString());
                                }
                                player.setPlayWhenReady(false);
                            }
                            int nextAdIndex = adIndex + 1;
                            if (nextAdIndex < adCount) {
                                int nextMediaItemIndex = handler.getPlaylistMediaItemIndex(adBreakId, nextAdIndex, durationSeconds, false);
                                if (nextMediaItemIndex != -1) {
                                    Log.d("Scte35MetadataHandler",
                                            "checkAdsPlayerCurrentItem: seeking to media item " + nextMediaItemIndex);
                                    player.seekTo(nextMediaItemIndex, 0L);
                                }
                            }
                        }
                        handler.showAdsPlayer(false);
                    } else {
                        Log.d("Scte35MetadataHandler",
                                "checkAdsPlayerCurrentItem: got a media item for ad index #" + adIndex + " => " + mediaItemIndex);
                        ExoPlayer player = handler.adsPlayer;
                        if (player != null) {
                            if (player.getCurrentMediaItemIndex() != mediaItemIndex) {
                                player.seekTo(mediaItemIndex, 0L);
                            }
                            AdInfo adInfo;
                            synchronized (player) {
                                AdBreakInfo adBreakInfo = (AdBreakInfo) handler.adBreaks.get(adBreakId);
                                if (adBreakInfo != null) {
                                    adInfo = (AdInfo) adBreakInfo.ads.get(mediaItemIndex);
                                } else {
                                    adInfo = null;
                                }
                                ExoPlayer lockedPlayer = player;
                            }
                            if (adInfo != null) {
                                long adDuration = adInfo.duration;
                                TrackingEvents trackingEvents = adInfo.trackingEvents;
                                TaggedReceiverCallback tracker = new TaggedReceiverCallback(1, handler.adTracker, AdCallHandler.class, "callAdTracker",
                                        "callAdTracker(Ljava/lang/String;)V", 0, (byte) 26);
                                // Tracking callbacks at the start, each quartile and the end of the ad.
                                Scte35AdReplacementHandler.scheduleTracking(player, 0, mediaItemIndex, 1L, trackingEvents.start, new CallUrlsFunctionReference(tracker, (byte) 2));
                                // adDuration is in seconds. Example: 20 s gives tracking at 1 ms,
                                // 5000 ms, 10000 ms and 15000 ms.
                                long durationMs = 1000L * adDuration;
                                Scte35AdReplacementHandler.scheduleTracking(player, 1, mediaItemIndex, durationMs / 4L, trackingEvents.firstQuartile, new CallUrlsFunctionReference(tracker, (byte) 3));
                                Scte35AdReplacementHandler.scheduleTracking(player, 2, mediaItemIndex, durationMs / 2L, trackingEvents.midpoint, new CallUrlsFunctionReference(tracker, (byte) 4));
                                // Equal to three quarters of durationMs, written as adDuration *
                                // 3000 / 4.
                                Scte35AdReplacementHandler.scheduleTracking(player, 3, mediaItemIndex, adDuration * 3000L / 4L, trackingEvents.thirdQuartile, new CallUrlsFunctionReference(tracker, (byte) 0));
                                // Long.MIN_VALUE is passed instead of a position for the
                                // completion event.
                                Scte35AdReplacementHandler.scheduleTracking(player, 4, mediaItemIndex, Long.MIN_VALUE, trackingEvents.complete, new CallUrlsFunctionReference(tracker, (byte) 1));
                            }
                            Log.d("Scte35MetadataHandler", "checkAdsPlayerCurrentItem: start playing");
                            player.setPlayWhenReady(true);
                        }
                        handler.showAdsPlayer(true);
                        playingReplacement = true;
                    }
                    // Stored on the handler in both branches, so it always reflects the current
                    // ad.
                    handler.playingReplacement = playingReplacement;
                    int nextReplacementIndex;
                    if (adCount != 0) {
                        AdBreakInfo adBreakInfo = (AdBreakInfo) handler.adBreaks.get(adBreakId);
                        if (adBreakInfo != null) {
                            Iterator adIterator = adBreakInfo.ads.iterator();
                            Object found;
                            Object next;
                            // Picks the first listed ad whose index is above the current one. The
                            // result is -1 when there is none, when adCount is 0, or when the
                            // break is unknown.
                            do {
                                if (!adIterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = next = adIterator.next();
                            } while (((AdInfo) next).index <= adIndex);
                            AdInfo nextAd = (AdInfo) found;
                            if (nextAd != null) {
                                nextReplacementIndex = nextAd.index;
                            } else {
                                nextReplacementIndex = -1;
                            }
                        } else {
                            nextReplacementIndex = -1;
                        }
                    } else {
                        nextReplacementIndex = -1;
                    }
                    StringBuilder status = new StringBuilder("In ad break");
                    // The ad position and duration are appended only when adCount is not negative.
                    if (adCount >= 0) {
                        status.append(": ad ").append(adIndex).append(" / ").append(adCount);
                        status.append(", ");
                        status.append(durationSeconds);
                        status.append('s');
                    }
                    if (playingReplacement) {
                        status.append(", playing replacement");
                    }
                    // An index of 0 is never reported.
                    if (nextReplacementIndex > 0) {
                        status.append(", next replacement ad index: " + nextReplacementIndex);
                    }
                    IExoPlayer.updateAdBreakInfo(status.toString());
                }
                return Unit.INSTANCE;
            }

