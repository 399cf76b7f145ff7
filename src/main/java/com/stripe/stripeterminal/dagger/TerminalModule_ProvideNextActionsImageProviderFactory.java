/*
 * Supplies a NextActionsImageProvider to Dagger by delegating to
 * TerminalModule.provideNextActionsImageProvider. The factory holds the module and two dependency
 * providers. get() pulls a SettingsRepository and a PaymentMethodSpecsRepository from them and
 * passes both to the static helper, which calls the module method and rejects a null result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.lpmuiplatform.NextActionsImageProvider;
import com.stripe.transaction.SettingsRepository;
import com.stripe.transaction.lpmuiplatform.PaymentMethodSpecsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideNextActionsImageProviderFactory implements Factory<NextActionsImageProvider> {
  /**
   * The module whose provider method builds the result; it is kept for the factory's lifetime and
   * used on every get().
   */
  private final TerminalModule module;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider;

  public TerminalModule_ProvideNextActionsImageProviderFactory(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.paymentMethodSpecsRepositoryProvider = paymentMethodSpecsRepositoryProvider;
  }

  @Override
  public NextActionsImageProvider get() {
    // Nothing is cached here: each call fetches both repositories again, left to right, and asks
    // the module for a result again, so any reuse depends on the providers and the module
    // themselves.
    return provideNextActionsImageProvider(module, settingsRepositoryProvider.get(), paymentMethodSpecsRepositoryProvider.get());
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      javax.inject.Provider<SettingsRepository> settingsRepositoryProvider,
      javax.inject.Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so that both create
    // overloads end in the same constructor.
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, Providers.asDaggerProvider(settingsRepositoryProvider), Providers.asDaggerProvider(paymentMethodSpecsRepositoryProvider));
  }

  public static TerminalModule_ProvideNextActionsImageProviderFactory create(TerminalModule module,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<PaymentMethodSpecsRepository> paymentMethodSpecsRepositoryProvider) {
    return new TerminalModule_ProvideNextActionsImageProviderFactory(module, settingsRepositoryProvider, paymentMethodSpecsRepositoryProvider);
  }

  public static NextActionsImageProvider provideNextActionsImageProvider(TerminalModule instance,
      SettingsRepository settingsRepository, PaymentMethodSpecsRepository specsRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideNextActionsImageProvider(settingsRepository, specsRepository));
  }
}
