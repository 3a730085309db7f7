/*
 * Supplies Dagger with the SearchContentRepository. Requests arriving through get or through the
 * static method are forwarded to RepositoriesModule each time, and the factory itself keeps no
 * state.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.SearchContentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideSearchContentRepositoryFactory implements Factory {
  @Override
  public SearchContentRepository get() {
    return provideSearchContentRepository();
  }

  public static RepositoriesModule_ProvideSearchContentRepositoryFactory create() {
    return SearchContentRepositoryFactoryHolder.INSTANCE;
  }

  public static SearchContentRepository provideSearchContentRepository() {
    SearchContentRepository repository = RepositoriesModule.INSTANCE.provideSearchContentRepository();
    // A null value from the module causes an exception before the return, keeping nulls out of
    // injection sites.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class SearchContentRepositoryFactoryHolder {
    /**
     * The single factory returned by create, built through lazy holder-class initialization.
     */
    private static final RepositoriesModule_ProvideSearchContentRepositoryFactory INSTANCE = new RepositoriesModule_ProvideSearchContentRepositoryFactory();
  }
}
