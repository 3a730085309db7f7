package unnamed;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import net.soldenia.android.OqeeApplication;
import net.soldenia.android.OqeeApplication_GeneratedInjector;
import net.soldenia.core.repository.BaseRepository;
import net.soldenia.core.services.event.AppEventService;

/**
 * The entry points of the app-wide graph (Hilt's singleton component): the Application's field
 * injection, the builder of each activity's retained component, and the app's own entry point
 * (the event service the repositories post to). The bindings themselves are AppComponent's
 * providers; each entry point reads them there, so a service is built once for the whole app.
 */
public abstract class ApplicationComponentBase implements OqeeApplication_GeneratedInjector,
        BaseRepository.BaseRepoEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {

    @Override
    public abstract AppEventService appEventService();

    /**
     * The Application's injected fields: the event service, the usage tracker (id 0) and the
     * review prompt eligibility (id 2), each the graph's single instance.
     */
    @Override
    public void injectOqeeApplication(OqeeApplication oqeeApplication) {
        AppComponent component = (AppComponent) this;
        oqeeApplication.appEventService = (AppEventService) component.appEventServiceProvider.get();
        oqeeApplication.usageTrackerService = (UsageTrackerRepository) component.usageTrackerProvider.get();
        oqeeApplication.scope = (ReviewPromptEligibility) component.reviewPromptEligibilityProvider.get();
    }

    /**
     * A new retained component for each activity (kept across its configuration changes by
     * Hilt's retained component manager), bound to this graph.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        final AppComponent component = (AppComponent) this;
        return new ActivityRetainedComponentBuilder() {
            private SavedStateHandleHolder savedStateHandleHolder;

            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                this.savedStateHandleHolder = holder;
                return this;
            }

            @Override
            public ScopedInjector build() {
                Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
                return new ScopedInjector(component);
            }
        };
    }
}
