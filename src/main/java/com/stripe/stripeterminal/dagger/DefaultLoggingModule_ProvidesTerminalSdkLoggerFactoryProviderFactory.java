/*
 * Gives the module's SdkLoggerFactoryProvider to Dagger's Factory interface; create() returns one
 * shared instance from InstanceHolder, while get() and the static method query the module on every
 * call and throw NullPointerException if it returns null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.dagger.SdkLoggerFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory implements Factory<SdkLoggerFactoryProvider> {
  @Override
  public SdkLoggerFactoryProvider get() {
    return providesTerminalSdkLoggerFactoryProvider();
  }

  public static DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SdkLoggerFactoryProvider providesTerminalSdkLoggerFactoryProvider() {
    // The component caches this result with DoubleCheck, so in that graph the module is asked only
    // once.
    return Preconditions.checkNotNullFromProvides(DefaultLoggingModule.INSTANCE.providesTerminalSdkLoggerFactoryProvider());
  }

  private static final class InstanceHolder {
    static final DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory INSTANCE = new DefaultLoggingModule_ProvidesTerminalSdkLoggerFactoryProviderFactory();
  }
}
