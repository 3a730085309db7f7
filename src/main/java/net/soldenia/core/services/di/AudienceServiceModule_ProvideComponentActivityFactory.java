package net.soldenia.core.services.di;

import android.app.Activity;

import unnamed.ComponentActivity;
import unnamed.Preconditions;
import unnamed.Supplier3;

/**
 * Turns the current Activity into the ComponentActivity that the audience web socket and
 * repository factories take.
 */
public final class AudienceServiceModule_ProvideComponentActivityFactory implements Supplier3<ComponentActivity> {
  private final Supplier3<Activity> activityProvider;

  private AudienceServiceModule_ProvideComponentActivityFactory(
      Supplier3<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ComponentActivity get() {
    return provideComponentActivity(activityProvider.get());
  }

  public static AudienceServiceModule_ProvideComponentActivityFactory create(
      Supplier3<Activity> activityProvider) {
    return new AudienceServiceModule_ProvideComponentActivityFactory(activityProvider);
  }

  public static ComponentActivity provideComponentActivity(Activity activity) {
    ComponentActivity componentActivity = AudienceServiceModule.INSTANCE.provideComponentActivity(activity);
    // Throws if the module returns null, so no dependent is given a null activity.
    Preconditions.checkNotNullFromProvides(componentActivity);
    return componentActivity;
  }
}
