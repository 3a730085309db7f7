package net.soldenia.core.services.player.v2;

import net.soldenia.core.services.NetworkService;

import unnamed.ActionRunner;
import unnamed.PlayerHost;
import unnamed.PlayerQualityConstraintHandler;
import unnamed.Supplier3;

public final class PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory implements Supplier3 {
  private final Supplier3 networkServiceProvider;

  private final Supplier3 playerControllerProvider;

  private PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory(
      Supplier3 networkServiceProvider, Supplier3 playerControllerProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.playerControllerProvider = playerControllerProvider;
  }

  public static PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory create(
      Supplier3 networkServiceProvider, Supplier3 playerControllerProvider) {
    return new PlayerModule_ProvidesPlayerQualityConstraintHandlerFactory(networkServiceProvider, playerControllerProvider);
  }

  public static PlayerQualityConstraintHandler providesPlayerQualityConstraintHandler(
      NetworkService networkService, PlayerHost playerController) {
    PlayerQualityConstraintHandler instance = PlayerModule.INSTANCE.providesPlayerQualityConstraintHandler(networkService, playerController);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public PlayerQualityConstraintHandler get() {
    return providesPlayerQualityConstraintHandler((NetworkService) networkServiceProvider.get(), (PlayerHost) playerControllerProvider.get());
  }
}
