/*
 * Supplies Dagger with the SearchRepository. The get method and the static provider both forward
 * every request to RepositoriesModule and keep nothing between calls.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.SearchRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideSearchRepositoryFactory implements Factory {
  @Override
  public SearchRepository get() {
    return provideSearchRepository();
  }

  public static RepositoriesModule_ProvideSearchRepositoryFactory create() {
    return SearchRepositoryFactoryHolder.INSTANCE;
  }

  public static SearchRepository provideSearchRepository() {
    SearchRepository repository = RepositoriesModule.INSTANCE.provideSearchRepository();
    // If the module returns null, the call throws here and never returns a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class SearchRepositoryFactoryHolder {
    /**
     * Created only once, when create is first invoked.
     */
    private static final RepositoriesModule_ProvideSearchRepositoryFactory INSTANCE = new RepositoriesModule_ProvideSearchRepositoryFactory();
  }
}
