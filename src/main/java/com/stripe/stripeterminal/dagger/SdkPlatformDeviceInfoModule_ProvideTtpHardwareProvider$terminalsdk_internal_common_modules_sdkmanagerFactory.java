/*
 * Supplies a TtpHardwareProvider for dependency injection. get reads BuildValues from its
 * provider, passes it to the provide method of the module singleton and null-checks the result.
 * Each get call repeats that work, and the static provide method can be called directly with a
 * BuildValues already in hand.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.deviceinfo.TtpHardwareProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<TtpHardwareProvider> {
  /**
   * Resolved at each get call rather than once at construction.
   */
  private final Provider<BuildValues> buildValuesProvider;

  public SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(
      Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public TtpHardwareProvider get() {
    return provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValuesProvider.get());
  }

  /**
   * Adapts a javax.inject provider with Providers.asDaggerProvider; the other overload stores a
   * Dagger provider unchanged.
   */
  public static SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(Providers.asDaggerProvider(buildValuesProvider));
  }

  public static SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      Provider<BuildValues> buildValuesProvider) {
    return new SdkPlatformDeviceInfoModule_ProvideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(buildValuesProvider);
  }

  public static TtpHardwareProvider provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(
      BuildValues buildValues) {
    // A null from the module becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(SdkPlatformDeviceInfoModule.INSTANCE.provideTtpHardwareProvider$terminalsdk_internal_common_modules_sdkmanager(buildValues));
  }
}
