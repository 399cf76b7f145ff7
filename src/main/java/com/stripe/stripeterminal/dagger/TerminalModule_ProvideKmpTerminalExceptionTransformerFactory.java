/*
 * Supplies a TerminalKmpExceptionTransformer by asking the TerminalModule instance held since
 * construction and rejecting a null result. With no other inputs, get forwards straight to the
 * static provide method, which callers may also use with a module of their own.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.terminalsession.transform.TerminalKmpExceptionTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TerminalModule_ProvideKmpTerminalExceptionTransformerFactory implements Factory<TerminalKmpExceptionTransformer> {
  private final TerminalModule module;

  public TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(TerminalModule module) {
    this.module = module;
  }

  @Override
  public TerminalKmpExceptionTransformer get() {
    return provideKmpTerminalExceptionTransformer(module);
  }

  public static TerminalModule_ProvideKmpTerminalExceptionTransformerFactory create(
      TerminalModule module) {
    return new TerminalModule_ProvideKmpTerminalExceptionTransformerFactory(module);
  }

  public static TerminalKmpExceptionTransformer provideKmpTerminalExceptionTransformer(
      TerminalModule instance) {
    // NullPointerException is thrown if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideKmpTerminalExceptionTransformer());
  }
}
