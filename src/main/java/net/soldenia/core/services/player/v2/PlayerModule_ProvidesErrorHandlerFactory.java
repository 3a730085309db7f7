package net.soldenia.core.services.player.v2;

import unnamed.ActionRunner;
import unnamed.Clock;
import unnamed.ErrorHandler;
import unnamed.Supplier3;

public final class PlayerModule_ProvidesErrorHandlerFactory implements Supplier3 {
  private final Supplier3 diagnosticsProvider;

  /**
   * Keeps the supplier, not a Clock, so the diagnostics value is fetched each time get() runs.
   */
  private PlayerModule_ProvidesErrorHandlerFactory(Supplier3 diagnosticsProvider) {
    this.diagnosticsProvider = diagnosticsProvider;
  }

  public static PlayerModule_ProvidesErrorHandlerFactory create(
      Supplier3 diagnosticsProvider) {
    return new PlayerModule_ProvidesErrorHandlerFactory(diagnosticsProvider);
  }

  public static ErrorHandler providesErrorHandler(Clock diagnostics) {
    ErrorHandler instance = PlayerModule.INSTANCE.providesErrorHandler(diagnostics);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public ErrorHandler get() {
    // A supplier that returns something other than a Clock fails at this cast.
    return providesErrorHandler((Clock) diagnosticsProvider.get());
  }
}
