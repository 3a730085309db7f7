// Cases of unnamed.MultiActionFunction that no file of the tree creates, moved here as they stood (see README)

// case 0 (from MultiActionFunction.invoke)
            case 0: {
               Transition2 transition = (Transition2) this.first;
               TransitionScope scope = (TransitionScope) this.second;
               ScopeReceiver receiver = (ScopeReceiver) argument;
               // Returns an ActionWrapper of kind 14 over the transition and scope. The argument
               // is only cast.
               return new ActionWrapper(transition, scope, (byte) 14);
            }

// case 1 (from MultiActionFunction.invoke)
            case 1: {
               CallbackHolder holder = (CallbackHolder) this.first;
               CoroutineScope coroutineScope = (CoroutineScope) this.second;
               ScopeReceiver receiver = (ScopeReceiver) argument;
               // Captures the registering thread, so kind 2 can run callbacks inline when they
               // arrive on that same thread.
               Thread thread = Thread.currentThread();
               ViewController controller = new ViewController(new MultiActionFunction(thread, coroutineScope, (byte) 2));
               ((AnimationConfig) holder).registerCallback(controller);
               // The returned CallbackDisposer of kind 17 holds the holder the callback was
               // registered on.
               return new CallbackDisposer(holder, (byte) 17);
            }

// case 2 (from MultiActionFunction.invoke)
            case 2: {
               Object ownerThread = this.first;
               CoroutineScope coroutineScope = (CoroutineScope) this.second;
               Function0 block = (Function0) argument;
               // Runs inline on the creating thread, otherwise hands the block to the scope.
               if (ownerThread == Thread.currentThread()) {
                  block.invoke();
               } else {
                  BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(block, null, (byte) 2));
               }
               return Unit.INSTANCE;
            }

// case 3 (from MultiActionFunction.invoke)
            case 3: {
               SynchronizedState state = (SynchronizedState) this.first;
               Candidate candidate = (Candidate) this.second;
               Outcome outcome = (Outcome) argument;
               SharedState lock = (SharedState) state.lock;
               // Both branches run under state.lock. A success is passed to handleOutcome, a
               // failure passes only the candidate, and the result is discarded.
               synchronized (lock) {
                  boolean success = outcome.isSuccess();
                  ResultHandler handler = (ResultHandler) state.handler;
                  if (success) {
                     Outcome result = (Outcome) handler.handleOutcome(candidate, outcome);
                  } else {
                     Outcome result = (Outcome) handler.handleDefault(candidate);
                  }
               }
               return Unit.INSTANCE;
            }

// case 4 (from MultiActionFunction.invoke)
            case 4: {
               AnimatableValue animatable = (AnimatableValue) this.first;
               Function1 callback = (Function1) this.second;
               ((Long) argument).getClass();
               // Reads the value and resets it to 0 before calling back, so each amount is
               // delivered once. For example, 3.5 is delivered and the next call starts from 0.
               float value = animatable.value;
               animatable.value = 0.0F;
               callback.invoke(value);
               return Unit.INSTANCE;
            }

// case 5 (from MultiActionFunction.invoke)
            case 5: {
               LifecycleOwnerHolder owner = (LifecycleOwnerHolder) this.first;
               ExoPlayer player = (ExoPlayer) this.second;
               ((ScopeReceiver) argument).getClass();
               // The returned disposer keeps the player, owner and observer, so the observer can
               // later be removed from the same lifecycle.
               PlayerObserver observer = new PlayerObserver(player, (byte) 5);
               owner.getLifecycle().addObserver(observer);
               return new LifecycleObserverDisposer(player, owner, observer, (byte) 6);
            }

// case 6 (from MultiActionFunction.invoke)
            case 6: {
               Context context = (Context) this.first;
               ExoPlayer player = (ExoPlayer) this.second;
               ((Context) argument).getClass();
               AspectRatioFrameLayout layout = new AspectRatioFrameLayout(context, null);
               // -1 is MATCH_PARENT and 17 is Gravity.CENTER. Resize mode 0 fits the video inside
               // the layout.
               layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
               layout.setResizeMode(0);
               TextureView textureView = new TextureView(context);
               textureView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, 17));
               SurfaceListener surfaceListener = new SurfaceListener(layout);
               ExoPlayerImpl playerImpl = (ExoPlayerImpl) player;
               playerImpl.listeners.add(surfaceListener);
               playerImpl.setVideoTextureView(textureView);
               layout.addView(textureView);
               return layout;
            }

// case 8 (from MultiActionFunction.invoke)
            case 8: {
               ViewAttacher attacher = (ViewAttacher) this.first;
               View view = (View) this.second;
               ScopeReceiver receiver = (ScopeReceiver) argument;
               // Attaches immediately. The returned wrapper of kind 16 keeps the attacher and
               // view.
               attacher.attach(view);
               return new ActionWrapper(attacher, view, (byte) 16);
            }

// case 9 (from MultiActionFunction.invoke)
            case 9: {
               IdWriterHolder holder = (IdWriterHolder) this.first;
               WorkSpecIdData data = (WorkSpecIdData) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               holder.writer.write(database, data);
               return Unit.INSTANCE;
            }

// case 10 (from MultiActionFunction.invoke)
            case 10: {
               WorkInfoState state = (WorkInfoState) this.first;
               String id = (String) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               SqlStatement statement = database.compileStatement("UPDATE workspec SET state=? WHERE id=?");
               int updated;
               try {
                  statement.bindLong(1, WorkTypeConverters.stateToInt(state));
                  statement.bindString(2, id);
                  statement.step();
                  // The count is read after step and before close. The finally closes the
                  // statement even when binding throws.
                  updated = ContextUtil.updatedRowCount(database);
               } finally {
                  statement.close();
               }
               return updated;
            }

// case 11 (from MultiActionFunction.invoke)
            case 11: {
               String id = (String) this.first;
               WorkSpecPopulator populator = (WorkSpecPopulator) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               // The same statement is stepped twice. The first pass collects map keys, and the
               // second reads the row.
               SqlStatement statement = database.compileStatement("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id=?");
               WorkSpecRow row;
               try {
                  statement.bindString(1, id);
                  LockState2 tags = new LockState2(0);
                  LockState2 prerequisites = new LockState2(0);
                  while (statement.step()) {
                     String tagKey = statement.getString(0);
                     // Each distinct value of column 0 gets one empty list. Repeats are skipped.
                     if (!tags.containsKey(tagKey)) {
                        tags.put(tagKey, new ArrayList<>());
                     }
                     String prerequisiteKey = statement.getString(0);
                     if (!prerequisites.containsKey(prerequisiteKey)) {
                        prerequisites.put(prerequisiteKey, new ArrayList<>());
                     }
                  }
                  // Rewinds the query, keeping the bound id for the second pass.
                  statement.reset();
                  // The maps must be filled before the second pass, because the lists are looked
                  // up from them below.
                  populator.populateTags(database, tags);
                  populator.populatePrerequisites(database, prerequisites);
                  // Only the first row is read. No row gives null.
                  if (statement.step()) {
                     String workId = statement.getString(0);
                     WorkInfoState state = WorkTypeConverters.intToState((int) statement.getLong(1));
                     byte[] outputBlob = statement.getBlob(2);
                     Data empty = Data.EMPTY;
                     Data output = DataCodec.fromBytes(outputBlob);
                     int runAttemptCount = (int) statement.getLong(3);
                     int generation = (int) statement.getLong(4);
                     long initialDelay = statement.getLong(14);
                     long intervalDuration = statement.getLong(15);
                     long flexDuration = statement.getLong(16);
                     BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(17));
                     long backoffDelayDuration = statement.getLong(18);
                     long lastEnqueueTime = statement.getLong(19);
                     int periodCount = (int) statement.getLong(20);
                     long nextScheduleTimeOverride = statement.getLong(21);
                     int stopReason = (int) statement.getLong(22);
                     NetworkType networkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(5));
                     NetworkRequest networkRequest = WorkTypeConverters.blobToNetworkRequest(statement.getBlob(6));
                     // Any nonzero integer column counts as true.
                     boolean requiresCharging = (int) statement.getLong(7) != 0;
                     boolean requiresDeviceIdle = (int) statement.getLong(8) != 0;
                     boolean requiresBatteryNotLow = (int) statement.getLong(9) != 0;
                     boolean requiresStorageNotLow = (int) statement.getLong(10) != 0;
                     long contentUpdateDelay = statement.getLong(11);
                     long maxContentDelay = statement.getLong(12);
                     LinkedHashSet contentUriTriggers = WorkTypeConverters.blobToContentUriTriggers(statement.getBlob(13));
                     ConstraintsImpl constraints = new ConstraintsImpl(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                     // A key missing from the map yields an empty list, not null.
                     Object tagList = MapBuilder.getOrEmpty(statement.getString(0), tags);
                     tagList.getClass();
                     List tagValues = (List) tagList;
                     Object prerequisiteList = MapBuilder.getOrEmpty(statement.getString(0), prerequisites);
                     prerequisiteList.getClass();
                     List prerequisiteValues = (List) prerequisiteList;
                     // Constructor argument order differs from column order, so match by name when
                     // editing.
                     row = new WorkSpecRow(workId, state, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, tagValues, prerequisiteValues);
                  } else {
                     row = null;
                  }
               } finally {
                  statement.close();
               }
               return row;
            }

// case 12 (from MultiActionFunction.invoke)
            case 12: {
               WorkSpecPopulator populator = (WorkSpecPopulator) this.first;
               WorkTagRecord record = (WorkTagRecord) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               populator.writer.write(database, record);
               return Unit.INSTANCE;
            }

// case 13 (from MultiActionFunction.invoke)
            case 13: {
               Data output = (Data) this.first;
               String id = (String) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               SqlStatement statement = database.compileStatement("UPDATE workspec SET output=? WHERE id=?");
               try {
                  Data empty = Data.EMPTY;
                  // Output is stored as the DataCodec byte form of the Data.
                  statement.bindBlob(1, DataCodec.toBytes(output));
                  statement.bindString(2, id);
                  statement.step();
               } finally {
                  statement.close();
               }
               return Unit.INSTANCE;
            }

// case 14 (from MultiActionFunction.invoke)
            case 14: {
               PrerequisiteWriterHolder holder = (PrerequisiteWriterHolder) this.first;
               PrerequisiteRecord record = (PrerequisiteRecord) this.second;
               SqlDatabase database = (SqlDatabase) argument;
               database.getClass();
               holder.writer.write(database, record);
               return Unit.INSTANCE;
            }

// case 15 (from MultiActionFunction.invoke)
            case 15: {
               LifecycleBinding binding = (LifecycleBinding) this.first;
               androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.second;
               ComposeViewHolder viewHolder = (ComposeViewHolder) argument;
               // A disposed binding ignores every later call.
               if (!binding.disposed) {
                  LifecycleOwnerHolder owner = viewHolder.getLifecycleOwner();
                  View view = viewHolder.view;
                  LifecycleHandle lifecycle = owner.getLifecycle();
                  // Recorded first, so it holds the newest content whichever branch below runs.
                  binding.lastContent = content;
                  if (binding.addedToLifecycle == null) {
                     // The observer has to be registered on the view's own thread.
                     if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                        view.post(new LifecycleAttachRunnable(binding, lifecycle, (byte) 15));
                     } else {
                        binding.addedToLifecycle = lifecycle;
                        lifecycle.addObserver(binding);
                     }
                  } else if (((LifecycleRegistryHandle) lifecycle).state.compareTo(Lifecycle.State.CREATED) >= 0) {
                     CompositionHandle composition = binding.composition;
                     ContentUpdater updater = new ContentUpdater(binding, viewHolder, content, (byte) 13);
                     composition.setContent(ComposableLambdaKt.composableLambdaInstance(-1723985096, true, updater));
                  }
               }
               return Unit.INSTANCE;
            }

