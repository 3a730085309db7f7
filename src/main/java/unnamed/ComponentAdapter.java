/*
 * Picks a playback controller and media variant for a request, and also gives a readable name for
 * one kind of adapter. selectPlayer filters the source's items, drops those already in the passed
 * list and applies an optional start position. It then asks each controller whether it can play
 * each remaining variant and collects the matches. The first match is returned with the largest
 * timeshift value among all matches, or an empty selection when nothing matches. Both methods read
 * the shared untyped target, whose cast depends on the method.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Region;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.ProxyBillingActivityV2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentAdapter {
    /**
     * Chooses the toString output: 1 gives the provider form, anything else falls back to
     * Object.toString.
     */
    public final byte kind;
    public final Object target;

    /**
     * Returns a selection whose player and item are null when no controller accepts any variant;
     * list supplies entries to exclude and its last entry drives the fallback flag.
     */
    public PlayerSelection selectPlayer(PlaybackLocation location, SuccessResult source, SeekPosition overrideStartPosition, List linkedList, List list) {
        // These getClass calls throw NullPointerException at once on a null location, source or
        // controller list.
        location.getClass();
        source.getClass();
        linkedList.getClass();
        MultiCaseFunction filter = (MultiCaseFunction) this.target;
        Iterable variants = (Iterable) source.items;
        ArrayList accepted = new ArrayList();
        for (Object element : variants) {
            MediaItem item = (MediaItem) element;
            filter.invoke(item.mediaItemType);
            // every variant is kept whatever the filter returns
            if (Boolean.TRUE) {
                accepted.add(element);
            }
        }
        // A null or empty exclusion list leaves every accepted item in place.
        if (list != null && !list.isEmpty()) {
            ArrayList remaining = new ArrayList();
            for (Object element : accepted) {
                MediaItem item = (MediaItem) element;
                Iterator excluded = list.iterator();
                while (true) {
                    Object match;
                    if (excluded.hasNext()) {
                        match = excluded.next();
                        MediaItem other = (MediaItem) match;
                        // Items match only when uri, media type and mime type are all equal; a
                        // match ends the scan, so the item is dropped.
                        if (!Intrinsics.areEqual(item.uri, other.uri) || item.mediaItemType != other.mediaItemType || !Intrinsics.areEqual(item.mimeType, other.mimeType)) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    // match is null only when the iterator ran out without a full match.
                    if (match == null) {
                        remaining.add(element);
                    }
                    break;
                }
            }
            accepted = remaining;
        }
        // Keeps the filtered order; collectionSizeOrDefault only presizes the list.
        ArrayList withStartPosition = new ArrayList(CollectionsKt.collectionSizeOrDefault(accepted, 10));
        for (MediaItem item : (ArrayList<MediaItem>) accepted) {
            if (overrideStartPosition != null) {
                item = PlayerSelectionKt.withSeekTo(item, overrideStartPosition);
            }
            withStartPosition.add(item);
        }
        // The last excluded entry's media type decides below whether a variant counts as a
        // fallback.
        MediaItem previous = list != null ? (MediaItem) CollectionsKt.lastOrNull(list) : null;
        MultiCaseFunction multiCaseFunction = (MultiCaseFunction) this.target;
        ArrayList candidates = new ArrayList();
        // Only the first capability key of each controller is examined, because every path inside
        // the inner loop ends in break.
        for (BasePlaybackController player : (List<BasePlaybackController>) linkedList) {
            Iterable locations = ((StreamSupport) player.getAvailableVariants()).capabilities.keySet();
            // A controller with no capability keys gets no candidates.
            if (locations instanceof Collection && ((Collection) locations).isEmpty()) {
                continue;
            }
            for (Object playerLocation : locations) {
                multiCaseFunction.invoke(playerLocation);
                if (Boolean.TRUE) {
                    player.getAvailableVariants().getClass();
                    // Candidates are collected only when the requested location is Local; any
                    // other location leaves this controller without candidates.
                    if (PlaybackLocation.Local != location) {
                        break;
                    }
                    String tryingMessage = "Trying player " + player.getTag() + " with variants " + withStartPosition;
                    synchronized (LogLock.lock) {
                        Log.d("PlayerSelector", tryingMessage, (Throwable) null);
                    }
                    for (MediaItem variant : (ArrayList<MediaItem>) withStartPosition) {
                        if (player.isPlayable(variant)) {
                            // True only when the last excluded entry was VIDEO_RASH and this
                            // variant is VIDEO_OTT, e.g. a RASH item in list followed by an OTT
                            // variant.
                            boolean fallbackToOtt = (previous != null ? previous.mediaItemType : null) == MediaItemType.VIDEO_RASH && variant.mediaItemType == MediaItemType.VIDEO_OTT;
                            candidates.add(new PlayerSelection(player, variant, fallbackToOtt, player.getDefaultPositionMs(variant)));
                        }
                    }
                    break;
                }
            }
        }
        // Candidates keep controller order and then variant order, so the first is the earliest
        // controller's first playable variant.
        PlayerSelection first = (PlayerSelection) CollectionsKt.firstOrNull(candidates);
        PlayerSelection selected;
        found: {
            if (first != null) {
                BasePlaybackController firstPlayer = first.player;
                String playerName = firstPlayer != null ? firstPlayer.getTag() : null;
                MediaItem firstVariant = first.mediaItem;
                boolean firstFallback = first.isFallback;
                String selectedMessage = "Selected player " + playerName + " with variant " + firstVariant + ", isFallbackToOtt = " + firstFallback;
                synchronized (LogLock.lock) {
                    Log.d("PlayerSelector", selectedMessage, (Throwable) null);
                }
                Iterator scores = candidates.iterator();
                if (scores.hasNext()) {
                    // For scores 100, 300, 200: best starts at 100, 300 is larger so the search
                    // restarts with best 300, and 200 is not, giving 300.
                    long score = ((PlayerSelection) scores.next()).timeshiftBufferMs;
                    // the first candidate is kept with the highest score of all candidates
                    search: while (true) {
                        long best = score;
                        while (scores.hasNext()) {
                            score = ((PlayerSelection) scores.next()).timeshiftBufferMs;
                            if (best < score) {
                                continue search;
                            }
                        }
                        selected = new PlayerSelection(first.player, first.mediaItem, first.isFallback, best);
                        break found;
                    }
                }
                CoroutineErrors.fail();
                return null;
            }
            selected = null;
        }
        // Reached only when no candidate was collected.
        if (selected == null) {
            String failureMessage = "Unable to find a player/media item matching inputs: playbackLocation = " + location + ", source = " + source + ", overrideStartPosition = " + overrideStartPosition;
            synchronized (LogLock.lock) {
                Log.e("PlayerSelector", failureMessage, (Throwable) null);
            }
            // Callers get a non-null object with no player, no item, no fallback and zero time
            // instead of null.
            return new PlayerSelection(null, null, false, 0L);
        }
        return selected;
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom form, which prints the target as the provider.
        switch (this.kind) {
            case 1:
                MultiRoleHolder provider = (MultiRoleHolder) this.target;
                StringBuilder sb = new StringBuilder("NavControllerViewModel(provider=");
                sb.append(provider);
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * kind is narrowed to a byte by the caller; target is stored uncast and cast by each method.
     */
    public ComponentAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

}
