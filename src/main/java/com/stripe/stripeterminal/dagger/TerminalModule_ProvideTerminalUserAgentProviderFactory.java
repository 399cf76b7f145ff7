/*
 * Builds the TerminalUserAgentProvider binding from three inputs, a PosInfoFactory, a
 * TerminalStatusManager and a ReaderDeviceInfoFactory, by calling
 * TerminalModule.provideTerminalUserAgentProvider. The factory stores one provider per input.
 * get() reads them in that order and passes the values, with the module, to the static helper,
 * which returns the module's result after a null check.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.jvmcore.environment.TerminalUserAgentProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;
import com.stripe.terminal.api.PosInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideTerminalUserAgentProviderFactory implements Factory<TerminalUserAgentProvider> {
  private final TerminalModule module;

  private final Provider<PosInfoFactory> posInfoFactoryProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  /**
   * Third input, passed after the status manager in both get() and the static helper.
   */
  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideTerminalUserAgentProviderFactory(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public TerminalUserAgentProvider get() {
    // All three providers are read on every call, left to right, before the module method runs.
    // This class never caches the result, so repeated calls return a new object unless the module
    // or the providers reuse one.
    return provideTerminalUserAgentProvider(module, posInfoFactoryProvider.get(), terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      javax.inject.Provider<PosInfoFactory> posInfoFactoryProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    // Each of the three javax.inject.Provider arguments goes through Providers.asDaggerProvider;
    // the overload below takes dagger Providers directly.
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, Providers.asDaggerProvider(posInfoFactoryProvider), Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  public static TerminalModule_ProvideTerminalUserAgentProviderFactory create(TerminalModule module,
      Provider<PosInfoFactory> posInfoFactoryProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideTerminalUserAgentProviderFactory(module, posInfoFactoryProvider, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static TerminalUserAgentProvider provideTerminalUserAgentProvider(TerminalModule instance,
      PosInfoFactory posInfoFactory, TerminalStatusManager terminalStatusManager,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // either yields a provider or throws.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalUserAgentProvider(posInfoFactory, terminalStatusManager, readerDeviceInfoFactory));
  }
}
