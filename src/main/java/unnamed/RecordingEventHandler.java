package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.player.menu.PlayerMenuFragment;
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.repository.ApiException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class RecordingEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // 0 handles quota events, any other value handles scheduling events
    public final byte $r8$classId;
    public final ComposeFragment fragment;

    public RecordingEventHandler(ComposeFragment composeFragment, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.fragment = composeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte classId = this.$r8$classId;
        ComposeFragment composeFragment = this.fragment;
        switch (classId) {
            case 0:
                RecordingEventHandler recordingEventHandler = new RecordingEventHandler(composeFragment, continuation, (byte) 0);
                recordingEventHandler.L$0 = value;
                return recordingEventHandler;
            default:
                RecordingEventHandler recordingEventHandler2 = new RecordingEventHandler(composeFragment, continuation, (byte) 1);
                recordingEventHandler2.L$0 = value;
                return recordingEventHandler2;
        }
    }

    @Override
    public final Object invoke(Object event, Object continuation) {
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0:
                ((RecordingEventHandler) create((QuotaEvent) event, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RecordingEventHandler) create((ScheduleEvent) event, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int classId = this.$r8$classId;
        TextResource textResource = null;
        switch (classId) {
            case 0:
                ComposeFragment composeFragment = this.fragment;
                PlayerActionsHelper playerActionsHelper = composeFragment.viewModelStore;
                QuotaEvent quotaEvent = (QuotaEvent) this.L$0;
                ResultKt.throwOnFailure(result);
                if (quotaEvent instanceof NpvrQuotaEvent) {
                    Pair[] pairs = new Pair[3];
                    int dialogType = ((NpvrQuotaEvent) quotaEvent).dialogType;
                    int count = ((NpvrQuotaEvent) quotaEvent).count;
                    float ratio = ((NpvrQuotaEvent) quotaEvent).ratio;
                    FragmentManager parentFragmentManager = composeFragment.getParentFragmentManager();
                    Objects.requireNonNull(parentFragmentManager);
                    playerActionsHelper.getClass();
                    NpvrEnableArgs npvrEnableArgs = new NpvrEnableArgs(dialogType, CollectionsKt.listOf(String.valueOf(count), String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{ratio}, 1))));
                    GenericDialogFragment genericDialogFragment = new GenericDialogFragment();
                    pairs[0] = new Pair("key_arg_dialog_type", npvrEnableArgs);
                    pairs[1] = new Pair("key_arg_request_key", "enable_npvr_dialog_request_key");
                    pairs[2] = new Pair("key_arg_payload", npvrEnableArgs.payload);
                    genericDialogFragment.setArguments(BundleUtil.bundleOf(pairs));
                    genericDialogFragment.show(parentFragmentManager, null);
                } else if (quotaEvent instanceof RecordQuotaEvent) {
                    Pair[] pairs = new Pair[3];
                    int dialogType = ((RecordQuotaEvent) quotaEvent).dialogType;
                    int first = ((RecordQuotaEvent) quotaEvent).first;
                    int second = ((RecordQuotaEvent) quotaEvent).second;
                    float ratio = ((RecordQuotaEvent) quotaEvent).ratio;
                    int third = ((RecordQuotaEvent) quotaEvent).third;
                    FragmentManager parentFragmentManager2 = composeFragment.getParentFragmentManager();
                    Objects.requireNonNull(parentFragmentManager2);
                    playerActionsHelper.getClass();
                    NpvrEnableDetailArgs npvrEnableDetailArgs = new NpvrEnableDetailArgs(dialogType, CollectionsKt.listOf(String.valueOf(first), String.valueOf(second), String.format(Locale.getDefault(), "", Arrays.copyOf(new Object[]{ratio}, 1)), String.valueOf(third)));
                    GenericDialogFragment genericDialogFragment2 = new GenericDialogFragment();
                    pairs[0] = new Pair("key_arg_dialog_type", npvrEnableDetailArgs);
                    pairs[1] = new Pair("key_arg_request_key", "enable_npvr_dialog_request_key");
                    pairs[2] = new Pair("key_arg_payload", npvrEnableDetailArgs.payload);
                    genericDialogFragment2.setArguments(BundleUtil.bundleOf(pairs));
                    genericDialogFragment2.show(parentFragmentManager2, null);
                } else if (Intrinsics.areEqual(quotaEvent, QuotaCleared.INSTANCE)) {
                    Fragment parentFragment = composeFragment.getParentFragment();
                    Object host = composeFragment.getHost();
                    FragmentManager parentFragmentManager3 = composeFragment.getParentFragmentManager();
                    Objects.requireNonNull(parentFragmentManager3);
                    playerActionsHelper.getClass();
                    if (composeFragment instanceof PlayerBottomPanelFragment) {
                        BasePlayerActivity basePlayerActivity = host instanceof BasePlayerActivity ? (BasePlayerActivity) host : null;
                        if (basePlayerActivity != null) {
                            FragmentManager supportFragmentManager = basePlayerActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.add(R.id.activity_player_main_fragment, new RecordingsViewModel(), "RecordLimitFragment");
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        }
                        if (parentFragment != null && (parentFragment instanceof PlayerMenuFragment)) {
                            PlayerMenuFragment playerMenuFragment = (PlayerMenuFragment) parentFragment;
                            KProperty[] delegatedProperties = PlayerMenuFragment.$$delegatedProperties;
                            playerMenuFragment.closeMenu(null);
                        }
                    } else {
                        FragmentTransaction transaction2 = parentFragmentManager3.beginTransaction();
                        transaction2.add(R.id.recordingQuotaExceedFragmentContainer, new RecordingsViewModel(), "RecordLimitFragment");
                        transaction2.addToBackStack(null);
                        transaction2.commit();
                    }
                } else {
                    CoroutineErrors.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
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
        }
    }
}
