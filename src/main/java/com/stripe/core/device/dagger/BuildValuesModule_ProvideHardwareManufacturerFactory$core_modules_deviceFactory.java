package com.stripe.core.device.dagger;

import com.stripe.core.device.HardwareManufacturerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Written in the generated style: hands provideHardwareManufacturerFactory$core_modules_device of its module on as a Factory. */
public final class BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory implements Factory<HardwareManufacturerFactory> {
  private final BuildValuesModule module;

  public BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(BuildValuesModule module) {
    this.module = module;
  }

  @Override
  public HardwareManufacturerFactory get() {
    return provideHardwareManufacturerFactory$core_modules_device(module);
  }

  public static BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory create(BuildValuesModule module) {
    return new BuildValuesModule_ProvideHardwareManufacturerFactory$core_modules_deviceFactory(module);
  }

  public static HardwareManufacturerFactory provideHardwareManufacturerFactory$core_modules_device(BuildValuesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareManufacturerFactory$core_modules_device());
  }
}
