/*
 * Supplies Dagger with the StatRepository. Each call to get or to the static method reaches
 * RepositoriesModule directly, with nothing stored between calls.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.StatRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideStatRepositoryFactory implements Factory {
  @Override
  public StatRepository get() {
    return provideStatRepository();
  }

  public static RepositoriesModule_ProvideStatRepositoryFactory create() {
    return StatRepositoryFactoryHolder.INSTANCE;
  }

  public static StatRepository provideStatRepository() {
    StatRepository repository = RepositoriesModule.INSTANCE.provideStatRepository();
    // Stops a null from the module by throwing at this point.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class StatRepositoryFactoryHolder {
    /**
     * A lone instance, created when create first runs.
     */
    private static final RepositoriesModule_ProvideStatRepositoryFactory INSTANCE = new RepositoriesModule_ProvideStatRepositoryFactory();
  }
}
