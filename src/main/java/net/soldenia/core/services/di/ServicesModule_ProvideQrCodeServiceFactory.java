/*
 * Supplies QrCodeService from ServicesModule.INSTANCE and throws if it is null.
 */
package net.soldenia.core.services.di;

import net.soldenia.core.services.QrCodeService;

import dagger.internal.Preconditions;

public final class ServicesModule_ProvideQrCodeServiceFactory implements javax.inject.Provider<QrCodeService> {
  @Override
  public QrCodeService get() {
    return provideQrCodeService();
  }

  /**
   * Always returns the same stateless factory held by InstanceHolder.
   */
  public static ServicesModule_ProvideQrCodeServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrCodeService provideQrCodeService() {
    QrCodeService service = ServicesModule.INSTANCE.provideQrCodeService();
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  public static final class InstanceHolder {
    static final ServicesModule_ProvideQrCodeServiceFactory INSTANCE = new ServicesModule_ProvideQrCodeServiceFactory();

    private InstanceHolder() {}
  }
}
