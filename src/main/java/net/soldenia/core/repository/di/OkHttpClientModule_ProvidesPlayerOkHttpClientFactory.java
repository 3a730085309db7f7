/*
 * Supplies Dagger with the player OkHttpClient. Each request, through get or through the static
 * method, goes to OkHttpClientModule, and nothing is kept here between calls.
 */
package net.soldenia.core.repository.di;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class OkHttpClientModule_ProvidesPlayerOkHttpClientFactory implements Factory {
  @Override
  public OkHttpClient get() {
    return providesPlayerOkHttpClient();
  }

  public static OkHttpClientModule_ProvidesPlayerOkHttpClientFactory create() {
    return PlayerOkHttpClientFactoryHolder.INSTANCE;
  }

  public static OkHttpClient providesPlayerOkHttpClient() {
    OkHttpClient client = OkHttpClientModule.INSTANCE.providesPlayerOkHttpClient();
    // A null client from the module triggers an exception at this point.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }

  private static final class PlayerOkHttpClientFactoryHolder {
    /**
     * A single shared factory, built lazily through holder-class initialization.
     */
    private static final OkHttpClientModule_ProvidesPlayerOkHttpClientFactory INSTANCE = new OkHttpClientModule_ProvidesPlayerOkHttpClientFactory();
  }
}
