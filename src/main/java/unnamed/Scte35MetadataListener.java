/*
 * Turns splice command metadata from an ExoPlayer stream into ad-break callbacks. Variant 1 drives
 * a Scte35AdsController and variant 0 a ModelCache, both kept in buffer, while a Handler on the
 * player's application looper runs immediate work. onMetadata turns each splice command into a
 * playback position. For each segmentation descriptor it then posts a cue at once or schedules an
 * action on the player's timeline. The handleAdBreakStart methods return at once when isReady is
 * already set, and set it on entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.PlayerMessage;
import androidx.media3.common.util.Assertions;

import java.util.Iterator;
import java.util.List;

import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.collections.ArraysKt;

public final class Scte35MetadataListener implements MetadataListener {
    /**
     * Set to 0 with a ModelCache and to 1 with a Scte35AdsController. onMetadata branches on it,
     * and each branch casts buffer to the matching type.
     */
    public final byte variant;
    public final ExoPlayer player;
    /**
     * Holds the controller or the cache, depending on the constructor, so only that variant's
     * paths may cast it.
     */
    public final Object buffer;
    public final Handler handler;
    public boolean isReady;
    public String currentCue;

    public Scte35MetadataListener(ExoPlayer player, Scte35AdsController controller) {
        this.variant = (byte) 1;
        player.getClass();
        this.player = player;
        this.buffer = controller;
        Looper looper = player.getApplicationLooper();
        // The handler uses the player's application looper, so posted cues run on the thread the
        // player is driven from.
        this.handler = new Handler(looper);
    }

    public Scte35MetadataListener(ExoPlayer player, ModelCache modelCache) {
        this.variant = (byte) 0;
        this.player = player;
        this.buffer = modelCache;
        Looper looper = player.getApplicationLooper();
        this.handler = new Handler(looper);
    }

    @Override
    public final void onMetadata(MetadataGroup metadata) {
        metadata.getClass();
        switch (this.variant) {
            case 0:
                // Read once, so every descriptor in this metadata group is timed against the same
                // player position.
                long playerPosition = this.player.getCurrentPosition();
                for (MetadataEntry current : metadata.entries) {
                    current.getClass();
                    if (current instanceof SpliceCommandEntry) {
                        long playbackPositionUs;
                        // An immediate command has no timestamp of its own, so the ads player is
                        // created now and the position is taken as 0.
                        if (current instanceof ImmediateSpliceCommand) {
                            ((Scte35MetadataHandler) ((ModelCache) this.buffer).target).createAdsPlayer();
                            playbackPositionUs = 0L;
                        } else if (current instanceof TimedSpliceCommand) {
                            // The splice time is shifted down by a fixed 1000000000000: a timeUs
                            // of 1000005000000 gives 5000000.
                            playbackPositionUs = ((TimedSpliceCommand) current).timeUs - 1000000000000L;
                            String logMessage = current
                                    + ", metadata pts = "
                                    + metadata.presentationTimeUs
                                    + ", metadataPlaybackPositionUs = "
                                    + playbackPositionUs;
                            synchronized (BundleUtil.lock) {
                                Log.d("Scte35MetadataListener", logMessage, null);
                            }
                        } else {
                            playbackPositionUs = 0L;
                        }
                        List segmentationDescriptors = ((SpliceCommandEntry) current).descriptors;
                        segmentationDescriptors.getClass();
                        for (Object descriptorObj : segmentationDescriptors) {
                            descriptorObj.getClass();
                            SpliceDescriptor descriptor = (SpliceDescriptor) descriptorObj;
                            // 5000000 divided by 1000 gives 5000, and with the player at 3000 the
                            // relative time is 2000. The same values hold for every descriptor of
                            // the command.
                            long timeUs = playbackPositionUs / 1000L;
                            long relativeTime = timeUs - playerPosition;
                            // Descriptors that are not segmentation descriptors are skipped, and
                            // segment types other than the five below are ignored.
                            if (!(descriptor instanceof SegmentationDescriptor)) continue;
                            SegmentationDescriptor segDesc = (SegmentationDescriptor) descriptor;
                            int segmentType = segDesc.segmentType;
                            switch (segmentType) {
                                // Type 2 is posted to the handler at once with the relative time
                                // and the whole descriptor list. The other four types wait for the
                                // player to reach the scheduled position.
                                case 2:
                                    this.handler.post(new AdCueRunnable(
                                            segDesc, this, relativeTime, segmentationDescriptors, (byte) 0));
                                    break;
                                case 34:
                                    this.scheduleCommand(
                                            timeUs, new DispatchAction(this, segmentationDescriptors, (byte) 1));
                                    break;
                                case 35:
                                    this.scheduleCommand(timeUs, new ActionDispatcher4(this, (byte) 0));
                                    break;
                                case 48:
                                    this.scheduleCommand(
                                            timeUs, new LambdaDispatcher2(this, segmentationDescriptors, segDesc, (byte) 21));
                                    break;
                                case 49:
                                    this.scheduleCommand(
                                            timeUs, new DispatchAction(this, segDesc, (byte) 0));
                                    break;
                            }
                        }
                    }
                }
                break;
            default:
                // Same flow as variant 0, except that scheduling goes through scheduleAction, the
                // immediate command uses the controller's ensureAdsPlayer and logging takes no
                // lock.
                long position1 = this.player.getCurrentPosition();
                for (MetadataEntry current1 : metadata.entries) {
                    current1.getClass();
                    if (current1 instanceof SpliceCommandEntry) {
                        long pbPosUs;
                        if (current1 instanceof ImmediateSpliceCommand) {
                            ((Scte35AdsController) this.buffer).ensureAdsPlayer();
                            pbPosUs = 0L;
                        } else if (current1 instanceof TimedSpliceCommand) {
                            pbPosUs = ((TimedSpliceCommand) current1).timeUs - 1000000000000L;
                            Log.d(
                                "Scte35MetadataListener",
                                current1
                                        + ", metadata pts = "
                                        + metadata.presentationTimeUs
                                        + ", metadataPlaybackPositionUs = "
                                        + pbPosUs);
                        } else {
                            pbPosUs = 0L;
                        }
                        List segs1 = ((SpliceCommandEntry) current1).descriptors;
                        segs1.getClass();
                        for (Object d1 : segs1) {
                            d1.getClass();
                            SpliceDescriptor desc1 = (SpliceDescriptor) d1;
                            long ts = pbPosUs / 1000L;
                            long rel1 = ts - position1;
                            if (!(desc1 instanceof SegmentationDescriptor)) continue;
                            SegmentationDescriptor sd1 = (SegmentationDescriptor) desc1;
                            int st = sd1.segmentType;
                            switch (st) {
                                case 2:
                                    this.handler.post(new AdCueRunnable(sd1, this, rel1, segs1, (byte) 1));
                                    break;
                                case 34:
                                    this.scheduleAction(ts, new DispatchAction(this, segs1, (byte) 20));
                                    break;
                                case 35:
                                    this.scheduleAction(ts, new SwitchRunnable(this, (byte) 9));
                                    break;
                                case 48:
                                    this.scheduleAction(ts, new LambdaDispatcher2(this, segs1, sd1, (byte) 26));
                                    break;
                                case 49:
                                    this.scheduleAction(ts, new DispatchAction(this, sd1, (byte) 19));
                                    break;
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Wraps the action in a DelayedAction and sends it as a player message with type 10001. Its
     * position is 400 before timeUs, clamped at 0: 5000 becomes 4600, and 300 becomes 0.
     */
    public void scheduleAction(long timeUs, Function0 action) {
        final DelayedAction task = new DelayedAction(this, action);
        PlayerMessage msg = this.player.createMessage(task);
        msg.setType(10001);
        long delay = timeUs - 400L;
        if (delay < 0L) delay = 0L;
        msg.setPosition(delay);
        // The player delivers the message to the task when playback reaches the set position.
        msg.send();
    }

    /**
     * Same timing as scheduleAction, but wraps the action in a DelayedInvoker. Variant 0 schedules
     * through here, variant 1 through scheduleAction.
     */
    public void scheduleCommand(long timeUs, Function0 action) {
        final DelayedInvoker task = new DelayedInvoker(this, action, (byte) 24);
        PlayerMessage msg = this.player.createMessage(task);
        msg.setType(10001);
        long delay = timeUs - 400L;
        if (delay < 0L) delay = 0L;
        msg.setPosition(delay);
        msg.send();
    }

    /**
     * Handles the first ad-break cue for the ModelCache variant. It casts buffer to ModelCache, so
     * on a controller-backed instance it throws ClassCastException.
     */
    public void handleAdBreakStartAlt(long timeUs, SegmentationDescriptor descriptor) {
        if (this.isReady) return;
        // Set before the null checks, so a first call with a null descriptor or upid still makes
        // every later call return early.
        this.isReady = true;
        if (descriptor == null) return;
        byte[] upid = descriptor.upid;
        if (upid == null) return;
        // joinToString with empty separator, prefix and postfix and a limit of -1 joins every upid
        // byte, as mapped by the transform, with no truncation.
        String cue = ArraysKt.joinToString(upid, "", "", "", -1, "...", new ElementTransform((byte) 17));
        this.currentCue = cue;
        // After the cue it logs under BundleUtil.lock and zeroes the handler's lastRequestTime and
        // lastUpdateTime. It then records the ad break with the cue and TRUE, creates the ads
        // player and sends a status message.
        ModelCache cache = (ModelCache) this.buffer;
        String msg = ListToStringAppender.concat("onAdBreakStart: [", cue, "]");
        synchronized (BundleUtil.lock) {
            Log.d("Scte35MetadataHdlr", msg, null);
        }
        ((Scte35MetadataHandler) cache.target).lastRequestTime.set(0L);
        ((Scte35MetadataHandler) cache.target).lastUpdateTime.set(0L);
        Scte35MetadataHandler.updateAdBreak((Scte35MetadataHandler) cache.target, cue, null, Boolean.TRUE, 2);
        ((Scte35MetadataHandler) cache.target).createAdsPlayer();
        ((Scte35MetadataHandler) cache.target).messageSink.invoke("Ad break will start in " + timeUs + " seconds");
    }

    /**
     * Counterpart for the controller variant, with the same first-call guard and cue building. It
     * records the ad break on the Scte35AdsController, ensures its ads player and logs through
     * IExoPlayer, and resets no timing counters.
     */
    public void handleAdBreakStart(long timeUs, SegmentationDescriptor descriptor) {
        if (this.isReady) return;
        this.isReady = true;
        if (descriptor == null) return;
        byte[] upid = descriptor.upid;
        if (upid == null) return;
        String cue = ArraysKt.joinToString(upid, "", "", "", -1, "...", new ByteTransform((byte) 2));
        this.currentCue = cue;
        Scte35AdsController controller = (Scte35AdsController) this.buffer;
        Log.d("Scte35MetadataHandler", "onAdBreakStart: [" + cue + "]");
        Scte35AdsController.updateAdBreak(controller, cue, null, Boolean.TRUE, 2);
        controller.ensureAdsPlayer();
        IExoPlayer.logMessage("Ad break will start in " + timeUs + " seconds");
    }

    /**
     * Returns the first segmentation descriptor whose segment type matches, or null for an empty
     * list or no match. Each element is cast to SpliceDescriptor first, so any other element type
     * throws ClassCastException.
     */
    public static SegmentationDescriptor findSpliceInfo(int segmentType, List segments) {
        Iterator iter = segments.iterator();
        while (iter.hasNext()) {
            Object seg = iter.next();
            SpliceDescriptor desc = (SpliceDescriptor) seg;
            if (desc instanceof SegmentationDescriptor) {
                SegmentationDescriptor sd = (SegmentationDescriptor) desc;
                if (sd.segmentType == segmentType) {
                    return (SegmentationDescriptor) seg;
                }
            }
        }
        return null;
    }
}
