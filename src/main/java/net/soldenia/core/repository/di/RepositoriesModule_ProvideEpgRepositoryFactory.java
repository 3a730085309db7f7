package net.soldenia.core.repository.di;

import net.soldenia.core.repository.EpgRepository;

import unnamed.EpgRepositoryFactoryHolder;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class RepositoriesModule_ProvideEpgRepositoryFactory implements InstanceFactory {
  @Override
  public EpgRepository get() {
    return provideEpgRepository();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static RepositoriesModule_ProvideEpgRepositoryFactory create() {
    return EpgRepositoryFactoryHolder.INSTANCE;
  }

  public static EpgRepository provideEpgRepository() {
    // Nothing is cached here. Each get asks RepositoriesModule again.
    EpgRepository repository = RepositoriesModule.INSTANCE.provideEpgRepository();
    ActionRunner.requireNonNull(repository);
    return repository;
  }
}
