/*
 * Scales a time source's interval while registered for activity lifecycle events. The scale comes
 * from the holder's config extras and defaults to 1.0, and a scale of exactly 1.0 makes both
 * public methods do nothing. registerCallbacks registers this object and applies the scale times
 * the current interval. When an activity starts, unregisterCallbacks runs: it unregisters this
 * object and re-applies the interval from settings without scaling. If the weakly held holder is
 * gone, the registry is released and no interval is applied.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class TimeScaleLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final WeakOwnerRef registry;
    /**
     * Fixed at construction, so later changes to the config extras have no effect.
     */
    public final double timeScale;


    public TimeScaleLifecycleCallbacks(WeakOwnerRef registry, ChannelRepositoryHolder channelRepositoryHolder) {
        this.registry = registry;
        RepositoryConfig config = channelRepositoryHolder.config;
        ExtraKey baseKey = ExtraKeys.baseKey;
        ExtrasMap extras = config.options.extras;
        ExtraKey timeScaleKey = ExtraKeys.timeScaleKey;
        Object value = extras.values.get(timeScaleKey);
        // A missing entry gives 1.0. A present value must be a Number, or the cast throws
        // ClassCastException.
        this.timeScale = ((Number) (value == null ? Double.valueOf(1.0d) : value)).doubleValue();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The first activity start after registration undoes the scaling.
        unregisterCallbacks(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public final void registerCallbacks(Context context) {
        double timeScale = this.timeScale;
        // Exact comparison: only a scale of precisely 1.0 skips registration and interval changes.
        if (timeScale != 1.0d) {
            // The cast below assumes the application context is an Application.
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).registerActivityLifecycleCallbacks(this);
            // The owner is held weakly and may already have been collected.
            ChannelRepositoryHolder channelRepositoryHolder = (ChannelRepositoryHolder) ((WeakReference) this.registry.ownerRef).get();
            if (channelRepositoryHolder == null) {
                this.registry.release();
                return;
            }
            TimeSource timeSource = channelRepositoryHolder.timeSource();
            if (timeSource != null) {
                long interval;
                // The interval is read under the time source's lock, but applyInterval is called
                // after the lock is released.
                synchronized (timeSource.lock) {
                    interval = timeSource.settings.interval;
                }
                // A scale of 0.5 on an interval of 1000 applies 500. The cast truncates, so 0.3
                // times 1001 gives 300.
                timeSource.applyInterval((long) (timeScale * interval));
            }
        }
    }

    public final void unregisterCallbacks(Context context) {
        if (this.timeScale != 1.0d) {
            Context applicationContext = context.getApplicationContext();
            ((Application) applicationContext).unregisterActivityLifecycleCallbacks(this);
            ChannelRepositoryHolder channelRepositoryHolder = (ChannelRepositoryHolder) ((WeakReference) this.registry.ownerRef).get();
            if (channelRepositoryHolder == null) {
                this.registry.release();
                return;
            }
            TimeSource timeSource = channelRepositoryHolder.timeSource();
            if (timeSource != null) {
                long interval;
                synchronized (timeSource.lock) {
                    interval = timeSource.settings.interval;
                }
                // Applies whatever interval settings hold now, with no scaling.
                timeSource.applyInterval(interval);
            }
        }
    }
}
