package net.soldenia.core.services.player.v2;

import net.soldenia.core.repository.FbxAudienceRepository;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.SharedPrefService;

import unnamed.PlayerHost;
import unnamed.Supplier3;

public final class FbxAudienceService_Factory implements Supplier3 {
  private final Supplier3 fbxAudienceRepositoryProvider;

  private final Supplier3 channelEpgServiceProvider;

  private final Supplier3 sharedPrefServiceProvider;

  private final Supplier3 playerControllerProvider;

  private final Supplier3 modelProvider;

  /**
   * Stores suppliers only; dependencies are pulled lazily in get().
   */
  private FbxAudienceService_Factory(Supplier3 fbxAudienceRepositoryProvider,
      Supplier3 channelEpgServiceProvider, Supplier3 sharedPrefServiceProvider,
      Supplier3 playerControllerProvider, Supplier3 modelProvider) {
    this.fbxAudienceRepositoryProvider = fbxAudienceRepositoryProvider;
    this.channelEpgServiceProvider = channelEpgServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * All five parameters are Supplier3, so argument order is not checked at compile time; a
   * misordering surfaces as ClassCastException in get().
   */
  public static FbxAudienceService_Factory create(Supplier3 fbxAudienceRepositoryProvider,
      Supplier3 channelEpgServiceProvider, Supplier3 sharedPrefServiceProvider,
      Supplier3 playerControllerProvider, Supplier3 modelProvider) {
    return new FbxAudienceService_Factory(fbxAudienceRepositoryProvider, channelEpgServiceProvider, sharedPrefServiceProvider, playerControllerProvider, modelProvider);
  }

  /**
   * Argument order mirrors the FbxAudienceService constructor; model is a plain String passed
   * through as given.
   */
  public static FbxAudienceService newInstance(FbxAudienceRepository fbxAudienceRepository,
      ChannelEpgService channelEpgService, SharedPrefService sharedPrefService,
      PlayerHost playerController, String model) {
    return new FbxAudienceService(fbxAudienceRepository, channelEpgService, sharedPrefService, playerController, model);
  }

  @Override
  public FbxAudienceService get() {
    // Each get() resolves every supplier again and builds a new FbxAudienceService; a non-String
    // model value fails at its cast.
    return newInstance((FbxAudienceRepository) fbxAudienceRepositoryProvider.get(), (ChannelEpgService) channelEpgServiceProvider.get(), (SharedPrefService) sharedPrefServiceProvider.get(), (PlayerHost) playerControllerProvider.get(), (String) modelProvider.get());
  }
}
