/*
 * Wraps another ProgramActionsHandler held in target: each of the four action-list methods
 * null-checks its arguments, delegates to that handler, keeps only the first action it returns and
 * appends a kind-5 ButtonAction bound to one of the callbacks. The class also serves as a
 * byte-tagged holder whose constructors fill target in different ways: a wrapped object, nothing,
 * a 256-byte RC4 state (tag 23), or an empty LinkedHashSet or SparseArray (tags 11 and 16). The
 * delegating methods only work when target holds a ProgramActionsHandler; otherwise the cast
 * fails.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.soldenia.android.ui.program.handlers.ProgramActionsHandler;
import net.soldenia.core.model.vod.VodState;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class TaggedAdapter implements ProgramActionsHandler {
    public final byte tag;
    public Object target;
    /** Kind 2 (MediaMapper's local configuration builder): the media's URI. */
    public Uri uri;

    /**
     * Keeps at most one incoming action, then adds the button, so the result has one or two
     * entries: [a, b, c] becomes [a, button], and an empty list becomes [button] alone.
     */
    public static ArrayList appendAction(List actions, Function0 onExtraAction) {
        List first = CollectionsKt.take(actions, 1);
        ArrayList result = new ArrayList<>(first);
        result.add(new ButtonAction(onExtraAction, (byte) 5));
        return result;
    }

    // zigzag-encoded 64-bit value

    // zigzag-encoded 32-bit value

    @Override
    public List getActionsForDiffusion(PromoInfo program, boolean isLive, boolean isRecordable, boolean isRecorded,
            String channelId, Long startTime, Long endTime, List recordings, boolean isRestricted, Function0 onPlay,
            Function0 onRestart, Function1 onRecord, Function0 onStartOver, Function1 onDeleteRecording,
            Function2 onReminder, Function0 onExtraAction, Function1 onDetails) {
        // Each getClass call is a null check that throws NullPointerException before delegating;
        // startTime and endTime may be null and are passed on unchecked.
        program.getClass();
        channelId.getClass();
        recordings.getClass();
        onPlay.getClass();
        onRestart.getClass();
        onRecord.getClass();
        onStartOver.getClass();
        onDeleteRecording.getClass();
        onReminder.getClass();
        onExtraAction.getClass();
        onDetails.getClass();
        return appendAction(((ProgramActionsHandler) target).getActionsForDiffusion(program, isLive, isRecordable,
                isRecorded, channelId, startTime, endTime, recordings, isRestricted, onPlay, onRestart, onRecord,
                onStartOver, onDeleteRecording, onReminder, onExtraAction, onDetails), onExtraAction);
    }

    @Override
    public List getActionsForRecording(String recordingId, boolean isLive, PromoInfo program, List recordings,
            Function0 onPlay, Function1 onRecord, Function2 onReminder, Function0 onExtraAction,
            Function1 onDeleteRecording, Function0 onDetails) {
        program.getClass();
        recordings.getClass();
        onPlay.getClass();
        onRecord.getClass();
        onReminder.getClass();
        onExtraAction.getClass();
        onDeleteRecording.getClass();
        onDetails.getClass();
        // The caller's isLive is not forwarded; the wrapped handler always sees false. recordingId
        // is passed on without a null check.
        return appendAction(((ProgramActionsHandler) target).getActionsForRecording(recordingId, false, program,
                recordings, onPlay, onRecord, onReminder, onExtraAction, onDeleteRecording, onDetails), onExtraAction);
    }

    @Override
    public List getActionsForReplay(boolean isLive, boolean isReplayable, String channelName, boolean isRestricted,
            Function0 startOver, Function0 restart, Function1 suspendCallback, Function0 startNetworkPvr,
            Function0 mulePvr) {
        startOver.getClass();
        restart.getClass();
        suspendCallback.getClass();
        startNetworkPvr.getClass();
        mulePvr.getClass();
        // The wrapped handler always sees false for isReplayable, and the appended button is bound
        // to startNetworkPvr, the only callback here that fits its slot.
        return appendAction(((ProgramActionsHandler) target).getActionsForReplay(isLive, false, channelName,
                isRestricted, startOver, restart, suspendCallback, startNetworkPvr, mulePvr), startNetworkPvr);
    }

    @Override
    public List getActionsForVod(VodState state, Integer progress, boolean isPurchased, Function0 onPlay,
            Function1 onRecord, Function0 onExtraAction, Function2 onReminder, Function0 onDetails) {
        state.getClass();
        onPlay.getClass();
        onRecord.getClass();
        onExtraAction.getClass();
        onReminder.getClass();
        onDetails.getClass();
        // The wrapped handler always sees false for isPurchased; progress may be null and is
        // forwarded as is.
        return appendAction(((ProgramActionsHandler) target).getActionsForVod(state, progress, false, onPlay,
                onRecord, onExtraAction, onReminder, onDetails), onExtraAction);
    }

    public TaggedAdapter(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * The boolean is never read and target stays null, so calling a delegating method on this
     * instance ends in NullPointerException.
     */
    public TaggedAdapter(byte tag, boolean noTarget) {
        this.tag = tag;
    }

    // RC4 key schedule
    public TaggedAdapter(byte[] key) {
        tag = 23;
        // The state starts as the identity permutation; the byte cast stores the values 128 to 255
        // as negative bytes.
        this.target = new byte[256];
        int i = 0;
        for (int j = 0; j < 256; j++) {
            ((byte[]) this.target)[j] = (byte) j;
        }
        int j = 0;
        for (; i < 256; i++) {
            byte[] state = (byte[]) this.target;
            byte value = state[i];
            // Addition binds tighter than the mask, so the whole sum is reduced to 0 to 255, and
            // two's complement keeps signed bytes correct. For example, with j = 0, state byte 200
            // (stored as -56) and key byte 100: -56 + 100 = 44, the same as (200 + 100) mod 256.
            // An empty key throws ArithmeticException from % 0.
            j = j + value + key[i % key.length] & 0xff;
            // Swapping state[i] and state[j] keeps the array a permutation of 0 to 255.
            state[i] = state[j];
            state[j] = value;
        }
    }

    public TaggedAdapter(byte tag) {
        this.tag = tag;
        // Tags 11 and 16 get their own empty container.
        switch (tag) {
            case 11:
                target = new LinkedHashSet<>();
                return;
            case 16:
                target = new SparseArray<>();
                return;
            default:
                // Any tag other than 11 or 16 fails here, so this constructor never leaves target
                // null.
                throw new IllegalStateException("TaggedAdapter: no container for tag " + tag);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
