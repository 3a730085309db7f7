/*
 * Supplies PlayerManager by calling ServicesModule.INSTANCE and rejecting null; PlayerManager is
 * also one of the constructor inputs of FbxAudienceService.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.player.PlayerManager;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvidePlayerManagerFactory implements javax.inject.Provider<PlayerManager> {
  @Override
  public PlayerManager get() {
    return providePlayerManager();
  }

  public static ServicesModule_ProvidePlayerManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerManager providePlayerManager() {
    PlayerManager manager = ServicesModule.INSTANCE.providePlayerManager();
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }

  /**
   * Holds the one stateless factory that create returns.
   */
  public static final class InstanceHolder {
    static final ServicesModule_ProvidePlayerManagerFactory INSTANCE = new ServicesModule_ProvidePlayerManagerFactory();

    private InstanceHolder() {}
  }
}
