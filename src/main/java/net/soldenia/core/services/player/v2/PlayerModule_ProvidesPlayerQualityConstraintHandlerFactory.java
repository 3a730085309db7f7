/*
 * Builds a PlayerQualityConstraintHandler from a NetworkService and a PlayerHost through
 * PlayerModule.INSTANCE. create() stores the two providers; each get() reads both, casts them, and
 * passes them to the static method, which returns the module's result after a null check.
 */
package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.PlayerHost;
import unnamed.PlayerQualityConstraintHandler;
import dagger.internal.Preconditions;

public final class PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory implements javax.inject.Provider {
  private final javax.inject.Provider networkServiceProvider;

  /**
   * Cast to PlayerHost in get(); FbxAudienceService_Factory consumes the same PlayerHost type.
   */
  private final javax.inject.Provider playerControllerProvider;

  private PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory(
      javax.inject.Provider networkServiceProvider, javax.inject.Provider playerControllerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  /**
   * Order matters, networkServiceProvider first: both are raw Providers, so a swap still compiles
   * and fails at a cast in get().
   */
  public static PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory create(
      javax.inject.Provider networkServiceProvider, javax.inject.Provider playerControllerProvider) {
    return new PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory(networkServiceProvider, playerControllerProvider);
  }

  public static PlayerQualityConstraintHandler providesPlayerQualityConstraintHandler(
      NetworkService networkService, PlayerHost playerController) {
    PlayerQualityConstraintHandler instance = PlayerModule.INSTANCE.providesPlayerQualityConstraintHandler(networkService, playerController);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public PlayerQualityConstraintHandler get() {
    return providesPlayerQualityConstraintHandler((NetworkService) networkServiceProvider.get(), (PlayerHost) playerControllerProvider.get());
  }
}
