/*
 * Turns an Activity into a ComponentActivity by delegating to
 * AudienceServiceModule.INSTANCE.provideComponentActivity and rejecting a null result. get reads
 * the Activity provider on every call, so nothing is cached here.
 */
package net.soldenia.core.services.di;

import android.app.Activity;

import unnamed.ComponentActivity;
import dagger.internal.Preconditions;

public final class AudienceServiceModule_ProvideComponentActivityFactory implements javax.inject.Provider<ComponentActivity> {
  private final javax.inject.Provider<Activity> activityProvider;

  private AudienceServiceModule_ProvideComponentActivityFactory(
      javax.inject.Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ComponentActivity get() {
    return provideComponentActivity(activityProvider.get());
  }

  public static AudienceServiceModule_ProvideComponentActivityFactory create(
      javax.inject.Provider<Activity> activityProvider) {
    return new AudienceServiceModule_ProvideComponentActivityFactory(activityProvider);
  }

  public static ComponentActivity provideComponentActivity(Activity activity) {
    ComponentActivity componentActivity = AudienceServiceModule.INSTANCE.provideComponentActivity(activity);
    // Throws if the module returned null, so get never hands out null from this path.
    Preconditions.checkNotNullFromProvides(componentActivity);
    return componentActivity;
  }
}
