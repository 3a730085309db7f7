/*
 * Builds NotificationService from a Context, a CoroutineDispatcher and a SharedPrefService. create
 * stores the three providers. get reads each provider once, in that order, and passes the values
 * to newInstance, which calls the constructor. Nothing is cached between get calls.
 */
package net.soldenia.core.services;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

public final class NotificationService_Factory implements javax.inject.Provider<NotificationService> {
  /**
   * Supplies the Android Context that becomes the first constructor argument.
   */
  private final javax.inject.Provider<Context> contextProvider;

  /**
   * The field is named as a dispatcher but typed CoroutineDispatcher. It is passed through unchanged
   * as the second constructor argument.
   */
  private final javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final javax.inject.Provider<SharedPrefService> sharedPrefServiceProvider;

  private NotificationService_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<SharedPrefService> sharedPrefServiceProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  @Override
  public NotificationService get() {
    // Every call builds a new NotificationService; any reuse of objects comes from the providers,
    // not from this factory.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), sharedPrefServiceProvider.get());
  }

  public static NotificationService_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider,
      javax.inject.Provider<SharedPrefService> sharedPrefServiceProvider) {
    return new NotificationService_Factory(contextProvider, ioDispatcherProvider, sharedPrefServiceProvider);
  }

  /**
   * Usable without providers when all three values are already at hand.
   */
  public static NotificationService newInstance(Context context, CoroutineDispatcher ioDispatcher,
      SharedPrefService sharedPrefService) {
    return new NotificationService(context, ioDispatcher, sharedPrefService);
  }
}
