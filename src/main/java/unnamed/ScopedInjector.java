package unnamed;

import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.Preconditions;

/**
 * self always refers to this instance. source is kept as given.
 */
public final class ScopedInjector implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {

    public final ScopedInjector self = this;
    public final AppComponent source;
    public final javax.inject.Provider lazyDelegate;

    public ScopedInjector(AppComponent appComponent) {
        this.source = appComponent;
        // A new ProviderFactory is made per injector and wrapped by ScopedProvider.of.
        this.lazyDelegate = ScopedProvider.of(new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory());
    }

    /**
     * The retained lifecycle of this activity, one for the retained component's life: Hilt clears
     * it when the activity is finished for good.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lazyDelegate.get();
    }

    /**
     * Each activity instance (a new one after a configuration change too) gets its own injector,
     * bound to this retained component and the app-wide graph.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityInjector build() {
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityInjector(source, self, activity);
            }
        };
    }
}
