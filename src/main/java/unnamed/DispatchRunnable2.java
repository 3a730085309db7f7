/*
 * A Runnable whose kind byte picks one deferred job to run on the captured target. The jobs
 * include Compose semantics and content-capture checks, one frame of spring animations, a
 * countdown latch step, emoji font loading, player message delivery and assorted single calls. The
 * PlayerOwner constructor fixes kind 22 and keeps only the message. Most branches make one call.
 * Three do more work. Case 2 scans a hash set for ids that have disappeared. Case 4 advances every
 * spring by one frame and posts the scheduler's frame runnable again while entries remain. Case 23
 * builds an emoji metadata repository and reports it to a callback under the worker's lock.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.Choreographer;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.media3.exoplayer.ExoPlaybackException;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

import net.soldenia.android.databinding.CustomCastChooserDialogBinding;
import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity;
import net.soldenia.core.services.player.exoplayer.ExoPlayerDebugHelper;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Runnable whose behaviour is selected by {@code kind}; each variant runs one
 * side effect on the captured target.
 */
public final class DispatchRunnable2 implements Runnable {

    public final byte kind;
    /** Captured reference; subtype selected by {@code kind}. */
    public final Object target;

    public DispatchRunnable2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The owner argument is not stored. Kind 22 makes run() deliver the stored message.
     */
    public DispatchRunnable2(PlayerOwner owner, PlayerMessage msg) {
        this.kind = 22;
        this.target = msg;
    }

    /**
     * Fetches font info, turns it into a Typeface and a mapped font buffer, then parses these into
     * a metadata repository for the callback. Any failure along the way goes to callback.fail
     * instead, including the non-zero result code thrown below. notifyDone runs after either
     * outcome, outside the lock.
     */
    private void fetchAndLoadFonts() {
        FontRequestWorker worker = (FontRequestWorker) target;

        // Check whether this font request has been cancelled.
        synchronized (worker.lock) {
            if (worker.callback == null) {
                return;
            }
        }

        FontInfo info;
        try {
            info = worker.fetchFonts();
            int resultCode = info.resultCode;

            if (resultCode == 2) {
                // Only takes the lock; nothing is rescheduled here.
                synchronized (worker.lock) {
                }
            }

            // Every result code other than 0 is a failure. For example, code 1 throws "fetchFonts
            // result is not OK. (1)", and the catch below forwards that to the callback.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }

            FontMetadataRepo metadataRepo;
            try {
                Method traceMethod = TraceReflection.traceMethod;
                // The outer buildTypeface section wraps both the typeface creation and the
                // repository creation. Each inner section is closed in its own finally block, so
                // the trace stack stays balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = TypefaceFactory.instance.createFromFontInfo(worker.context, new FontInfo[]{info}, 0);
                } finally {
                    Trace.endSection();
                }

                MappedByteBuffer buffer = FileUtils.mapFile(info.uri, worker.context);
                // Both the mapped buffer and the typeface are required. If either is missing, the
                // result is a RuntimeException that the catch reports to the callback.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }

                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadataRepo = new FontMetadataRepo(typeface, IntHelper.readMetadata(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock rather than reused from the first check. A
            // callback cleared while fetching therefore receives nothing.
            synchronized (worker.lock) {
                ParcelReaderUtils callback =
                        worker.callback;
                if (callback != null) {
                    callback.handleSignal(metadataRepo);
                }
            }
            worker.notifyDone();
        } catch (Throwable t) {
            synchronized (worker.lock) {
                ParcelReaderUtils callback =
                        worker.callback;
                if (callback != null) {
                    callback.fail(t);
                }
            }
            worker.notifyDone();
        }
    }

    @Override
    public void run() {
        int variant = this.kind;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ((OwnerHost) target).process();
                break;
            }
            case 1: {
                // Layout is forced to finish before semantics are compared, so the check works on
                // current bounds. pendingCheck is reset only after both steps return; if either
                // one throws, the flag stays set.
                SemanticsHolder holder = (SemanticsHolder) target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    holder.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    holder.checkChanges();
                } finally {
                    Trace.endSection();
                }
                holder.pendingCheck = false;
                break;
            }
            case 2: {
                ContentCaptureHolder holder = (ContentCaptureHolder) target;
                // Does nothing unless the holder reports pending changes, and in that case
                // changesPending is left untouched too.
                if (holder.hasChanges()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        holder.owner.measureAndLayout(true);
                        // Each id in this set that the current selector no longer contains gets a
                        // VIEW_DISAPPEAR event, followed by an offer of Unit to the notifier.
                        IntHashSet set = holder.set;
                        int[] elements = set.elements;
                        long[] metadata = set.metadata;
                        // Walk the set's control bytes in groups of eight; a byte below 0x80 marks a full slot.
                        int lastGroup = metadata.length - 2;
                        // Groups 0 to lastGroup are scanned. For example, a metadata array of
                        // length 3 gives a lastGroup of 1, so groups 0 and 1 are scanned. A length
                        // of 1 or less skips the scan entirely.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // When the mask test yields all eight high bits, the group has no
                                // occupied slot, and its elements are never read.
                                if ((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // For every group before lastGroup this gives 8 slots. For
                                    // lastGroup, ~0 >>> 31 is 1, so it gives 7 slots, and the
                                    // check below then ends the scan.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            int id = elements[(group << 3) + slot];
                                            if (!holder.getSelector().contains(id)) {
                                                holder.pending.add(new ContentCaptureEvent(id, holder.id, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                holder.notifier.offer(Unit.INSTANCE);
                                            }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits for the test against 128.
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            // Appear events are computed against the previous snapshot before
                            // updateSnapshot runs, and the pending events are flushed after that.
                            holder.sendAppearEvents(holder.owner.getSemanticsOwner().rootNode(), holder.previousSnapshot);
                        } finally {
                            Trace.endSection();
                        }
                        holder.updateSnapshot(holder.getSelector());
                        holder.flushEvents();
                        // Cleared only when every step succeeds. If a step throws, the flag stays
                        // set while the finally block still closes the trace section.
                        holder.changesPending = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                break;
            }
            case 3: {
                ActionMode actionMode = ((ActionModeHolder) target).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                break;
            }
            case 4: {
                // Both time reads use SystemClock.uptimeMillis. frameTimeMillis becomes each
                // entry's frame stamp, and currentTime is compared against start delays.
                FrameScheduler scheduler = (FrameScheduler) ((FrameScheduler) target).provider.scheduler;
                long frameTimeMillis = SystemClock.uptimeMillis();
                ArrayList entries = scheduler.entries;
                long currentTime = SystemClock.uptimeMillis();

                for (int i = 0; i < entries.size(); i++) {
                    AnimationEntry entry = (AnimationEntry) entries.get(i);
                    if (entry != null) {
                        Clock clock = scheduler.startDelays;
                        // An entry with a start delay is skipped until its ready time falls below
                        // currentTime. After that, its delay is removed, so later frames no longer
                        // check it.
                        Long readyTime = (Long) clock.get(entry);
                        if (readyTime != null) {
                            if (readyTime.longValue() >= currentTime) {
                                continue;
                            }
                            clock.remove(entry);
                        }

                        long lastFrameTime = entry.lastFrameTime;
                        // On an entry's first frame, lastFrameTime is 0, so the entry only records
                        // the time and applies its current value without stepping the spring.
                        if (lastFrameTime == 0L) {
                            entry.lastFrameTime = frameTimeMillis;
                            entry.applyValue(entry.value);
                        } else {
                            entry.lastFrameTime = frameTimeMillis;
                            float scale = AnimationEntry.scheduler().durationScale;
                            // Wall time is divided by the duration scale. For example, 16 ms at a
                            // scale of 0.5 becomes 32 ms of spring time. A scale of 0 uses
                            // Integer.MAX_VALUE milliseconds for the step.
                            long elapsedMs = (scale == 0.0f) ? Integer.MAX_VALUE : (long) (((float) (frameTimeMillis - lastFrameTime)) / scale);
                            boolean hasPending = entry.endRequested;
                            float pendingStart = entry.pendingPosition;

                            boolean finished;
                            // When an end was requested, the entry takes the spring's final
                            // position, after first applying any pending final position. Its
                            // velocity becomes zero and it finishes this frame.
                            if (hasPending) {
                                if (pendingStart != Float.MAX_VALUE) {
                                    entry.spring.finalPosition = pendingStart;
                                    entry.pendingPosition = Float.MAX_VALUE;
                                }
                                entry.value = (float) entry.spring.finalPosition;
                                entry.velocity = 0.0f;
                                entry.endRequested = false;
                                finished = true;
                            } else {
                                SpringForce force = entry.spring;
                                final float pos = entry.value;
                                final float vel = entry.velocity;
                                float newPos;
                                SpringStepResult res;
                                // A pending final position splits the step. Half the time is spent
                                // moving toward the old target, and the other half toward the new
                                // one. Integer division drops odd milliseconds, so 33 ms becomes
                                // two steps of 16 ms.
                                if (pendingStart != Float.MAX_VALUE) {
                                    long halfMs = elapsedMs / 2L;
                                    res = force.step(pos, vel, halfMs);
                                    SpringForce force2 = entry.spring;
                                    force2.finalPosition = entry.pendingPosition;
                                    entry.pendingPosition = Float.MAX_VALUE;
                                    SpringStepResult res2 = force2.step(res.value, res.velocity, halfMs);
                                    newPos = res2.value;
                                    entry.value = newPos;
                                    entry.velocity = res2.velocity;
                                } else {
                                    res = force.step(pos, vel, elapsedMs);
                                    newPos = res.value;
                                    entry.value = newPos;
                                    entry.velocity = res.velocity;
                                }
                                // Keeps the stepped value inside the range from minValue to
                                // maxValue.
                                entry.value = Math.min(entry.value = Math.max(newPos, entry.minValue), entry.maxValue);
                                float velAfter = entry.velocity;
                                SpringForce spring = entry.spring;

                                boolean lowVelocity = Math.abs(velAfter) < spring.velocityThreshold;
                                boolean nearFinal;
                                // The entry finishes only when both its speed is below
                                // velocityThreshold and its distance to the final position is
                                // below valueThreshold. It then snaps exactly to the final
                                // position.
                                if (lowVelocity && Math.abs(entry.value - (float) spring.finalPosition) < spring.valueThreshold) {
                                    entry.value = (float) entry.spring.finalPosition;
                                    entry.velocity = 0.0f;
                                    nearFinal = true;
                                } else {
                                    nearFinal = false;
                                }
                                finished = nearFinal;
                            }

                            // Clamps again before applyValue. This also covers the end-requested
                            // path, which skipped the earlier clamp.
                            float posFinal = Math.max(entry.value = Math.min(entry.value, entry.maxValue), entry.minValue);
                            entry.applyValue(entry.value = posFinal);
                            // A finished entry stops running and loses its start delay. Its list
                            // slot is set to null rather than removed, so indices in the list
                            // being iterated do not shift. listDirty makes the compaction below
                            // remove the slot.
                            if (finished) {
                                ArrayList callbacks = entry.endListeners;
                                entry.running = false;
                                FrameScheduler scheduler2 = AnimationEntry.scheduler();
                                scheduler2.startDelays.remove(entry);
                                ArrayList entries2 = scheduler2.entries;
                                int idx = entries2.indexOf(entry);
                                if (idx >= 0) {
                                    entries2.set(idx, null);
                                    scheduler2.listDirty = true;
                                }
                                entry.lastFrameTime = 0L;
                                entry.startValueSet = false;

                                for (int j = 0; j < callbacks.size(); j++) {
                                    if (callbacks.get(j) != null) {
                                        EndListener listener = (EndListener) callbacks.get(j);
                                        float endValue = entry.value;
                                        TransitionSeeker seeker = listener.seeker;
                                        TransitionEvent endEvent = TransitionEvent.END;
                                        TransitionGroup transition = seeker.transition;
                                        // Finish the seeked transition this listener belongs to.
                                        if (endValue < 1.0F) {
                                            long duration = transition.totalDuration;
                                            TransitionNode child = transition.childAt(0);
                                            TransitionNode cloneParent = child.cloneParent;
                                            // The first child's cloneParent is detached before the
                                            // play time changes. It is used afterwards only as the
                                            // target of the END notification.
                                            child.cloneParent = null;
                                            // Play time is set in two calls, first from the
                                            // seeker's current time and then to the full duration.
                                            // The seeker records that duration as its new play
                                            // time.
                                            transition.setPlayTime(-1L, seeker.playTime);
                                            transition.setPlayTime(duration, -1L);
                                            seeker.playTime = duration;
                                            ResetTask resetToStart = seeker.resetToStart;
                                            if (resetToStart != null) {
                                                resetToStart.run();
                                            }
                                            transition.animators.clear();
                                            if (cloneParent != null) {
                                                cloneParent.notifyListeners(cloneParent, endEvent, true);
                                            }
                                        } else {
                                            // When the end value is 1 or more, the transition
                                            // itself receives the END notification, with false as
                                            // the flag.
                                            transition.notifyListeners(transition, endEvent, false);
                                        }
                                    }
                                }

                                // Null listeners are removed after the notify loop. Removal goes
                                // from the end so that indices not yet visited stay valid.
                                for (int j = callbacks.size() - 1; j >= 0; j--) {
                                    if (callbacks.get(j) == null) {
                                        callbacks.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }

                // Compaction removes the nulled slots. When the list ends up empty on API 33 or
                // higher, the duration-scale listener is unregistered.
                if (scheduler.listDirty) {
                    for (int j = entries.size() - 1; j >= 0; j--) {
                        if (entries.get(j) == null) {
                            entries.remove(j);
                        }
                    }
                    if (entries.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        scheduler.scaleListener.unregister();
                    }
                    scheduler.listDirty = false;
                }

                // The next frame is posted only while entries remain, so the frame loop stops once
                // every spring has finished.
                if (entries.size() > 0) {
                    ChoreographerHolder holder = scheduler.choreographerHolder;
                    DispatchRunnable2 frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) holder.choreographer).postFrameCallback(new FrameCallbackWrapper(frameRunnable));
                }
                break;
            }
            case 5: {
                CountdownTask latch = (CountdownTask) target;
                Object lock = latch.lock;
                // Each run lowers the count by one unless the latch is cancelled. For example, a
                // count of 1 drops to 0 and completes. A count of 0 drops to -1, which stores an
                // IllegalStateException as the error and leaves without calling complete.
                synchronized (lock) {
                    if (!latch.cancelled) {
                        long remaining = latch.count - 1;
                        latch.count = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException zombie =
                                        new IllegalStateException();
                                synchronized (latch.lock) {
                                    latch.error = zombie;
                                    break;
                                }
                            }
                            latch.complete();
                        }
                    }
                }
                break;
            }
            case 6: {
                CarouselLayoutManager manager = ((CarouselLayoutManager) target);
                manager.requestLayout();
                break;
            }
            case 7: {
                ClearTextIconDelegate visibilityMgr = (ClearTextIconDelegate) target;
                final boolean showIcon = true;
                // Shows the delegate's icon.
                visibilityMgr.setIconVisible(showIcon);
                break;
            }
            case 8: {
                OnDrawExecutor executor = (OnDrawExecutor) target;
                Runnable task = executor.pendingRunnable;
                // The pending task runs once and is cleared afterwards. If run throws, the field
                // keeps the task.
                if (task != null) {
                    task.run();
                    executor.pendingRunnable = null;
                }
                break;
            }
            case 9: {
                DeferredUpdater helper = (DeferredUpdater) target;
                DeferredUpdater.runUpdate(helper);
                break;
            }
            case 10: {
                CastChooserDialogFragment fragment = (CastChooserDialogFragment) target;
                PropertyRef[] properties = CastChooserDialogFragment.bindingProperties;
                // The binding is fetched through the fragment's first binding property. The new
                // runnable is posted to the progress bar, so it runs later on that view's thread,
                // not inside this call.
                CustomCastChooserDialogBinding binding =
                        (CustomCastChooserDialogBinding) fragment.binding.getValue(CastChooserDialogFragment.bindingProperties[0], fragment);
                ContentLoadingProgressBar progressBar =
                        binding.loadingProgress;
                progressBar.post(new ViewTaskRunnable(progressBar, (byte) 3));
                break;
            }
            case 11: {
                AnalyticsDispatcher listeners = (AnalyticsDispatcher) target;
                EventTime eventTime = listeners.eventTimeNow();
                int event = 1028;
                // Event 1028 and a kind-4 action are sent with the same event time. The listener
                // set is then flushed.
                AnalyticsEventAction action = new AnalyticsEventAction(eventTime, (byte) 4);
                listeners.sendEvent(eventTime, event, action);
                listeners.listenerSet.flush();
                break;
            }
            case 12: {
                PlaybackStatsTracker listeners = (PlaybackStatsTracker) target;
                long totalBuffered = listeners.elapsedMillis;
                // Nothing changes until elapsedMillis reaches 300000. At that point the
                // load-control delegate is flagged resetPending and the count restarts at 0.
                if (totalBuffered >= 300000L) {
                    ((LoadControlState) ((LoadControlWrapper) listeners.loadControl).delegate).resetPending = true;
                    listeners.elapsedMillis = 0L;
                }
                break;
            }
            case 13: {
                ScheduledRelease listeners = (ScheduledRelease) target;
                // The released flag makes later runs do nothing. The handle is optional, but every
                // first run removes this entry from the owner's pending releases.
                if (!listeners.released) {
                    ReleaseHandle threadRef = listeners.handle;
                    if (threadRef != null) {
                        threadRef.release(listeners.token);
                    }
                    listeners.owner.pendingReleases.remove(listeners);
                    listeners.released = true;
                }
                break;
            }
            case 14: {
                CompletionTracker tracker = (CompletionTracker) target;
                tracker.complete(null);
                break;
            }
            case 15: {
                // An empty holder is tolerated. The action runs only when the stored value is
                // non-null.
                NoArgAction releaser = (NoArgAction) ((ValueHolder) target).value;
                if (releaser != null) {
                    releaser.invoke();
                }
                break;
            }
            case 16: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) target;
                if (androidx.fragment.app.a0.P(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                for (OperationInfo op : (ArrayList<OperationInfo>) controller.c) {
                    op.operation.complete(controller);
                }
                break;
            }
            case 17: {
                ListNotifier.dispatch(4, (ArrayList) target);
                break;
            }
            case 18: {
                FocusHelper helper = (FocusHelper) target;
                final boolean hasFocus = false;
                helper.setFocused(hasFocus);
                break;
            }
            case 19: {
                DropdownHelper helper = (DropdownHelper) target;
                boolean showing = helper.autoCompleteView.isPopupShowing();
                // The popup's current showing state is applied through setExpanded and also stored
                // in the expanded field.
                helper.setExpanded(showing);
                helper.expanded = showing;
                break;
            }
            case 20: {
                EnterPurchaseCodeActivity activity = (EnterPurchaseCodeActivity) target;
                EnterPurchaseCodeCompanion companion = EnterPurchaseCodeActivity.Companion;
                // Requests focus on the code input field taken from the activity's binding.
                View codeField = activity.getBinding().codeInput;
                codeField.requestFocus();
                break;
            }
            case 21: {
                ExoPlayerDebugHelper helper = (ExoPlayerDebugHelper) target;
                ExoPlayerDebugHelper.update(helper);
                break;
            }
            case 22: {
                PlayerMessage msg = (PlayerMessage) target;
                try {
                    // Lets the checked exception be caught; the call does not declare it.
                    if (false) {
                        throw (ExoPlaybackException) null;
                    }
                    PlayerOwner.deliverMessage(msg);
                } catch (ExoPlaybackException e) {
                    // Delivery failures are logged and passed to the failure handler. Nothing is
                    // rethrown, so the thread running this task carries on.
                    AppLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    ErrorLogger2.handleFailure(e);
                }
                break;
            }
            case 23: {
                fetchAndLoadFonts();
                break;
            }
            case 24: {
                androidx.fragment.app.a0 fm = (androidx.fragment.app.a0) target;
                // Only null-checks each listener.
                for (BackStackListener listener : (ArrayList<BackStackListener>) fm.o) {
                    listener.getClass();
                }
                break;
            }
            case 25: {
                RefreshController fm = (RefreshController) target;
                fm.refresh();
                break;
            }
            case 26: {
                SavedStateController stateSaver = (SavedStateController) target;
                stateSaver.performSave();
                break;
            }
            case 27: {
                PendingAction holder = (PendingAction) target;
                holder.execute();
                break;
            }
            case 28: {
                Job cancelable = (Job) target;
                // A null job is allowed and simply skipped.
                if (cancelable != null) {
                    cancelable.cancel(null);
                }
                break;
            }
            default: {
                // Every kind outside 0 to 28, negative bytes included, reaches this branch.
                ZeroCallback cb = (ZeroCallback) target;
                cb.notifyZero();
                break;
            }
        }
    }
}
