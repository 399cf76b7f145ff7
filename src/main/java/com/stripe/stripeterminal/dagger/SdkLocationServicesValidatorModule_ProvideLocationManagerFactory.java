/*
 * Supplies an Android LocationManager from a Context through an SdkLocationServicesValidatorModule
 * instance passed in at creation, not a shared singleton. get() resolves the Context and calls the
 * module's provideLocationManager with it.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SdkLocationServicesValidatorModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  /**
   * The module is held as an instance and used directly, so the caller must supply it when
   * creating this factory.
   */
  private final SdkLocationServicesValidatorModule module;

  private final Provider<Context> contextProvider;

  public SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(
      SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module, contextProvider.get());
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(
      SdkLocationServicesValidatorModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static SdkLocationServicesValidatorModule_ProvideLocationManagerFactory create(
      SdkLocationServicesValidatorModule module, Provider<Context> contextProvider) {
    return new SdkLocationServicesValidatorModule_ProvideLocationManagerFactory(module, contextProvider);
  }

  public static LocationManager provideLocationManager(SdkLocationServicesValidatorModule instance,
      Context context) {
    // The module's result is returned with no null check, unlike the other providers here, so a
    // null from the module reaches the caller unchanged.
    return instance.provideLocationManager(context);
  }
}
