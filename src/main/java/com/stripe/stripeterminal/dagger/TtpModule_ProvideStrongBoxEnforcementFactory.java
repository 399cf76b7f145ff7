/*
 * Supplies the StrongBoxEnforcement binding. It takes a DefaultStrongBoxEnforcement from its
 * provider, passes it through the TtpModule's provideStrongBoxEnforcement, and checks the result
 * for null before handing it out. The two create overloads differ only in whether the provider
 * must first be adapted from javax.inject to Dagger's Provider type.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.cots.common.compatibility.DefaultStrongBoxEnforcement;
import com.stripe.cots.common.compatibility.StrongBoxEnforcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TtpModule_ProvideStrongBoxEnforcementFactory implements Factory<StrongBoxEnforcement> {
  private final TtpModule module;

  private final Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider;

  public TtpModule_ProvideStrongBoxEnforcementFactory(TtpModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    this.module = module;
    this.defaultStrongBoxEnforcementProvider = defaultStrongBoxEnforcementProvider;
  }

  @Override
  public StrongBoxEnforcement get() {
    // The provider is read on every call; this factory keeps no result of its own.
    return provideStrongBoxEnforcement(module, defaultStrongBoxEnforcementProvider.get());
  }

  public static TtpModule_ProvideStrongBoxEnforcementFactory create(TtpModule module,
      javax.inject.Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    return new TtpModule_ProvideStrongBoxEnforcementFactory(module, Providers.asDaggerProvider(defaultStrongBoxEnforcementProvider));
  }

  public static TtpModule_ProvideStrongBoxEnforcementFactory create(TtpModule module,
      Provider<DefaultStrongBoxEnforcement> defaultStrongBoxEnforcementProvider) {
    return new TtpModule_ProvideStrongBoxEnforcementFactory(module, defaultStrongBoxEnforcementProvider);
  }

  public static StrongBoxEnforcement provideStrongBoxEnforcement(TtpModule instance,
      DefaultStrongBoxEnforcement defaultStrongBoxEnforcement) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers asking for StrongBoxEnforcement never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideStrongBoxEnforcement(defaultStrongBoxEnforcement));
  }
}
