/*
 * Reports whether a TTP adapter is included, as decided by TtpModule.isTtpAdapterIncluded for an
 * Android Context. get() reads the Context from its provider and passes it to the static helper,
 * which returns the module's primitive boolean.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_IsTtpAdapterIncludedFactory implements Factory<Boolean> {
  private final TtpModule module;

  private final Provider<Context> contextProvider;

  public TtpModule_IsTtpAdapterIncludedFactory(TtpModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // The boolean from the static helper is autoboxed to Boolean here. Unlike the other factories,
    // there is no null check, since a primitive cannot be null.
    return isTtpAdapterIncluded(module, contextProvider.get());
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      javax.inject.Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, Providers.asDaggerProvider(contextProvider));
  }

  public static TtpModule_IsTtpAdapterIncludedFactory create(TtpModule module,
      Provider<Context> contextProvider) {
    return new TtpModule_IsTtpAdapterIncludedFactory(module, contextProvider);
  }

  public static boolean isTtpAdapterIncluded(TtpModule instance, Context context) {
    return instance.isTtpAdapterIncluded(context);
  }
}
