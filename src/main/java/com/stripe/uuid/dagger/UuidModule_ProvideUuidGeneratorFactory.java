package com.stripe.uuid.dagger;

import com.stripe.uuid.UuidGenerator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Written in the generated style: hands provideUuidGenerator of its module on as a Factory. */
public final class UuidModule_ProvideUuidGeneratorFactory implements Factory<UuidGenerator> {
  private final UuidModule module;

  public UuidModule_ProvideUuidGeneratorFactory(UuidModule module) {
    this.module = module;
  }

  @Override
  public UuidGenerator get() {
    return provideUuidGenerator(module);
  }

  public static UuidModule_ProvideUuidGeneratorFactory create(UuidModule module) {
    return new UuidModule_ProvideUuidGeneratorFactory(module);
  }

  public static UuidGenerator provideUuidGenerator(UuidModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUuidGenerator());
  }
}
