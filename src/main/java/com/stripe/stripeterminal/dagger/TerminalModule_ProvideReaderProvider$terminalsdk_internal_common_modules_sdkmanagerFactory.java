/*
 * Supplies the ReaderProvider binding by forwarding a TerminalStatusManager to the module method
 * whose name carries the $terminalsdk_internal_common_modules_sdkmanager suffix. The factory keeps
 * the module and a status-manager provider. get() reads the provider and calls the static helper,
 * which calls the module and null-checks what comes back.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.ReaderProvider;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory implements Factory<ReaderProvider> {
  private final TerminalModule module;

  private final Provider<TerminalStatusManager> statusManagerProvider;

  public TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(TerminalModule module,
      Provider<TerminalStatusManager> statusManagerProvider) {
    this.module = module;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderProvider get() {
    // Each get() asks the provider for a TerminalStatusManager and builds the result through the
    // module again; no instance is held here between calls.
    return provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(module, statusManagerProvider.get());
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, javax.inject.Provider<TerminalStatusManager> statusManagerProvider) {
    // Adapts the javax.inject.Provider with Providers.asDaggerProvider and is otherwise the same
    // as the overload below.
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, Providers.asDaggerProvider(statusManagerProvider));
  }

  public static TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory create(
      TerminalModule module, Provider<TerminalStatusManager> statusManagerProvider) {
    return new TerminalModule_ProvideReaderProvider$terminalsdk_internal_common_modules_sdkmanagerFactory(module, statusManagerProvider);
  }

  public static ReaderProvider provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(
      TerminalModule instance, TerminalStatusManager terminalStatusManager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideReaderProvider$terminalsdk_internal_common_modules_sdkmanager(terminalStatusManager));
  }
}
