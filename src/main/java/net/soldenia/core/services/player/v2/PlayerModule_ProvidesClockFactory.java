package net.soldenia.core.services.player.v2;

import unnamed.ActionRunner;
import unnamed.CallContext;
import unnamed.Supplier3;

public final class PlayerModule_ProvidesClockFactory implements Supplier3 {
  public static PlayerModule_ProvidesClockFactory create() {
    return PlayerModule_ProvidesClockFactory.InstanceHolder.INSTANCE;
  }

  /**
   * Returns a CallContext from PlayerModule.providesClock; each call asks the module again, so any
   * sharing is decided there.
   */
  public static CallContext providesClock() {
    CallContext instance = PlayerModule.INSTANCE.providesClock();
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public CallContext get() {
    return providesClock();
  }

  public static final class InstanceHolder {
    static final PlayerModule_ProvidesClockFactory INSTANCE = new PlayerModule_ProvidesClockFactory();

    private InstanceHolder() {
    }
  }
}
