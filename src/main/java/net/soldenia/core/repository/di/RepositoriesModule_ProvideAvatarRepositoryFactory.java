/*
 * Supplies Dagger with the AvatarRepository from RepositoriesModule. Both get and the static
 * provider call the module on every request and hold no state.
 */
package net.soldenia.core.repository.di;

import net.soldenia.core.repository.AvatarRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideAvatarRepositoryFactory implements Factory {
  @Override
  public AvatarRepository get() {
    return provideAvatarRepository();
  }

  public static RepositoriesModule_ProvideAvatarRepositoryFactory create() {
    return AvatarRepositoryFactoryHolder.INSTANCE;
  }

  public static AvatarRepository provideAvatarRepository() {
    AvatarRepository repository = RepositoriesModule.INSTANCE.provideAvatarRepository();
    // Throws if the module hands back null, so no caller ever receives a null repository.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }

  private static final class AvatarRepositoryFactoryHolder {
    /**
     * Built once, when create first loads this holder class.
     */
    private static final RepositoriesModule_ProvideAvatarRepositoryFactory INSTANCE = new RepositoriesModule_ProvideAvatarRepositoryFactory();
  }
}
