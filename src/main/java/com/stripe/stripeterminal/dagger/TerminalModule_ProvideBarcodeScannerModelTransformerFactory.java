/*
 * Supplies a BarcodeScannerModelTransformer by calling the provide method on the TerminalModule
 * instance given at construction and rejecting a null result. There are no other dependencies, so
 * each get call simply asks the module again.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.barcodescanning.transform.BarcodeScannerModelTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideBarcodeScannerModelTransformerFactory implements Factory<BarcodeScannerModelTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideBarcodeScannerModelTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public BarcodeScannerModelTransformer get() {
    return provideBarcodeScannerModelTransformer(module);
  }

  public static TerminalModule_ProvideBarcodeScannerModelTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideBarcodeScannerModelTransformerFactory(module);
  }

  public static BarcodeScannerModelTransformer provideBarcodeScannerModelTransformer(
      TerminalModule instance) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideBarcodeScannerModelTransformer());
  }
}
