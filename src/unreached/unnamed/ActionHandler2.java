// Cases of unnamed.ActionHandler2 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionHandler2.invoke)
            case 0: {
                le1 target = (le1) this.target;
                target.y(arg);
                return Unit.INSTANCE;
            }

// case 1 (from ActionHandler2.invoke)
            case 1: {
                FlowCollectorHolder holder = (FlowCollectorHolder) this.target;
                Throwable cause = (Throwable) arg;
                CancellationException cancellation = new CancellationException("Recomposer effect job completed");
                // The cause is attached so the failure that ended the effect job stays visible on
                // the cancellation.
                cancellation.initCause(cause);
                // Runs under holder.c so the job check and the state change happen together.
                synchronized (holder.c) {
                    Job job = holder.d;
                    // With a live job, the state passes through ShuttingDown and the job is
                    // cancelled. A completion handler finishes the shutdown. Without a job, the
                    // cancellation is stored and the state goes straight to ShutDown.
                    if (job != null) {
                        MutableStateFlow stateFlow = holder.u;
                        ViewState shuttingDown = ViewState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.m(null, shuttingDown);
                        job.a(cancellation);
                        holder.r = null;
                        job.W(new MultiCaseFunction2(holder, cause, (byte) 2));
                    } else {
                        holder.e = cancellation;
                        MutableStateFlow stateFlow = holder.u;
                        ViewState shutDown = ViewState.ShutDown;
                        stateFlow.getClass();
                        stateFlow.m(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }

// case 2 (from ActionHandler2.invoke)
            case 2: {
                dt7 handler = (dt7) this.target;
                handler.a((qn2) arg);
                return Unit.INSTANCE;
            }

// case 4 (from ActionHandler2.invoke)
            case 4: {
                ReplayPortalActivity activity = (ReplayPortalActivity) this.target;
                ActionHandler3 activityLauncher = activity.G;
                final u5a item = (u5a) arg;
                fb5 companion = ReplayPortalActivity.Q;
                item.getClass();
                // Item types other than these three are ignored.
                if (item instanceof CollectionItem) {
                    final GAEventHelper gaEventHelper = GAEventHelper.INSTANCE;
                    final CollectionItem collectionItem = (CollectionItem) item;
                    final String id = collectionItem.c;
                    gaEventHelper.onSelectContentEvent("replay_collection", id);
                    final CollectionNavArgs navPayload = new CollectionNavArgs(id);
                    // A collection requires the parental code when the activity does or when the
                    // item's own flag is set.
                    final boolean needsParentalCheck = activity.p0() || collectionItem.j;
                    final boolean parentNeedsParentalCheck = activity.p0();
                    activityLauncher.dispatch(fo1.e(new Intent(activity, MultiProgramActivity.class).putExtra("EXTRA_NAV_ARGS", navPayload),
                            "NEED_PARENTAL_CODE_KEY", needsParentalCheck, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedsParentalCheck), null);
                } else if (item instanceof PortalVodItem) {
                    final GAEventHelper gaEventHelper = GAEventHelper.INSTANCE;
                    final String vodId = ((PortalVodItem) item).a;
                    gaEventHelper.onSelectContentEvent("replay", vodId);
                    final kw8 navPayload = new kw8(vodId, false);
                    final boolean needsParentalCheck = activity.p0();
                    final boolean parentNeedsParentalCheck = activity.p0();
                    activityLauncher.dispatch(fo1.e(new Intent(activity, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", navPayload),
                            "NEED_PARENTAL_CODE_KEY", needsParentalCheck, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedsParentalCheck), null);
                } else if (item instanceof ReplayItem) {
                    final List pendingItems = ShowMoreActivity.pendingItems;
                    final ReplayItem replayItem = (ReplayItem) item;
                    final String programId = replayItem.c;
                    final f71 orientation = f71.LANDSCAPE;
                    final boolean needParentalCode = activity.p0() || replayItem.f;
                    final Intent originalIntent = activity.getIntent();
                    // The parent flag comes from the activity's incoming intent and defaults to
                    // false when there is none.
                    final boolean parentNeedParentalCode = originalIntent != null
                            ? originalIntent.getBooleanExtra("PARENT_NEED_PARENTAL_CODE_KEY", false)
                            : false;
                    final String portalId = activity.portalId;
                    final String collectionId = replayItem.b;
                    final String collectionProgramId = replayItem.c;
                    Intent playerIntent = PlayerActionsHelper.createShowMoreIntent(
                            32, orientation,
                            new ReplayCollection(portalId, collectionId, collectionProgramId),
                            activity, programId, null, needParentalCode, parentNeedParentalCode);
                    activityLauncher.dispatch(playerIntent, null);
                }
                return Unit.INSTANCE;
            }

// case 5 (from ActionHandler2.invoke)
            case 5: {
                ListAdapterHolder holder = (ListAdapterHolder) this.target;
                int position = (Integer) arg;
                TaggedReceiverCallback callback = (TaggedReceiverCallback) holder.h;
                Object item = holder.b(position);
                item.getClass();
                callback.invoke(item);
                return Unit.INSTANCE;
            }

// case 6 (from ActionHandler2.invoke)
            case 6: {
                jt holder = (jt) this.target;
                ElementRegistry registry = (ElementRegistry) arg;
                registry.getClass();
                ElementRegistry.register(registry, "cancelCallback", ls0.c.b);
                ElementRegistry.register(registry, "failure", cs9.c);
                ElementRegistry.register(registry, "success", ((fp4) holder.b).getDescriptor());
                return Unit.INSTANCE;
            }

// case 7 (from ActionHandler2.invoke)
            case 7: {
                pm5 holder = (pm5) this.target;
                vh3 value = (vh3) arg;
                value.getClass();
                holder.g = value;
                return Unit.INSTANCE;
            }

// case 8 (from ActionHandler2.invoke)
            case 8: {
                w88 predicate = ((u88) this.target).c;
                // With no predicate, every argument is accepted.
                return predicate != null ? predicate.b(arg) : true;
            }

// case 9 (from ActionHandler2.invoke)
            case 9: {
                PlayerBottomPanelFragment fragment = (PlayerBottomPanelFragment) this.target;
                boolean increase = (Boolean) arg;
                ProfileSearchViewModel viewModel = fragment.A();
                MutableStateFlow maxAttempts = viewModel.maxAttempts;
                // Steps by 5 each way. The new value is written only when a loaded source exists
                // and the value stays below source.d. For example, 10 with increase gives 15,
                // stored only if source.d exceeds 15.
                int next = ((Number) maxAttempts.getValue()).intValue() + (increase ? 5 : -5);
                Object state = viewModel.uiState3.a.getValue();
                LoadedState loaded;
                if (state instanceof LoadedState) {
                    loaded = (LoadedState) state;
                } else {
                    loaded = null;
                }
                if (loaded != null) {
                    SourceHolder source = (SourceHolder) loaded.a;
                    if (source != null && next < source.d) {
                        maxAttempts.m(null, next);
                    }
                }
                return Unit.INSTANCE;
            }

// case 11 (from ActionHandler2.invoke)
            case 11: {
                ScrollFlingController controller = (ScrollFlingController) this.target;
                LongValue offset = (LongValue) arg;
                long result = controller.d(controller.k, offset.a, controller.j);
                return new LongValue(result);
            }

// case 12 (from ActionHandler2.invoke)
            case 12: {
                l19 onAction = (l19) this.target;
                ((ImeActionHandler) arg).getClass();
                if (onAction != null) {
                    ((k82) onAction).a();
                }
                return Unit.INSTANCE;
            }

// case 13 (from ActionHandler2.invoke)
            case 13: {
                mx8 manager = (mx8) this.target;
                eb7 event = (eb7) arg;
                long position = event.c;
                Releasable state = (Releasable) manager.d;
                int handled;
                PlayerStateHolder3 holder;
                // Handling needs i() to hold, non-empty text and a holder with a selected item.
                // The event is consumed only in that case.
                if (state.i() && state.l().a.b.length() != 0 && (holder = state.d) != null && holder.getSelectedItem() != null) {
                    manager.m(state.l(), position, false, ylc.G);
                    handled = 1;
                } else {
                    handled = 0;
                }
                if (handled != 0) {
                    event.a();
                }
                return Unit.INSTANCE;
            }

// case 14 (from ActionHandler2.invoke)
            case 14:
                bm8.i((dm8) arg, ((v58) this.target).a);
                return Unit.INSTANCE;

// case 15 (from ActionHandler2.invoke)
            case 15: {
                ez4 source = (ez4) this.target;
                ((List) arg).add((Float) source.invoke());
                // Returns true as List.add does.
                return true;
            }

// case 17 (from ActionHandler2.invoke)
            case 17: {
                ot5 value = (ot5) this.target;
                ((Context) arg).getClass();
                return value;
            }

// case 18 (from ActionHandler2.invoke)
            case 18: {
                SettingsMenuActivity activity = (SettingsMenuActivity) this.target;
                ((Boolean) arg).getClass();
                fc5 companion = SettingsMenuActivity.L;
                if (LoginTypeService.INSTANCE.getLoginType() == LoginType.OQEE_FOR_ALL && !ConsentService.INSTANCE.areAllConsentsEnabled()) {
                    ActionHandler3 activityLauncher = activity.activityLauncher;
                    Intent intent = new Intent(activity, InAppPurchaseActivity.class);
                    intent.putParcelableArrayListExtra("OFFERS_CODE_KEY", null);
                    intent.putExtra("FROM_CONSENTS_CODE_KEY", true);
                    intent.putExtra("PAYLOAD_CODE_KEY", (Parcelable) null);
                    activityLauncher.dispatch(intent, null);
                }
                return Unit.INSTANCE;
            }

// case 19 (from ActionHandler2.invoke)
            case 19:
                SettingsSubscriptionsActivity.m0((SettingsSubscriptionsActivity) this.target, (cca) arg);
                return Unit.INSTANCE;

// case 21 (from ActionHandler2.invoke)
            case 21: {
                DrmConfig config = (DrmConfig) this.target;
                ((Float) arg).getClass();
                // The argument's value is ignored and the result always comes from 56.
                return config.a0(56.0F);
            }

// case 22 (from ActionHandler2.invoke)
            case 22: {
                xb0 args = (xb0) this.target;
                ShowMoreGridViewModel.ShowMoreGridViewModelFactory factory = (ShowMoreGridViewModel.ShowMoreGridViewModelFactory) arg;
                factory.getClass();
                return factory.create(args);
            }

// case 23 (from ActionHandler2.invoke)
            case 23: {
                a58 graphicsLayer2 = (a58) arg;
                vv8 state = (vv8) this.target;
                graphicsLayer2.k(state.o);
                graphicsLayer2.l(state.p);
                graphicsLayer2.c(state.q);
                graphicsLayer2.t(state.r);
                graphicsLayer2.u(state.s);
                graphicsLayer2.m(state.t);
                graphicsLayer2.h(state.u);
                graphicsLayer2.i(state.v);
                graphicsLayer2.j(state.w);
                float layerX = state.x;
                // Each field written directly sets its own bit in the change mask, and only when
                // the value differs. Keep each bit paired with its field.
                if (graphicsLayer2.m != layerX) {
                    graphicsLayer2.a |= 2048;
                    graphicsLayer2.m = layerX;
                }

                graphicsLayer2.s(state.y);
                graphicsLayer2.o(state.z);
                graphicsLayer2.f(state.A);
                graphicsLayer2.d(state.B);
                graphicsLayer2.p(state.C);
                int layerD = state.D;
                if (graphicsLayer2.q != layerD) {
                    graphicsLayer2.a |= 32768;
                    graphicsLayer2.q = layerD;
                }

                int layerE = state.E;
                if (graphicsLayer2.w != layerE) {
                    graphicsLayer2.a |= 524288;
                    graphicsLayer2.w = layerE;
                }

                gh0 layerF = state.F;
                if (!Intrinsics.areEqual(graphicsLayer2.v, layerF)) {
                    graphicsLayer2.a |= 262144;
                    graphicsLayer2.v = layerF;
                }

                jt4 layerG = state.G;
                if (!Intrinsics.areEqual(graphicsLayer2.s, layerG)) {
                    graphicsLayer2.a |= 1048576;
                    graphicsLayer2.s = layerG;
                }

                return Unit.INSTANCE;
            }

// case 25 (from ActionHandler2.invoke)
            case 25: {
                ViewController controller = (ViewController) this.target;
                // The observed set is created lazily under controller.g and registered with
                // scope.f for the owner only once.
                synchronized (controller.g) {
                    f19 scope = controller.i;
                    scope.getClass();
                    Object owner = scope.b;
                    owner.getClass();
                    int token = scope.d;
                    r46 observed = scope.c;
                    if (observed == null) {
                        observed = new r46();
                        scope.c = observed;
                        scope.f.n(owner, observed);
                    }
                    scope.b(arg, token, owner, observed);
                }
                return Unit.INSTANCE;
            }

// case 26 (from ActionHandler2.invoke)
            case 26: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.target;
                jd1 view = (jd1) arg;
                view.getClass();
                view.setContent(content);
                return Unit.INSTANCE;
            }

// case 27 (from ActionHandler2.invoke)
            case 27: {
                SplashViewModel viewModel = (SplashViewModel) this.target;
                w99 event = (w99) arg;
                event.getClass();
                viewModel.c(event);
                return Unit.INSTANCE;
            }

// case 28 (from ActionHandler2.invoke)
            case 28: {
                a0b periodicity = null;
                Object result = null;
                UUID id = (UUID) this.target;
                WorkDatabase database = (WorkDatabase) arg;
                database.getClass();
                u0b workSpecDao = database.v();
                String idString = id.toString();
                idString.getClass();
                workSpecDao.getClass();
                q0b spec = (q0b) jm3.D(workSpecDao.a, true, true, new MultiActionFunction(idString, workSpecDao, (byte) 11));
                // Returns null when no work spec exists for the id.
                if (spec != null) {
                    b0b state = spec.b;
                    List progressList = spec.q;
                    // An empty progress list falls back to ru1.b.
                    ru1 progress = !progressList.isEmpty() ? (ru1) progressList.get(0) : ru1.b;
                    UUID uuid = UUID.fromString(spec.a);
                    uuid.getClass();
                    List tags = spec.p;
                    HashSet tagSet = new HashSet<>(tags);
                    ru1 output = spec.c;
                    int runAttempts = spec.h;
                    int generation = spec.m;
                    pi1 constraints = spec.g;
                    long initialDelay = spec.d;
                    long interval = spec.e;
                    // A zero interval means one-off work with no periodicity.
                    if (interval != 0L) {
                        long flexInterval = spec.f;
                        periodicity = new a0b(interval, flexInterval);
                        result = periodicity;
                    }
                    b0b enqueued = b0b.ENQUEUED;
                    long nextScheduleTime;
                    // Only enqueued work gets a computed schedule time. Any other state reports
                    // Long.MAX_VALUE. Any earlier run attempt counts as back-off.
                    if (state == enqueued) {
                        int ignored = r0b.z;
                        boolean backedOff;
                        if (state == enqueued && runAttempts > 0) {
                            backedOff = true;
                        } else {
                            backedOff = false;
                        }
                        nextScheduleTime = o29.d(backedOff, runAttempts, spec.i, spec.j, spec.k, spec.l, interval != 0L, initialDelay, spec.f, interval, spec.n);
                    } else {
                        nextScheduleTime = Long.MAX_VALUE;
                    }
                    int reason = spec.o;
                    result = new c0b(uuid, state, tagSet, output, progress, runAttempts, generation, constraints, initialDelay, periodicity, nextScheduleTime, reason);
                }
                return result;
            }

// case 3 (from ActionHandler2.invoke)
            case 3: {
                ReplayCatalogAdapter adapter = (ReplayCatalogAdapter) this.target;
                int position = (Integer) arg;
                Function1 callback = adapter.scope;
                Object item = adapter.getItem(position);
                // A null item fails here before the callback runs.
                item.getClass();
                callback.invoke(item);
                return Unit.INSTANCE;
            }
// case 10 (from ActionHandler2.invoke)
            case 10: {
                ScrollStateHolder holder = (ScrollStateHolder) this.target;
                float delta = (Float) arg;
                IntHolder position = holder.capacity;
                // The leftover fraction from the previous step is added before clamping to the
                // range from 0 to the maximum. For position 100, delta 2.7 and leftover 0, the
                // position moves to 103 and the leftover becomes -0.3.
                float next = position.h() + delta + holder.lastDelta;
                float clamped = RangesKt.coerceIn(next, 0.0F, holder.limit.h());
                boolean inBounds = next == clamped;
                float consumed = clamped - position.h();
                int round = Math.round(consumed);
                position.i(position.h() + round);
                // Keep the fractional remainder for the next drag step
                holder.lastDelta = consumed - round;
                // Reports the whole delta while in bounds, otherwise only the part that was used.
                return !inBounds ? consumed : delta;
            }
// case 20 (from ActionHandler2.invoke)
            case 20: {
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.target;
                a58 layer = (a58) arg;
                float elevation = element.getElevation();
                layer.m(layer.t.a() * elevation);
                layer.o(element.getShape());
                layer.f(element.getClip());
                layer.d(element.getAmbientColor());
                layer.p(element.getSpotColor());
                return Unit.INSTANCE;
            }
// case 24 (from ActionHandler2.invoke)
            case 24: {
                SingleSubscriptionManager manager = (SingleSubscriptionManager) this.target;
                SerialDescriptorProvider subscription = manager.activeSubscription;
                subscription.getClass();
                if (!Intrinsics.areEqual(manager.activeSubscription, subscription)) {
                    dd7.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                Registry pendingSnapshot = manager.pendingSnapshot;
                Object pendingRestore = manager.pendingRestore;
                // The first value is held alone in pendingRestore. The second moves both into a
                // new Registry. Later values are appended. The two fields are never both non-null.
                if (pendingSnapshot == null) {
                    if (pendingRestore == null) {
                        manager.pendingRestore = arg;
                    } else {
                        Registry emptyRegistry = ha8.a;
                        Registry snapshot = new Registry();
                        snapshot.a(pendingRestore);
                        snapshot.a(arg);
                        manager.pendingSnapshot = snapshot;
                        manager.pendingRestore = null;
                    }
                } else {
                    if (pendingRestore != null) {
                        dd7.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    pendingSnapshot.a(arg);
                }

                return Unit.INSTANCE;
            }
// case default (from ActionHandler2.invoke)
            default: {
                SuggestedRecordsActivity activity = (SuggestedRecordsActivity) this.target;
                ScreenName screenName = (ScreenName) arg;
                int companionValue = SuggestedRecordsActivity.I;
                screenName.getClass();
                activity.uiState = screenName;
                return Unit.INSTANCE;
            }
