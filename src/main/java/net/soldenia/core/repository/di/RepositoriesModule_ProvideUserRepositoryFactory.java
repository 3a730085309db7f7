/*
 * Supplies Dagger with the UserRepository. Calls through get or the static method are passed
 * straight to RepositoriesModule, and the factory caches nothing.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.UserRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideUserRepositoryFactory implements Factory {
  @Override
  public UserRepository get() {
    return provideUserRepository();
  }

  public static RepositoriesModule_ProvideUserRepositoryFactory create() {
    return UserRepositoryFactoryHolder.INSTANCE;
  }

  public static UserRepository provideUserRepository() {
    UserRepository repository = RepositoriesModule.INSTANCE.provideUserRepository();
    // A null repository from the module makes this call throw instead of return.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class UserRepositoryFactoryHolder {
    /**
     * A single instance, built lazily on the first create call.
     */
    private static final RepositoriesModule_ProvideUserRepositoryFactory INSTANCE = new RepositoriesModule_ProvideUserRepositoryFactory();
  }
}
