/*
 * Produces a RemotePosInfoFactory from a logger factory and a UUID generator by calling
 * provideRemotePosInfoFactory on a RemotePosInfoFactoryModule instance held by this factory.
 * Unlike the modules reached through a static INSTANCE, this module object is supplied at
 * construction. It must be passed to every create overload and to the static provide method. Each
 * get() resolves both providers and calls the module again; nothing is cached.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.terminal.api.RemotePosInfoFactory;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory implements Factory<RemotePosInfoFactory> {
  /**
   * The module whose provideRemotePosInfoFactory does the construction; it is stored with no null
   * check, so a null module only fails once get() calls into it.
   */
  private final RemotePosInfoFactoryModule module;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  private final Provider<UuidGenerator> uuidGeneratorProvider;

  public RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(
      RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    this.module = module;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.uuidGeneratorProvider = uuidGeneratorProvider;
  }

  @Override
  public RemotePosInfoFactory get() {
    // The logger factory is fetched before the UUID generator, and both are fetched afresh on each
    // call.
    return provideRemotePosInfoFactory(module, loggerFactoryProvider.get(), uuidGeneratorProvider.get());
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(
      RemotePosInfoFactoryModule module, javax.inject.Provider<LoggerFactory> loggerFactoryProvider,
      javax.inject.Provider<UuidGenerator> uuidGeneratorProvider) {
    // Only the two providers are adapted from javax.inject; the module is passed as is.
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, Providers.asDaggerProvider(loggerFactoryProvider), Providers.asDaggerProvider(uuidGeneratorProvider));
  }

  public static RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory create(
      RemotePosInfoFactoryModule module, Provider<LoggerFactory> loggerFactoryProvider,
      Provider<UuidGenerator> uuidGeneratorProvider) {
    return new RemotePosInfoFactoryModule_ProvideRemotePosInfoFactoryFactory(module, loggerFactoryProvider, uuidGeneratorProvider);
  }

  public static RemotePosInfoFactory provideRemotePosInfoFactory(
      RemotePosInfoFactoryModule instance, LoggerFactory loggerFactory, UuidGenerator uuidGenerator) {
    // A null result from the module is turned into a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRemotePosInfoFactory(loggerFactory, uuidGenerator));
  }
}
