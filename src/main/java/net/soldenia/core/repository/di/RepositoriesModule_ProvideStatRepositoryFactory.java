package net.soldenia.core.repository.di;

import net.soldenia.core.repository.StatRepository;

import unnamed.StatRepositoryFactoryHolder;
import unnamed.ActionRunner;
import unnamed.InstanceFactory;

public final class RepositoriesModule_ProvideStatRepositoryFactory implements InstanceFactory {
  @Override
  public StatRepository get() {
    return provideStatRepository();
  }

  /**
   * Returns the shared holder instance. The factory has no fields, so one instance serves every
   * caller.
   */
  public static RepositoriesModule_ProvideStatRepositoryFactory create() {
    return StatRepositoryFactoryHolder.INSTANCE;
  }

  public static StatRepository provideStatRepository() {
    // Nothing is cached here. Each get asks RepositoriesModule again.
    StatRepository repository = RepositoriesModule.INSTANCE.provideStatRepository();
    ActionRunner.requireNonNull(repository);
    return repository;
  }
}
