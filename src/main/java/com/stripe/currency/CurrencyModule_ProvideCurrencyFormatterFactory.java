/*
 * Factory whose get() returns CurrencyModule.INSTANCE.provideCurrencyFormatter(), failing fast
 * through checkNotNullFromProvides if that returns null; create() hands back one shared factory
 * held in a nested holder class.
 */
package com.stripe.currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyModule_ProvideCurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  @Override
  public CurrencyFormatter get() {
    return provideCurrencyFormatter();
  }

  public static CurrencyModule_ProvideCurrencyFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyFormatter provideCurrencyFormatter() {
    return Preconditions.checkNotNullFromProvides(CurrencyModule.INSTANCE.provideCurrencyFormatter());
  }

  private static final class InstanceHolder {
    static final CurrencyModule_ProvideCurrencyFormatterFactory INSTANCE = new CurrencyModule_ProvideCurrencyFormatterFactory();
  }
}
