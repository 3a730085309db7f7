/*
 * Supplies Dagger with the ChannelRepository. The get method and its static twin forward each
 * request straight to RepositoriesModule, keeping nothing between calls.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.ChannelRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideChannelRepositoryFactory implements Factory {
  @Override
  public ChannelRepository get() {
    return provideChannelRepository();
  }

  public static RepositoriesModule_ProvideChannelRepositoryFactory create() {
    return ChannelRepositoryFactoryHolder.INSTANCE;
  }

  public static ChannelRepository provideChannelRepository() {
    ChannelRepository repository = RepositoriesModule.INSTANCE.provideChannelRepository();
    // A null repository from the module stops here with an exception instead of being returned.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class ChannelRepositoryFactoryHolder {
    /**
     * The one instance returned by create, created on its first call.
     */
    private static final RepositoriesModule_ProvideChannelRepositoryFactory INSTANCE = new RepositoriesModule_ProvideChannelRepositoryFactory();
  }
}
