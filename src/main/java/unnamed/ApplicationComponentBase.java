package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import android.app.Service;
import dagger.hilt.components.SingletonComponent;
import net.soldenia.core.services.NotificationService;
import net.soldenia.core.services.PushNotificationService;
import net.soldenia.core.services.PushNotificationService_GeneratedInjector;
import net.soldenia.core.services.PushNotificationService_MembersInjector;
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
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent {

    @Override
    public abstract AppEventService appEventService();

    /**
     * Hilt's flag set for its fragments' context fix, asked by every injected fragment: nothing in the graph turns the
     * fix off (the set is empty, as Hilt's generated component gives it with no module contributing).
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * The Application's injected fields: the event service, the usage tracker (id 0), the
     * review prompt eligibility (id 2) and the app's lifecycle helper (id 40), each the graph's
     * single instance.
     */
    @Override
    public void injectOqeeApplication(OqeeApplication oqeeApplication) {
        AppComponent component = (AppComponent) this;
        oqeeApplication.appEventService = (AppEventService) component.appEventServiceProvider.get();
        oqeeApplication.usageTrackerService = (UsageTrackerRepository) component.usageTrackerProvider.get();
        oqeeApplication.scope = (ReviewPromptEligibility) component.reviewPromptEligibilityProvider.get();
        oqeeApplication.appLifecycleHelper = (SessionTracker) component.appLifecycleHelperProvider.get();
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

    /**
     * A component for each started service of the app (the push messaging service), bound to
     * this graph.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        final AppComponent component = (AppComponent) this;
        return new ServiceComponentBuilder() {
            private Service service;

            @Override
            public ServiceComponentBuilder service(Service service) {
                this.service = Preconditions.checkNotNull(service);
                return this;
            }

            @Override
            public ServiceComponent build() {
                Preconditions.checkBuilderRequirement(service, Service.class);
                return new ServiceInjector(component);
            }
        };
    }

    /** The services' component: the push messaging service gets the graph's notification service. */
    public static final class ServiceInjector implements ServiceComponent, PushNotificationService_GeneratedInjector {
        public final AppComponent component;

        public ServiceInjector(AppComponent component) {
            this.component = component;
        }

        @Override
        public void injectPushNotificationService(PushNotificationService pushNotificationService) {
            PushNotificationService_MembersInjector.injectNotificationService(pushNotificationService, (NotificationService) component.notificationServiceProvider.get());
        }
    }
}
