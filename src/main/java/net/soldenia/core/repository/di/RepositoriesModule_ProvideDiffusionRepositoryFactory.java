/*
 * Supplies Dagger with the DiffusionRepository. Each request, through get or the static provider,
 * goes to RepositoriesModule, and any reuse of the repository depends on that module.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.DiffusionRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideDiffusionRepositoryFactory implements Factory {
  @Override
  public DiffusionRepository get() {
    return provideDiffusionRepository();
  }

  public static RepositoriesModule_ProvideDiffusionRepositoryFactory create() {
    return DiffusionRepositoryFactoryHolder.INSTANCE;
  }

  public static DiffusionRepository provideDiffusionRepository() {
    DiffusionRepository repository = RepositoriesModule.INSTANCE.provideDiffusionRepository();
    // The module must not return null; if it does, this check throws before the value escapes.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class DiffusionRepositoryFactoryHolder {
    /**
     * Created by class initialization the first time create is called.
     */
    private static final RepositoriesModule_ProvideDiffusionRepositoryFactory INSTANCE = new RepositoriesModule_ProvideDiffusionRepositoryFactory();
  }
}
