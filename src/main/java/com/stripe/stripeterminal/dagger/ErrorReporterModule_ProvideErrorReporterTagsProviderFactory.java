/*
 * Supplies an ErrorReporterTagsProvider by resolving the application CoroutineScope and the
 * TerminalStatusManager, then passing both to the module's provideErrorReporterTagsProvider. The
 * tags provider built here is in turn an input of the ErrorReporter factory, so this factory runs
 * before that one whenever an ErrorReporter is resolved. get() resolves its inputs fresh on every
 * call and caches nothing. The static provide method can be called directly with ready values; it
 * checks the result for null.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.common.log.ErrorReporterTagsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReporterModule_ProvideErrorReporterTagsProviderFactory implements Factory<ErrorReporterTagsProvider> {
  private final ErrorReporterModule module;

  /**
   * Yields the application-wide CoroutineScope handed to the module method; this class only
   * forwards it.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<TerminalStatusManager> terminalStatusManagerProvider;

  public ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(ErrorReporterModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.terminalStatusManagerProvider = terminalStatusManagerProvider;
  }

  @Override
  public ErrorReporterTagsProvider get() {
    // Resolves the scope first and then the status manager, matching the parameter order of the
    // module method.
    return provideErrorReporterTagsProvider(module, appScopeProvider.get(), terminalStatusManagerProvider.get());
  }

  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, javax.inject.Provider<CoroutineScope> appScopeProvider,
      javax.inject.Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    // Overload for plain javax.inject providers, which are adapted to Dagger's Provider type
    // before they are stored.
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, Providers.asDaggerProvider(appScopeProvider), Providers.asDaggerProvider(terminalStatusManagerProvider));
  }

  public static ErrorReporterModule_ProvideErrorReporterTagsProviderFactory create(
      ErrorReporterModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<TerminalStatusManager> terminalStatusManagerProvider) {
    return new ErrorReporterModule_ProvideErrorReporterTagsProviderFactory(module, appScopeProvider, terminalStatusManagerProvider);
  }

  public static ErrorReporterTagsProvider provideErrorReporterTagsProvider(
      ErrorReporterModule instance, CoroutineScope appScope,
      TerminalStatusManager terminalStatusManager) {
    // A null from the module method causes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideErrorReporterTagsProvider(appScope, terminalStatusManager));
  }
}
