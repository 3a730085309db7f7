/*
 * Adapts one target object to several callback interfaces at once. Each interface method casts
 * target to the type it needs and acts on it, and methods with more than one behavior pick a
 * branch from the kind byte given at construction. A caller must pair target and kind to match,
 * since a mismatched pair fails with ClassCastException when the callback fires. Methods without a
 * switch ignore kind, so an instance can serve as any of these callbacks as long as its target has
 * the right type.
 */
package unnamed;

import net.soldenia.android.ui.settings.profile.ProfileItem;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity;
import net.soldenia.android.ui.settings.subscriptions.details.unsubscribe.UnsubscribeActivity;

public final class CallbackAdapter2 implements Consumer2, InsetsListener, ActivityResultListener, TaskRunnable, CompletionListener, ContinuationListener, OpenHelperFactory, EventListenerFactory {
    /**
     * Branch selector read by accept, run, onActivityResult and onComplete; the other methods
     * never read it.
     */
    public final byte kind;
    /**
     * Object every callback acts on; its expected type depends on which method runs and, where
     * there is a switch, on kind.
     */
    public final Object target;

    public CallbackAdapter2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.InsetsListener
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsetsWrapper) {
        InsetsHolder insetsHolder = (InsetsHolder) this.target;
        ArrayList listeners = insetsHolder.listeners;
        InsetsImpl wrapper = windowInsetsWrapper.wrapper;
        // Visible insets combine two inset type masks through InsetValues.max.
        InsetValues visible = InsetValues.max(wrapper.getInsets(519), wrapper.getInsets(64));
        // Stable insets use the same two masks but ignore current visibility, so they don't change
        // when those insets are hidden.
        InsetValues stable = InsetValues.max(wrapper.getInsetsIgnoringVisibility(519), wrapper.getInsetsIgnoringVisibility(64));
        // Listeners are touched only when either value differs from the stored one, so repeated
        // inset passes with identical values do nothing.
        if (!visible.equals(insetsHolder.visibleInsets) || !stable.equals(insetsHolder.stableInsets)) {
            insetsHolder.visibleInsets = visible;
            insetsHolder.stableInsets = stable;
            // Walks listeners from last to first, writing both values into each target before
            // calling its apply.
            for (int index = listeners.size() - 1; index >= 0; index--) {
                InsetsTarget insetsTarget = (InsetsTarget) listeners.get(index);
                insetsTarget.visibleInsets = visible;
                insetsTarget.stableInsets = stable;
                insetsTarget.apply();
            }
        }
        // Returns the incoming wrapper unchanged, so the insets are passed on rather than consumed
        // here.
        return windowInsetsWrapper;
    }

    /**
     * Multiplies by the host's current density; for example, density 2.0 and value 8 give 16.
     */
    public final float scale(float value) {
        return ((Host) this.target).density.getDensity() * value;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object value) {
        Object target = this.target;
        switch (this.kind) {
            case 1:
                ChunkTracker chunkTracker = (ChunkTracker) target;
                ChunkData chunkData = (ChunkData) value;
                // Builds a timed chunk that keeps the original timestamp and whose payload
                // combines header and trailer.
                TimedChunk timedChunk = new TimedChunk(chunkData.timestamp, ConfigHolder.combine(chunkData.header, chunkData.trailer));
                // Every chunk is recorded, including those that are not emitted below.
                chunkTracker.chunks.add(timedChunk);
                long lastTimestamp = chunkTracker.lastTimestamp;
                // Emits at once when lastTimestamp still holds this constant or the chunk is not
                // older than it; with lastTimestamp 500, a chunk at 500 is emitted and a chunk at
                // 400 is only stored.
                if (lastTimestamp == -9223372036854775807L || chunkData.timestamp >= lastTimestamp) {
                    chunkTracker.emit(timedChunk);
                    return;
                }
                return;
            default:
                ((ChunkSink) target).handleChunk((ChunkData) value);
                return;
        }
    }

    @Override // unnamed.EventListenerFactory
    public final EventListenerBase create(HttpCall call) {
        // Returns the same listener for every call; the call argument is not read.
        return (EventListenerBase) this.target;
    }

    @Override // unnamed.OpenHelperFactory
    public final OpenHelper createOpenHelper(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String name = (String) config.name;
        OpenHelperCallback callback = (OpenHelperCallback) config.callback;
        // Throws NullPointerException when no callback is configured, before any helper is built.
        callback.getClass();
        // A null or empty name logs a warning and yields null instead of a helper, so callers must
        // handle a null result.
        if (name != null && name.length() != 0) {
            return new FrameworkOpenHelper(context, name, callback, true, true);
        }
        Logger3.warn("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override // unnamed.TaskRunnable
    public final Object run() {
        SyncTask syncTask;
        switch (this.kind) {
            case 8:
                DependencyHolder dependencyHolder = (DependencyHolder) this.target;
                DependencyProvider dependencyProvider = (DependencyProvider) dependencyHolder.provider;
                SQLiteDatabase database = dependencyProvider.getDatabase();
                // Both statements run in one transaction; endTransaction in the finally block
                // commits only if setTransactionSuccessful was reached, otherwise both changes are
                // rolled back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // Stamps the upload time with the provider clock's current reading,
                    // concatenated directly into the SQL text.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + dependencyProvider.clock.now()).execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            default:
                syncTask = (SyncTask) this.target;
                // Every other kind queries entries from the provider and schedules each one
                // through the client config with arguments 1 and false; an empty result schedules
                // nothing.
                for (TransportEntry transportEntry : (Iterable<TransportEntry>) ((DependencyProvider) syncTask.provider).query(new QueryRequest((byte) 26))) {
                    ((ClientConfig) syncTask.config).schedule(transportEntry, 1, false);
                }
                return null;
        }
    }

    @Override // unnamed.ActivityResultListener
    public final void onActivityResult(Object result) {
        Object target = this.target;
        byte currentKind = this.kind;
        if (currentKind == 6) {
            UnsubscribeActivity unsubscribeActivity = (UnsubscribeActivity) target;
            ActivityOutcome outcome = (ActivityOutcome) result;
            outcome.getClass();
            // Any result code other than -1 (Activity.RESULT_OK) finishes the screen; an OK result
            // refreshes the presenter instead.
            if (outcome.resultCode != -1) {
                unsubscribeActivity.finish();
            } else {
                unsubscribeActivity.presenter.refresh();
            }
            return;
        }
        UpdateProfilesSettingsMenuActivity updateProfilesSettingsMenuActivity = (UpdateProfilesSettingsMenuActivity) target;
        ActivityOutcome activityResult = (ActivityOutcome) result;
        int defaultCode = UpdateProfilesSettingsMenuActivity.defaultCode;
        activityResult.getClass();
        // Other kinds act only on an OK result that carries an Intent; anything else returns with
        // no change.
        if (activityResult.resultCode != -1) {
            return;
        }
        Intent intent = activityResult.data;
        if (intent == null) {
            return;
        }
        Parcelable parcelable;
        // API 33 and later read the extra through a typed helper; older versions read it untyped
        // and drop anything that is not a ProfileItem.
        if (Build.VERSION.SDK_INT >= 33) {
            parcelable = (Parcelable) ImageUrlUtils.getParcelableExtraCompat(intent, "CURRENT_PROFILE_KEY", ProfileItem.class);
        } else {
            Parcelable parcelableExtra = intent.getParcelableExtra("CURRENT_PROFILE_KEY");
            parcelable = (ProfileItem) (!(parcelableExtra instanceof ProfileItem) ? null : parcelableExtra);
        }
        ProfileItem profileEvent = (ProfileItem) parcelable;
        if (profileEvent == null) {
            return;
        }
        // Publishes the profile to profileState; a missing or wrongly typed extra leaves it
        // untouched.
        updateProfilesSettingsMenuActivity.profileState.setValue(profileEvent);
    }

    @Override // unnamed.CompletionListener
    public final void onComplete(SignalFuture signalFuture) {
        switch (this.kind) {
            case 10:
                // Kind 10 hands the wrapped Intent to completeWakefulIntent.
                ImageUrlUtils.completeWakefulIntent((Intent) this.target);
                return;
            case 11:
                ((CompletionHolder) this.target).source.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override // unnamed.ContinuationListener
    public final Object then(SignalFuture signalFuture) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
