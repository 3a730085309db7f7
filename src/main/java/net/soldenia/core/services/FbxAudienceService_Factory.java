package net.soldenia.core.services;

import net.soldenia.core.repository.FbxAudienceRepositoryV1;
import net.soldenia.core.services.player.PlayerManager;

import unnamed.CoroutineScope3;
import unnamed.Supplier3;

/**
 * Builds a new FbxAudienceService on every get(). It holds suppliers instead of instances, so each
 * dependency is resolved only when a service is requested.
 */
public final class FbxAudienceService_Factory implements Supplier3<FbxAudienceService> {
  private final Supplier3<CoroutineScope3> coroutineScopeProvider;

  private final Supplier3<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider;

  private final Supplier3<ChannelEpgService> channelEpgServiceProvider;

  private final Supplier3<PlayerManager> playerManagerProvider;

  private final Supplier3<String> modelProvider;

  private FbxAudienceService_Factory(Supplier3<CoroutineScope3> coroutineScopeProvider,
      Supplier3<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider,
      Supplier3<ChannelEpgService> channelEpgServiceProvider,
      Supplier3<PlayerManager> playerManagerProvider, Supplier3<String> modelProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.fbxAudienceRepositoryProvider = fbxAudienceRepositoryProvider;
    this.channelEpgServiceProvider = channelEpgServiceProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FbxAudienceService get() {
    // Arguments are fetched in constructor order. Every supplier is asked again on each call, so
    // any reuse depends on the suppliers, not on this factory.
    return newInstance(coroutineScopeProvider.get(), fbxAudienceRepositoryProvider.get(), channelEpgServiceProvider.get(), playerManagerProvider.get(), modelProvider.get());
  }

  public static FbxAudienceService_Factory create(
      Supplier3<CoroutineScope3> coroutineScopeProvider,
      Supplier3<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider,
      Supplier3<ChannelEpgService> channelEpgServiceProvider,
      Supplier3<PlayerManager> playerManagerProvider, Supplier3<String> modelProvider) {
    return new FbxAudienceService_Factory(coroutineScopeProvider, fbxAudienceRepositoryProvider, channelEpgServiceProvider, playerManagerProvider, modelProvider);
  }

  /**
   * Used by get() and by callers that already hold the dependencies, so both paths build the
   * service the same way.
   */
  public static FbxAudienceService newInstance(CoroutineScope3 coroutineScope,
      FbxAudienceRepositoryV1 fbxAudienceRepository, ChannelEpgService channelEpgService,
      PlayerManager playerManager, String model) {
    return new FbxAudienceService(coroutineScope, fbxAudienceRepository, channelEpgService, playerManager, model);
  }
}
