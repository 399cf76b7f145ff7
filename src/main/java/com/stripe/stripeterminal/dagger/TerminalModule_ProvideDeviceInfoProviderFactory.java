/*
 * Supplies a DeviceInfoProvider that TerminalModule builds from a TerminalStatusManager and a
 * ReaderDeviceInfoFactory. The module instance is fixed at construction, while the two
 * dependencies sit behind providers and are resolved on every get call. They are then passed to
 * the static provide method, which delegates to the module and null-checks the result.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.hardware.DeviceInfoProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideDeviceInfoProviderFactory implements Factory<DeviceInfoProvider> {
  /**
   * Module instance supplied by the caller; the same one serves every get call of this factory.
   */
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  private final Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider;

  public TerminalModule_ProvideDeviceInfoProviderFactory(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    this.module = module;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
    this.readerDeviceInfoFactoryProvider = readerDeviceInfoFactoryProvider;
  }

  @Override
  public DeviceInfoProvider get() {
    // The status manager is resolved before the device info factory, and both are fetched fresh on
    // each call rather than kept from an earlier one.
    return provideDeviceInfoProvider(module, terminalStatusManagerProvider.get(), readerDeviceInfoFactoryProvider.get());
  }

  /**
   * Wraps both javax.inject providers with Providers.asDaggerProvider; the module is passed
   * through unchanged.
   */
  public static TerminalModule_ProvideDeviceInfoProviderFactory create(TerminalModule module,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider,
      javax.inject.Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideDeviceInfoProviderFactory(module, Providers.asDaggerProvider(terminalStatusManagerProvider), Providers.asDaggerProvider(readerDeviceInfoFactoryProvider));
  }

  public static TerminalModule_ProvideDeviceInfoProviderFactory create(TerminalModule module,
      Provider<TerminalStatusManager> terminalStatusManagerProvider,
      Provider<ReaderDeviceInfoFactory> readerDeviceInfoFactoryProvider) {
    return new TerminalModule_ProvideDeviceInfoProviderFactory(module, terminalStatusManagerProvider, readerDeviceInfoFactoryProvider);
  }

  public static DeviceInfoProvider provideDeviceInfoProvider(TerminalModule instance,
      TerminalStatusManager terminalStatusManager,
      ReaderDeviceInfoFactory readerDeviceInfoFactory) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceInfoProvider(terminalStatusManager, readerDeviceInfoFactory));
  }
}
