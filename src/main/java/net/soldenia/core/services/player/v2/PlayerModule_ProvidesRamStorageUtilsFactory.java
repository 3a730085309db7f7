/*
 * Supplies an IntentExtras value from PlayerModule.providesRamStorageUtils(); having no inputs, it
 * is served by one shared factory instance.
 */
package net.soldenia.core.services.player.v2;

import unnamed.IntentExtras;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesRamStorageUtilsFactory implements javax.inject.Provider {
  public static PlayerModule_ProvidesRamStorageUtilsFactory create() {
    return PlayerModule_ProvidesRamStorageUtilsFactory.InstanceHolder.INSTANCE;
  }

  public static IntentExtras providesRamStorageUtils() {
    IntentExtras instance = PlayerModule.INSTANCE.providesRamStorageUtils();
    // Throws NullPointerException on a null from the module; otherwise returns it unchanged and
    // uncached.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public IntentExtras get() {
    return providesRamStorageUtils();
  }

  public static final class InstanceHolder {
    /**
     * Created at the first create() call, when InstanceHolder initializes.
     */
    static final PlayerModule_ProvidesRamStorageUtilsFactory INSTANCE = new PlayerModule_ProvidesRamStorageUtilsFactory();

    private InstanceHolder() {
    }
  }
}
