// Cases of unnamed.SwitchRunnable that no file of the tree creates, moved here as they stood (see README)

// case 2 (from SwitchRunnable.run)
            case 2:
                ((StateHolder) obj).stateFlow.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;

// case 4 (from SwitchRunnable.run)
            case 4:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) obj;
                ViewModelStore viewModelStore = (ViewModelStore) multiRoleHolder.primary;
                if (viewModelStore != null) {
                    LinkedHashMap linkedHashMap = viewModelStore.viewModels;
                    String str = (String) multiRoleHolder.secondary;
                    Object entry = linkedHashMap.get(str);
                    if (entry == null) {
                        entry = new CacheEntry();
                        linkedHashMap.put(str, entry);
                    }
                    return (CacheEntry) ((ViewModel) entry);
                }
                return new CacheEntry();

// case 5 (from SwitchRunnable.run)
            case 5:
                VodPlayerViewModel vodPlayerViewModel = (VodPlayerViewModel) obj;
                ChannelData currentChannel = vodPlayerViewModel.getCurrentChannel();
                String name;
                if (currentChannel == null || (name = currentChannel.getName()) == null) {
                    name = "";
                }
                vodPlayerViewModel.postEffect(new SeekDeniedEvent(new TextResource(R.string.player_anti_ad_skipping_seek_denied_message, new Object[]{name})));
                return Unit.INSTANCE;

// case 7 (from SwitchRunnable.run)
            case 7:
                WorkContinuation workContinuation = (WorkContinuation) obj;
                String tag = WorkLogger.TAG;
                WorkerEnvironment workerEnvironment = workContinuation.environment;
                WorkDatabase workDatabase = workerEnvironment.database;
                HashSet hashSet = new HashSet();
                hashSet.addAll(workContinuation.prerequisites);
                HashSet allIds = WorkContinuation.getAllIds(workContinuation);
                Iterator it = hashSet.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        hashSet.removeAll(workContinuation.prerequisites);
                        break;
                    } else if (allIds.contains((String) it.next())) {
                        i = 1;
                        break;
                    }
                }
                if (i == 0) {
                    TaskExecutor2 taskExecutor = workerEnvironment.taskExecutor;
                    workDatabase.b();
                    boolean processContinuation;
                    try {
                        Logger2.enqueueWorkChain(workDatabase, taskExecutor, workContinuation);
                        processContinuation = WorkLogger.processContinuation(workContinuation);
                        workDatabase.o();
                    } finally {
                        workDatabase.l();
                    }
                    if (processContinuation) {
                        WorkSchedulers.scheduleEligibleWork(taskExecutor, workDatabase, workerEnvironment.schedulers);
                    }
                    return Unit.INSTANCE;
                } else {
                    ErrorReporter.report("WorkContinuation has cycles (", workContinuation, ")");
                    return null;
                }

// case 8 (from SwitchRunnable.run)
            case 8:
                WorkerEnvironment environment = (WorkerEnvironment) obj;
                WorkDatabase database = environment.database;
                Context context = environment.context;
                String jobTag = JobSchedulerHelper.TAG;
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulerCompat.getJobScheduler(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator jobIterator = pendingJobs.iterator();
                    while (jobIterator.hasNext()) {
                        JobSchedulerHelper.cancelJob(jobScheduler, ((JobInfo) jobIterator.next()).getId());
                    }
                }
                ((Number) AppHelpers.runInTransaction(database.v().a, false, true, new BooleanHolder((byte) 29))).intValue();
                WorkSchedulers.scheduleEligibleWork(environment.taskExecutor, database, environment.schedulers);
                return Unit.INSTANCE;

// case 9, the default (from SwitchRunnable.invoke): created only by Scte35MetadataListener, which only Scte35AdsController constructs, and no file constructs Scte35AdsController (SCTE-35 ad chain, unreached)
            default:
                Scte35MetadataListener scte35MetadataListener = (Scte35MetadataListener) obj;
                if (scte35MetadataListener.isReady) {
                    scte35MetadataListener.isReady = false;
                    String adBreakId = scte35MetadataListener.currentCue;
                    if (adBreakId != null) {
                        Scte35AdsController scte35AdsListener = (Scte35AdsController) scte35MetadataListener.buffer;
                        Log.d("Scte35MetadataHandler", "onAdBreakEnd: [" + adBreakId + "]");
                        Scte35AdsController.updateAdBreakState(scte35AdsListener, adBreakId, null, Boolean.FALSE, 2);
                        scte35AdsListener.isStarted = false;
                        scte35AdsListener.adsView.setVisibility(8);
                        androidx.media3.common.Player adsPlayer = scte35AdsListener.adsPlayer;
                        if (adsPlayer != null) {
                            adsPlayer.stop();
                            adsPlayer.release();
                        }
                        synchronized (scte35AdsListener) {
                            scte35AdsListener.adBreaks.remove(adBreakId);
                        }
                        AdRepository adCueRegistry = scte35AdsListener.adsPlaylistHandler;
                        AdCueEntry adCueEntry = (AdCueEntry) adCueRegistry.cues.get(adBreakId);
                        if (adCueEntry != null) {
                            Job cancelable = adCueEntry.cancellable;
                            if (cancelable != null && cancelable.isActive()) {
                                cancelable.cancel(null);
                            }
                        }
                        AdDownloader adDownloader = scte35AdsListener.scte35Downloader;
                        adDownloader.getClass();
                        Log.d("Scte35AdsMediaDownloader", "cancelDownloads: [" + adBreakId + "]");
                        DownloadTaskGroup downloadTaskGroup = (DownloadTaskGroup) adDownloader.groups.get(adBreakId);
                        if (downloadTaskGroup != null) {
                            ArrayList arrayList = downloadTaskGroup.tasks;
                            int size = arrayList.size();
                            while (i < size) {
                                Object item = arrayList.get(i);
                                i++;
                                DownloadTask downloadTask = (DownloadTask) item;
                                if (downloadTask.status == 4) {
                                    DownloadEventSink downloadEventSink = adDownloader.sink;
                                    String join = ListToStringAppender.join(adBreakId, "#_#", downloadTask.request.id);
                                    downloadEventSink.pending++;
                                    downloadEventSink.handler.obtainMessage(8, join).sendToTarget();
                                }
                            }
                        }
                        AdDownloader downloader = scte35AdsListener.scte35Downloader;
                        downloader.getClass();
                        DownloadTaskGroup pendingGroup = (DownloadTaskGroup) downloader.groups.get(adBreakId);
                        if (pendingGroup != null) {
                            BuildersKt.launch(downloader, downloader.scope, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(pendingGroup, downloader, adBreakId, null, (byte) 19));
                        }
                        IExoPlayer.setCurrentAdBreak(null);
                    }
                    scte35MetadataListener.currentCue = null;
                }
                return Unit.INSTANCE;

