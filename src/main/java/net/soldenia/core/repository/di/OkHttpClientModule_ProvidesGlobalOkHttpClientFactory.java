/*
 * Supplies Dagger with the global OkHttpClient. Every request, whether through get or the static
 * method, is forwarded to OkHttpClientModule, and nothing is cached here.
 */
package net.soldenia.core.repository.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OkHttpClientModule_ProvidesGlobalOkHttpClientFactory implements Factory {
  @Override
  public OkHttpClient get() {
    return providesGlobalOkHttpClient();
  }

  public static OkHttpClientModule_ProvidesGlobalOkHttpClientFactory create() {
    return GlobalOkHttpClientFactoryHolder.INSTANCE;
  }

  public static OkHttpClient providesGlobalOkHttpClient() {
    OkHttpClient client = OkHttpClientModule.INSTANCE.providesGlobalOkHttpClient();
    // Rejects a null client from the module by throwing before it can be returned.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  private static final class GlobalOkHttpClientFactoryHolder {
    /**
     * The holder class is initialized, and this instance built, only when create first runs.
     */
    private static final OkHttpClientModule_ProvidesGlobalOkHttpClientFactory INSTANCE = new OkHttpClientModule_ProvidesGlobalOkHttpClientFactory();
  }
}
