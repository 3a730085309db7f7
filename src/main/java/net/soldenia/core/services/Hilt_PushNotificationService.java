/*
 * Base class for PushNotificationService that builds one ServiceComponentManager for this service
 * on first use. onCreate uses that manager's component to inject fields once, before the messaging
 * service's own create logic runs.
 */
package net.soldenia.core.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PushNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first check in componentManager sees a fully built manager that
   * another thread has published.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so any later inject call does nothing.
   */
  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double lock
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(/* service = */ this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((PushNotificationService_GeneratedInjector) generatedComponent()).injectPushNotificationService((PushNotificationService) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that fields are already filled when the parent's
    // create logic runs.
    inject();
    super.onCreate();
  }
}
