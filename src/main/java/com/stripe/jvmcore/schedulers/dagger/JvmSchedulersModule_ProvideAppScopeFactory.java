package com.stripe.jvmcore.schedulers.dagger;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands provideAppScope of its module on as a Factory. */
public final class JvmSchedulersModule_ProvideAppScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioProvider;

  public JvmSchedulersModule_ProvideAppScopeFactory(Provider<CoroutineDispatcher> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideAppScope(ioProvider.get());
  }

  public static JvmSchedulersModule_ProvideAppScopeFactory create(Provider<CoroutineDispatcher> ioProvider) {
    return new JvmSchedulersModule_ProvideAppScopeFactory(ioProvider);
  }

  public static CoroutineScope provideAppScope(CoroutineDispatcher io) {
    return Preconditions.checkNotNullFromProvides(JvmSchedulersModule.INSTANCE.provideAppScope(io));
  }
}
