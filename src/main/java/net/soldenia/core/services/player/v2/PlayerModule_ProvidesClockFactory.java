/*
 * Supplies a CallContext from PlayerModule.providesClock(); the factory holds no state, so one
 * shared instance is reused for every create().
 */
package net.soldenia.core.services.player.v2;

import unnamed.CallContext;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesClockFactory implements javax.inject.Provider {
  public static PlayerModule_ProvidesClockFactory create() {
    return PlayerModule_ProvidesClockFactory.InstanceHolder.INSTANCE;
  }

  public static CallContext providesClock() {
    CallContext instance = PlayerModule.INSTANCE.providesClock();
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public CallContext get() {
    return providesClock();
  }

  public static final class InstanceHolder {
    /**
     * Initialized with InstanceHolder on the first create() call.
     */
    static final PlayerModule_ProvidesClockFactory INSTANCE = new PlayerModule_ProvidesClockFactory();

    private InstanceHolder() {
    }
  }
}
