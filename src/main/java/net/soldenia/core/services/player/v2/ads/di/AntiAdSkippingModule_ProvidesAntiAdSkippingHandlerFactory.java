package net.soldenia.core.services.player.v2.ads.di;

import net.soldenia.core.repository.ChannelRepository;
import net.soldenia.core.services.ChannelEpgService;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.player.v2.ads.AntiAdSkippingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory implements Factory {
  private final javax.inject.Provider defaultDispatcherProvider;

  private final javax.inject.Provider ioDispatcherProvider;

  private final javax.inject.Provider channelRepositoryProvider;

  private final javax.inject.Provider channelEpgServiceProvider;

  private final javax.inject.Provider sharedPrefServiceProvider;

  private AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory(
      javax.inject.Provider defaultDispatcherProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider channelRepositoryProvider,
      javax.inject.Provider channelEpgServiceProvider,
      javax.inject.Provider sharedPrefServiceProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.channelEpgServiceProvider = channelEpgServiceProvider;
    this.sharedPrefServiceProvider = sharedPrefServiceProvider;
  }

  public static AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory create(
      javax.inject.Provider defaultDispatcherProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider channelRepositoryProvider,
      javax.inject.Provider channelEpgServiceProvider,
      javax.inject.Provider sharedPrefServiceProvider) {
    return new AntiAdSkippingModule_ProvidesAntiAdSkippingHandlerFactory(defaultDispatcherProvider, ioDispatcherProvider, channelRepositoryProvider, channelEpgServiceProvider, sharedPrefServiceProvider);
  }

  public static AntiAdSkippingHandler providesAntiAdSkippingHandler(
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher,
      ChannelRepository channelRepository, ChannelEpgService channelEpgService,
      SharedPrefService sharedPrefService) {
    AntiAdSkippingHandler instance = AntiAdSkippingModule.INSTANCE.providesAntiAdSkippingHandler(defaultDispatcher, ioDispatcher, channelRepository, channelEpgService, sharedPrefService);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public AntiAdSkippingHandler get() {
    return providesAntiAdSkippingHandler((CoroutineDispatcher) defaultDispatcherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (ChannelRepository) channelRepositoryProvider.get(), (ChannelEpgService) channelEpgServiceProvider.get(), (SharedPrefService) sharedPrefServiceProvider.get());
  }
}
