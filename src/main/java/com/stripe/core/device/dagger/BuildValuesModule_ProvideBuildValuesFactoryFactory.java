package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValuesFactory;
import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.SdkInt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands provideBuildValuesFactory of its module on as a Factory. */
public final class BuildValuesModule_ProvideBuildValuesFactoryFactory implements Factory<BuildValuesFactory> {
  private final BuildValuesModule module;

  private final Provider<HardwareManufacturer> hardwareManufacturerProvider;

  private final Provider<SdkInt> sdkIntProvider;

  public BuildValuesModule_ProvideBuildValuesFactoryFactory(BuildValuesModule module, Provider<HardwareManufacturer> hardwareManufacturerProvider, Provider<SdkInt> sdkIntProvider) {
    this.module = module;
    this.hardwareManufacturerProvider = hardwareManufacturerProvider;
    this.sdkIntProvider = sdkIntProvider;
  }

  @Override
  public BuildValuesFactory get() {
    return provideBuildValuesFactory(module, hardwareManufacturerProvider.get(), sdkIntProvider.get());
  }

  public static BuildValuesModule_ProvideBuildValuesFactoryFactory create(BuildValuesModule module, Provider<HardwareManufacturer> hardwareManufacturerProvider, Provider<SdkInt> sdkIntProvider) {
    return new BuildValuesModule_ProvideBuildValuesFactoryFactory(module, hardwareManufacturerProvider, sdkIntProvider);
  }

  public static BuildValuesFactory provideBuildValuesFactory(BuildValuesModule instance, HardwareManufacturer hardwareManufacturer, SdkInt sdkInt) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildValuesFactory(hardwareManufacturer, sdkInt));
  }
}
