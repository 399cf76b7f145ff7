package com.stripe.jvmcore.schedulers.dagger;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Written in the generated style: hands provideIoDispatcher of its module on as a Factory. */
public final class JvmSchedulersModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {

  public JvmSchedulersModule_ProvideIoDispatcherFactory() {

  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher();
  }

  public static JvmSchedulersModule_ProvideIoDispatcherFactory create() {
    return new JvmSchedulersModule_ProvideIoDispatcherFactory();
  }

  public static CoroutineDispatcher provideIoDispatcher() {
    return Preconditions.checkNotNullFromProvides(JvmSchedulersModule.INSTANCE.provideIoDispatcher());
  }
}
