/*
 * Builds an FbxAudienceService from a repository, an EPG service, a shared-preferences service, a
 * PlayerHost and a model string. create() stores five providers; each get() fetches one value from
 * every provider in constructor order, casts them and calls the constructor through newInstance().
 * No module and no null check are involved, and every get() constructs a new service.
 */
package net.soldenia.core.services.player.v2;

import net.soldenia.core.repository.FbxAudienceRepository;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.SharedPrefService;

import unnamed.PlayerHost;

public final class FbxAudienceService_Factory implements javax.inject.Provider {
  private final javax.inject.Provider fbxAudienceRepositoryProvider;

  private final javax.inject.Provider channelEpgServiceProvider;

  private final javax.inject.Provider sharedPrefServiceProvider;

  /**
   * Its value is cast to PlayerHost and passed as the playerController constructor argument.
   */
  private final javax.inject.Provider playerControllerProvider;

  /**
   * Supplies a String, passed to the constructor as the model argument.
   */
  private final javax.inject.Provider modelProvider;

  private FbxAudienceService_Factory(javax.inject.Provider fbxAudienceRepositoryProvider,
      javax.inject.Provider channelEpgServiceProvider, javax.inject.Provider sharedPrefServiceProvider,
      javax.inject.Provider playerControllerProvider, javax.inject.Provider modelProvider) {
    this.fbxAudienceRepositoryProvider = fbxAudienceRepositoryProvider;
    this.channelEpgServiceProvider = channelEpgServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * All five parameters are javax.inject.Provider, so argument order is not checked at compile time; a
   * misordering surfaces as ClassCastException in get().
   */
  public static FbxAudienceService_Factory create(javax.inject.Provider fbxAudienceRepositoryProvider,
      javax.inject.Provider channelEpgServiceProvider, javax.inject.Provider sharedPrefServiceProvider,
      javax.inject.Provider playerControllerProvider, javax.inject.Provider modelProvider) {
    return new FbxAudienceService_Factory(fbxAudienceRepositoryProvider, channelEpgServiceProvider, sharedPrefServiceProvider, playerControllerProvider, modelProvider);
  }

  /**
   * Lets callers already holding all five values build the service without providers; arguments go
   * to the constructor unchecked.
   */
  public static FbxAudienceService newInstance(FbxAudienceRepository fbxAudienceRepository,
      ChannelEpgService channelEpgService, SharedPrefService sharedPrefService,
      PlayerHost playerController, String model) {
    return new FbxAudienceService(fbxAudienceRepository, channelEpgService, sharedPrefService, playerController, model);
  }

  @Override
  public FbxAudienceService get() {
    // Providers are queried left to right on every call, so each get() sees fresh dependency
    // values unless those providers cache.
    return newInstance((FbxAudienceRepository) fbxAudienceRepositoryProvider.get(), (ChannelEpgService) channelEpgServiceProvider.get(), (SharedPrefService) sharedPrefServiceProvider.get(), (PlayerHost) playerControllerProvider.get(), (String) modelProvider.get());
  }
}
