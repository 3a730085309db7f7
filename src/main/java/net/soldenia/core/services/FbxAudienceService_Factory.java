/*
 * Builds FbxAudienceService instances from five providers. create stores the providers in a new
 * factory. Each get call reads one value from every provider in constructor order and passes them
 * to newInstance, which calls the constructor directly. The factory keeps no other state, so
 * whether two get calls share dependencies depends only on what each provider returns.
 */
package net.soldenia.core.services;

import net.soldenia.core.repository.FbxAudienceRepositoryV1;
import net.soldenia.core.services.player.PlayerManager;

import kotlinx.coroutines.CoroutineScope;

public final class FbxAudienceService_Factory implements javax.inject.Provider<FbxAudienceService> {
  private final javax.inject.Provider<CoroutineScope> coroutineScopeProvider;

  private final javax.inject.Provider<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider;

  private final javax.inject.Provider<ChannelEpgService> channelEpgServiceProvider;

  private final javax.inject.Provider<PlayerManager> playerManagerProvider;

  /**
   * Supplies the plain String that is passed unchanged as the last constructor argument, model.
   */
  private final javax.inject.Provider<String> modelProvider;

  private FbxAudienceService_Factory(javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider,
      javax.inject.Provider<ChannelEpgService> channelEpgServiceProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider, javax.inject.Provider<String> modelProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.fbxAudienceRepositoryProvider = fbxAudienceRepositoryProvider;
    this.channelEpgServiceProvider = channelEpgServiceProvider;
    this.playerManagerProvider = playerManagerProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FbxAudienceService get() {
    // Java evaluates these arguments left to right, so the order is scope, repository, EPG
    // service, player manager, then model; an exception from one provider means the later
    // providers are never read.
    return newInstance(coroutineScopeProvider.get(), fbxAudienceRepositoryProvider.get(), channelEpgServiceProvider.get(), playerManagerProvider.get(), modelProvider.get());
  }

  public static FbxAudienceService_Factory create(
      javax.inject.Provider<CoroutineScope> coroutineScopeProvider,
      javax.inject.Provider<FbxAudienceRepositoryV1> fbxAudienceRepositoryProvider,
      javax.inject.Provider<ChannelEpgService> channelEpgServiceProvider,
      javax.inject.Provider<PlayerManager> playerManagerProvider, javax.inject.Provider<String> modelProvider) {
    return new FbxAudienceService_Factory(coroutineScopeProvider, fbxAudienceRepositoryProvider, channelEpgServiceProvider, playerManagerProvider, modelProvider);
  }

  /**
   * Static entry point that bypasses the providers, so a caller that already holds all five values
   * can build the service directly.
   */
  public static FbxAudienceService newInstance(CoroutineScope coroutineScope,
      FbxAudienceRepositoryV1 fbxAudienceRepository, ChannelEpgService channelEpgService,
      PlayerManager playerManager, String model) {
    return new FbxAudienceService(coroutineScope, fbxAudienceRepository, channelEpgService, playerManager, model);
  }
}
