/*
 * Supplies Dagger with the EpgRepository. The get method and the static provider both delegate
 * every call to RepositoriesModule and cache nothing.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.EpgRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideEpgRepositoryFactory implements Factory {
  @Override
  public EpgRepository get() {
    return provideEpgRepository();
  }

  public static RepositoriesModule_ProvideEpgRepositoryFactory create() {
    return EpgRepositoryFactoryHolder.INSTANCE;
  }

  public static EpgRepository provideEpgRepository() {
    EpgRepository repository = RepositoriesModule.INSTANCE.provideEpgRepository();
    // A null repository makes this call throw rather than return.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class EpgRepositoryFactoryHolder {
    /**
     * A single stateless instance, created on the first create call.
     */
    private static final RepositoriesModule_ProvideEpgRepositoryFactory INSTANCE = new RepositoriesModule_ProvideEpgRepositoryFactory();
  }
}
