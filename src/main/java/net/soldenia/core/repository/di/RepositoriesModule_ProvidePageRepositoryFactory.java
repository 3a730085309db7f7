/*
 * Supplies Dagger with the PageRepository. Every get call goes through the static provider to
 * RepositoriesModule, with no caching in between.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.PageRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvidePageRepositoryFactory implements Factory {
  @Override
  public PageRepository get() {
    return providePageRepository();
  }

  public static RepositoriesModule_ProvidePageRepositoryFactory create() {
    return PageRepositoryFactoryHolder.INSTANCE;
  }

  public static PageRepository providePageRepository() {
    PageRepository repository = RepositoriesModule.INSTANCE.providePageRepository();
    // If the module yields null, an exception is thrown here instead.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class PageRepositoryFactoryHolder {
    /**
     * The shared instance that create returns, built lazily on first access.
     */
    private static final RepositoriesModule_ProvidePageRepositoryFactory INSTANCE = new RepositoriesModule_ProvidePageRepositoryFactory();
  }
}
