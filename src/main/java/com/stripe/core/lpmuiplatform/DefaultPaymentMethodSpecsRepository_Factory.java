package com.stripe.core.lpmuiplatform;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Written in the generated style of an @Inject constructor's factory. */
public final class DefaultPaymentMethodSpecsRepository_Factory implements Factory<DefaultPaymentMethodSpecsRepository> {
  private final Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider;

  public DefaultPaymentMethodSpecsRepository_Factory(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    this.paymentMethodSpecsLoaderProvider = paymentMethodSpecsLoaderProvider;
  }

  @Override
  public DefaultPaymentMethodSpecsRepository get() {
    return newInstance(paymentMethodSpecsLoaderProvider.get());
  }

  public static DefaultPaymentMethodSpecsRepository_Factory create(
      Provider<PaymentMethodSpecsLoader> paymentMethodSpecsLoaderProvider) {
    return new DefaultPaymentMethodSpecsRepository_Factory(paymentMethodSpecsLoaderProvider);
  }

  public static DefaultPaymentMethodSpecsRepository newInstance(
      PaymentMethodSpecsLoader paymentMethodSpecsLoader) {
    return new DefaultPaymentMethodSpecsRepository(paymentMethodSpecsLoader);
  }
}
