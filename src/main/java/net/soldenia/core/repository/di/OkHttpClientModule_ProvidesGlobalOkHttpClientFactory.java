package net.soldenia.core.repository.di;

import unnamed.NetworkClient;
import unnamed.GlobalOkHttpClientFactoryHolder;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class OkHttpClientModule_ProvidesGlobalOkHttpClientFactory implements InstanceFactory {
  @Override
  public NetworkClient get() {
    return providesGlobalOkHttpClient();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static OkHttpClientModule_ProvidesGlobalOkHttpClientFactory create() {
    return GlobalOkHttpClientFactoryHolder.INSTANCE;
  }

  public static NetworkClient providesGlobalOkHttpClient() {
    // Nothing is cached here. Each get asks OkHttpClientModule again.
    NetworkClient client = OkHttpClientModule.INSTANCE.providesGlobalOkHttpClient();
    ActionRunner.requireNonNull(client);
    return client;
  }
}
