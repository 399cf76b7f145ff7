package com.stripe.core.device.dagger;

import com.stripe.core.device.BuildValues;
import com.stripe.core.device.SerialSupplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Written in the generated style: hands provideSerialSupplier of its module on as a Factory. */
public final class DefaultSerialSupplierModule_ProvideSerialSupplierFactory implements Factory<SerialSupplier> {
  private final Provider<BuildValues> buildValuesProvider;

  public DefaultSerialSupplierModule_ProvideSerialSupplierFactory(Provider<BuildValues> buildValuesProvider) {
    this.buildValuesProvider = buildValuesProvider;
  }

  @Override
  public SerialSupplier get() {
    return provideSerialSupplier(buildValuesProvider.get());
  }

  public static DefaultSerialSupplierModule_ProvideSerialSupplierFactory create(Provider<BuildValues> buildValuesProvider) {
    return new DefaultSerialSupplierModule_ProvideSerialSupplierFactory(buildValuesProvider);
  }

  public static SerialSupplier provideSerialSupplier(BuildValues buildValues) {
    return Preconditions.checkNotNullFromProvides(DefaultSerialSupplierModule.INSTANCE.provideSerialSupplier(buildValues));
  }
}
