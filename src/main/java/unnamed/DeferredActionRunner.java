/*
 * Packs many small deferred actions into one Runnable. The kind byte fixed at construction selects
 * which action run performs on target, and target must be of the type that branch casts it to, or
 * run throws ClassCastException. The runner keeps no state of its own; every effect lands on the
 * target, such as resetting flags, releasing surfaces, dispatching lifecycle events, persisting
 * queues or flushing keyboard commands. A kind outside 0 to 28 takes the default branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import io.didomi.sdk.gk$d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.player.parentalcode.PlayerParentalCodeActivity;
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity;
import net.soldenia.android.ui.settings.menu.SettingsMenuActivity;
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.EventLoopImplBase.DelayedTask;

public final class DeferredActionRunner implements Runnable {
    public final byte kind;
    public final Object target;

    public DeferredActionRunner(final Object target, final byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind not matched below lands here, so the target must then be an
            // io.didomi.sdk.gk.
            default: {
                gk$d.b((io.didomi.sdk.gk) this.target);
                return;
            }
            case 0: {
                final MaterialButton materialButton = (MaterialButton) this.target;
                final int[] stateSet = MaterialButton.O;
                materialButton.r();
                return;
            }
            case 1: {
                final PendingIndexHolder holder = (PendingIndexHolder) this.target;
                holder.pendingIndex = -1;
                return;
            }
            // Kinds 2, 6, 7, 9, 11, 12 and 13 only forward to a single method of the target.
            case 2: {
                ((PendingTask) this.target).execute();
                return;
            }
            case 3: {
                final CodeInputView codeInputView = (CodeInputView) this.target;
                // The view is re-enabled only when it is activated. Either way, both the stored
                // entered text and the shown text are emptied, so the two stay in step.
                if (codeInputView.isActivated()) {
                    codeInputView.setEnabled(true);
                }
                codeInputView.enteredText = "";
                codeInputView.setText("");
                return;
            }
            case 4: {
                final RefCountedHolder holder = (RefCountedHolder) this.target;
                // The count is decremented with no floor, so each run has to pair with an earlier
                // increment or the count drops below zero.
                --holder.pendingCount;
                return;
            }
            case 5: {
                final BasePlayerActivity basePlayerActivity = (BasePlayerActivity) this.target;
                // The activity is relaunched with its own intent only while it is still in
                // picture-in-picture mode; otherwise nothing happens.
                if (basePlayerActivity.isInPictureInPictureMode()) {
                    basePlayerActivity.startActivity(basePlayerActivity.getIntent());
                }
                return;
            }
            case 6: {
                final CastCallback castCallback = (CastCallback) this.target;
                castCallback.invoke();
                return;
            }
            case 7: {
                final DeferredUpdater updater = (DeferredUpdater) this.target;
                updater.runUpdate();
                return;
            }
            case 8: {
                final PlayerParentalCodeActivity playerParentalCodeActivity = (PlayerParentalCodeActivity) this.target;
                final ActivityCompanion companion = PlayerParentalCodeActivity.Companion;
                playerParentalCodeActivity.getViewBinding().codeInput.requestFocus();
                return;
            }
            case 9: {
                final OverlayView overlayView = (OverlayView) this.target;
                overlayView.invalidate();
                return;
            }
            case 10: {
                final ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                final LifecycleStateRegistry registry = tracker.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP is sent only when
                // none is started and a pause was already sent, so stop never goes out before
                // pause.
                if (tracker.resumedCounter == 0) {
                    tracker.pauseSent = true;
                    registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (tracker.startedCounter == 0 && tracker.pauseSent) {
                    registry.handleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 11: {
                final ActionDispatcher actionDispatcher = (ActionDispatcher) this.target;
                actionDispatcher.invoke();
                return;
            }
            case 12: {
                final ViewRefresher refresher = (ViewRefresher) this.target;
                refresher.refresh();
                return;
            }
            case 13: {
                final DelayedTask task = (DelayedTask) this.target;
                DelayedTask.fire(task);
                return;
            }
            case 14: {
                final SettingsDebugActivity settingsDebugActivity = (SettingsDebugActivity) this.target;
                final DelegatedProperty[] bindingProperties = SettingsDebugActivity.bindingProperties;
                // The value 0 is View.VISIBLE, so this shows the loading view.
                settingsDebugActivity.getBinding().loadingView.setVisibility(0);
                return;
            }
            case 15: {
                final SettingsMenuActivity settingsMenuActivity = (SettingsMenuActivity) this.target;
                final ActivityCompanion companion2 = SettingsMenuActivity.Companion;
                // Same as kind 14, but for the settings menu screen.
                settingsMenuActivity.getBinding().loadingView.setVisibility(0);
                return;
            }
            case 16: {
                final MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.target;
                // The deque's lock is held while iterating, so code that locks the same deque
                // cannot change it mid-join. A comma follows every entry, so ["a", "b"] is stored
                // as "a,b," and an empty deque as an empty string. apply writes asynchronously.
                synchronized ((ArrayDeque) multiRoleHolder.secondary) {
                    final SharedPreferences.Editor edit = ((SharedPreferences) multiRoleHolder.primary).edit();
                    final StringBuilder sb = new StringBuilder();
                    for (final String s : (ArrayDeque<String>) multiRoleHolder.secondary) {
                        sb.append(s);
                        sb.append(",");
                    }
                    edit.putString("topic_operation_queue", sb.toString()).apply();
                }
                return;
            }
            case 17: {
                final SettleTracker tracker = (SettleTracker) this.target;
                // The flag is cleared first so that a fresh settle can be posted. While the drag
                // helper still reports settling, settleToState runs again with the same target.
                // Otherwise, and only when the behavior's h field is 2, the target state is passed
                // to its w method.
                tracker.settlingPosted = false;
                final DragHelper i = ((SideSheetBehavior) tracker.behavior).i;
                if (i != null && i.continueSettling()) {
                    tracker.settleToState(tracker.targetState);
                }
                else if (((SideSheetBehavior) tracker.behavior).h == 2) {
                    ((SideSheetBehavior) tracker.behavior).w(tracker.targetState);
                }
                return;
            }
            case 18: {
                final VideoSurfaceRenderer renderer = (VideoSurfaceRenderer) this.target;
                final int count = VideoSurfaceRenderer.instanceCount;
                final Surface surface = renderer.surface;
                // Listeners are detached from the video surface before it is released, so no owner
                // keeps using a released surface. This detaching happens only when a surface
                // exists.
                if (surface != null) {
                    for (final SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) renderer.listeners) {
                        listener.owner.setVideoSurface(null);
                    }
                }
                final SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a second run do nothing.
                renderer.surfaceTexture = null;
                renderer.surface = null;
                return;
            }
            case 19: {
                final View view = ((RemovableViewHolder) this.target).view;
                final ViewParent parent = view.getParent();
                // A view with no parent, or whose parent is not a ViewGroup, is left in place.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                return;
            }
            case 20: {
                final TextInputLayout textInputLayout = (TextInputLayout) this.target;
                final int[][] j1 = TextInputLayout.j1;
                textInputLayout.e.requestLayout();
                return;
            }
            case 21: {
                final KeyboardCommandProcessor processor = (KeyboardCommandProcessor) this.target;
                final ClientConfig client = processor.inputHandler;
                // The posted runnable is cleared first so that commands queued from now on
                // schedule a new run.
                processor.pendingRunnable = null;
                final ItemVector commands = processor.commands;
                final View view = processor.view;
                // If this view lacks focus and some other text editor in the window holds it, the
                // whole batch is dropped unprocessed.
                if (!view.isFocused()) {
                    final View focus = view.getRootView().findFocus();
                    if (focus != null && focus.onCheckIsTextEditor()) {
                        commands.clear();
                        return;
                    }
                }
                final Object[] content = commands.content;
                final int size = commands.size;
                Boolean showKeyboard = null;
                Boolean startInput = null;
                // Folds the batch into two tri-state results, where later commands win. Ordinal 0
                // sets both to true, and ordinal 1 sets both to false. Ordinals 2 and 3 set
                // showKeyboard to whether the command is ShowKeyboard, unless startInput is
                // currently false. For example, ordinal 1 followed by ShowKeyboard leaves both
                // false, so the keyboard is hidden and then input is restarted.
                for (int i2 = 0; i2 < size; ++i2) {
                    final TextInputCommand command = (TextInputCommand) content[i2];
                    final int ordinal = command.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2 || ordinal == 3) {
                                if (!Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                                    showKeyboard = command == TextInputCommand.ShowKeyboard;
                                }
                            }
                            else {
                                // An unknown ordinal aborts the run and leaves the queue
                                // uncleared.
                                CoroutineErrors.noWhenBranchMatched();
                                return;
                            }
                        }
                        else {
                            startInput = Boolean.FALSE;
                            showKeyboard = startInput;
                        }
                    }
                    else {
                        startInput = Boolean.TRUE;
                        showKeyboard = startInput;
                    }
                }
                commands.clear();
                // When starting, input is restarted before the keyboard is shown; when stopping,
                // it is restarted after the keyboard is hidden. A null showKeyboard leaves the
                // keyboard as it is.
                if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) client.inputMethodManager).getValue()).restartInput((View) client.view);
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((TaggedAdapter) ((ControllerHolder) client.keyboardController).controller).showKeyboard();
                    }
                    else {
                        ((TaggedAdapter) ((ControllerHolder) client.keyboardController).controller).hideKeyboard();
                    }
                }
                if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) client.inputMethodManager).getValue()).restartInput((View) client.view);
                }
                return;
            }
            case 22: {
                final UnsubscribeActivity unsubscribeActivity = (UnsubscribeActivity) this.target;
                final ActivityStarter companion3 = UnsubscribeActivity.Companion;
                unsubscribeActivity.getViewBinding().focusTarget.requestFocus();
                return;
            }
            case 23: {
                final MetadataKeysMap keysMap = (MetadataKeysMap) this.target;
                ((AtomicReference) keysMap.pendingWrite).set(null);
                Map unmodifiableMap = null;
                synchronized (keysMap) {
                    // Only a marked map is copied. The copy is taken under the map's own lock, and
                    // the mark is cleared in the same locked block, so an unmarked map leads to no
                    // write at all.
                    if (((AtomicMarkableReference) keysMap.markedMap).isMarked()) {
                        final KeysMap keys = (KeysMap) ((AtomicMarkableReference) keysMap.markedMap).getReference();
                        synchronized (keys) {
                            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(keys.entries));
                        }
                        final AtomicMarkableReference markedMap = (AtomicMarkableReference) keysMap.markedMap;
                        markedMap.set((KeysMap) markedMap.getReference(), false);
                    }
                }
                if (unmodifiableMap != null) {
                    final SessionMetadata metadata = (SessionMetadata) keysMap.writer;
                    ((MetadataStore) metadata.store).writeKeyData((String) metadata.sessionId, unmodifiableMap, keysMap.isInternal);
                }
                return;
            }
            case 24: {
                final ServiceIntentRequest request = (ServiceIntentRequest) this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // The request is completed with null even though processing did not end in time.
                request.completion.finish(null);
                return;
            }
            case 25: {
                final DeferredWork work = (DeferredWork) this.target;
                ((DependencyProvider) work.provider).enqueue(new DeferredCallback(work, (byte) 14));
                return;
            }
            case 26: {
                final ConstraintLayout constraintLayout = (ConstraintLayout) this.target;
                // Kinds 26 to 28 pass the target straight to io.didomi.sdk helpers.
                io.didomi.sdk.notice.ctv.a.A(constraintLayout);
                return;
            }
            case 27: {
                final Button button = (Button) this.target;
                io.didomi.sdk.notice.ctv.a.H(button);
                return;
            }
            case 28: {
                final io.didomi.sdk.dk dk = (io.didomi.sdk.dk) this.target;
                io.didomi.sdk.dk.e(dk);
                return;
            }
        }
    }
}
