/*
 * Supplies Dagger with the ErrorReporter that RepositoriesModule returns. Both the get method and
 * the static method forward each call to the module without storing anything.
 */
package net.soldenia.core.repository.di;

import unnamed.ErrorReporter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoriesModule_ProvideErrorReportFunctionFactory implements Factory {
  @Override
  public ErrorReporter get() {
    return provideErrorReportFunction();
  }

  public static RepositoriesModule_ProvideErrorReportFunctionFactory create() {
    return ErrorReportFunctionFactoryHolder.INSTANCE;
  }

  public static ErrorReporter provideErrorReportFunction() {
    ErrorReporter function = RepositoriesModule.INSTANCE.provideErrorReportFunction();
    // Guards against a null from the module by throwing before it is handed out.
    Preconditions.checkNotNullFromProvides(function);
    return function;
  }

  private static final class ErrorReportFunctionFactoryHolder {
    /**
     * Initialized only when create first reaches this holder class.
     */
    private static final RepositoriesModule_ProvideErrorReportFunctionFactory INSTANCE = new RepositoriesModule_ProvideErrorReportFunctionFactory();
  }
}
