/*
 * Builds a DrmErrorHandler from a Clock through PlayerModule.providesErrorHandler(); the Clock
 * comes from the stored provider when get() runs.
 */
package net.soldenia.core.services.player.v2;

import unnamed.Clock;
import unnamed.DrmErrorHandler;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesErrorHandlerFactory implements javax.inject.Provider {
  /**
   * The only dependency; it is read once per get() call.
   */
  private final javax.inject.Provider diagnosticsProvider;

  private PlayerModule_ProvidesErrorHandlerFactory(javax.inject.Provider diagnosticsProvider) {
    this.diagnosticsProvider = diagnosticsProvider;
  }

  public static PlayerModule_ProvidesErrorHandlerFactory create(
      javax.inject.Provider diagnosticsProvider) {
    return new PlayerModule_ProvidesErrorHandlerFactory(diagnosticsProvider);
  }

  /**
   * Static entry for callers that already hold the Clock; the module's result is null-checked and
   * otherwise returned as is.
   */
  public static DrmErrorHandler providesErrorHandler(Clock diagnostics) {
    DrmErrorHandler instance = PlayerModule.INSTANCE.providesErrorHandler(diagnostics);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public DrmErrorHandler get() {
    return providesErrorHandler((Clock) diagnosticsProvider.get());
  }
}
