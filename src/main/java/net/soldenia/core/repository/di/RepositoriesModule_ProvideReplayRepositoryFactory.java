/*
 * Supplies Dagger with the ReplayRepository. The get method and the static method both ask
 * RepositoriesModule on every call, so whether instances are shared rests with the module.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.ReplayRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideReplayRepositoryFactory implements Factory {
  @Override
  public ReplayRepository get() {
    return provideReplayRepository();
  }

  public static RepositoriesModule_ProvideReplayRepositoryFactory create() {
    return ReplayRepositoryFactoryHolder.INSTANCE;
  }

  public static ReplayRepository provideReplayRepository() {
    ReplayRepository repository = RepositoriesModule.INSTANCE.provideReplayRepository();
    // Throws when the module returns null, so callers never get a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class ReplayRepositoryFactoryHolder {
    /**
     * Created once, the first time create loads this nested class.
     */
    private static final RepositoriesModule_ProvideReplayRepositoryFactory INSTANCE = new RepositoriesModule_ProvideReplayRepositoryFactory();
  }
}
