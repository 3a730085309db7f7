/*
 * A Kotlin suspend lambda that reacts to recording-quota events for either a fragment host or an
 * activity host. create makes a fresh handler that keeps the host and kind and stores the event in
 * L$0. invoke builds such a handler and runs invokeSuspend on it straight away with Unit. For kind
 * 0, a limit-reached or details event opens a GenericDialogFragment with formatted quota values,
 * and a cleared event adds a RecordLimitFragment on top through a fragment transaction.
 */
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
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class RecordingEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the event given to create until invokeSuspend reads it.
     */
    public Object L$0;
    // 0 handles quota events, any other value handles scheduling events
    public final byte $r8$classId;
    /**
     * Each constructor fills either this field or activity and leaves the other null; the code
     * below tests the fragment first.
     */
    public final ComposeFragment fragment;
    /** A screen with no schedule fragment (the suggested records): the quota steps are shown in its own fragments. */
    public final FragmentActivity activity;

    public RecordingEventHandler(ComposeFragment composeFragment, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.fragment = composeFragment;
        this.activity = null;
    }

    public RecordingEventHandler(FragmentActivity activity, Continuation continuation, byte classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.fragment = null;
        this.activity = activity;
    }

    /**
     * Any non-zero kind becomes 1 in the copy; for kind 0 the copy keeps the fragment when
     * present, else the activity.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte classId = this.$r8$classId;
        ComposeFragment composeFragment = this.fragment;
        switch (classId) {
            case 0:
                RecordingEventHandler recordingEventHandler = composeFragment != null ? new RecordingEventHandler(composeFragment, continuation, (byte) 0) : new RecordingEventHandler(this.activity, continuation, (byte) 0);
                recordingEventHandler.L$0 = value;
                return recordingEventHandler;
            default:
                RecordingEventHandler recordingEventHandler2 = new RecordingEventHandler(composeFragment, continuation, (byte) 1);
                recordingEventHandler2.L$0 = value;
                return recordingEventHandler2;
        }
    }

    /**
     * The event is cast to QuotaEvent or ScheduleEvent by kind, so a wrong type throws
     * ClassCastException; the body runs directly, its own return value is dropped, and Unit is
     * returned.
     */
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
                // Dialogs and fragments below go through this manager: the fragment's parent
                // manager when bound to a fragment, else the activity's support manager.
                FragmentManager fragments = composeFragment != null ? composeFragment.getParentFragmentManager() : this.activity.getSupportFragmentManager();
                QuotaEvent quotaEvent = (QuotaEvent) this.L$0;
                // The Unit passed in by invoke is not a failure, so this throws only for a failed
                // Result.
                ResultKt.throwOnFailure(result);
                if (quotaEvent instanceof QuotaLimitReached) {
                    Pair[] pairs = new Pair[3];
                    // The record duration becomes the first NpvrEnableArgs argument; the text list
                    // holds the free hours and then the price per hour.
                    int dialogType = ((QuotaLimitReached) quotaEvent).getRecordDuration();
                    int count = ((QuotaLimitReached) quotaEvent).getFreeHours();
                    float ratio = ((QuotaLimitReached) quotaEvent).getPricePerHour();
                    FragmentManager parentFragmentManager = fragments;
                    Objects.requireNonNull(parentFragmentManager);
                    // %.2f uses the device locale, so a price of 1.5 shows as 1.50 in an English
                    // locale and as 1,50 in a German one.
                    NpvrEnableArgs npvrEnableArgs = new NpvrEnableArgs(dialogType, CollectionsKt.listOf(String.valueOf(count), String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{ratio}, 1))));
                    GenericDialogFragment genericDialogFragment = new GenericDialogFragment();
                    pairs[0] = new Pair("key_arg_dialog_type", npvrEnableArgs);
                    // Both quota dialogs carry this same request key string.
                    pairs[1] = new Pair("key_arg_request_key", "enable_npvr_dialog_request_key");
                    pairs[2] = new Pair("key_arg_payload", npvrEnableArgs.payload);
                    genericDialogFragment.setArguments(BundleKt.bundleOf(pairs));
                    genericDialogFragment.show(parentFragmentManager, null);
                } else if (quotaEvent instanceof QuotaDetails) {
                    Pair[] pairs = new Pair[3];
                    int dialogType = ((QuotaDetails) quotaEvent).getRecordDuration();
                    int first = ((QuotaDetails) quotaEvent).getLimitInHours();
                    int second = ((QuotaDetails) quotaEvent).getQuotaLeftAfterRecord();
                    float ratio = ((QuotaDetails) quotaEvent).getPricePerHour();
                    int third = ((QuotaDetails) quotaEvent).getFreeHours();
                    FragmentManager parentFragmentManager2 = fragments;
                    Objects.requireNonNull(parentFragmentManager2);
                    // Text values in order: limit, quota left after recording, price with two
                    // decimals, free hours; for 20, 5, 0.5 and 10 in an English locale that is
                    // ["20", "5", "0.50", "10"].
                    NpvrEnableDetailArgs npvrEnableDetailArgs = new NpvrEnableDetailArgs(dialogType, CollectionsKt.listOf(String.valueOf(first), String.valueOf(second), String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{ratio}, 1)), String.valueOf(third)));
                    GenericDialogFragment genericDialogFragment2 = new GenericDialogFragment();
                    pairs[0] = new Pair("key_arg_dialog_type", npvrEnableDetailArgs);
                    pairs[1] = new Pair("key_arg_request_key", "enable_npvr_dialog_request_key");
                    pairs[2] = new Pair("key_arg_payload", npvrEnableDetailArgs.payload);
                    genericDialogFragment2.setArguments(BundleKt.bundleOf(pairs));
                    genericDialogFragment2.show(parentFragmentManager2, null);
                } else if (Intrinsics.areEqual(quotaEvent, QuotaCleared.INSTANCE)) {
                    // An activity-bound handler has no parent fragment, and its host is the
                    // activity itself.
                    Fragment parentFragment = composeFragment != null ? composeFragment.getParentFragment() : null;
                    Object host = composeFragment != null ? composeFragment.getHost() : this.activity;
                    FragmentManager parentFragmentManager3 = fragments;
                    Objects.requireNonNull(parentFragmentManager3);
                    // An activity-bound handler has a null fragment, so it fails this test and
                    // takes the else branch.
                    if (composeFragment instanceof PlayerBottomPanelFragment) {
                        // Inside the player, the limit screen goes into the player activity's main
                        // container through the activity's own manager; this step is skipped when
                        // the host is not a BasePlayerActivity.
                        BasePlayerActivity basePlayerActivity = host instanceof BasePlayerActivity ? (BasePlayerActivity) host : null;
                        if (basePlayerActivity != null) {
                            FragmentManager supportFragmentManager = basePlayerActivity.getSupportFragmentManager();
                            if (supportFragmentManager != null) {
                                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                transaction.add(R.id.activity_player_main_fragment, new RecordLimitFragment(), "RecordLimitFragment");
                                // Placed on the back stack, so Back removes the limit screen
                                // again.
                                transaction.addToBackStack(null);
                                transaction.commit();
                            }
                        }
                        // After the limit screen is added, the surrounding player menu is closed
                        // if it is the parent.
                        if (parentFragment != null && (parentFragment instanceof PlayerMenuFragment)) {
                            PlayerMenuFragment playerMenuFragment = (PlayerMenuFragment) parentFragment;
                            playerMenuFragment.closeMenu(null);
                        }
                    } else {
                        FragmentTransaction transaction2 = parentFragmentManager3.beginTransaction();
                        // Fragment hosts use their recordingQuotaExceedFragmentContainer; an
                        // activity host adds the screen over its whole content root.
                        transaction2.add(composeFragment != null ? R.id.recordingQuotaExceedFragmentContainer : android.R.id.content, new RecordLimitFragment(), "RecordLimitFragment");
                        transaction2.addToBackStack(null);
                        transaction2.commit();
                    }
                } else {
                    // Any other QuotaEvent is handed to CoroutineErrors.unreachable, and null is
                    // returned.
                    CoroutineErrors.unreachable();
                    return null;
                }
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + classId);
        }
    }
}
