package net.soldenia.core.repository.di;

import unnamed.NetworkClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OkHttpClientModule_ProvidesPlayerOkHttpClientFactory implements Factory {
  @Override
  public NetworkClient get() {
    return providesPlayerOkHttpClient();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static OkHttpClientModule_ProvidesPlayerOkHttpClientFactory create() {
    return PlayerOkHttpClientFactoryHolder.INSTANCE;
  }

  public static NetworkClient providesPlayerOkHttpClient() {
    // Nothing is cached here. Each get asks OkHttpClientModule again.
    NetworkClient client = OkHttpClientModule.INSTANCE.providesPlayerOkHttpClient();
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  private static final class PlayerOkHttpClientFactoryHolder {
    private static final OkHttpClientModule_ProvidesPlayerOkHttpClientFactory INSTANCE = new OkHttpClientModule_ProvidesPlayerOkHttpClientFactory();
  }
}
