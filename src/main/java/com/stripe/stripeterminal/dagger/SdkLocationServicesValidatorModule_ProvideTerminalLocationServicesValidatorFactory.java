/*
 * Supplies a LocationServicesValidator from a LocationManager and BuildValues, using a module
 * instance supplied at creation. get() resolves both providers and calls the static
 * provideTerminalLocationServicesValidator. That method asks the module instance to build the
 * validator and rejects a null result. The LocationManager may itself come from the sibling
 * LocationManager factory, whose output is not null-checked.
 */
package com.stripe.stripeterminal.dagger;

import android.location.LocationManager;

import com.stripe.core.device.BuildValues;
import com.stripe.stripeterminal.internal.common.introspection.LocationServicesValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory implements Factory<LocationServicesValidator> {
  /**
   * Kept as a concrete instance because the validator is built through this object's own method,
   * not a singleton.
   */
  private final SdkLocationServicesValidatorModule module;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BuildValues> buildValuesProvider;

  public SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(
      SdkLocationServicesValidatorModule module,
      Provider<LocationManager> locationManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public LocationServicesValidator get() {
    // Resolves the location manager before the build values on each call and passes the stored
    // module along with them.
    return provideTerminalLocationServicesValidator(module, locationManagerProvider.get(), buildValuesProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(
      SdkLocationServicesValidatorModule module,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<BuildValues> buildValuesProvider) {
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(buildValuesProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory create(
      SdkLocationServicesValidatorModule module, Provider<LocationManager> locationManagerProvider,
      Provider<BuildValues> buildValuesProvider) {
    return new SdkLocationServicesValidatorModule_ProvideTerminalLocationServicesValidatorFactory(module, locationManagerProvider, buildValuesProvider);
  }

  public static LocationServicesValidator provideTerminalLocationServicesValidator(
      SdkLocationServicesValidatorModule instance, LocationManager locationManager,
      BuildValues buildValues) {
    // A null validator from the module triggers a NullPointerException here. A null
    // LocationManager passed in is not checked by this method.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalLocationServicesValidator(locationManager, buildValues));
  }
}
