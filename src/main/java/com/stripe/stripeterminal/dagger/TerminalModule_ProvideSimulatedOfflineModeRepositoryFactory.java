/*
 * Supplies a SimulatedOfflineModeRepository by calling
 * TerminalModule.provideSimulatedOfflineModeRepository, which takes no arguments. With no
 * dependency providers, a single create method suffices and get() only forwards to the static
 * helper.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.offlinemode.simoffline.SimulatedOfflineModeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory implements Factory<SimulatedOfflineModeRepository> {
  private final TerminalModule module;

  public TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public SimulatedOfflineModeRepository get() {
    // Each call asks the module again; nothing is stored here.
    return provideSimulatedOfflineModeRepository(module);
  }

  public static TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideSimulatedOfflineModeRepositoryFactory(module);
  }

  public static SimulatedOfflineModeRepository provideSimulatedOfflineModeRepository(
      TerminalModule instance) {
    // A null repository from the module triggers a NullPointerException in
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideSimulatedOfflineModeRepository());
  }
}
