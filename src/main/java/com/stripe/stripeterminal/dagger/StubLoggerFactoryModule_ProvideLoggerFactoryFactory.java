/*
 * Supplies a LoggerFactory from StubLoggerFactoryModule without any inputs, so the factory holds
 * no state and create hands out one shared instance.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StubLoggerFactoryModule_ProvideLoggerFactoryFactory implements Factory<LoggerFactory> {
  @Override
  public LoggerFactory get() {
    return provideLoggerFactory();
  }

  public static StubLoggerFactoryModule_ProvideLoggerFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggerFactory provideLoggerFactory() {
    return Preconditions.checkNotNullFromProvides(StubLoggerFactoryModule.INSTANCE.provideLoggerFactory());
  }

  /**
   * The nested holder class is initialised only when create first touches it, which gives lazy,
   * one-time construction guaranteed by the JVM without locking.
   */
  private static final class InstanceHolder {
    static final StubLoggerFactoryModule_ProvideLoggerFactoryFactory INSTANCE = new StubLoggerFactoryModule_ProvideLoggerFactoryFactory();
  }
}
