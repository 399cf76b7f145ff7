/*
 * Builds a MonitorLogEventFactory from a UuidGenerator: get() fetches the generator from its
 * provider and passes it to MonitorLogSystemModule.INSTANCE.provideLogSystemEventFactory, whose
 * result must not be null.
 */
package com.stripe.monitorlogsystem.dagger;

import com.stripe.monitorlogsystem.MonitorLogEventFactory;
import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory implements Factory<MonitorLogEventFactory> {
  // Queried once per get(), so the generator is only requested when an event factory is actually
  // requested.
  private final Provider<UuidGenerator> generatorProvider;

  public MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(
      Provider<UuidGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public MonitorLogEventFactory get() {
    return provideLogSystemEventFactory(generatorProvider.get());
  }

  // Adapts a javax.inject provider to Dagger's Provider type and then takes the same path as the
  // other create overload.
  public static MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory create(
      javax.inject.Provider<UuidGenerator> generatorProvider) {
    return new MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(Providers.asDaggerProvider(generatorProvider));
  }

  public static MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory create(
      Provider<UuidGenerator> generatorProvider) {
    return new MonitorLogSystemModule_ProvideLogSystemEventFactoryFactory(generatorProvider);
  }

  // Static entry point for callers that already hold a UuidGenerator and need no provider.
  public static MonitorLogEventFactory provideLogSystemEventFactory(UuidGenerator generator) {
    return Preconditions.checkNotNullFromProvides(MonitorLogSystemModule.INSTANCE.provideLogSystemEventFactory(generator));
  }
}
