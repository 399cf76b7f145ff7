/*
 * Builds an ActiveConnectionTypeProvider from a TerminalStatusManager and a
 * ReaderActivationInfoProvider by calling the AdapterModule singleton. The factory stores only the
 * two dependency providers. Each get() pulls a value from both and passes them to the static
 * provide method, which throws if the module returns null. Callers can pass providers of either
 * the javax.inject type or the Dagger type through the matching create overload.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.activate.ReaderActivationInfoProvider;
import com.stripe.stripeterminal.internal.common.ActiveConnectionTypeProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AdapterModule_ProvideActiveConnectionTypeProviderFactory implements Factory<ActiveConnectionTypeProvider> {
  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderActivationInfoProvider> readerActivationInfoProvider;

  public AdapterModule_ProvideActiveConnectionTypeProviderFactory(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerActivationInfoProvider = readerActivationInfoProvider;
  }

  @java.lang.Override
  public ActiveConnectionTypeProvider get() {
    // Java evaluates arguments left to right, so the status manager is fetched first; if that
    // provider throws, the activation info provider is never asked.
    return provideActiveConnectionTypeProvider(terminalStatusManagerProvider.get(), readerActivationInfoProvider.get());
  }

  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    // Wraps each javax.inject provider so the constructor, which takes only the Dagger type, can
    // accept it.
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerActivationInfoProvider));
  }

  public static AdapterModule_ProvideActiveConnectionTypeProviderFactory create(
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderActivationInfoProvider> readerActivationInfoProvider) {
    return new AdapterModule_ProvideActiveConnectionTypeProviderFactory(terminalStatusManagerProvider, readerActivationInfoProvider);
  }

  public static ActiveConnectionTypeProvider provideActiveConnectionTypeProvider(
      TerminalStatusManager terminalStatusManager,
      ReaderActivationInfoProvider readerActivationInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive null.
    return Preconditions.checkNotNullFromProvides(AdapterModule.INSTANCE.provideActiveConnectionTypeProvider(terminalStatusManager, readerActivationInfoProvider));
  }
}
