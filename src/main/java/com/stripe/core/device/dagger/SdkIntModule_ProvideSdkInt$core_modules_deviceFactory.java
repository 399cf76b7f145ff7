package com.stripe.core.device.dagger;

import com.stripe.core.device.SdkInt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Written in the generated style: hands provideSdkInt$core_modules_device of its module on as a Factory. */
public final class SdkIntModule_ProvideSdkInt$core_modules_deviceFactory implements Factory<SdkInt> {
  private final SdkIntModule module;

  public SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(SdkIntModule module) {
    this.module = module;
  }

  @Override
  public SdkInt get() {
    return provideSdkInt$core_modules_device(module);
  }

  public static SdkIntModule_ProvideSdkInt$core_modules_deviceFactory create(SdkIntModule module) {
    return new SdkIntModule_ProvideSdkInt$core_modules_deviceFactory(module);
  }

  public static SdkInt provideSdkInt$core_modules_device(SdkIntModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSdkInt$core_modules_device());
  }
}
