package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.icu.util.Calendar;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.soldenia.android.ui.player.BasePlayerActivity;
import androidx.compose.material3.DatePickerState;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.PreContentType;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import net.soldenia.uicomponentcore.ui.interoperability.PreContentOverlayView;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * A single callback that runs one of many unrelated actions, chosen by kind. Each case casts
 * first, second and third to its own types, so the constructor arguments must match what that kind
 * expects or the cast fails on invoke.
 */
public final class LambdaDispatcher2 implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind selects the case in invoke. Values without a case of their own fall to the default
     * branch.
     */
    public LambdaDispatcher2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Set only by the ad-break cases when a replacement item is started. The other cases
        // ignore it.
        boolean playingReplacement = false;
        switch (this.kind) {
            case 6: {
                DatePickerState pickerState = (DatePickerState) this.first;
                Function1 onSelected = (Function1) this.second;
                Calendar calendar = (Calendar) this.third;
                Number selected = pickerState.getSelectedDateMillis();
                if (selected != null) {
                    long millis = selected.longValue();
                    Calendar picked = Calendar.getInstance();
                    picked.setTimeInMillis(millis);
                    // Only year, month and day of month are copied from the picked date. The time
                    // of day already in calendar is kept.
                    calendar.set(1, picked.get(1));
                    calendar.set(2, picked.get(2));
                    calendar.set(5, picked.get(5));
                }
                // Reported even when nothing is selected, in which case calendar's unchanged time
                // is passed on.
                onSelected.invoke(calendar.getTimeInMillis());
                return Unit.INSTANCE;
            }
            case 7: {
                AccountDeletionViewModel accountDeletionViewModel = (AccountDeletionViewModel) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                accountDeletionViewModel.getClass();
                // Only firstText is null-checked here. secondText is passed on as it is.
                firstText.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(accountDeletionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiActionCoroutine(accountDeletionViewModel, firstText, secondText, null, (byte) 5));
                return Unit.INSTANCE;
            }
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
        }
    }
}
