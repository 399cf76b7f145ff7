package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturer;
import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands provideHardwareManufacturer$core_modules_device of its module on as a Factory. */
public final class BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory implements Factory<HardwareManufacturer> {
  private final BuildValuesModule module;

  private final Provider<HardwareManufacturerFactory> factoryProvider;

  public BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(BuildValuesModule module, Provider<HardwareManufacturerFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HardwareManufacturer get() {
    return provideHardwareManufacturer$core_modules_device(module, factoryProvider.get());
  }

  public static BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory create(BuildValuesModule module, Provider<HardwareManufacturerFactory> factoryProvider) {
    return new BuildValuesModule_ProvideHardwareManufacturer$core_modules_deviceFactory(module, factoryProvider);
  }

  public static HardwareManufacturer provideHardwareManufacturer$core_modules_device(BuildValuesModule instance, HardwareManufacturerFactory factory) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturer$core_modules_device(factory));
  }
}
