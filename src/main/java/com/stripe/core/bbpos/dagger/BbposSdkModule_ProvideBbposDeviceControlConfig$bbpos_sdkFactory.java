/*
 * Builds the BbposDeviceControlConfig from the reader feature flags by calling
 * provideBbposDeviceControlConfig$bbpos_sdk on a BbposSdkModule instance. Unlike the singleton
 * modules used by the other factories, the module object is passed into the constructor and held
 * for the factory's life. Every config therefore comes from that one instance. Each get() reads
 * the feature flags from the provider again and then checks the result for null.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposDeviceControlConfig;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory implements Factory<BbposDeviceControlConfig> {
  /**
   * Fixed at construction and reused for every get(). It must not be null, because get() calls a
   * method on it.
   */
  private final BbposSdkModule module;

  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(BbposSdkModule module,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.module = module;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public BbposDeviceControlConfig get() {
    return provideBbposDeviceControlConfig$bbpos_sdk(module, readerFeatureFlagsProvider.get());
  }

  public static BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory create(
      BbposSdkModule module,
      javax.inject.Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(module, Providers.asDaggerProvider(readerFeatureFlagsProvider));
  }

  public static BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory create(
      BbposSdkModule module, Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new BbposSdkModule_ProvideBbposDeviceControlConfig$bbpos_sdkFactory(module, readerFeatureFlagsProvider);
  }

  public static BbposDeviceControlConfig provideBbposDeviceControlConfig$bbpos_sdk(
      BbposSdkModule instance, ReaderFeatureFlags readerFeatureFlags) {
    // A null config from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBbposDeviceControlConfig$bbpos_sdk(readerFeatureFlags));
  }
}
