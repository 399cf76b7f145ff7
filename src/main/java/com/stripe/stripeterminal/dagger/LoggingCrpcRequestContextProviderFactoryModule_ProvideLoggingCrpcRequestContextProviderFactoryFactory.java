/*
 * Supplies a LoggingCrpcRequestContextProviderFactory from a module that needs no inputs. Because
 * the factory has no state, create hands out the same shared instance every time. get() still
 * calls the module on each call, so the product is not cached here.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.crpc.LoggingCrpcRequestContextProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory implements Factory<LoggingCrpcRequestContextProviderFactory> {
  @Override
  public LoggingCrpcRequestContextProviderFactory get() {
    return provideLoggingCrpcRequestContextProviderFactory();
  }

  public static LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory create(
      ) {
    // Reading InstanceHolder.INSTANCE makes the JVM initialize the holder class once, on first
    // use, and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static LoggingCrpcRequestContextProviderFactory provideLoggingCrpcRequestContextProviderFactory(
      ) {
    return Preconditions.checkNotNullFromProvides(LoggingCrpcRequestContextProviderFactoryModule.INSTANCE.provideLoggingCrpcRequestContextProviderFactory());
  }

  /**
   * The holder idiom delays building the shared factory until create is first called.
   */
  private static final class InstanceHolder {
    static final LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory INSTANCE = new LoggingCrpcRequestContextProviderFactoryModule_ProvideLoggingCrpcRequestContextProviderFactoryFactory();
  }
}
