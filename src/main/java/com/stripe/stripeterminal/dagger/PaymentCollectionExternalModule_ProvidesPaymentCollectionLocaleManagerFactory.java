/*
 * Adapts a core LocaleManager into a PaymentCollectionLocaleManager through the module's
 * providesPaymentCollectionLocaleManager. The module instance is supplied by the caller of create,
 * not reached through a static field, so the module's own state can shape the result. get()
 * resolves the locale manager on every call and passes it through the static provide method, which
 * checks for null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.locale.LocaleManager;
import com.stripe.paymentcollection.PaymentCollectionLocaleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory implements Factory<PaymentCollectionLocaleManager> {
  /**
   * The module instance used on every get(); it is given once at construction and never replaced.
   */
  private final PaymentCollectionExternalModule module;

  private final Provider<LocaleManager> localeManagerProvider;

  public PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(
      PaymentCollectionExternalModule module, Provider<LocaleManager> localeManagerProvider) {
    this.module = module;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public PaymentCollectionLocaleManager get() {
    // The locale manager is resolved at call time, so each get() may receive a different instance
    // if its provider is unscoped.
    return providesPaymentCollectionLocaleManager(module, localeManagerProvider.get());
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory create(
      PaymentCollectionExternalModule module,
      javax.inject.Provider<LocaleManager> localeManagerProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(module, Providers.asDaggerProvider(localeManagerProvider));
  }

  public static PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory create(
      PaymentCollectionExternalModule module, Provider<LocaleManager> localeManagerProvider) {
    return new PaymentCollectionExternalModule_ProvidesPaymentCollectionLocaleManagerFactory(module, localeManagerProvider);
  }

  public static PaymentCollectionLocaleManager providesPaymentCollectionLocaleManager(
      PaymentCollectionExternalModule instance, LocaleManager localeManager) {
    // A null result from the module throws a NullPointerException and is not injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentCollectionLocaleManager(localeManager));
  }
}
