/*
 * Builds an AntiAdSkippingHandler from two CoroutineDispatchers and a ChannelRepository. create()
 * makes a new factory that stores the three providers; each get() pulls one value from each
 * provider in order, casts them, and passes them to AntiAdSkippingModule.INSTANCE through the
 * static method, which null-checks the result.
 */
package net.soldenia.core.services.player.ads.di;

import net.soldenia.core.repository.ChannelRepository;
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler;

import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory implements javax.inject.Provider {
  /**
   * Both dispatcher providers are cast to the same CoroutineDispatcher type in get(), so swapping
   * defaultDispatcherProvider and ioDispatcherProvider in create() compiles and runs without a
   * cast error, yet hands the handler each dispatcher in the other's place.
   */
  private final javax.inject.Provider defaultDispatcherProvider;

  private final javax.inject.Provider ioDispatcherProvider;

  private final javax.inject.Provider channelRepositoryProvider;

  private AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory(
      javax.inject.Provider defaultDispatcherProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider channelRepositoryProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  public static AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory create(
      javax.inject.Provider defaultDispatcherProvider,
      javax.inject.Provider ioDispatcherProvider,
      javax.inject.Provider channelRepositoryProvider) {
    return new AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory(defaultDispatcherProvider, ioDispatcherProvider, channelRepositoryProvider);
  }

  /**
   * Usable with values already resolved; the module's handler is returned only if non-null,
   * otherwise NullPointerException is thrown.
   */
  public static AntiAdSkippingHandler provideAntiAdSkippingHandler(
      CoroutineDispatcher defaultDispatcher, CoroutineDispatcher ioDispatcher,
      ChannelRepository channelRepository) {
    AntiAdSkippingHandler instance = AntiAdSkippingModule.INSTANCE.provideAntiAdSkippingHandler(defaultDispatcher, ioDispatcher, channelRepository);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }

  @Override
  public AntiAdSkippingHandler get() {
    return provideAntiAdSkippingHandler((CoroutineDispatcher) defaultDispatcherProvider.get(), (CoroutineDispatcher) ioDispatcherProvider.get(), (ChannelRepository) channelRepositoryProvider.get());
  }
}
