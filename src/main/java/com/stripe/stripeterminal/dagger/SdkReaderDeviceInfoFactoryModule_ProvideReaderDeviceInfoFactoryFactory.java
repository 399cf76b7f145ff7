/*
 * Supplies a ReaderDeviceInfoFactory by calling provideReaderDeviceInfoFactory on a module
 * instance passed in at construction, not on a singleton, and null-checks the result. It takes no
 * other dependencies, so get only forwards the stored module.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory implements Factory<ReaderDeviceInfoFactory> {
  private final SdkReaderDeviceInfoFactoryModule module;

  public SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(
      SdkReaderDeviceInfoFactoryModule module) {
    this.module = module;
  }

  @Override
  public ReaderDeviceInfoFactory get() {
    return provideReaderDeviceInfoFactory(module);
  }

  public static SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory create(
      SdkReaderDeviceInfoFactoryModule module) {
    return new SdkReaderDeviceInfoFactoryModule_ProvideReaderDeviceInfoFactoryFactory(module);
  }

  public static ReaderDeviceInfoFactory provideReaderDeviceInfoFactory(
      SdkReaderDeviceInfoFactoryModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderDeviceInfoFactory());
  }
}
