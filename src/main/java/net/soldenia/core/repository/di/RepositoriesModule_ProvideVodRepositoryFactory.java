/*
 * Supplies Dagger with the VodRepository. Requests through get or the static method reach
 * RepositoriesModule each time, and no result is kept here.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.VodRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideVodRepositoryFactory implements Factory {
  @Override
  public VodRepository get() {
    return provideVodRepository();
  }

  public static RepositoriesModule_ProvideVodRepositoryFactory create() {
    return VodRepositoryFactoryHolder.INSTANCE;
  }

  public static VodRepository provideVodRepository() {
    VodRepository repository = RepositoriesModule.INSTANCE.provideVodRepository();
    // The module's result is checked for null, and a null causes an exception here.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class VodRepositoryFactoryHolder {
    /**
     * Created by holder-class initialization the first time create runs.
     */
    private static final RepositoriesModule_ProvideVodRepositoryFactory INSTANCE = new RepositoriesModule_ProvideVodRepositoryFactory();
  }
}
