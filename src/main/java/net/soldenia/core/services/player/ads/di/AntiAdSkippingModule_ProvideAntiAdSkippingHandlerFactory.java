package net.soldenia.core.services.player.ads.di;

import net.soldenia.core.repository.ChannelRepository;
import net.soldenia.core.services.player.ads.AntiAdSkippingHandler;

import unnamed.ActionRunner;
import unnamed.CoroutineScope2;
import unnamed.Supplier3;

public final class AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory implements Supplier3 {
  private final Supplier3 defaultDispatcherProvider;

  private final Supplier3 ioDispatcherProvider;

  private final Supplier3 channelRepositoryProvider;

  /**
   * Only stores the suppliers; nothing is resolved until get(), so the order in which they become
   * ready does not matter here.
   */
  private AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory(
      Supplier3 defaultDispatcherProvider,
      Supplier3 ioDispatcherProvider,
      Supplier3 channelRepositoryProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  /**
   * The two dispatcher suppliers share a type, so swapping them still compiles and even passes the
   * casts in get().
   */
  public static AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory create(
      Supplier3 defaultDispatcherProvider,
      Supplier3 ioDispatcherProvider,
      Supplier3 channelRepositoryProvider) {
    return new AntiAdSkippingModule_ProvideAntiAdSkippingHandlerFactory(defaultDispatcherProvider, ioDispatcherProvider, channelRepositoryProvider);
  }

  public static AntiAdSkippingHandler provideAntiAdSkippingHandler(
      CoroutineScope2 defaultDispatcher, CoroutineScope2 ioDispatcher,
      ChannelRepository channelRepository) {
    AntiAdSkippingHandler instance = AntiAdSkippingModule.INSTANCE.provideAntiAdSkippingHandler(defaultDispatcher, ioDispatcher, channelRepository);
    ActionRunner.checkNotNull(instance);
    return instance;
  }

  @Override
  public AntiAdSkippingHandler get() {
    // All three suppliers are queried on every get(); a supplier yielding the wrong type fails
    // here with ClassCastException.
    return provideAntiAdSkippingHandler((CoroutineScope2) defaultDispatcherProvider.get(), (CoroutineScope2) ioDispatcherProvider.get(), (ChannelRepository) channelRepositoryProvider.get());
  }
}
