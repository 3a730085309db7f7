// Cases of unnamed.RecordingEventHandler that no file of the tree creates, moved here as they stood (see README)
// (the built collector, SharedFlowAwaitLambda from ComposeFragment, creates kind 0 only)

// default (from RecordingEventHandler.invokeSuspend)
            default:
                ScheduleEvent scheduleEvent = (ScheduleEvent) this.L$0;
                ResultKt.throwOnFailure(result);
                if (scheduleEvent instanceof RecordResultEvent) {
                    Fragment currentFragment = this.fragment;
                    boolean incomplete = ((RecordResultEvent) scheduleEvent).incomplete;
                    FragmentActivity activity = currentFragment.getActivity();
                    if (!(activity instanceof ScheduleRecordingActivity)) {
                        activity = null;
                    }
                    if (activity == null) {
                        Fragment panelFragment = currentFragment instanceof PlayerBottomPanelFragment ? (PlayerBottomPanelFragment) currentFragment : null;
                        if (panelFragment != null) {
                            activity = panelFragment.getActivity();
                        } else {
                            activity = null;
                        }
                    }
                    if (activity != null) {
                        if (incomplete) {
                            ToastHelpers.makeToastFromResource(activity, R.string.incomplete_record_info, true);
                            ToastHelpers.makeToastFromResource(activity, R.string.incomplete_record_description, true);
                        } else {
                            ToastHelpers.makeToastFromResource(activity, R.string.recording_manual_success, true);
                        }
                    }
                    if (activity instanceof ScheduleRecordingActivity) {
                        ScheduleRecordingActivity scheduleRecordingActivity = (ScheduleRecordingActivity) activity;
                        // Creates the shared analytics instance on first use
                        if (AnalyticsHolder.instance == null) {
                            synchronized (AnalyticsHolder.lock) {
                                if (AnalyticsHolder.instance == null) {
                                    DefaultFirebaseApp app = DefaultFirebaseApp.getInstance();
                                    app.checkNotDeleted();
                                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                                }
                            }
                        }
                        FirebaseAnalytics analytics = AnalyticsHolder.instance;
                        Objects.requireNonNull(analytics);
                        analytics.setUserProperty("", "true");
                        scheduleRecordingActivity.setResult(-1);
                        scheduleRecordingActivity.finish();
                    }
                    Fragment panelFragment2 = currentFragment instanceof PlayerBottomPanelFragment ? (PlayerBottomPanelFragment) currentFragment : null;
                    if ((panelFragment2 != null ? panelFragment2.getActivity() : null) != null) {
                        PlayerBottomPanelFragment playerBottomPanelFragment = (PlayerBottomPanelFragment) currentFragment;
                        if (AnalyticsHolder.instance == null) {
                            synchronized (AnalyticsHolder.lock) {
                                if (AnalyticsHolder.instance == null) {
                                    DefaultFirebaseApp app = DefaultFirebaseApp.getInstance();
                                    app.checkNotDeleted();
                                    AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.applicationContext);
                                }
                            }
                        }
                        FirebaseAnalytics analytics2 = AnalyticsHolder.instance;
                        Objects.requireNonNull(analytics2);
                        analytics2.setUserProperty("", "true");
                        playerBottomPanelFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    }
                } else if (scheduleEvent instanceof OnErrorEvent) {
                    ComposeFragment composeFragment2 = this.fragment;
                    ApiException apiException = ((OnErrorEvent) scheduleEvent).apiException;
                    List formatArgs = ((OnErrorEvent) scheduleEvent).formatArgs;
                    String code = apiException.getCode();
                    if (Intrinsics.areEqual(code, "npvr_denied")) {
                        String contentTitle = composeFragment2.getContentTitle();
                        if (contentTitle == null) {
                            contentTitle = "";
                        }
                        NpvrDeniedArgs npvrDeniedArgs = new NpvrDeniedArgs(Objects.requireNonNull(composeFragment2.getString(R.string.error_nprv_denied_title, contentTitle)));
                        GenericDialogFragment genericDialogFragment3 = new GenericDialogFragment();
                        genericDialogFragment3.setArguments(BundleUtil.bundleOf(new Pair("key_arg_dialog_type", npvrDeniedArgs), new Pair("key_arg_request_key", null), new Pair("key_arg_payload", npvrDeniedArgs.payload)));
                        genericDialogFragment3.show(composeFragment2.getParentFragmentManager(), null);
                    } else if (Intrinsics.areEqual(code, "duplicate_record")) {
                        if (!formatArgs.isEmpty()) {
                            DuplicateRecordArgs duplicateRecordArgs = new DuplicateRecordArgs((String) CollectionsKt.first(formatArgs));
                            GenericDialogFragment genericDialogFragment4 = new GenericDialogFragment();
                            genericDialogFragment4.setArguments(BundleUtil.bundleOf(new Pair("key_arg_dialog_type", duplicateRecordArgs), new Pair("key_arg_request_key", null), new Pair("key_arg_payload", duplicateRecordArgs.payload)));
                            genericDialogFragment4.show(composeFragment2.getParentFragmentManager(), null);
                        } else {
                            DuplicateRecordNoIdArgs duplicateRecordNoIdArgs = new DuplicateRecordNoIdArgs();
                            GenericDialogFragment genericDialogFragment5 = new GenericDialogFragment();
                            genericDialogFragment5.setArguments(BundleUtil.bundleOf(new Pair("key_arg_dialog_type", duplicateRecordNoIdArgs), new Pair("key_arg_request_key", null), new Pair("key_arg_payload", duplicateRecordNoIdArgs.payload)));
                            genericDialogFragment5.show(composeFragment2.getParentFragmentManager(), null);
                        }
                    } else {
                        textResource = UiHelpers.mapApiErrorToMessage(apiException);
                    }
                    if (textResource != null) {
                        Context context = composeFragment2.getContext();
                        if (context != null) {
                            String message = textResource.resolve(context);
                            Objects.requireNonNull(message);
                            Context context2 = composeFragment2.getContext();
                            if (context2 != null) {
                                UiHelpers3.makeCustomToast(context2, message, true);
                            }
                        }
                    }
                } else if (scheduleEvent instanceof NextStepResult) {
                    ComposeFragment composeFragment3 = this.fragment;
                    if (((NextStepResult) scheduleEvent).success) {
                        composeFragment3.onValidateScheduling();
                    } else {
                        Context context3 = composeFragment3.getContext();
                        if (context3 != null) {
                            ToastHelpers.makeToastFromResource(context3, R.string.error_generic, true);
                        }
                    }
                } else if (scheduleEvent instanceof ChannelSubscribeEvent) {
                    Fragment hostFragment = this.fragment;
                    String channelId = ((ChannelSubscribeEvent) scheduleEvent).channelId;
                    FragmentActivity activity2 = hostFragment.getActivity();
                    BaseNavigationActivity baseNavigationActivity = activity2 instanceof BaseNavigationActivity ? (BaseNavigationActivity) activity2 : null;
                    if (baseNavigationActivity != null) {
                        BaseNavigationActivity.showOfferDialog$default(baseNavigationActivity, channelId, null, null, null, null, null, ChannelSubscriptionActivity.SubscriptionContent.SCHEDULE_RECORD, false, false, false, 32254);
                    }
                } else {
                    CoroutineErrors.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
