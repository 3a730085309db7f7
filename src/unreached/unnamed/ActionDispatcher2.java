// Cases of unnamed.ActionDispatcher2 that no file of the tree creates, moved here as they stood (see README)
// class header (its library roles PlayerWrapperFactory, DecoderScorer, IndexedFunction, DrmProvider, Refreshable, TimeRangeListener, CaptionSampleConsumer and SuccessCallback moved below)
public final class ActionDispatcher2 implements PlayerWrapperFactory, FragmentResultListener, ActivityResultCallback<ActivityResult>, DecoderScorer, IndexedFunction, DrmProvider, Refreshable, TimeRangeListener, CaptionSampleConsumer, SuccessCallback {
// case 18 (from ActionDispatcher2.onActivityResult)
            case 18: {
                LoginParams activity = (LoginParams) target;
                ActivityResult result = (ActivityResult) obj;
                // Any code other than RESULT_OK (-1) finishes the activity. RESULT_OK runs the
                // purchase code job.
                if (result.getResultCode() != -1) {
                    activity.finish();
                } else {
                    PurchaseCodeViewModel viewModel = activity.purchaseViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCodeJob(viewModel, null, (byte) 1));
                }
                return;
            }
// case 27 (from ActionDispatcher2.onActivityResult)
            case 27: {
                SettingsSubscriptionsActivity activity = (SettingsSubscriptionsActivity) target;
                ActivityResult result = (ActivityResult) obj;
                ((SubscriptionsViewModel) activity.viewModelDelegate.getValue()).subscriptionsRefresh.trigger();
                return;
            }
// default (from ActionDispatcher2.onActivityResult; no file creates the other kinds)
            default: {
                ShowMoreActivity activity = (ShowMoreActivity) target;
                ActivityResult result = (ActivityResult) obj;
                Intent data = result.getData();
                // The grid refreshes only when a record was deleted. A null grid type is logged as
                // an error instead.
                if (data != null && data.hasExtra("RECORD_DELETED_ID_KEY")) {
                    if (((GridState) activity.getGridViewModel().playerState.getValue()).gridType != null) {
                        LivePlayerViewModel gridViewModel = activity.getGridViewModel();
                        BuildersKt.launch(ViewModelKt.getViewModelScope(gridViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ContinuationTask2(gridViewModel, null, (byte) 7));
                    } else {
                        EventLogger.logError("ShowMoreGridActivity", "refreshGrid(): Unknown grid type", null);
                    }
                }
                return;
            }
// case 20 (from ActionDispatcher2.onFragmentResult)
            case 20: {
                DeleteResultHandler handler = (DeleteResultHandler) obj;
                boolean canceled = result.getBoolean("BUNDLE_KEY_CANCELED");
                boolean deleted = result.getBoolean("BUNDLE_KEY_DELETED");
                handler.invoke(canceled, deleted);
                return;
            }
// default (from ActionDispatcher2.onFragmentResult; no file creates the other kinds)
            default: {
                SettingsDebugActivity activity = (SettingsDebugActivity) obj;
                // Proceeds only on explicit confirmation, and an absent key counts as declined.
                if (!result.getBoolean("key_result_arg_confirmation", false)) {
                    return;
                }
                // The URL must be present and not blank. A blank value becomes null and returns
                // before anything is launched.
                String string = result.getString("key_arg_current_url");
                SettingsDebugPresenter presenter = activity.getStateHolder();
                if (string == null) {
                    return;
                }
                if (StringsKt.isBlank(string)) {
                    string = null;
                }
                if (string == null) {
                    return;
                }
                BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask2(presenter, string, null, (byte) 22));
                return;
            }
// member wrapPlayer (role PlayerWrapperFactory) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public PlayerHandle wrapPlayer(MediaPlayerEngine player) {
        return IExoPlayer.wrap((PlayerHandle) this.target, player);
    }
// member createDrm (role DrmProvider) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public DrmBackend createDrm(UUID uuid) {
        SettingsCache settingsCache = (SettingsCache) this.target;
        try {
            PlatformDrm drm = PlatformDrm.create(uuid);
            MediaDrm mediaDrm = drm.mediaDrm;
            drm.setEventListener((DrmEventListener) settingsCache.parser);
            DrmEventListener expirationListener = (DrmEventListener) settingsCache.fallback;
            int sdkInt = BuildInfo.sdkInt;
            // Both listeners need API 23. Below that level an UnsupportedOperationException
            // escapes after the DRM was created.
            if (sdkInt < 23) {
                throw new UnsupportedOperationException();
            }
            // A null handler delivers the callbacks on the calling thread's looper.
            mediaDrm.setOnExpirationUpdateListener(new ExpirationListenerAdapter(drm, expirationListener), null);
            DrmTrackManager drmTrackManager = (DrmTrackManager) settingsCache.keyStatusListener;
            if (sdkInt < 23) {
                throw new UnsupportedOperationException();
            }
            mediaDrm.setOnKeyStatusChangeListener(new KeyStatusListenerAdapter(drm, drmTrackManager), null);
            return drm;
        } catch (UnsupportedDrmException e) {
            return new NoOpDrm();
        }
    }
// member ActionDispatcher2(HostActivity, ScreenConfig) (kind 22) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    public ActionDispatcher2(HostActivity target, ScreenConfig config) {
        // This constructor always uses kind 22.
        this.kind = 22;
        this.target = target;
    }
// member bindValue (role IndexedFunction) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public Object bindValue(int index, Object value) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            // Kind 1 reads from PagedContent, and any other kind treats target as ListContent. In
            // both cases value must be an Integer.
            case 1:
                return ((PagedContent) obj).itemAt(index).withValue((Integer) value);
            default:
                return ((ListContent) obj).itemAt(index).withValue((Integer) value);
        }
    }
// member matchesEntry (role DecoderScorer) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    // Scores a codec 1 when it handles the target format, 0 otherwise
    @Override
    public int matchesEntry(Object arg) {
        TrackFormat format = (TrackFormat) this.target;
        CodecDescriptor codec = (CodecDescriptor) arg;
        String mimeType = codec.mimeType;
        // A codec passes if its mime type equals the format's sample type or its alternative type.
        // Any other codec scores 0 before support is checked.
        if (!mimeType.equals(format.sampleMimeType) && !mimeType.equals(CodecLookup.alternativeMimeType(format))) {
            return 0;
        }
        if (codec.supportsFormat(format, false)) {
            return 1;
        }
        return 0;
    }
// member dispatchEvents (role CaptionSampleConsumer) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public void dispatchEvents(long positionUs, ByteSink output) {
        // The outputs field of target must hold a SampleSink array.
        CollectionUtils.consume(positionUs, output, (SampleSink[]) ((MultiRoleHolder) this.target).outputs);
    }
// member onSuccess (role SuccessCallback) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public void onSuccess(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }
// member execute (role Refreshable) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public void execute() {
        IconToggleDelegate delegate = (IconToggleDelegate) this.target;
        CheckableImageButton checkableImageButton = delegate.iconButton;
        IconAccessibility.refreshDescription(checkableImageButton, delegate.layout, checkableImageButton.getContentDescription());
    }
// member onTimeRange (role TimeRangeListener) (a member of a library role merged into ActionDispatcher2; no file creates an ActionDispatcher2 for it)
    @Override
    public void onTimeRange(long offset, long length, long v) {
        DownloadProgressListener listener = ((DownloadTask) this.target).progressListener;
        // Without a listener nothing is computed or reported.
        if (listener == null) {
            return;
        }
        // -1 means the percentage is unknown. It is kept when offset is -1 or 0, which also avoids
        // dividing by zero. For example, offset 200 and length 50 give 25.0.
        float f = -1.0f;
        if (offset != -1 && offset != 0) {
            f = (length * 100.0f) / ((float) offset);
        }
        listener.onProgress(offset, length, f);
    }

// case 21 (from ActionDispatcher2.onFragmentResult; it was also the default)
            default:
            case 21: {
                RecordingsDeleteActivity activity = (RecordingsDeleteActivity) obj;
                // Deletion starts only on explicit confirmation, and an absent key counts as
                // declined.
                if (!result.getBoolean("key_result_arg_confirmation", false)) {
                    return;
                }
                RecordingsDeleteViewModel viewModel = (RecordingsDeleteViewModel) activity.getViewModel().getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingsDeleteJob(viewModel, false, null));
                return;
            }
