/*
 * Supplies Dagger with the SubscriptionRepository. The get method and the static provider both ask
 * RepositoriesModule on every call, so how long a repository lives is decided by the module.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.SubscriptionRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideSubscriptionRepositoryFactory implements Factory {
  @Override
  public SubscriptionRepository get() {
    return provideSubscriptionRepository();
  }

  public static RepositoriesModule_ProvideSubscriptionRepositoryFactory create() {
    return SubscriptionRepositoryFactoryHolder.INSTANCE;
  }

  public static SubscriptionRepository provideSubscriptionRepository() {
    SubscriptionRepository repository = RepositoriesModule.INSTANCE.provideSubscriptionRepository();
    // The non-null check throws if the module returns null, so no caller receives a missing
    // repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class SubscriptionRepositoryFactoryHolder {
    /**
     * The holder defers building this shared instance until create is first called.
     */
    private static final RepositoriesModule_ProvideSubscriptionRepositoryFactory INSTANCE = new RepositoriesModule_ProvideSubscriptionRepositoryFactory();
  }
}
