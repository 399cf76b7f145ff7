package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.BuildValuesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands provideBuildValues of its module on as a Factory. */
public final class BuildValuesModule_ProvideBuildValuesFactory implements Factory<BuildValues> {
  private final BuildValuesModule module;

  private final Provider<BuildValuesFactory> factoryProvider;

  public BuildValuesModule_ProvideBuildValuesFactory(BuildValuesModule module, Provider<BuildValuesFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public BuildValues get() {
    return provideBuildValues(module, factoryProvider.get());
  }

  public static BuildValuesModule_ProvideBuildValuesFactory create(BuildValuesModule module, Provider<BuildValuesFactory> factoryProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactory(module, factoryProvider);
  }

  public static BuildValues provideBuildValues(BuildValuesModule instance, BuildValuesFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildValues(factory));
  }
}
